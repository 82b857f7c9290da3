// Stand-in for the measurement internal log (minified): one K_2 per level and origin.
package T2;

import android.util.Log;

public class J_2 {
    public final K_2 C = new K_2(Log.ERROR);
    public final K_2 D = new K_2(Log.ERROR);
    public final K_2 E = new K_2(Log.ERROR);
    public final K_2 F = new K_2(Log.WARN);
    public final K_2 G = new K_2(Log.WARN);
    public final K_2 H = new K_2(Log.WARN);
    public final K_2 I = new K_2(Log.VERBOSE);
    public final K_2 J = new K_2(Log.ERROR);
    public final K_2 K = new K_2(Log.INFO);
}
