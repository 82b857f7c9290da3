// Stand-in for androidx.appcompat.view.menu.MenuBuilder (misnamed here): the menu a popup shows.
package app.popup;

import android.content.Context;

/**
 * Holds no menu items.
 */
public class PopupAdapter {
    public final Context context;

    public PopupAdapter(Context context) {
        this.context = context;
    }
}
