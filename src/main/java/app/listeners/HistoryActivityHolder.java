/*
 * Subclass of w_2 that keeps a ConvertedTextHistoryActivity and sets the inherited fields a, b and
 * c to -1, 8 and 0.
 */
package app.listeners;

import com.bin.fileopener.binviewer.stack.activites.ConvertedTextHistoryActivity;

import u0.w_2;

public final class HistoryActivityHolder extends w_2 {
    public final ConvertedTextHistoryActivity activity;

    public HistoryActivityHolder(final ConvertedTextHistoryActivity activity) {
        this.activity = activity;
        a = -1;
        b = 8;
        c = 0;
    }
}
