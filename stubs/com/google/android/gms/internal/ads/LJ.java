// Stand-in for an AdMob internal Dagger factory (minified).
package com.google.android.gms.internal.ads;

public interface LJ {
    Object h();
}
