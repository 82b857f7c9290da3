// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById and AppCompatResources.getDrawable, which the minifier placed here.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class c_2 {
    public static <T extends View> T f(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static Drawable g(Context context, int resId) {
        // Loads through the platform only, without the vector and tint handling that
        // AppCompatResources adds.
        return context.getDrawable(resId);
    }
}
