// Stand-in for iText's PdfNumber (minified): a number read from its text.
package L4;

public class r0_2 extends t0_2 {
    public final double value;

    public r0_2(String text) {
        super(2);
        this.value = Double.parseDouble(text);
    }
}
