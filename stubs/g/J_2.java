// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (minified): the action-mode popup, fade and panel-menu fields that its runnables use.
package g;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class J_2 {
    public int w0;
    public boolean v0;
    public PopupWindow S;
    public View R;
    public M.d0_2 U;
    public boolean W;
    public ViewGroup X;

    public void u(int featureId) {
        // The stand-in delegate keeps no panel menus, so there is nothing to invalidate.
    }

    /** updateStatusGuard: the stand-in draws no status guard, so the top inset is kept whole. */
    public int I(M.A0_2 insets, Rect rect) {
        return insets.d();
    }
}
