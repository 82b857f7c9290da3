// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children with a horizontal layout_gravity are
// drawers, hidden while closed and shown over the content while open (no sliding animation, no swipe).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            // Closed drawers are GONE in this stub; they are never slid offscreen as in the real
            // layout.
            child.setVisibility(View.GONE);
        }
    }

    private int absoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public boolean isDrawerView(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                && (absoluteGravity(gravity) & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    public View findDrawerWithGravity(int gravity) {
        int wanted = absoluteGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && absoluteGravity(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** findDrawerWithGravity */
    public View d(int gravity) {
        return findDrawerWithGravity(gravity);
    }

    public void openDrawer(View drawerView) {
        openDrawer(drawerView, true);
    }

    /**
     * animate is ignored: the drawer appears at once and no DrawerListener is told, unlike the
     * real layout, which slides it and notifies listeners.
     */
    public void openDrawer(View drawerView, boolean animate) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        drawerView.setVisibility(View.VISIBLE);
        drawerView.bringToFront();
    }

    /** openDrawer(View, boolean) */
    public void b(View drawerView, boolean animate) {
        openDrawer(drawerView, animate);
    }

    public void openDrawer(int gravity) {
        View drawerView = findDrawerWithGravity(gravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravityToString(gravity));
        }
        openDrawer(drawerView);
    }

    public void closeDrawer(View drawerView) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        drawerView.setVisibility(View.GONE);
    }

    public void closeDrawer(int gravity) {
        View drawerView = findDrawerWithGravity(gravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravityToString(gravity));
        }
        closeDrawer(drawerView);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawerView = findDrawerWithGravity(gravity);
        // Open means VISIBLE here; the real method reads the drawer's own open state.
        return drawerView != null && drawerView.getVisibility() == View.VISIBLE;
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    /** gravityToString */
    public static String i(int gravity) {
        return gravityToString(gravity);
    }
}
