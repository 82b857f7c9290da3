// Stand-in for androidx.fragment FragmentStore (minified): active fragments by their id.
package N0;

import java.util.HashMap;

public class h_2 {
    public final HashMap<String, Object> active = new HashMap<>();

    public Object l(String who) {
        return active.get(who);
    }
}
