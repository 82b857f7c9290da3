// Stand-in for an AdMob internal object (minified); only passed along here.
package com.google.android.gms.internal.ads;

public class Io {
}
