// Stand-in for material's BottomSheetBehavior: keeps the sheet state; L = startSettling, which here settles at once.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {
    public static final int STATE_HIDDEN = 5;
    public int state = 4;

    public void L(int newState, View child, boolean isReleasingView) {
        // No BottomSheetCallback hears of the change, unlike the library, which tells its
        // callbacks of each new state.
        state = newState;
        child.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }
}
