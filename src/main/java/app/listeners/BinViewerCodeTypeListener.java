/*
 * Applies a code-type choice from a bottom sheet to the viewer's code area. Each click dismisses
 * the sheet first and then sets the area's code type, so the sheet is already closed if the cast
 * or the setter fails afterwards.
 */
package app.listeners;

import android.view.View;

import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;
import com.bin.fileopener.binviewer.stack.main_viewer.basic.CodeArea;

import org.exbin.bined.CodeType;

import app.runner.BottomSheetDialogBase;
import dialogs.BottomSheetDialogHolder;

public final class BinViewerCodeTypeListener implements View.OnClickListener {
    public final int actionId;
    public final BinViewerActivity activity;
    public final BottomSheetDialogHolder dialog;

    public BinViewerCodeTypeListener(BottomSheetDialogHolder bottomSheetDialogHolder, BinViewerActivity binViewerActivity, int actionId) {
        this.actionId = actionId;
        this.dialog = bottomSheetDialogHolder;
        this.activity = binViewerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BinViewerActivity binViewerActivity = this.activity;
        // The holder is used through its BottomSheetDialogBase type, through which dismiss is
        // called.
        BottomSheetDialogBase bottomSheetDialogBase = this.dialog;
        // actionId 0 picks binary, 1 octal and 2 decimal. Every other value, negative ones
        // included, falls to the default and picks hexadecimal.
        switch (this.actionId) {
            case 0: {
                bottomSheetDialogBase.dismiss();
                ((CodeArea) binViewerActivity.getBinding().codeArea).setCodeType(CodeType.BINARY);
                break;
            }
            case 1: {
                bottomSheetDialogBase.dismiss();
                ((CodeArea) binViewerActivity.getBinding().codeArea).setCodeType(CodeType.OCTAL);
                break;
            }
            case 2: {
                bottomSheetDialogBase.dismiss();
                ((CodeArea) binViewerActivity.getBinding().codeArea).setCodeType(CodeType.DECIMAL);
                break;
            }
            default: {
                bottomSheetDialogBase.dismiss();
                ((CodeArea) binViewerActivity.getBinding().codeArea).setCodeType(CodeType.HEXADECIMAL);
                break;
            }
        }
    }
}
