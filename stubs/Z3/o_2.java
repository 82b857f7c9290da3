// Stand-in for Firebase Crashlytics' breadcrumb handler (minified): the core it writes to.
package Z3;

public class o_2 {
    public final q_2 a;

    public o_2(q_2 a) {
        this.a = a;
    }
}
