// Stand-in for androidx.core.view.WindowInsetsCompat (minified): wraps the platform WindowInsets.
package M;

import android.view.View;
import android.view.WindowInsets;

public class A0_2 {
    public final WindowInsets insets;

    public A0_2(WindowInsets insets) {
        this.insets = insets;
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsets f() {
        return insets;
    }

    /**
     * Ignores view; AndroidX also takes root insets from an attached view.
     */
    public static A0_2 g(View view, WindowInsets insets) {
        return new A0_2(insets);
    }
}
