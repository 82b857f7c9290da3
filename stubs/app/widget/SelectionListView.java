// Stand-in for androidx.appcompat.widget.DropDownListView (renamed): a ListView whose selection can be hidden.
package app.widget;

import android.content.Context;
import android.widget.ListView;

public class SelectionListView extends ListView {
    public boolean listSelectionHidden;

    public SelectionListView(Context context) {
        super(context);
    }

    /**
     * Only records the flag, while DropDownListView also changes touch-mode and selector handling
     * with it.
     */
    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
