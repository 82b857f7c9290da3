package app.listeners;

import android.view.View;

import com.bin.fileopener.binviewer.stack.activites.ConvertedTextHistoryActivity;

import model.ConvertedText;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Ref;

/**
 * Undoes a deletion. The shared flag is set first so that code holding the same Ref.BooleanRef sees
 * the undo as user-initiated.
 */
public final class UndoDeleteListener implements View.OnClickListener {
    public final ConvertedTextHistoryActivity activity;
    public final Ref.BooleanRef isUndoByUser;
    public final ConvertedText deletedCourse;
    public final int position;

    public UndoDeleteListener(Ref.BooleanRef sharedResult, ConvertedTextHistoryActivity convertedTextHistoryActivity, int position, ConvertedText deletedCourse) {
        this.isUndoByUser = sharedResult;
        this.activity = convertedTextHistoryActivity;
        this.position = position;
        this.deletedCourse = deletedCourse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.BooleanRef sharedResult = this.isUndoByUser;
        ConvertedTextHistoryActivity convertedTextHistoryActivity = this.activity;
        ConvertedText deletedItem = this.deletedCourse;
        sharedResult.element = true;
        // Put the deleted item back at its old position
        convertedTextHistoryActivity.historyItems.add(this.position, deletedItem);
        RecyclerView.Adapter adapter = convertedTextHistoryActivity.adapter;
        // The adapter is notified after the list changes so that it binds the restored item.
        adapter.notifyItemInserted(this.position);
    }
}
