// Stand-in for the minified kotlin.text.StringsKt: G(text, other) = contains(text, other, ignoreCase = false).
package r5;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean G(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
