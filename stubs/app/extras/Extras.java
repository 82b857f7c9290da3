// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (renamed): the key-value map.
package app.extras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }
}
