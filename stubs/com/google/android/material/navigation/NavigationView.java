// Stand-in for material's NavigationView: a FrameLayout whose XML children become the header views, kept in E.x.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class NavigationView extends FrameLayout {
    /** The menu presenter (presenter). */
    public final MenuPresenter E;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        E = new MenuPresenter(context);
        addView(E.x, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Index 0 is the header container added in the constructor, so children from index 1 on
        // are moved into it; the real view takes its header from the headerLayout attribute
        // instead.
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            removeViewAt(1);
            E.x.addView(child);
        }
    }

    public View getHeaderView(int index) {
        return E.x.getChildAt(index);
    }

    public static final class MenuPresenter {
        /** The header container (headerLayout). */
        public final LinearLayout x;

        MenuPresenter(Context context) {
            x = new LinearLayout(context);
            x.setOrientation(LinearLayout.VERTICAL);
        }
    }
}
