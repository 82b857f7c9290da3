// Stand-in for Firebase Crashlytics' BreadcrumbSource (minified).
package X3;

public interface b_2 {
    void b(Z3.o_2 handler);
}
