package app.listeners;

import com.bin.fileopener.binviewer.stack.activites.ConvertedTextHistoryActivity;

import model.ConvertedText;
import notice.NoticeBar;
import kotlin.jvm.internal.Ref;

/**
 * Carries the same undo flag, activity and deleted item as UndoDeleteListener, but no position.
 * As the Undo bar's callback it deletes the row from the table once the bar is gone without Undo.
 */
public final class UndoDeleteState extends NoticeBar.BaseCallback {
    public final ConvertedTextHistoryActivity activity;
    public final Ref.BooleanRef isUndoByUser;
    public final ConvertedText deletedCourse;

    public UndoDeleteState(Ref.BooleanRef sharedResult, ConvertedTextHistoryActivity convertedTextHistoryActivity, ConvertedText deletedCourse) {
        this.isUndoByUser = sharedResult;
        this.activity = convertedTextHistoryActivity;
        this.deletedCourse = deletedCourse;
    }

    @Override
    public void onDismissed(NoticeBar bar, int event) {
        if (!isUndoByUser.element) {
            activity.databaseHandler.getWritableDatabase().delete("_table", "_id = ?", new String[]{String.valueOf(deletedCourse.id)});
        }
    }
}
