/*
 * Implements the consent SDK's success and failure hooks and sends both to one completion step. A
 * kind 9 instance forwards to the kind 7 instance in next; any other kind completes itself, which
 * needs owner to be an AdManager and next a SplashHolder. Ads start and the splash moves on even
 * when the update failed.
 */
package callbacks;

import android.util.Log;

import ads.AdManager;
import app.listeners.SplashHolder;
import consent.AdsInitializer;

/**
 * The splash's consent callbacks. Kind 7 (owner AdManager, next SplashHolder) ends consent gathering: it starts the ads
 * and lets the splash go on. Kind 9 (next: a kind 7 callback) is told the consent information is up to date; no form
 * is required, so gathering is complete. A failed update also completes gathering, with its error.
 */
public final class ConsentCallback implements AdsInitializer.OnSuccess, AdsInitializer.OnFailure {
    public final Object owner;
    public final int kind;
    public final Object next;

    public ConsentCallback(Object owner, int kind, Object next) {
        this.owner = owner;
        this.kind = kind;
        this.next = next;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (kind == 9) {
            ((ConsentCallback) next).onConsentGatheringComplete(null);
        } else {
            onConsentGatheringComplete(null);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(String error) {
        if (kind == 9) {
            ((ConsentCallback) next).onConsentGatheringComplete(error);
        } else {
            onConsentGatheringComplete(error);
        }
    }

    /**
     * Logs an error without stopping, then starts ad initialization before telling the splash it
     * may go on.
     */
    public void onConsentGatheringComplete(String error) {
        if (error != null) {
            Log.w("ConsentCallback", "consent: " + error);
        }
        ((AdManager) owner).initializeAds();
        ((SplashHolder) next).activity.onAdDismissed();
    }
}
