// Stand-in for iText's PdfName (minified).
package L4;

public class p0_2 extends t0_2 {
    public final String name;

    /**
     * Ignores lengthCheck, unlike iText's 127-character limit.
     */
    public p0_2(String name, boolean lengthCheck) {
        super(4);
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && ((p0_2) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
