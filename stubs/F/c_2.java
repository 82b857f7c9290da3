// Stand-in for androidx.core.graphics.Insets (minified): left, top, right, bottom.
package F;

import android.graphics.Insets;

public final class c_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public c_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static c_2 b(int left, int top, int right, int bottom) {
        // New each call; AndroidX reuses NONE for all zeros.
        return new c_2(left, top, right, bottom);
    }

    public Insets toPlatform() {
        return Insets.of(left, top, right, bottom);
    }
}
