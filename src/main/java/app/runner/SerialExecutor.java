/*
 * Runs submitted tasks one at a time, in submission order, on the delegate. execute queues each
 * task wrapped in a kind-0 DispatchTask, whose finally block calls scheduleNext to start the next
 * task once the current one ends.
 */
package app.runner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.runner.s_2;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque<>();
    /**
     * Non-null while a task is on the delegate; when it is null, execute starts the new task
     * straight away.
     */
    public Runnable active;

    public SerialExecutor(s_2 delegate) {
        this.delegate = delegate;
    }

    public final void scheduleNext() {
        synchronized (lock) {
            Runnable runnable = (Runnable) tasks.poll();
            active = runnable;
            if (runnable != null) {
                delegate.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (lock) {
            tasks.add(new DispatchTask(this, 0, runnable));
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
