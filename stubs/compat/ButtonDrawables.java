// Stand-in for androidx.core.widget.CompoundButtonCompat.getButtonDrawable (renamed).
package compat;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

/**
 * Needs API 23, unlike the compat class, which covers older platforms.
 */
public final class ButtonDrawables {
    public static Drawable getButtonDrawable(CompoundButton button) {
        return button.getButtonDrawable();
    }
}
