// Stand-in for an AdMob internal flag (minified): the stand-in SDK has no remote config, so a flag reads its default.
package com.google.android.gms.internal.ads;

public class a8 {
    public final Object defaultValue;

    public a8(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object j() {
        return defaultValue;
    }
}
