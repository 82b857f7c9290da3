// Stand-in for a measurement internal component (minified): j() is its log.
package T2;

public class Z_2 {
    public final J_2 log = new J_2();

    public J_2 j() {
        return log;
    }
}
