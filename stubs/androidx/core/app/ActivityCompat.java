// Stand-in for androidx.core.app.ActivityCompat: the runtime permission request of the platform Activity.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (permission == null || permission.isEmpty()) {
                throw new IllegalArgumentException("Permission request for permissions " + java.util.Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        // No permission-compat delegate or pre-Marshmallow fallback, unlike the real class.
        activity.requestPermissions(permissions, requestCode);
    }
}
