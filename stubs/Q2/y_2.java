// Stand-in for the minified datatransport Logging: m(tag) = getTag.
package Q2;

public final class y_2 {
    public static String m(String tag) {
        return "TRuntime." + tag;
    }
}
