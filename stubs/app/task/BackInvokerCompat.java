// Stand-in for ComponentActivity.Api33Impl (renamed): the activity's OnBackInvokedDispatcher.
package app.task;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokerCompat {
    public static OnBackInvokedDispatcher getDispatcher(HostActivity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
