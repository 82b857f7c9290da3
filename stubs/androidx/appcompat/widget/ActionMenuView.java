// Stand-in for androidx.appcompat.widget.ActionMenuView: a LinearLayout holding its presenter in P (minified name).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public k.o_2 P;

    public ActionMenuView(Context context) {
        super(context);
    }
}
