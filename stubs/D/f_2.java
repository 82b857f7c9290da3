// Stand-in for androidx.core.content.ContextCompat (minified): the permission check.
package D;

import android.content.Context;
import android.os.Process;

public final class f_2 {
    /** checkSelfPermission: 0 (granted) or -1 (denied) for this process. */
    public static int a(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
