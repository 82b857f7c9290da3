// Stand-in for androidx.appcompat.view.menu.MenuPopup (renamed): a PopupWindow shown at the anchor with the set gravity and offsets.
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupDelegate implements PopupBase {
    public final Context context;
    public final PopupWindow window = new PopupWindow();
    public PopupAdapter menu;
    public View anchor;
    public PreferenceSnapshot callback;
    public boolean forceShowIcon;
    public boolean showTitle;
    public int gravity;
    public int horizontalOffset;
    public int verticalOffset;
    public Rect touchBounds;

    public PopupDelegate(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public void addAdapter(PopupAdapter menu) {
        this.menu = menu;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        window.setOnDismissListener(listener);
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public void setItemClickListener(PreferenceSnapshot callback) {
        this.callback = callback;
    }

    public void setOverlapAnchor(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    /**
     * Never builds item views from menu, unlike the real popups, which list the menu's items.
     */
    public void show() {
        if (anchor != null && !window.isShowing()) {
            window.setEpicenterBounds(touchBounds);
            window.showAsDropDown(anchor, horizontalOffset, verticalOffset, gravity);
        }
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }
}
