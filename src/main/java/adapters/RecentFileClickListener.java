/*
 * Handles clicks on a row of the recent-files list: kind 0 opens the file in the recent-file
 * viewer, and any other kind shows the row's popup menu. Rows here are java.io.File objects,
 * unlike the FileItem rows read by the all-files listener, although both use FileAdapter.
 */
package adapters;

import android.content.Intent;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.bin.fileopener.binviewer.stack.activites.FileViwerFromRecentActivity;
import com.bin.fileopener.binviewer.stack.activites.RecentFiles;

import ads.AdManager;
import callbacks.FileSelectedListener;
import popupactions.FileMenuListener;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class RecentFileClickListener implements View.OnClickListener {

    public final int position;
    public final int kind;
    public final FileAdapter adapter;

    public RecentFileClickListener(FileAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FileAdapter adapter = this.adapter;
                int position = this.position;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // adapter.listener must be the RecentFiles activity, since it is cast to
                // FileSelectedListener and then to RecentFiles.
                FileSelectedListener callback = (FileSelectedListener) adapter.listener;
                Object object = adapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(object, "list.get(position)");
                File file = (File) object;
                RecentFiles gettingKeyFile = (RecentFiles) callback;
                // The absolute path is stored in nextIntent under a string-resource key. The
                // activity's adManager is then asked to show an ad, and a null adManager fails at
                // checkNotNull.
                gettingKeyFile.nextIntent = new Intent(gettingKeyFile, FileViwerFromRecentActivity.class).putExtra(gettingKeyFile.getString(2131820657), file.getAbsolutePath());
                AdManager adManager = gettingKeyFile.adManager;
                Intrinsics.checkNotNull(adManager);
                adManager.showAd("intent_Call");
            }
            break;
            default: {
                FileAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Reads the position field, which must be within items when clicked.
                Object object = adapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(object, "list[position]");
                File file = (File) object;
                PopupMenu popupMenuBuilder = new PopupMenu(adapter.context, view);
                new MenuInflater(adapter.context).inflate(2131558401, popupMenuBuilder.getMenu());
                popupMenuBuilder.show();
                // FileMenuListener receives mode 2 and the File, where the all-files listener
                // passes mode 1 and a FileItem.
                popupMenuBuilder.setOnMenuItemClickListener(new FileMenuListener(adapter, 2, file));
                popupMenuBuilder.show();
                popupMenuBuilder.show();

            }
            break;

        }


    }


}
