// Stand-in for the minified copy of kotlin.ResultKt: hands on to the real one in kotlin-stdlib.
package b4;

import kotlin.ResultKt;

public final class l0_2 {
    public static void p(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
