// Stand-in for ViewCompat.Api20Impl (minified): the view's own onApplyWindowInsets.
package M;

import android.view.View;
import android.view.WindowInsets;

public final class G_2 {
    public static WindowInsets b(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
