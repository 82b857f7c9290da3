/*
 * Handles clicks on the RecentFiles screen by an action number fixed at construction: 0 goes back,
 * and any other value switches the header between the title and the search field.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bin.fileopener.binviewer.stack.activites.RecentFiles;

import kotlin.jvm.internal.Intrinsics;

public final class RecentFilesClickHandler implements View.OnClickListener
{
    /**
     * Only 0 has its own case; every other value, not just one, reaches the search toggle in the
     * default branch.
     */
    public final int action;
    public final RecentFiles activity;

    public RecentFilesClickHandler(final RecentFiles activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final RecentFiles activity = this.activity;
        switch (action) {
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggles between the title and the search field
                if (activity.getBinding().searchEditText.getVisibility() == View.VISIBLE) {
                    activity.getBinding().titleTextView.setVisibility(View.VISIBLE);
                    // Clearing the text before hiding leaves the field empty when it is shown
                    // again, so an old query does not reappear.
                    activity.getBinding().searchEditText.setText("");
                    activity.getBinding().searchEditText.setVisibility(View.GONE);
                    // Each branch sets a different icon on the search button, so the icon tracks
                    // whether the search field is open.
                    final AppCompatImageView icon = activity.getBinding().searchButton;
                    icon.setImageResource(2131165390);
                }
                else {
                    activity.getBinding().titleTextView.setVisibility(View.GONE);
                    activity.getBinding().searchEditText.setVisibility(View.VISIBLE);
                    final AppCompatImageView icon = activity.getBinding().searchButton;
                    icon.setImageResource(2131165380);
                }
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Action 0 hands off to the activity's own back handling.
                activity.onBackPressed();
                return;
            }
        }
    }
}
