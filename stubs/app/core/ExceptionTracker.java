// Stand-in for AdMob's internal exception reporter (renamed): logs what it is given; context is set once the SDK has one.
package app.core;

import android.content.Context;
import android.util.Log;

public final class ExceptionTracker {
    public Context context;

    public void reportException(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
