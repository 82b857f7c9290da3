// Stand-in for an AdMob internal utility object (minified); only held here.
package com.google.android.gms.internal.ads;

public class Sa {
}
