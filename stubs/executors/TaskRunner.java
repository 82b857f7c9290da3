// Stand-in for UMP's background task runner: one shared background thread.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskRunner {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "consent-tasks");
        thread.setDaemon(true);
        return thread;
    });

    /** An Executor. */
    public final Object executor = BACKGROUND;
}
