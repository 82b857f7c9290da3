// Stand-in for a Firebase Crashlytics analytics interface (minified); declares nothing called here.
package X3;

public interface a_2 {
}
