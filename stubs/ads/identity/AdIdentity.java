// Stand-in for an AdMob internal object built by its Dagger factory (renamed).
package ads.identity;

import com.google.android.gms.internal.ads.Io;

public final class AdIdentity {
    public final Io source;

    public AdIdentity(Io source) {
        this.source = source;
    }
}
