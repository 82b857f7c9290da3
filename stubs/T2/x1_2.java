// Stand-in for a measurement internal event-logging interface (minified).
package T2;

import android.os.Bundle;

public interface x1_2 {
    void n0(String appId, String name, Bundle params);
}
