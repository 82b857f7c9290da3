// Stand-in for an R8 switch map over the measurement log-level ordinals.
package T2;

public final class c0_2 {
    public static final int[] a = {1, 2, 3, 4, 5};
}
