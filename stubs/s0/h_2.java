// Stand-in for the minified androidx.core HandlerCompat: a(looper) = createAsync.
package s0;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    public static Handler a(Looper looper) {
        // This has no fallback below API 28, unlike HandlerCompat.
        return Handler.createAsync(looper);
    }
}
