// Stand-in for the minified Glide ApplicationVersionSignature: the per-package signature cache.
package N1;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class b_2 {
    public static final ConcurrentMap<String, v1.i_2> a = new ConcurrentHashMap<>();
}
