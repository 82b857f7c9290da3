/*
 * Reacts to lifecycle events of a HostActivity, with the kind given at construction choosing one
 * of four behaviours in onStateChanged. Kind 0 cancels pending input on the decor view at ON_STOP.
 * Kind 1, at ON_DESTROY, clears the context holder, clears the view-model store unless the
 * activity is changing configuration, and detaches the drawn executor. Kind 2 restores or creates
 * the activity's ViewModelStore and then unregisters itself. Any other kind, on API 33 and later,
 * gives the back-invoked dispatcher to the activity's back controller at ON_CREATE.
 */
package app.task;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public final class ActivityLifecycleHook implements LifecycleEventObserver {
    /**
     * Selects the branch of onStateChanged: 0, 1 and 2 each have a case, and every other value
     * takes the default branch.
     */
    public final int kind;
    public final HostActivity activity;

    public ActivityLifecycleHook(HostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {


        int type = this.kind;

        switch (type) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {

                        Window window = this.activity.getWindow();
                        if (window != null) {
                            // peekDecorView does not create a decor view, so nothing is cancelled
                            // when none exists yet.
                            View view = window.peekDecorView();
                            if (view != null) {
                                view.cancelPendingInputEvents();
                                return;
                            }
                        }
                        return;

                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.activity.contextHelper.context = null;
                    // During a configuration change the store is kept so the next instance can
                    // receive it through the retained state that kind 2 reads.
                    if (!this.activity.isChangingConfigurations()) {
                        this.activity.getStore().clear();
                    }
                    {
                        DrawnExecutor drawnExecutor = this.activity.drawnExecutor;
                        Activity hostActivity = drawnExecutor.activity;
                        // The executor is removed both as a posted callback and as a draw listener
                        // of the decor view.
                        hostActivity.getWindow().getDecorView().removeCallbacks(drawnExecutor);
                        hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawnExecutor);
                        return;
                    }
                }
                return;
            case 2:
                // This branch does not check the event, so it runs on the first event delivered. A
                // retained store wins, and a fresh ViewModelStore is made only when none was
                // retained.
                if (this.activity.store == null) {
                    RetainedState retainedState = (RetainedState) this.activity.getLastNonConfigurationInstance();
                    if (retainedState != null) {
                        this.activity.store = retainedState.store;
                    }
                    if (this.activity.store == null) {
                        this.activity.store = new ViewModelStore();
                    }
                }
                // Removing itself makes the restore a one-time step for each registration.
                this.activity.lifecycleRegistry.removeObserver(this);
                return;
            default:
                if (event == Lifecycle.Event.ON_CREATE) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        PreferenceChangeListener preferenceController = this.activity.backDispatcher;
                        // The owner is cast to HostActivity, so this observer must be registered
                        // on a HostActivity's lifecycle.
                        OnBackInvokedDispatcher invoker = BackInvokerCompat.getDispatcher((HostActivity) owner);
                        preferenceController.getClass();
                        preferenceController.invoker = invoker;
                        // Re-applies the current enabled flag so the new dispatcher reflects it at
                        // once.
                        preferenceController.applyInvoker(preferenceController.enabled);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
