// Stand-in for Play Core's task listener queue: listeners wait here until their task completes, then each runs once.
package queue;

import java.util.ArrayList;

import tasks.PendingTask;

public final class ListenerQueue {
    private final ArrayList<PendingTask.OnComplete> listeners = new ArrayList<>();

    public synchronized void add(PendingTask.OnComplete listener) {
        listeners.add(listener);
    }

    public void flush(PendingTask task) {
        ArrayList<PendingTask.OnComplete> ready;
        synchronized (this) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (PendingTask.OnComplete listener : ready) {
            // Each listener runs on the thread that completed the task. Play Core's default
            // listeners run on the main thread.
            listener.onComplete(task);
        }
    }
}
