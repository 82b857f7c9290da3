// Stand-in for material's SnackbarManager: shows one bar at a time and dismisses it when its time is up.
package notice;

import android.os.Handler;
import android.os.Looper;

public final class NoticeManager {
    private static NoticeManager instance;

    public final Object lock = new Object();
    public NoticeRecord current;
    public NoticeRecord next;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 0) {
            NoticeRecord record = (NoticeRecord) message.obj;
            synchronized (lock) {
                if (current == record || next == record) {
                    cancel(record, 2);
                }
            }
            return true;
        }
        return false;
    });
    public static NoticeManager getInstance() {
        if (instance == null) {
            instance = new NoticeManager();
        }
        return instance;
    }

    public boolean isCurrent(NoticeCallback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    boolean isNext(NoticeCallback callback) {
        return next != null && callback != null && next.callback.get() == callback;
    }

    /** Lengths as in material: -2 stays until dismissed, -1 short (1.5 s), 0 long (2.75 s), else milliseconds. */
    public void scheduleTimeout(NoticeRecord record) {
        if (record.duration == -2) {
            return;
        }
        int timeout = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(handler.obtainMessage(0, record), timeout);
    }

    public boolean cancel(NoticeRecord record, int event) {
        NoticeCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next != null) {
            current = next;
            next = null;
            NoticeCallback callback = current.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                current = null;
            }
        }
    }

    public void show(int duration, NoticeCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current.duration = duration;
                handler.removeCallbacksAndMessages(current);
                scheduleTimeout(current);
                return;
            }
            if (isNext(callback)) {
                next.duration = duration;
            } else {
                next = new NoticeRecord(duration, callback);
            }
            if (current == null || !cancel(current, 4)) {
                current = null;
                showNext();
            }
        }
    }

    public void dismiss(NoticeCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancel(current, event);
            } else if (isNext(callback)) {
                cancel(next, event);
            }
        }
    }

    public void onShown(NoticeCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    public void onDismissed(NoticeCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                if (next != null) {
                    showNext();
                }
            }
        }
    }
}
