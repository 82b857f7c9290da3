// Stand-in for the minified Glide ImageViewTarget (kind 0 bitmap, kind 1 drawable): the view a load is shown in.
package L1;

import android.widget.ImageView;

public final class b_2 {
    public final ImageView a;
    public final int kind;

    public b_2(ImageView view, int kind) {
        this.a = view;
        this.kind = kind;
    }
}
