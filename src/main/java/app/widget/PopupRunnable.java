/*
 * Runs a deferred action on a ListPopup: kind 1 hides the list's selection and relays it out, and
 * any other value re-shows the popup while the list can still expand.
 */
package app.widget;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final ListPopup owner;

    public PopupRunnable(ListPopup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                SelectionListView list = this.owner.dropDownList;
                if (list == null) return;
                list.setListSelectionHidden(true);
                list.requestLayout();
                return;
            }
            default: {
                // Example: 20 items, 8 children drawn and maxExpandCount 10 pass every test, so
                // the popup is shown again; with 12 children drawn it is not.
                if (this.owner.dropDownList != null && this.owner.dropDownList.isAttachedToWindow() && this.owner.dropDownList.getCount() > this.owner.dropDownList.getChildCount() && this.owner.dropDownList.getChildCount() <= this.owner.maxExpandCount) {
                    this.owner.popup.setInputMethodMode(2);
                    this.owner.show();
                    return;
                }
                return;
            }
        }
    }
}
