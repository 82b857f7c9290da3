// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (minified).
package M;

import android.view.View;

public interface t_2 {
    A0_2 p(View view, A0_2 insets);
}
