// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (misnamed here): the menu popup used on wide screens.
package app.popup;

import android.content.Context;
import android.view.View;

/**
 * Shows one PopupWindow; no cascading submenus.
 */
public class CompactPopupDelegate extends PopupDelegate {
    public final int defStyleAttr;
    public final int defStyleRes;
    public final boolean overflowOnly;

    public CompactPopupDelegate(Context context, View anchor, int defStyleAttr, int defStyleRes, boolean overflowOnly) {
        super(context, anchor);
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
        this.overflowOnly = overflowOnly;
    }
}
