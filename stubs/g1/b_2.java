// Stand-in for Lottie's com.airbnb.lottie.utils.Logger (minified): c = warning.
package g1;

import android.util.Log;

public final class b_2 {
    public static void c(String message, Throwable error) {
        // Logs every call, unlike Lottie's default logger, which warns once per message.
        Log.w("LOTTIE", message, error);
    }
}
