/*
 * Last step of the PDF export. If result.element is true, the failure path has already run and
 * nothing happens. Otherwise it closes the dialog, shows the saved message, stores an Intent for
 * Recent files as the activity's result, and passes the activity's pending action to the ad
 * manager's showAd.
 */
package tasks;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.bin.fileopener.binviewer.stack.R;
import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;
import com.bin.fileopener.binviewer.stack.activites.RecentFiles;

import kotlin.jvm.internal.Ref;

/**
 * Posted after the PDF export. After a failure (result.element) the error task has already
 * dismissed the dialog and told the user. On success: dismiss the dialog, say the PDF was saved and go on to
 * Recent files through the ad callback.
 */
public final class CompletionTask implements Runnable {
    public final Ref.BooleanRef result;
    public final Dialog dialog;
    public final BinViewerActivity activity;
    public final int kind;

    public CompletionTask(Ref.BooleanRef result, Dialog dialog, BinViewerActivity activity, int kind) {
        this.result = result;
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (result.element) {
            return;
        }
        // Any exception from dismiss is printed, so the message and the navigation still run.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BinViewerActivity activity = this.activity;
        Toast.makeText(activity, activity.getString(R.string.viewer_pdf_saved), Toast.LENGTH_SHORT).show();
        activity.setResultIntent(new Intent(activity, RecentFiles.class));
        activity.getAdManager().showAd(activity.getPendingAction());
    }
}
