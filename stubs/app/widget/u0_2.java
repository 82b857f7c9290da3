// Stand-in for androidx.appcompat.widget.MenuItemHoverListener (minified): hover enter/exit on a menu item.
package app.widget;

import android.view.MenuItem;

public interface u0_2 {
    void c(j.o_2 menu, MenuItem item);

    void j(j.o_2 menu, j.q_2 item);
}
