// Stand-in for an R8-merged listener; kind 0 = MenuPopupHelper's internal dismiss listener, which forgets the popup.
package app.popup;

import android.widget.PopupWindow;

public class InternalDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final AnchoredPopup owner;

    public InternalDismissListener(int kind, AnchoredPopup owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // kind is never read; all instances call owner.dismiss().
        owner.dismiss();
    }
}
