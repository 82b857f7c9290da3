// Stand-in for material TextInputLayout's clear-text end icon delegate.
package inputicons;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    /** Without an end icon there is nothing to refresh. */
    public void refreshIconState() {
    }
}
