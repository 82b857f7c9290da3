// Stand-in for material TextInputLayout's password-toggle end icon delegate.
package inputicons;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText textView;

    /** Without an end icon there is nothing to refresh. */
    public void refreshIconState() {
    }
}
