/*
 * Runnable with two jobs on a J_2 host. Kind 0 replays the codes flagged in bitmask w0 through u
 * and then clears the flags. Any other kind shows popup S anchored to R, then either fades R in or
 * makes it visible at once.
 */
package app.runner;

import M.d0_2;

import android.view.View;

import g.J_2;
import app.runner.x_2;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final J_2 host;

    public PopupRunnable(J_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        int animate = 1;
        int kind = this.kind;
        J_2 host = this.host;
        switch (kind) {
            case 0: {
                // Bit 0x1 triggers u(0) and bit 0x1000 triggers u(108); for example, w0 = 0x1001
                // calls both, in that order.
                if ((1 & host.w0) != 0) {
                    host.u(0);
                }
                if ((host.w0 & 0x1000) != 0) {
                    host.u(108);
                }
                host.v0 = false;
                host.w0 = 0;
                return;
            }
            default: {
                host.S.showAtLocation(host.R, 55, 0, 0);
                d0_2 animator = host.U;
                if (animator != null) {
                    animator.b();
                }
                View view;
                // Animates only when W is set and view X exists and has been laid out; otherwise R
                // is shown at full alpha immediately.
                if (!host.W || (view = host.X) == null || !view.isLaidOut()) {
                    animate = 0;
                }
                if (animate != 0) {
                    host.R.setAlpha(0.0F);
                    d0_2 newAnimator = M.U_2.a(host.R);
                    newAnimator.a(1.0F);
                    host.U = newAnimator;
                    newAnimator.d(new x_2(0, this));
                } else {
                    host.R.setAlpha(1.0F);
                    host.R.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
