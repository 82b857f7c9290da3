// Stand-in for androidx.activity.OnBackPressedDispatcher (misnamed here): registers a platform back callback while enabled.
package app.task;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class PreferenceChangeListener {
    public final Runnable fallback;
    public OnBackInvokedDispatcher invoker;
    public boolean enabled;
    public boolean registered;
    public final OnBackInvokedCallback callback;

    public PreferenceChangeListener(Runnable fallback) {
        this.fallback = fallback;
        // The platform callback always runs the fallback, while OnBackPressedDispatcher first
        // offers the back event to its enabled callbacks.
        this.callback = fallback::run;
    }

    public void applyInvoker(boolean shouldRegister) {
        if (invoker == null) {
            return;
        }
        if (shouldRegister && !registered) {
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            registered = true;
        } else if (!shouldRegister && registered) {
            invoker.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
