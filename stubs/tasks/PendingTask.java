// Stand-in for Play Core's Task: completes once with a result or an exception; listeners queued on it run when it completes.
package tasks;

import queue.ListenerQueue;

public final class PendingTask {
    /** A ListenerQueue. */
    public final Object queue = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public interface OnComplete {
        void onComplete(PendingTask task);
    }

    public interface OnSuccess {
        void onSuccess(Object result);
    }

    public static PendingTask completed(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        // Before completion this returns null, and a failure is wrapped in IllegalStateException.
        // Play Core's Task throws if it is not yet complete and wraps failures in
        // RuntimeExecutionException.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        synchronized (this) {
            complete = true;
            result = value;
        }
        flushListeners();
    }

    public void setException(Exception error) {
        synchronized (this) {
            complete = true;
            exception = error;
        }
        flushListeners();
    }

    public void flushListeners() {
        if (isComplete()) {
            ((ListenerQueue) queue).flush(this);
        }
    }

    public PendingTask addOnCompleteListener(OnComplete listener) {
        ((ListenerQueue) queue).add(listener);
        flushListeners();
        return this;
    }
}
