// Stand-in for androidx.activity.ComponentActivity (renamed): an Activity with a lifecycle, a ViewModelStore and a back dispatcher.
package app.task;

import android.app.Activity;

import androidx.activity.contextaware.ContextAwareHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

public class HostActivity extends Activity implements LifecycleOwner {
    public final ContextAwareHelper contextHelper = new ContextAwareHelper();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final DrawnExecutor drawnExecutor = new DrawnExecutor(this);
    public final PreferenceChangeListener backDispatcher = new PreferenceChangeListener(this::onBackPressed);
    public ViewModelStore store;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public ViewModelStore getStore() {
        // Always makes a new store, while ComponentActivity first takes the one kept in
        // getLastNonConfigurationInstance, so view models here are lost on a configuration change.
        if (store == null) {
            store = new ViewModelStore();
        }
        return store;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        RetainedState state = new RetainedState();
        state.store = store;
        return state;
    }
}
