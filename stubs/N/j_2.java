// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (minified): wraps the platform node info.
package N;

import android.view.accessibility.AccessibilityNodeInfo;

public class j_2 {
    public final AccessibilityNodeInfo info;

    public j_2(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
