// Stand-in for androidx.appcompat.view.menu.StandardMenuPopup (renamed): the menu popup used on narrow screens.
package app.popup;

import android.content.Context;
import android.view.View;

public class StandardPopupDelegate extends PopupDelegate {
    public final int defStyleAttr;
    public final int defStyleRes;
    public final boolean overflowOnly;

    /**
     * Only stores its arguments, while StandardMenuPopup also builds its menu adapter and list
     * popup window in the constructor.
     */
    public StandardPopupDelegate(int defStyleAttr, int defStyleRes, Context context, View anchor, PopupAdapter menu, boolean overflowOnly) {
        super(context, anchor);
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
        this.overflowOnly = overflowOnly;
        this.menu = menu;
    }
}
