// Stand-in for androidx.fragment.app.FragmentManager (minified): launched-fragment queue, fragment store, menu preparation.
package g0;

import java.util.ArrayDeque;

public class J_2 {
    public final ArrayDeque C = new ArrayDeque();
    public final N0.h_2 c = new N0.h_2();

    public void s() {
        // The stand-in manager holds no fragments, so there is no options menu to prepare.
    }
}
