// Stand-in for Lottie's network-cache provider holder (minified): the context (x).
package B4;

public class c_2 {
    public final Object x;

    public c_2(Object context) {
        this.x = context;
    }
}
