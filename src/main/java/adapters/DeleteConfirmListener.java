/*
 * Runs when the user confirms a delete in a dialog. It closes the dialog, deletes the file from
 * storage, drops it from both the adapter's list and the hosting activity's list, toggles the
 * empty view and refreshes the adapter. kind 0 handles a FileItem on the all-files screen; any
 * other kind handles a File on the recent-files screen.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bin.fileopener.binviewer.stack.activites.GetAllFilesListActivity;
import com.bin.fileopener.binviewer.stack.activites.RecentFiles;

import java.io.File;

import androidx.recyclerview.widget.RecyclerView;

import models.FileItem;

public final class DeleteConfirmListener implements View.OnClickListener {


    public final Context context;
    public final Dialog dialog;
    /**
     * A FileItem when kind is 0, otherwise a File; onClick casts it to match.
     */
    public final Object item;
    public final RecyclerView.Adapter adapter;
    public final int kind;

    /**
     * context must be the activity matching the kind (GetAllFilesListActivity for 0, RecentFiles
     * otherwise), or the casts in onClick throw.
     */
    public DeleteConfirmListener(Dialog dialog, Object item, FileAdapter adapter, Context context, int type) {
        this.kind = type;

        this.dialog = dialog;
        this.item = item;

        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                File file = (File) item;
                FileAdapter fileAdapter = (FileAdapter) adapter;

                dialog.dismiss();
                file.delete();

                // Removal uses File.equals, which compares paths, so an equal File in either list
                // is removed.
                fileAdapter.items.remove(file);
                ((RecentFiles) context).files.remove(file);

                try {
                    // Example: deleting the only item leaves size 0, so the empty view is shown;
                    // with two items one remains and the view stays hidden. An exception here is
                    // printed, and notifyDataSetChanged still runs.
                    if (fileAdapter.items.size() == 0) {
                        ((LinearLayoutCompat) ((RecentFiles) context).getBinding().emptyView).setVisibility(View.VISIBLE);
                    } else {
                        ((LinearLayoutCompat) ((RecentFiles) context).getBinding().emptyView).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fileAdapter.notifyDataSetChanged();
                break;
            }
            case 0:{
                FileItem fileModel =(FileItem) item ;
                FileAdapter fileAdapter = (FileAdapter) adapter;

                dialog.dismiss();
                // The path becomes a File only for the delete; both lists still hold the FileItem
                // object itself.
                File file = new File(fileModel.path);
                file.delete();

                fileAdapter.items.remove(fileModel);
                ((GetAllFilesListActivity) context).files.remove(fileModel);

                try {
                    if (fileAdapter.items.size() == 0) {
                        ((LinearLayoutCompat) ((GetAllFilesListActivity) context).getBinding().emptyView).setVisibility(View.VISIBLE);
                    } else {
                        ((LinearLayoutCompat) ((GetAllFilesListActivity) context).getBinding().emptyView).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fileAdapter.notifyDataSetChanged();

                break;
            }
        }
    }
}
