// Stand-in for the native-ad TemplateView of Google's native templates: a FrameLayout that stays empty until an ad is given.
package com.module.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
