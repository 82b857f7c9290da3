// Stand-in for an AdMob internal flag holder (minified): verbose ad logging, off.
package com.google.android.gms.internal.ads;

public final class K8 {
    public static final a8 a = new a8(Boolean.FALSE);
}
