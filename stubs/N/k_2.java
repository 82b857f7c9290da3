// Stand-in for AccessibilityNodeProviderCompat's platform provider (minified): hands node lookups and actions to the compat provider.
package N;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.net.CacheWriter;

/**
 * Lacks findAccessibilityNodeInfosByText forwarding, which AndroidX's provider passes to the
 * compat provider.
 */
public class k_2 extends AccessibilityNodeProvider {
    public final CacheWriter compat;

    public k_2(CacheWriter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        j_2 node = compat.findSection(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        j_2 node = compat.findSecondary(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.handleCommand(virtualViewId, action, arguments);
    }
}
