// Stand-in for an AdMob internal overlay event (minified): event code and value.
package com.google.android.gms.internal.ads;

public class Zy {
    public int a;
    public String b;
}
