/*
 * Verbose logging helpers under the "Ads" tag, used only when isDebugLoggable finds both Qe.j(2)
 * and the K8.a flag true. logDebug sends messages longer than 4000 characters as the chunks that
 * Qe.a.j produces; shorter messages, including null, go out in one Log.v call.
 */
package ads;

import android.util.Log;

import com.google.android.gms.internal.ads.K8;
import com.google.android.gms.internal.ads.Qe;

import java.util.Iterator;

public abstract class AdsLog extends Qe {
    public static boolean isDebugLoggable() {
        return Qe.j(2) && (Boolean)K8.a.j();
    }

    public static void logDebug(String message) {
        if (isDebugLoggable()) {
            // Long messages are split into chunks; chunks after the first use a separate tag
            if (message != null && message.length() > 4000) {
                Iterator messageChunks = Qe.a.j(message);
                boolean isFirstLine = true;
                while (messageChunks.hasNext()) {
                    String messageLine = (String)messageChunks.next();
                    if (isFirstLine) {
                        Log.v("Ads", messageLine);
                    } else {
                        Log.v("Ads-cont", messageLine);
                    }
                    // Cleared after the first chunk, so every later chunk uses the "Ads-cont" tag.
                    isFirstLine = false;
                }
            } else {
                Log.v("Ads", message);
            }

        }
    }

    public static void logDebugWithError(String message, Throwable error) {
        if (isDebugLoggable()) {
            // The throwable goes to Log.v, which logs its stack trace with the message; nothing is
            // chunked on this path.
            Log.v("Ads", message, error);
        }
    }
}
