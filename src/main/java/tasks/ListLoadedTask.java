/*
 * Main-thread refresh after a background load. The activity is cast to the screen that matches
 * kind, its adapter is told the data changed, and the empty view is shown exactly when the loaded
 * list is empty. Only the two file lists dismiss a progress dialog; case 8 dismisses none.
 */
package tasks;

import android.app.Activity;
import android.view.View;

import com.bin.fileopener.binviewer.stack.activites.ConvertedTextHistoryActivity;
import com.bin.fileopener.binviewer.stack.activites.GetAllFilesListActivity;
import com.bin.fileopener.binviewer.stack.activites.RecentFiles;

/**
 * Posted to the main thread once a list has been loaded in the background. Kind 8 refreshes the
 * conversion history; kind 9 the all-files list; kind 10 the recent files. Each shows its empty
 * view when nothing was found; the file lists also close their progress dialog.
 */
public final class ListLoadedTask implements Runnable {
    public final int kind;
    public final Object activity;

    public ListLoadedTask(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A screen closed while its list was loading has nothing left to refresh.
        if (((Activity) activity).isDestroyed()) {
            return;
        }
        // Any kind other than 8 or 9 falls to the default and is treated as RecentFiles, so a
        // wrong kind fails in the cast.
        switch (kind) {
            case 8: {
                ConvertedTextHistoryActivity history = (ConvertedTextHistoryActivity) activity;
                history.adapter.notifyDataSetChanged();
                // An empty historyItems list makes emptyView VISIBLE. With one or more items it
                // becomes GONE, so it keeps no space.
                history.getBinding().emptyView.setVisibility(history.historyItems.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            case 9: {
                GetAllFilesListActivity list = (GetAllFilesListActivity) activity;
                list.progressDialog.dismiss();
                list.adapter.notifyDataSetChanged();
                list.getBinding().emptyView.setVisibility(list.files.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                RecentFiles recent = (RecentFiles) activity;
                recent.progressDialog.dismiss();
                recent.adapter.notifyDataSetChanged();
                recent.getBinding().emptyView.setVisibility(recent.files.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
