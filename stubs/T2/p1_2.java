// Stand-in for a measurement internal service (minified): its monitor (H) and scheduler (q()).
package T2;

import android.os.Handler;
import android.os.Looper;

public class p1_2 {
    public g0_2 H = new g0_2();
    public final Scheduler scheduler = new Scheduler();

    public Scheduler q() {
        return scheduler;
    }

    public static final class Scheduler {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void B(Runnable task) {
            handler.post(task);
        }
    }
}
