// Stand-in for AdMob's internal context provider (minified).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface Kg extends SJ {
    Context a();
}
