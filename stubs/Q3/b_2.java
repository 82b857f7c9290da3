// Stand-in for Firebase's AnalyticsConnectorImpl (minified): the analytics stand-in records nothing.
package Q3;

import android.os.Bundle;

public class b_2 implements a_2 {
    public void a(String origin, String name, Bundle params) {
    }
}
