/*
 * Plain holder of the viewer screen's root, banner slot and code area plus two int values, set
 * once in the constructor and never changed.
 */
package app.runner;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bin.fileopener.binviewer.stack.main_viewer.basic.CodeArea;

/** View binding of activity_bin_viewer. */
public final class ActivityBinding {
    public final RelativeLayout root;
    public final FrameLayout bannerContianer;
    public final CodeArea codeArea;
    public final int kind;
    public final int extra;

    /**
     * Stores the arguments as given; no lookup or null check is done here.
     */
    public ActivityBinding(RelativeLayout root, FrameLayout bannerContianer, CodeArea codeArea, int kind, int extra) {
        this.root = root;
        this.bannerContianer = bannerContianer;
        this.codeArea = codeArea;
        this.kind = kind;
        this.extra = extra;
    }
}
