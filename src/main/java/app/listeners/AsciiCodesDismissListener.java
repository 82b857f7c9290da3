/*
 * Sets inputFormat back to a fixed string resource and calls resetFields whenever the format sheet
 * closes. AsciiCodesClickListener attaches it, so it also runs after each
 * BottomSheetOptionListener choice that dismisses the sheet.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bin.fileopener.binviewer.stack.activites.AsciiCodesActivity;

public final class AsciiCodesDismissListener implements DialogInterface.OnDismissListener {
    public final AsciiCodesActivity activity;

    public AsciiCodesDismissListener(AsciiCodesActivity asciiCodesActivity) {
        this.activity = asciiCodesActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AsciiCodesActivity asciiCodesActivity = this.activity;
        String string = asciiCodesActivity.getString(2131820849);
        asciiCodesActivity.inputFormat = string;
        asciiCodesActivity.resetFields();
    }
}
