// Stand-in for a Firebase Crashlytics analytics-event logger interface (minified).
package K3;

import android.os.Bundle;

public interface d_2 {
    void f(Bundle params);
}
