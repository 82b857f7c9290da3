// Stand-in for iText's MessageLocalization (minified): no message bundle, so the key is the message.
package I4;

public final class a_2 {
    public static String a(String key) {
        return key;
    }
}
