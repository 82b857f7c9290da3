// Stand-in for the minified Glide DownsampleStrategy: a = FIT_CENTER, b = CENTER_INSIDE, c = CENTER_OUTSIDE.
package E1;

public final class n_2 {
    public static final n_2 a = new n_2();
    public static final n_2 b = new n_2();
    public static final n_2 c = new n_2();
}
