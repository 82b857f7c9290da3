// Stand-in for Play Core's ReviewManager: the review flow is granted at once and "launching" it completes without any UI.
package review;

import android.app.Activity;

import reviewcore.ReviewConnection;
import tasks.PendingTask;

public final class ReviewClient {
    public final ReviewConnection connection;

    public ReviewClient(ReviewConnection connection) {
        this.connection = connection;
    }

    /** ReviewInfo */
    public static final class ReviewInfo {
        /**
         * Play Core's ReviewInfo is built from the review service's reply, but this one only
         * carries the package name.
         */
        public final String packageName;

        public ReviewInfo(String packageName) {
            this.packageName = packageName;
        }
    }

    public PendingTask requestReviewFlow() {
        return PendingTask.completed(new ReviewInfo(connection.packageName));
    }

    public PendingTask launchReviewFlow(Activity activity, Object reviewInfo) {
        if (!(reviewInfo instanceof ReviewInfo)) {
            PendingTask task = new PendingTask();
            task.setException(new IllegalArgumentException("Not a ReviewInfo: " + reviewInfo));
            return task;
        }
        return PendingTask.completed(null);
    }
}
