/*
 * Handles two toolbar buttons of GetAllFilesListActivity, chosen by the action int. Action 0 calls
 * onBackPressed on the activity. Any other value flips the toolbar between its title and the
 * search field through the activity's view binding.
 */
package app.listeners;

import com.bin.fileopener.binviewer.R;
import com.bin.fileopener.binviewer.stack.activites.GetAllFilesListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final GetAllFilesListActivity activity;

    public ToolbarClickListener(final GetAllFilesListActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final android.view.View view) {
        final int action = this.action;
        final GetAllFilesListActivity activity = this.activity;
        switch (action) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
            default -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggle between the title and the search field
                if (activity.getBinding().searchEditText.getVisibility() == android.view.View.VISIBLE) {
                    activity.getBinding().titleTextView.setVisibility(android.view.View.VISIBLE);
                    // Clearing the text on close means the next opening starts with an empty
                    // query.
                    activity.getBinding().searchEditText.setText("");
                    activity.getBinding().searchEditText.setVisibility(android.view.View.GONE);
                    activity.getBinding().searchButton.setImageResource(R.drawable.ic_search);
                } else {
                    activity.getBinding().titleTextView.setVisibility(android.view.View.GONE);
                    activity.getBinding().searchEditText.setVisibility(android.view.View.VISIBLE);
                    // The button shows a close icon while searching and the search icon otherwise.
                    activity.getBinding().searchButton.setImageResource(R.drawable.ic_close_icon);
                }
            }
        }
    }
}
