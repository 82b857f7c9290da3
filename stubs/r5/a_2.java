// Stand-in for the minified kotlin.text.Charsets: a = Charsets.UTF_8 of kotlin-stdlib.
package r5;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
