/*
 * Unhides the selection highlight in a ListPopup's drop-down list whenever an item is selected.
 */
package app.widget;

import android.view.View;
import android.widget.AdapterView;

public final class PopupItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ListPopup owner;

    public PopupItemSelectedListener(ListPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View selectedView, int position, long l) {
        SelectionListView listPopup;
        // -1 is AdapterView.INVALID_POSITION; nothing happens then, or when the drop-down list has
        // not been created.
        if (position != -1 && (listPopup = this.owner.dropDownList) != null) {
            listPopup.setListSelectionHidden(false);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
