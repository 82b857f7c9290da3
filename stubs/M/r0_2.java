// Stand-in for WindowInsetsCompat.BuilderImpl30 (minified).
package M;

public class r0_2 extends s0_2 {
    public r0_2(A0_2 insets) {
        super(insets);
    }
}
