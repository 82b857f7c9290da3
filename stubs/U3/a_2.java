// Stand-in for the minified Firebase CustomThreadFactory: c = thread priority, d = StrictMode policy.
package U3;

import android.os.StrictMode;

public final class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
