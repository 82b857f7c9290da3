// Stand-in for iText's PdfString (minified): the text, its encoding and the hex-writing flag (A).
package L4;

public class D0_2 extends t0_2 {
    public final String value;
    public final Object encoding;
    public boolean A;

    public D0_2(String value, Object encoding) {
        super(3);
        this.value = value;
        this.encoding = encoding;
    }
}
