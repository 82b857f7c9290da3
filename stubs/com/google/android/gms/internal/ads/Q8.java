// Stand-in for an AdMob internal flag holder (minified): crash reporting from the ad handler, off.
package com.google.android.gms.internal.ads;

public final class Q8 {
    public static final a8 b = new a8(Boolean.FALSE);
}
