// Stand-in for WindowInsetsCompat.BuilderImpl29 (minified).
package M;

public class q0_2 extends s0_2 {
    public q0_2(A0_2 insets) {
        super(insets);
    }
}
