// Stand-in for com.google.android.gms.ads.MobileAds: initialization only records that it ran (there is no ad server).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
