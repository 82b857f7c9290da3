// Stand-in for androidx.work's SystemAlarmDispatcher: takes one start command.
package foreground;

import android.content.Intent;

public interface Service {
    void handleCommand(Intent intent, int startId);
}
