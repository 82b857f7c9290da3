// Stand-in for R8's enum-unboxing helper (minified): an unboxed enum value (ordinal + 1) to its ordinal.
package s;

public final class h_2 {
    public static int b(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
