// Stand-in for ComponentActivity.NonConfigurationInstances (renamed): the store kept across a configuration change.
package app.task;

import androidx.lifecycle.ViewModelStore;

public class RetainedState {
    public ViewModelStore store;
}
