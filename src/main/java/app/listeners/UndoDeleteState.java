package app.listeners;

import com.bin.fileopener.binviewer.stack.activites.ConvertedTextHistoryActivity;

import model.ConvertedText;
import refs.SharedResult;

/**
 * Carries the same undo flag, activity and deleted item as UndoDeleteListener, but no position.
 */
public final class UndoDeleteState {
    public final ConvertedTextHistoryActivity activity;
    public final SharedResult isUndoByUser;
    public final ConvertedText deletedCourse;

    public UndoDeleteState(SharedResult sharedResult, ConvertedTextHistoryActivity convertedTextHistoryActivity, ConvertedText deletedCourse) {
        this.isUndoByUser = sharedResult;
        this.activity = convertedTextHistoryActivity;
        this.deletedCourse = deletedCourse;
    }
}
