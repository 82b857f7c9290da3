/*
 * Runs on the Handler that PdfExportTask posts it to after a caught export failure; it closes the
 * given dialog and shows a toast. PdfExportTask passes code 0, 1, 2, 3 or 5 depending on what was
 * thrown. Every branch does the same work, so the code does not change the outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;

public final class PdfExportErrorTask implements Runnable {
    public final BinViewerActivity activity;
    /**
     * Code 5, and any other value outside 0 to 3, lands in the default branch.
     */
    public final int errorCode;
    public final Dialog dialog;

    public PdfExportErrorTask(Dialog dialog, BinViewerActivity binViewerActivity, int errorCode) {
        this.errorCode = errorCode;
        this.dialog = dialog;
        this.activity = binViewerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.errorCode) {
            case 0: {
                // An exception from dismiss is printed and swallowed, so the toast below is still
                // shown. Every branch's toast uses the same string resource, with the activity as
                // its context.
                try {
                    this.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(this.activity, this.activity.getString(2131820845), Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                try {
                    this.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(this.activity, this.activity.getString(2131820845), Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                try {
                    this.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(this.activity, this.activity.getString(2131820845), Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                try {
                    this.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(this.activity, this.activity.getString(2131820845), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                try {
                    this.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(this.activity, this.activity.getString(2131820845), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
