// Stand-in for a minified play-services measurement service helper; analytics is off, so an intent is ignored.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public final class f0_2 {
    public static void a(Intent intent) {
    }
}
