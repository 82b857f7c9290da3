// Stand-in for AdMob's internal global-layout attacher (minified): weakly holds a view and adds the listener to an observer.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class cf {
    public final WeakReference<View> w;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public cf(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.w = new WeakReference<>(view);
        this.listener = listener;
    }

    public void c0(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(listener);
    }
}
