// Stand-in for the minified Glide BaseRequestOptions flag test: f(fields, flag) = isSet.
package K1;

public final class a_2 {
    public static boolean f(int fields, int flag) {
        return (fields & flag) != 0;
    }
}
