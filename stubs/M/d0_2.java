// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat (minified): cancel, alpha and listener on the view's animator.
package M;

import android.animation.Animator;
import android.view.View;

import java.lang.ref.WeakReference;

public class d0_2 {
    public final WeakReference<View> view;

    public d0_2(View view) {
        this.view = new WeakReference<>(view);
    }

    public void b() {
        View v = view.get();
        if (v != null) {
            v.animate().cancel();
        }
    }

    public d0_2 a(float alpha) {
        View v = view.get();
        if (v != null) {
            v.animate().alpha(alpha);
        }
        return this;
    }

    /**
     * Takes a platform listener and sets it as it is, unlike the library, which takes a
     * ViewPropertyAnimatorListener and adapts it.
     */
    public void d(Animator.AnimatorListener listener) {
        View v = view.get();
        if (v != null) {
            v.animate().setListener(listener);
        }
    }
}
