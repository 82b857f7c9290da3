// Stand-in for material TextInputLayout's dropdown-menu end icon delegate.
package inputicons;

import android.widget.AutoCompleteTextView;

public class DropdownDelegate {
    public AutoCompleteTextView autoCompleteTextView;

    public void toggleDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
    }
}
