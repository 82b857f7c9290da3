/*
 * Loads ads through AdLoader, reading each unit id from shared preferences at the moment of
 * loading. showAd marks the activity in ActivityHolder while an interstitial shows, and on close
 * or on failure calls adFinished, which hands the key to keyListener. Banner and native loads only
 * switch view visibility on success and log failures. keyListener must be set before a load
 * finishes, or the key is dropped.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bin.fileopener.binviewer.stack.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.module.ads.TemplateView;

import appupdate.UpdateManager;

/**
 * The app's ads: banners, native ads and the interstitials shown between screens. Unit ids come from the prefs the
 * splash writes. Whether an interstitial shows or not, showAd ends by telling keyListener the event key, which is
 * how the caller's screen change goes on.
 */
public final class AdManager {
    /** 1 once the splash has started the ads. */
    public static int state;
    public final Context context;
    public final Activity activity;
    public final boolean debug = false;
    public final ConsentForm googleMobileAdsConsentManager;
    public UpdateManager mAppUpdateManager;
    /**
     * Only logs each status it is given; it takes no further action on an install.
     */
    public final UpdateManager.InstallListener installListener =
            status -> Log.i("AdManager", "update install status " + status);
    public KeyListener keyListener;

    public AdManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.googleMobileAdsConsentManager = new ConsentForm(context);
    }

    /**
     * Looks the id up under the key named by keyRes in the preference file named by
     * shared_preference; an id never written comes back empty and is passed to the loader as is.
     */
    private String unitId(int keyRes) {
        return context.getSharedPreferences(context.getString(R.string.shared_preference), Context.MODE_PRIVATE)
                .getString(context.getString(keyRes), "");
    }

    public void initializeAds() {
        MobileAds.initialize(context);
    }

    /** Shows an interstitial, then calls keyListener.onKeyReceived(key). */
    public void showAd(String key) {
        // A fresh loader and a fresh prefs read on every call, so an id changed in prefs applies
        // to the next ad.
        AdLoader loader = new AdLoader(context, unitId(R.string.key_interstitial_id), AdLoader.INTERSTITIAL);
        loader.load(new AdLoader.Listener() {
            @Override
            public void onAdLoaded(AdLoader ad) {
                // Set before show so other code can tell an ad covers this activity; the close
                // callback clears it.
                ActivityHolder.instance = activity;
                ad.show(activity, () -> {
                    ActivityHolder.instance = null;
                    // The key goes out only after the ad is closed, so the caller's screen change
                    // waits for the user.
                    adFinished(key);
                });
            }

            @Override
            public void onAdFailedToLoad(int errorCode, String message) {
                Log.i("AdManager", "interstitial not shown: " + message);
                // A failed load still finishes the flow, so navigation never waits on a missing
                // ad.
                adFinished(key);
            }
        });
    }

    public void showInterstitial(String key) {
        showAd(key);
    }

    private void adFinished(String key) {
        if (keyListener != null) {
            keyListener.onKeyReceived(key);
        }
    }

    /** Loads a banner into container; nothing is added when no ad comes. */
    public void loadBanner(FrameLayout container) {
        new AdLoader(context, unitId(R.string.key_banner_id), AdLoader.BANNER).load(new AdLoader.Listener() {
            @Override
            public void onAdLoaded(AdLoader ad) {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode, String message) {
                Log.i("AdManager", "banner not loaded: " + message);
            }
        });
    }

    /**
     * Loads a native ad into template inside container; placeholder shows until an ad arrives. Without an ad the
     * template stays hidden and the placeholder keeps the slot.
     */
    public void loadNativeAd(TemplateView template, View placeholder, RelativeLayout container) {
        // Hidden first so a template left visible by an earlier load cannot show without an ad.
        template.setVisibility(View.GONE);
        new AdLoader(context, unitId(R.string.key_native_id), AdLoader.NATIVE).load(new AdLoader.Listener() {
            @Override
            public void onAdLoaded(AdLoader ad) {
                placeholder.setVisibility(View.GONE);
                template.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode, String message) {
                Log.i("AdManager", "native ad not loaded: " + message);
            }
        });
    }
}
