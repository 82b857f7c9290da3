// Stand-in for UMP's ConsentRequestParameters: under-age tag, the AdMob app id and the debug settings.
package config;

import params.AdRequestParams;

public final class AdsInitConfig {
    public boolean restricted;
    public String appId;
    public AdRequestParams params;
}
