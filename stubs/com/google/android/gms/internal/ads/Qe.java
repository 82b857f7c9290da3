// Stand-in for AdMob's internal logger base (minified): loggable check and a 4000-character line splitter.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Qe {
    public static final Splitter a = new Splitter();

    public static boolean j(int level) {
        return Log.isLoggable("Ads", level);
    }

    public static final class Splitter {
        public Iterator j(String text) {
            List<String> parts = new ArrayList<>();
            for (int i = 0; i < text.length(); i += 4000) {
                parts.add(text.substring(i, Math.min(text.length(), i + 4000)));
            }
            return parts.iterator();
        }
    }
}
