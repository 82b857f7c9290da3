// Stand-in for ComponentActivity.ReportFullyDrawnExecutorImpl (renamed): runs a pending task when posted or on the next draw.
package app.task;

import android.app.Activity;
import android.view.ViewTreeObserver;

public class DrawnExecutor implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;
    public Runnable pending;

    public DrawnExecutor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Runnable task = pending;
        pending = null;
        if (task != null) {
            task.run();
        }
    }

    /**
     * Nothing here removes this draw listener, while the library's executor unregisters itself
     * from the decor view's tree observer once drawing is reported.
     */
    @Override
    public void onDraw() {
        run();
    }
}
