// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback (minified).
package j;

import android.view.MenuItem;

public interface m_2 {
    void r(o_2 menu);

    boolean t(o_2 menu, MenuItem item);
}
