/*
 * Keeps a reference to one AppCompatEditText for later use.
 */
package app.widget;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextHelper {
    public final AppCompatEditText editText;

    public EditTextHelper(AppCompatEditText editText) {
        this.editText = editText;
    }
}
