/*
 * Maps a file name or bare extension to a MIME type through Android's MimeTypeMap, and to a
 * drawable for list rows. Both go through the private extension helper. Generic null checks that
 * throw NullPointerException with a message sit alongside.
 */
package utils;

import android.webkit.MimeTypeMap;

import com.bin.fileopener.binviewer.stack.R;

import java.util.Locale;

/**
 * MIME type and row icon of a file, both found from its extension.
 */
public final class MimeTypes {

    /**
     * The MIME type for a file name, or "application/octet-stream" when it is unknown.
     */
    public static String getMimeType(String fileName) {
        // A null name looks up the empty extension, and unknown extensions come back null from
        // MimeTypeMap, so both fall to the octet-stream default.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(fileName));
        return mimeType != null ? mimeType : "application/octet-stream";
    }

    /**
     * The row icon for an extension ("pdf") or a whole file name ("report.pdf").
     */
    public static int mimeIconImage(String extensionOrName) {
        // A bare extension works because text without a dot is kept whole: "pdf" and "Report.PDF"
        // both give "pdf". A name ending in a dot gives "" and takes the default icon.
        switch (extension(extensionOrName)) {
            case "pdf":
                return R.drawable.ic_file_pdf;
            case "doc":
            case "docx":
            case "rtf":
                return R.drawable.ic_file_doc;
            case "ppt":
            case "pptx":
                return R.drawable.ic_file_ppt;
            case "xls":
            case "xlsx":
                return R.drawable.ic_file_xls;
            case "txt":
                return R.drawable.ic_file_txt;
            case "xml":
            case "html":
            case "htm":
                return R.drawable.ic_file_code;
            case "csv":
                return R.drawable.ic_file_csv;
            case "bin":
                return R.drawable.ic_file_bin;
            default:
                return R.drawable.ic_file_other;
        }
    }

    /** Text after the last dot, lower case; the whole text when it has no dot; "" for null. */
    private static String extension(String name) {
        if (name == null) {
            return "";
        }
        // lastIndexOf returns -1 when there is no dot, so substring(0) keeps the whole text;
        // Locale.ROOT keeps lower-casing the same whatever the device locale.
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    /** Throws with message when value is null (a load needs a context). */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Returns its argument, so it can wrap an expression inline.
     */
    public static <T> T requireNonNull(T value) {
        return checkNotNull(value, "Argument must not be null");
    }
}
