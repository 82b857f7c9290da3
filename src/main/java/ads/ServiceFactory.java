/*
 * Provider that builds one of two ads objects from its delegate, picked by type. Type 0 takes a
 * Context from the delegate, cast to Kg, and returns a new PreferenceCache. Any other type returns
 * an AdIdentity built from the delegate's h() result, cast to Io.
 */
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.Io;
import com.google.android.gms.internal.ads.Kg;
import com.google.android.gms.internal.ads.LJ;
import com.google.android.gms.internal.ads.PJ;
import com.google.android.gms.internal.ads.SJ;

import ads.identity.AdIdentity;

public final class ServiceFactory implements LJ {
    public final int type;
    public final SJ delegate;

    @Override
    public final Object h() {
        switch (this.type) {
            case 0:
                Context context = ((Kg)this.delegate).a();
                return new PreferenceCache(context);

            // Every non-zero type lands here; no type value raises an error.
            default:
                Io sender = (Io)this.delegate.h();
                return new AdIdentity(sender);
        }
    }

    public ServiceFactory(PJ delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }
}
