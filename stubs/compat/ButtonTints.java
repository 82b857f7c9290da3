// Stand-in for androidx.core.widget.CompoundButtonCompat's button tint setters (renamed).
package compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

/**
 * Needs API 21, unlike the compat class, which covers older platforms.
 */
public final class ButtonTints {
    public static void setTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    public static void setTintMode(CompoundButton button, PorterDuff.Mode mode) {
        button.setButtonTintMode(mode);
    }
}
