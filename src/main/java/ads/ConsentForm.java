/*
 * Pairs the given context with an AdsInitializer created anew for each instance; it keeps no other
 * state and does no work.
 */
package ads;

import android.content.Context;

import consent.AdsInitializer;

/**
 * Gathers the user's ad consent through the consent SDK; adsInitializer is its consent information.
 */
public final class ConsentForm {
    public final Context context;
    public final AdsInitializer adsInitializer;

    public ConsentForm(Context context) {
        this.context = context;
        this.adsInitializer = new AdsInitializer();
    }
}
