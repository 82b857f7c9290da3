// Stand-in for the minified com.bumptech.glide.RequestBuilder (with its BaseRequestOptions fields): load a model, then w(target, options) shows it in the target's ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

public class l_2 implements Cloneable {
    /** Option flags set so far. */
    public int w;
    /** Transformations may be applied. */
    public boolean J = true;
    /** A transformation is required. */
    public boolean U;
    /** Class the load is transcoded to. */
    public final Class<?> Y;
    /** Context the request runs in. */
    public final Context W;
    public Object model;
    public Resources.Theme theme;
    public Object signature;
    public Object downsample;
    public Object transformation;

    public l_2(b_2 glide, n_2 requestManager, Class<?> transcodeClass, Context context) {
        this.Y = transcodeClass;
        this.W = context;
    }

    /** load(model) */
    public l_2 x(Object model) {
        this.model = model;
        return this;
    }

    /** theme(theme) */
    public l_2 o(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    /** signature(key) */
    public l_2 m(Object key) {
        this.signature = key;
        return this;
    }

    /** Downsample strategy and transformation chosen from the view's scale type. */
    public l_2 g(Object strategy, Object transformation) {
        this.downsample = strategy;
        this.transformation = transformation;
        return this;
    }

    @Override
    public l_2 clone() {
        try {
            return (l_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** into(target, options): shows the loaded model in the target's view. */
    public void w(L1.b_2 target, l_2 options) {
        // Sets the image at once on the calling thread and ignores theme, signature, downsample
        // and transformation, while Glide decodes off the main thread and applies them.
        ImageView view = target.a;
        Object source = options.model;
        if (source instanceof Integer) {
            view.setImageResource((Integer) source);
        } else if (source instanceof Drawable) {
            view.setImageDrawable((Drawable) source);
        } else if (source instanceof Bitmap) {
            view.setImageBitmap((Bitmap) source);
        } else if (source instanceof Uri) {
            view.setImageURI((Uri) source);
        } else if (source instanceof File) {
            view.setImageURI(Uri.fromFile((File) source));
        } else if (source instanceof String) {
            view.setImageURI(Uri.parse((String) source));
        } else {
            view.setImageDrawable(null);
        }
    }
}
