// Stand-in for WindowInsetsCompat.BuilderImpl (minified): builds insets on the platform WindowInsets.Builder.
package M;

import android.view.WindowInsets;

public class s0_2 {
    public final WindowInsets.Builder builder;

    public s0_2(A0_2 insets) {
        this.builder = new WindowInsets.Builder(insets.f());
    }

    public void g(F.c_2 systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets.toPlatform());
    }

    public A0_2 b() {
        return new A0_2(builder.build());
    }
}
