// Stand-in for iText's RandomAccessFileOrArray (minified): reads bytes from an array, with one pushed-back byte.
package L4;

public class K0_2 {
    public final byte[] data;
    /**
     * Unlike iText's getFilePointer, ignores a pushed-back byte.
     */
    public int position;
    public int back = -1;

    public K0_2(byte[] data) {
        this.data = data;
    }

    public int g() {
        if (back >= 0) {
            int b = back;
            back = -1;
            return b;
        }
        return position < data.length ? data[position++] & 0xff : -1;
    }

    public void pushBack(int b) {
        back = b & 0xff;
    }
}
