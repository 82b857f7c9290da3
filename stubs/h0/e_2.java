// Stand-in for the minified androidx.fragment.app.strictmode.Violation.
package h0;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
