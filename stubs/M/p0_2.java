// Stand-in for WindowInsetsCompat.BuilderImpl20 (minified).
package M;

public class p0_2 extends s0_2 {
    public p0_2(A0_2 insets) {
        super(insets);
    }
}
