/*
 * Serves several unrelated click targets from one class; actionId tells onClick how to cast the
 * held target and what to do with it. Id 0 closes the history screen, 2 empties a text field
 * through its clear-text delegate, and 3 toggles a dropdown. Any id above 3 or below 0 flips a
 * password field between masked and plain text. The clear and password branches end by calling the
 * delegate's refreshIconState.
 */
package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bin.fileopener.binviewer.stack.activites.ConvertedTextHistoryActivity;

import inputicons.ClearTextDelegate;
import inputicons.DropdownDelegate;
import inputicons.PasswordToggleDelegate;

public final class ConvertedTextClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Its type must match actionId: the history activity for 0, ClearTextDelegate for 2,
     * DropdownDelegate for 3 and PasswordToggleDelegate for the default. A mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ConvertedTextClickListener(int actionId, Object obj) {
        this.actionId = actionId;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.actionId) {
            case 0: {
                ConvertedTextHistoryActivity activity = (ConvertedTextHistoryActivity) obj;
                activity.onBackPressed();
                break;
            }
            case 1: {
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) obj;
                int value = com.google.android.material.datepicker.l_2.d1;
                picker.M();
                throw null;
            }
            case 2: {
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                // With no EditText attached, nothing happens. A null Editable skips the clear but
                // still refreshes the icon state.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    break;
                }
                break;
            }
            case 3:
                ((DropdownDelegate) obj).toggleDropdown();
                break;
            default: {
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = toggleDelegate.textView;
                if (textView != null) {
                    // The caret is read before the transformation changes and restored afterwards.
                    // getSelectionEnd gives -1 when there is no selection, so only non-negative
                    // positions are restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.textView;
                    // Toggle between masked and plain text, keeping the cursor
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.textView.setTransformationMethod(null);
                    } else {
                        toggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.textView.setSelection(selectionEnd);
                    }
                    toggleDelegate.refreshIconState();
                    break;
                }
                break;
            }
        }
    }
}
