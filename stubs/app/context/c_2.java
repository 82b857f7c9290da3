// Stand-in for an R8 lambda holder: kotlin.coroutines.CombinedContext.toString's fold step ("a, b").
package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    public static final Function2<String, CoroutineContext.Element, String> y =
            (acc, element) -> acc.isEmpty() ? element.toString() : acc + ", " + element;
}
