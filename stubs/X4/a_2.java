// Stand-in for the minified copy of kotlin.jvm.internal.Intrinsics: hands on to the real one in kotlin-stdlib.
package X4;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void t(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
