// Stand-in for an AdMob internal interface (minified): receives overlay events.
package com.google.android.gms.internal.ads;

public interface HB {
    void handleOverlayEvent(Zy event);
}
