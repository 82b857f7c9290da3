// Stand-in for the minified Firebase DelegatingScheduledFuture.
package U3;

public final class g_2 extends r.g_2 {
    public static int E;
}
