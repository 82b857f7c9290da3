// Stand-in for androidx.core.view.ViewCompat (minified): animate(View) with its per-view animator map.
package M;

import android.view.View;

import java.util.WeakHashMap;

public class U_2 {
    public static WeakHashMap a = new WeakHashMap();

    public static d0_2 a(View view) {
        d0_2 animator = (d0_2) a.get(view);
        if (animator == null) {
            animator = new d0_2(view);
            a.put(view, animator);
        }
        return animator;
    }
}
