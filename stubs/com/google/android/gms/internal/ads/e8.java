// Stand-in for AdMob's internal flag table (minified): the flags this code reads, all off.
package com.google.android.gms.internal.ads;

public final class e8 {
    public static final a8 V9 = new a8(Boolean.FALSE);
    public static final a8 Z8 = new a8(Boolean.FALSE);
    public static final a8 d9 = new a8("");
}
