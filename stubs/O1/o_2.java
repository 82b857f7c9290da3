// Stand-in for the minified Glide Util: hex digits, and the main-thread check a() before a load.
package O1;

import android.os.Looper;

public final class o_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
