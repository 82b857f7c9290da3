// Stand-in for Glide's StreamLocalUriFetcher (minified).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Only keeps its arguments, and unlike Glide's fetcher it opens nothing.
 */
public class o_2 implements e_2 {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    public o_2(ContentResolver contentResolver, Uri uri, int kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }
}
