/*
 * Resolves a URI in a fixed order. A file URI's path is returned unchecked, and any other
 * non-content scheme gives null. A content URI is tried through a document-id mapping or the
 * provider's data column, and any candidate path must pass canRead. Otherwise the bytes are copied
 * into the cache's picked folder, so a stale or inaccessible column value still ends in a usable
 * copy.
 */
package utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file: or content: URI into a file path. A content URI is resolved through its document id or the
 * provider's _data column; when neither gives a readable file, its bytes are copied to the app's cache and that copy's
 * path is returned. Null when nothing can be read.
 */
public final class UriPathResolver {
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // A limit of 2 keeps later colons in the second part: "primary:dir/a:b.pdf" gives
            // "primary" and "dir/a:b.pdf".
            String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
            if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && parts.length == 2
                    && "primary".equalsIgnoreCase(parts[0])) {
                // "primary:Download/x.pdf" becomes Download/x.pdf under the external storage
                // directory.
                path = new File(Environment.getExternalStorageDirectory(), parts[1]).getPath();
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority()) && parts.length == 2) {
                // The part after the colon is used as the _id in the external images collection.
                path = dataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{parts[1]});
            }
        } else {
            // Non-document content URIs ask their own provider for the data column.
            path = dataColumn(context, uri, null, null);
        }
        if (path != null && new File(path).canRead()) {
            return path;
        }
        // Reached when no path was found, when the path cannot be read, or for document providers
        // not matched above.
        return copyToCache(context, uri);
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // Providers without a _data column (FileProvider and the like) refuse the projection.
        }
        return null;
    }

    /**
     * The copy is named from the display name, then the last path segment, then a fixed name, so a
     * later pick with the same name overwrites the earlier copy.
     */
    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
            // Without a display name the last path segment is used.
        }
        if (name == null || name.isEmpty()) {
            // getName keeps only the text after the last slash, e.g. "primary:Download/a.pdf"
            // becomes "a.pdf".
            name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "picked_file";
        }
        File dir = new File(context.getCacheDir(), "picked");
        // The mkdirs result is ignored; if the folder cannot be made, opening the output stream
        // throws and the catch returns null.
        dir.mkdirs();
        File copy = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // openInputStream may return null; then no path is returned.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, and any non-positive count ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy removes the partial file, so only a completely written copy's path is
            // ever returned.
            copy.delete();
            return null;
        }
    }
}
