// Stand-in for iText's PdfObject (minified): x is the object type.
package L4;

public class t0_2 {
    public int x;

    public t0_2(int type) {
        this.x = type;
    }
}
