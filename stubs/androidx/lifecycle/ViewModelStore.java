// Stand-in for androidx.lifecycle.ViewModelStore (lifecycle-viewmodel, an AAR): keyed objects, cleared when the owner finishes.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, Object> map = new HashMap<>();

    public void clear() {
        // Drops entries without calling ViewModel.clear.
        map.clear();
    }
}
