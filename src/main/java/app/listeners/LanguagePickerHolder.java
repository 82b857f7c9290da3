/*
 * Holds the MainActivity that MainClickHandler passes to FileAdapter when it builds the language
 * picker sheet.
 */
package app.listeners;

import com.bin.fileopener.binviewer.stack.activites.MainActivity;

public final class LanguagePickerHolder
{
    public final MainActivity activity;

    public LanguagePickerHolder(final MainActivity activity) {
        this.activity = activity;
    }
}
