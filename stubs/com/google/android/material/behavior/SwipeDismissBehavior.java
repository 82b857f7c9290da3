// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior: alpha start/end swipe distances (C, D) and swipe direction (A), minified names.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public float C = 0.0F;
    public float D = 0.5F;
    public int A = 2;
}
