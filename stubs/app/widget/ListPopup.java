// Stand-in for androidx.appcompat.widget.ListPopupWindow (renamed): a PopupWindow showing its drop-down list under an anchor.
package app.widget;

import android.view.View;
import android.widget.PopupWindow;

public class ListPopup {
    public SelectionListView dropDownList;
    public int maxExpandCount = Integer.MAX_VALUE;
    public final PopupWindow popup = new PopupWindow();
    public View anchor;

    /**
     * Shows at the window's default size, while ListPopupWindow measures the list and sizes the
     * window before showing it.
     */
    public void show() {
        if (popup.getContentView() == null && dropDownList != null) {
            popup.setContentView(dropDownList);
        }
        if (anchor != null && !popup.isShowing()) {
            popup.showAsDropDown(anchor);
        } else if (popup.isShowing()) {
            popup.update();
        }
    }
}
