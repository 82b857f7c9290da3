/*
 * Deferred action whose work depends on kind; in this code only kind 13 acts, and it needs target
 * to be a CodeRenderer and value a Rect, or the casts throw.
 */
package app.widget;

import android.graphics.Rect;
import android.view.ViewGroup;

import app.viewer.blink.CodeRenderer;

/**
 * Runnable with a kind selector. Kind 13: give the renderer's scroller the rectangle as margin
 * layout params.
 */
public final class ApplyLayout implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public ApplyLayout(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        if (kind == 13) {
            CodeRenderer renderer = (CodeRenderer) target;
            Rect rect = (Rect) value;
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(rect.width(), rect.height());
            // Only left and top margins are set, so the rect's corner places the scroller and its
            // width and height size it.
            lp.setMargins(rect.left, rect.top, 0, 0);
            renderer.scroller.setLayoutParams(lp);
            renderer.scroller.invalidate();
        }
    }
}
