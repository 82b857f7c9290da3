package app.listeners;

import android.view.View;

import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;
import com.bin.fileopener.binviewer.stack.activites.MainActivity;

import app.runner.BottomSheetDialogBase;
import dialogs.BottomSheetDialogHolder;

/**
 * Every actionId ends in the same way: the sheet is dismissed. The id only changes which
 * activity's DEFAULT_FLAG is read first.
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
        BottomSheetDialogBase bottomSheetDialog = this.dialog;
        switch (this.actionId) {
            case 0: {
                int flag = BinViewerActivity.DEFAULT_FLAG;
                bottomSheetDialog.dismiss();
                break;
            }
            case 1: {
                int flag = MainActivity.DEFAULT_FLAG;
                bottomSheetDialog.dismiss();
                break;
            }
            case 2: {
                int flag = MainActivity.DEFAULT_FLAG;
                bottomSheetDialog.dismiss();
                break;
            }
            default: {
                int flag = MainActivity.DEFAULT_FLAG;
                bottomSheetDialog.dismiss();
                break;
            }
        }
    }
}
