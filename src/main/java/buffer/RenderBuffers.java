/*
 * Reused scratch arrays; CodeArea overwrites chars and offsetChars in place each frame before
 * drawing them.
 */
package buffer;

/**
 * Characters of the row being painted: chars = header, bytes = the row's data, offsetChars = the
 * row position, rowChars = code digits and preview of one row.
 */
public final class RenderBuffers {
    public char[] chars;
    public byte[] bytes;
    public char[] offsetChars;
    public char[] rowChars;
}
