/*
 * Handles clicks on a row of the all-files list, chosen by kind: 0 opens the file in the viewer,
 * and any other value shows the row's popup menu. Both paths read the FileItem at the stored
 * position from the adapter's items.
 */
package adapters;

import android.content.Intent;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;
import com.bin.fileopener.binviewer.stack.activites.GetAllFilesListActivity;

import ads.AdManager;
import callbacks.KeyReceiver;
import models.FileItem;
import popupactions.FileMenuListener;
import kotlin.jvm.internal.Intrinsics;

public final class FileListClickListener implements View.OnClickListener {
    /**
     * 0 opens the file; every other value opens the menu.
     */
    public final int kind;
    /**
     * Row index fixed when the listener is built; it must still be within items when the click
     * arrives.
     */
    public final int position;
    public final FileAdapter adapter;

    public FileListClickListener(FileAdapter fileAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = fileAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FileAdapter fileAdapter = this.adapter;
                int n = this.position;
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                // The adapter's listener must be the GetAllFilesListActivity itself, since it is
                // cast to KeyReceiver and then to that activity.
                KeyReceiver keyReceiver = (KeyReceiver) fileAdapter.listener;
                Object object = fileAdapter.items.get(n);
                Intrinsics.checkNotNullExpressionValue(object, "list.get(position)");
                FileItem gettingKeyFile = (FileItem) object;
                GetAllFilesListActivity getAllFilesListActivity = (GetAllFilesListActivity) keyReceiver;
                getAllFilesListActivity.getClass();
                // The intent is stored on the activity, not started here, with the file path under
                // a string-resource key. showAd is then called on fileScanner, which must be
                // non-null or checkNotNull fails.
                getAllFilesListActivity.nextIntent = new Intent(getAllFilesListActivity, BinViewerActivity.class).putExtra(getAllFilesListActivity.getString(2131820657), gettingKeyFile.path);
                AdManager adManager = getAllFilesListActivity.fileScanner;
                Intrinsics.checkNotNull(adManager);
                adManager.showAd("key");
                return;
            }
            default: {
                FileAdapter fileAdapter = this.adapter;
                int n = this.position;
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Object object = fileAdapter.items.get(n);
                Intrinsics.checkNotNullExpressionValue(object, "list[position]");
                FileItem fileItem = (FileItem) object;
                // The popup is anchored to the clicked view and filled from a menu resource.
                // FileMenuListener receives mode 1 and this row's FileItem.
                PopupMenu popupMenu = new PopupMenu(fileAdapter.context, view);
                new MenuInflater(fileAdapter.context).inflate(2131558401, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new FileMenuListener(fileAdapter, 1, fileItem));
                popupMenu.show();
                popupMenu.show();
                return;
            }
        }
    }
}
