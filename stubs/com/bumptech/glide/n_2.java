// Stand-in for the minified com.bumptech.glide.RequestManager: w = Glide, x = context.
package com.bumptech.glide;

import android.content.Context;

public final class n_2 {
    public final b_2 w;
    public final Context x;

    public n_2(b_2 glide, Context context) {
        this.w = glide;
        this.x = context;
    }
}
