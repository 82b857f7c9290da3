/*
 * Binds one dialog button to a MainActivity action, chosen by the int passed at construction;
 * onClick reads the three fields and switches on action. The Kotlin Intrinsics checks throw
 * NullPointerException if the dialog or activity is null, before anything else runs.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.bin.fileopener.binviewer.stack.activites.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Buttons of a MainActivity dialog, each of which dismisses the dialog first. Action 0 closes the
 * app's activities with finishAffinity, 1 calls rateApp, and any other value opens this app's
 * settings page.
 */
public final class DialogActionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final android.app.Dialog dialog;
    public final MainActivity activity;

    public DialogActionClickListener(final android.app.Dialog dialog, final MainActivity activity, final int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(final android.view.View view) {
        final int action = this.action;
        final MainActivity activity = this.activity;
        final android.app.Dialog dialog = this.dialog;
        switch (action) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Dismissing before finishAffinity closes the dialog's window while its activity
                // is still running.
                dialog.dismiss();
                activity.finishAffinity();
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.rateApp();
            }
            default -> {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                try {
                    final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The Uri takes the form package:<package name>, which points the details
                    // screen at this app.
                    intent.setData(android.net.Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // If no activity handles the details screen, the general app-list settings
                    // screen opens instead. This second startActivity is outside the try, so an
                    // ActivityNotFoundException it throws would propagate.
                    final Intent intent2 = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                    activity.startActivity(intent2);
                }
            }
        }
    }
}
