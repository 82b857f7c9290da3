// Stand-in for Play Core's success-listener entry: on a successful task, the listener gets the result on its executor.
package execution;

import java.util.concurrent.Executor;

import tasks.PendingTask;

public final class SuccessListenerEntry implements PendingTask.OnComplete {
    public final Executor executor;
    public final PendingTask.OnSuccess listener;

    public SuccessListenerEntry(Executor executor, PendingTask.OnSuccess listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (task.isSuccessful()) {
            Object result = task.getResult();
            executor.execute(() -> listener.onSuccess(result));
        }
    }
}
