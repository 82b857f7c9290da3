/*
 * Runs when the request made before launchReviewFlow ends. A failure prints its exception, if any,
 * and stops without storing anything, so the flow can be requested again later. A success passes
 * the result and the manager's activity to launchReviewFlow.
 */
package handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.bin.fileopener.binviewer.stack.R;

import ads.AdManager;
import review.ReviewClient;
import tasks.PendingTask;

/**
 * Gets the answer to the review-flow request: launches the review flow and, once it is through, stores that the
 * review was asked for, so it is not asked again. A failed request is only printed.
 */
public final class TaskCompleteHandler implements PendingTask.OnComplete {
    public final ReviewClient reviewClient;
    public final int kind;
    public final AdManager manager;

    public TaskCompleteHandler(ReviewClient reviewClient, int kind, AdManager manager) {
        this.reviewClient = reviewClient;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e != null) {
                e.printStackTrace();
            }
            return;
        }
        // The flag is written whenever the flow task completes, whatever its outcome, because the
        // listener never checks it. apply() saves asynchronously.
        reviewClient.launchReviewFlow(manager.activity, task.getResult()).addOnCompleteListener(flow -> {
            Context context = manager.activity;
            // The preferences file name and the key both come from string resources, so they must
            // match wherever the flag is read.
            SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.shared_preference), Context.MODE_PRIVATE);
            prefs.edit().putBoolean(context.getString(R.string.key_review_shown), true).apply();
        });
    }
}
