// Stand-in for an AdMob internal utility (renamed): parses a comma-separated list of preference file names.
package ads;

import java.util.HashMap;
import java.util.HashSet;

public final class ParamParser {
    public static HashMap parseParams(String names) {
        HashMap<String, HashSet<String>> map = new HashMap<>();
        if (names != null) {
            for (String name : names.split(",")) {
                if (!name.trim().isEmpty()) {
                    map.put(name.trim(), new HashSet<>());
                }
            }
        }
        return map;
    }
}
