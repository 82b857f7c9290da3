// Stand-in for an AdMob internal Provider (minified).
package com.google.android.gms.internal.ads;

public interface SJ {
    Object h();
}
