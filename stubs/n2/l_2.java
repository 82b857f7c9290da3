// Stand-in for AdMob's internal overlay listener (minified): last value and state; events go to the ad's page, which the stand-in SDK never opens.
package n2;

import java.util.Map;

public class l_2 {
    public String x;
    public Object y;
    public boolean w;

    public void e(String event, Map params) {
        // No ad page is ever shown by the stand-in SDK, so no one receives the event.
    }
}
