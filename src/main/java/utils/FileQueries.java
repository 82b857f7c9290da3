/*
 * Two ways to find documents: a MediaStore query by MIME type, and a recursive folder walk that
 * keeps .bin files. Both produce FileItem name and path pairs.
 */
package utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import models.FileItem;

/**
 * File queries for the document lists.
 */
public final class FileQueries {

    /**
     * Every file MediaStore knows with the given MIME type, newest first.
     */
    public static ArrayList<FileItem> filesOfType(Context context, String mimeType) {
        ArrayList<FileItem> found = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME};
        // The projection order fixes the column indexes read below: 0 is DATA (the path) and 1 is
        // DISPLAY_NAME. The MIME type is bound as a selection argument, and rows come
        // newest-modified first.
        Cursor cursor = context.getContentResolver().query(uri, projection,
                MediaStore.Files.FileColumns.MIME_TYPE + "=?", new String[]{mimeType},
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty list instead of an error.
        if (cursor == null) {
            return found;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a path are skipped. A missing display name falls back to the path's
                // last segment.
                if (path == null) {
                    continue;
                }
                String name = cursor.getString(1);
                found.add(new FileItem(name != null ? name : new File(path).getName(), path));
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return found;
    }

    /**
     * Walks the folder tree under rootDir and adds every .bin file to out.
     */
    public static void collectBinFiles(String rootDir, List out) {
        File[] entries = new File(rootDir).listFiles();
        // listFiles returns null for something that is not a directory or cannot be read, which
        // simply ends that branch.
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            if (entry.isDirectory()) {
                collectBinFiles(entry.getPath(), out);
            } else if (entry.getName().toLowerCase(Locale.ROOT).endsWith(".bin")) {
                out.add(new FileItem(entry.getName(), entry.getAbsolutePath()));
            }
        }
    }
}
