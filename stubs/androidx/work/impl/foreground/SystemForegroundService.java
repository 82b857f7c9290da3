// Stand-in for androidx.work.impl.foreground.SystemForegroundService: a Service with its NotificationManager in A.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * No foreground dispatcher; start commands are ignored.
 */
public class SystemForegroundService extends Service {
    public NotificationManager A;

    @Override
    public void onCreate() {
        super.onCreate();
        A = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
