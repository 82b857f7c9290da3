// Stand-in for FragmentManager's MenuProvider (minified): the manager it belongs to.
package g0;

public class C_2 {
    public final J_2 a;

    public C_2(J_2 a) {
        this.a = a;
    }
}
