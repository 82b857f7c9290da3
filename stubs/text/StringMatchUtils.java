// Stand-in for kotlin.text.StringsKt's lastIndexOf$default / substringAfterLast under a minified name.
package text;

import kotlin.text.StringsKt;

public final class StringMatchUtils {
    private StringMatchUtils() {
    }

    /** Last index of s in text (mask 6: start index and ignoreCase defaulted), -1 if absent. */
    public static int findIndex(CharSequence text, String s, int mask) {
        return StringsKt.lastIndexOf(text, s, StringsKt.getLastIndex(text), false);
    }

    /** The part after the last dot, or missing when there is no dot. */
    public static String fileExtension(String name, String missing) {
        return StringsKt.substringAfterLast(name, '.', missing);
    }
}
