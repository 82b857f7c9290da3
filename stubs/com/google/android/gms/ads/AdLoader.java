// Stand-in for the Google Mobile Ads loaders (InterstitialAd.load, AdView.loadAd, AdLoader for native ads): there is no
// ad server, so every request ends, posted to the main thread, in onAdFailedToLoad with "No fill".
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdLoader {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final int BANNER = 0;
    public static final int INTERSTITIAL = 1;
    public static final int NATIVE = 2;
    public final Context context;
    public final String adUnitId;
    public final int format;
    private final Handler main = new Handler(Looper.getMainLooper());

    public AdLoader(Context context, String adUnitId, int format) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public interface Listener {
        void onAdLoaded(AdLoader loader);

        void onAdFailedToLoad(int errorCode, String message);
    }

    public void load(Listener listener) {
        main.post(() -> listener.onAdFailedToLoad(ERROR_CODE_NO_FILL, "No fill."));
    }

    /** Shows a loaded full-screen ad; this stand-in never has one, so the ad is dismissed at once. */
    public void show(Activity activity, Runnable onDismissed) {
        main.post(onDismissed);
    }
}
