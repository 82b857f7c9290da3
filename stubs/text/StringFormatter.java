// Stand-in for the minified kotlin.text.StringsKt.trimIndent: hands on to the real one in kotlin-stdlib.
package text;

import kotlin.text.StringsKt;

public final class StringFormatter {
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
