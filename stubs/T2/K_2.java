// Stand-in for the measurement log at one level (minified): writes to the Android log.
package T2;

import android.util.Log;

public class K_2 {
    public final int priority;

    public K_2(int priority) {
        this.priority = priority;
    }

    public void c(String message) {
        Log.println(priority, "FA", message);
    }

    public void b(Object arg, String message) {
        c(message + ": " + arg);
    }

    public void a(Object arg1, Object arg2, String message) {
        c(message + ": " + arg1 + ", " + arg2);
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
        c(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
