/*
 * Handles the object passed to e by opening BinViewerActivity on a file, with the file's path
 * stored under the R.string.FileData extra key. Mode 0 takes the path from the data Uri of the
 * result's x Intent through UriPathResolver.getPath. Any other mode uses activity.cameraImageFile,
 * which ExportOptionClickListener sets before its camera launch. Both branches store the viewer
 * Intent in activity.nextIntent. They start it at once only when ActivityHolder.instance is null,
 * and otherwise record the activity in ActivityHolder.waitingActivity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bin.fileopener.binviewer.R;
import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;
import com.bin.fileopener.binviewer.stack.activites.MainActivity;

import d.b_2;
import d.c_2;

import ads.ActivityHolder;

import utils.UriPathResolver;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements c_2 {
    public final int mode;
    public final MainActivity activity;

    public ActivityResultHandler(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void e(final Object obj) {
        final int mode = this.mode;
        final MainActivity activity = this.activity;
        // The cast throws ClassCastException if e receives anything other than a b_2.
        final b_2 activityResultData = (b_2) obj;
        switch (mode) {
            default -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Nothing happens unless the result is RESULT_OK and a capture file exists, so a null
                // path never reaches the viewer.
                if (activityResultData.w == Activity.RESULT_OK && activity.cameraImageFile != null) {
                    final Intent intent = new Intent(activity, BinViewerActivity.class);
                    final Intent putExtra = intent.putExtra(activity.getString(R.string.FileData), activity.cameraImageFile.getAbsolutePath());
                    // nextIntent is written before the branch, so it holds the viewer Intent
                    // whether it starts now or the activity is parked in waitingActivity.
                    activity.nextIntent = putExtra;
                    // Start now unless the holder already has something current
                    if (ActivityHolder.instance == null) {
                        activity.startActivity(putExtra);
                    } else {
                        ActivityHolder.waitingActivity = activity;
                    }
                }
            }
            case 0 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Uri data = null;
                final Intent resultIntent = activityResultData.x;
                if (resultIntent != null) {
                    data = resultIntent.getData();
                }
                // With no x Intent or no data Uri, nothing is started and nextIntent keeps its
                // previous value.
                if (data != null) {
                    final String path = UriPathResolver.getPath(activity, data);
                    final Intent putExtra2 = new Intent(activity, BinViewerActivity.class).putExtra(activity.getString(R.string.FileData), path);
                    activity.nextIntent = putExtra2;
                    if (ActivityHolder.instance == null) {
                        activity.startActivity(putExtra2);
                    } else {
                        ActivityHolder.waitingActivity = activity;
                    }
                }
            }
        }
    }
}
