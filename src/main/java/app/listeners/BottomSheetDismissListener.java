/*
 * Closes the bottom sheet given at construction when the view it is attached to is clicked.
 * actionId is stored and switched on, but it only chooses among identical dismiss calls, so any
 * int may be passed.
 */
package app.listeners;

import android.view.View;

import app.runner.BottomSheetDialogBase;
import dialogs.BottomSheetDialogHolder;

/**
 * Every actionId ends in the same way: the sheet is dismissed.
 */
public final class BottomSheetDismissListener implements View.OnClickListener {
    public final int actionId;
    public final BottomSheetDialogHolder dialog;

    public BottomSheetDismissListener(BottomSheetDialogHolder bottomSheetDialogHolder, int actionId) {
        this.actionId = actionId;
        this.dialog = bottomSheetDialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This assignment compiles only because the holder is a BottomSheetDialogBase or a subtype
        // of it.
        BottomSheetDialogBase bottomSheetDialog = this.dialog;
        switch (this.actionId) {
            case 0: {
                bottomSheetDialog.dismiss();
                break;
            }
            case 1: {
                bottomSheetDialog.dismiss();
                break;
            }
            case 2: {
                bottomSheetDialog.dismiss();
                break;
            }
            default: {
                bottomSheetDialog.dismiss();
                break;
            }
        }
    }
}
