// Stand-in for androidx.core.graphics.drawable.DrawableCompat's tint setters (renamed).
package graphics;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Needs API 21, unlike DrawableCompat, which covers older platforms.
 */
public final class DrawableTints {
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
