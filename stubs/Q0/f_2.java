// Stand-in for a minified library builder: its entries map (x).
package Q0;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map x = new HashMap();
}
