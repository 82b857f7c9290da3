// Stand-in for the minified copy of kotlin.jvm.internal.Intrinsics: hands on to the real one in kotlin-stdlib.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
