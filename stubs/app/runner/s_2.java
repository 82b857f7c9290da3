// Stand-in for androidx.work's background task executor (minified): runs each task on a shared background pool.
package app.runner;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class s_2 implements Executor {
    /**
     * Tasks may run at the same time here, while WorkManager's task executor runs them one after
     * another.
     */
    public final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
