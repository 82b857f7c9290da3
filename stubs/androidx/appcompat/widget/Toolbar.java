// Stand-in for androidx.appcompat.widget.Toolbar: a FrameLayout with its menu view (w) and menu host helper (f0), minified names.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends FrameLayout {
    public ActionMenuView w;
    /**
     * Built without the menu-invalidation callback the real Toolbar passes in.
     */
    public final MenuHostHelper f0 = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
