// Stand-in for an R8-merged listener; kind 0 = AppCompatDelegateImpl's action-mode fade-in listener.
package app.runner;

import android.animation.Animator;
import android.view.View;

public class x_2 implements Animator.AnimatorListener {
    /**
     * Stored but never read, so every instance acts as the action-mode fade-in listener whatever
     * kind it is given.
     */
    public final int kind;
    public final PopupRunnable owner;

    public x_2(int kind, PopupRunnable owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.host.R.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.host.R.setAlpha(1.0F);
        if (owner.host.U != null) {
            owner.host.U.d(null);
        }
        owner.host.U = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
