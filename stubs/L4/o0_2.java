// Stand-in for iText's PdfLiteral (minified): a literal with the given type.
package L4;

public class o0_2 extends t0_2 {
    public final String text;

    public o0_2(int type, String text) {
        super(type);
        this.text = text;
    }
}
