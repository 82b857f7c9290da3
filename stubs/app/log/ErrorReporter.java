// Stand-in for AdMob's internal crash reporter (renamed): logs the error.
package app.log;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    public static void report(Context context, Throwable error) {
        Log.e("Ads", "Reported error", error);
    }
}
