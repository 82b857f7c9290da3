// Stand-in for a measurement internal monitor (minified): E is its log; e() checks a component exists.
package T2;

public class g0_2 {
    public J_2 E = new J_2();

    public static void e(J_2 log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
