/*
 * Routes a click to one of two kinds of target, chosen by actionId. Ids 0 to 2 set the ASCII codes
 * screen's outputFormat to one of three string resources and close the format sheet. Closing the
 * sheet also runs the dismiss listener that AsciiCodesClickListener registered, which resets
 * inputFormat and the fields. Any other id forwards the click to a wrapped listener and then
 * dismisses a NoticeBar with event 1.
 */
package app.listeners;

import android.view.View;

import com.bin.fileopener.binviewer.stack.activites.AsciiCodesActivity;

import notice.NoticeBar;
import app.runner.BottomSheetDialogBase;
import dialogs.BottomSheetDialogHolder;

public final class BottomSheetOptionListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Typed as Object because its role depends on actionId: a BottomSheetDialogHolder for ids 0 to
     * 2 and a View.OnClickListener otherwise. A wrong pairing fails with ClassCastException in
     * onClick, and the same holds for target.
     */
    public final Object dialog;
    public final Object target;

    public BottomSheetOptionListener(Object target, int actionId, Object dialog) {
        this.actionId = actionId;
        this.target = target;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object dialogObj = this.dialog;
        Object obj = this.target;
        switch (this.actionId) {
            case 0: {
                AsciiCodesActivity asciiCodesActivity = (AsciiCodesActivity) obj;
                BottomSheetDialogBase bottomSheetDialog = (BottomSheetDialogHolder) dialogObj;
                String string = asciiCodesActivity.getString(2131820571);
                // outputFormat is set before dismiss, so the new value is already in place when
                // the dismiss listener calls resetFields.
                asciiCodesActivity.outputFormat = string;
                bottomSheetDialog.dismiss();
                break;
            }
            case 1: {
                AsciiCodesActivity asciiCodesActivity2 = (AsciiCodesActivity) obj;
                BottomSheetDialogBase bottomSheetDialog2 = (BottomSheetDialogHolder) dialogObj;
                String string2 = asciiCodesActivity2.getString(2131820585);
                asciiCodesActivity2.outputFormat = string2;
                bottomSheetDialog2.dismiss();
                break;
            }
            case 2: {
                AsciiCodesActivity asciiCodesActivity3 = (AsciiCodesActivity) obj;
                BottomSheetDialogBase bottomSheetDialog3 = (BottomSheetDialogHolder) dialogObj;
                String string3 = asciiCodesActivity3.getString(2131820670);
                asciiCodesActivity3.outputFormat = string3;
                bottomSheetDialog3.dismiss();
                break;
            }
            default: {
                // Run the bar's action listener, then dismiss the bar with event 1
                NoticeBar bar = (NoticeBar) obj;
                View.OnClickListener listener = (View.OnClickListener) dialogObj;
                int[] styleAttrs = NoticeBar.STYLE_ATTRS;
                listener.onClick(view);
                bar.dismissWith(1);
                break;
            }
        }
    }
}
