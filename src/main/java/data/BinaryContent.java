/*
 * Keeps a byte array that can be refilled from a stream, measured, and copied out in ranges.
 */
package data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Binary data held in a byte array. */
public class BinaryContent {
    public byte[] data;

    public BinaryContent(byte[] data) {
        // A null argument becomes an empty array, so a fresh object never holds null. A given
        // array is kept as is, not copied.
        this.data = data == null ? new byte[0] : data;
    }

    /** Replaces the content by the stream's bytes up to its end; the stream is not closed. */
    public void loadFromStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Reads 8192-byte chunks until read returns -1, so the whole stream ends up in memory
        // before data is replaced.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        data = out.toByteArray();
    }

    public long getDataSize() {
        return data.length;
    }

    public void copyToArray(long start, byte[] target, int offset, int length) {
        // start is cast to int, so it must stay below 2^31, and the range must lie inside data or
        // arraycopy throws.
        System.arraycopy(data, (int) start, target, offset, length);
    }
}
