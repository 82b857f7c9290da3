// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver (minified).
package Y3;

import android.os.Bundle;

public interface a_2 {
    void g(String name, Bundle params);
}
