/*
 * Closes the dialog it was built with when its view is clicked.
 */
package app.listeners;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissDialogClickListener(final Dialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final android.view.View view) {
        final int action = this.action;
        final Dialog dialog = this.dialog;
        // Every branch does the same thing, so action never changes the result. The dialog is
        // null-checked, which throws NullPointerException on null, and then dismissed.
        switch (action) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
            }
            default -> {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
            }
        }
    }
}
