// Stand-in for AccessibilityNodeProviderCompat's API 26 provider (minified).
package N;

import app.net.CacheWriter;

/**
 * Lacks AndroidX's addExtraDataToAccessibilityNodeInfo forwarding.
 */
public class l_2 extends k_2 {
    public l_2(CacheWriter compat) {
        super(compat);
    }
}
