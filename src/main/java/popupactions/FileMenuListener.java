/*
 * Reacts to the file row's popup menu. Only the delete item is handled, by showing a confirm
 * dialog that names the file; the deletion itself runs in DeleteConfirmListener, wired to the
 * dialog's positive button. The item is cast by kind, so kind 1 must carry a FileItem and any
 * other kind a File.
 */
package popupactions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.bin.fileopener.binviewer.stack.R;

import java.io.File;

import adapters.DeleteConfirmListener;
import adapters.FileAdapter;
import models.FileItem;

/**
 * Handles the file row menu (R.menu.file_menu). Kind 1 carries a FileItem of the all-files list;
 * kind 2 a File of Recent files. Delete asks first; its confirm button runs DeleteConfirmListener.
 */
public final class FileMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FileAdapter adapter;
    public final int kind;
    public final Object item;

    public FileMenuListener(FileAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.delete_file) {
            // Returning false leaves every other menu item unconsumed.
            return false;
        }
        // An object of the wrong type for the kind throws ClassCastException here.
        String name = kind == 1 ? ((FileItem) item).name : ((File) item).getName();
        AlertDialog dialog = new AlertDialog.Builder(adapter.context)
                .setTitle(R.string.delete_file_title)
                .setMessage(adapter.context.getString(R.string.delete_file_message, name))
                .setNegativeButton(R.string.delete_file_cancel, null)
                .setPositiveButton(R.string.delete, null)
                .create();
        dialog.show();
        // Set after show(): the button then runs the listener instead of only closing the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new DeleteConfirmListener(dialog, item, adapter, adapter.context, kind == 1 ? 0 : 1));
        return true;
    }
}
