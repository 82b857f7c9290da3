// Stand-in for an R8-merged Runnable: kind 0 = CascadingMenuPopup's delayed sub-menu hover, kind 14 = a measurement event post.
package j;

import android.os.Bundle;

public class g_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object a;
    public final Object b;
    public final Object c;

    public g_2(app.runner.CallbackDelegate owner, h_2 following, q_2 item, o_2 menu, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.a = following;
        this.b = item;
        this.c = menu;
    }

    public g_2(app.net.CacheWriter owner, String appId, String name, Bundle params, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.a = appId;
        this.b = name;
        this.c = params;
    }

    @Override
    public void run() {
        // The stand-in menus have no sub-menus to open and the stand-in measurement service sends
        // no events, so there is nothing to do when this runs.
    }
}
