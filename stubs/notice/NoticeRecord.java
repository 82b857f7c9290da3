// Stand-in for material's SnackbarManager.SnackbarRecord: one queued bar and its duration.
package notice;

import java.lang.ref.WeakReference;

public final class NoticeRecord {
    public final WeakReference<NoticeCallback> callback;
    public int duration;

    public NoticeRecord(int duration, NoticeCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
