// Stand-in for an AdMob internal component (minified): builds an adapter for an ad format. The stand-in SDK has no adapters, so the built provider yields none.
package u2;

import com.google.android.gms.internal.ads.SJ;

public class b_2 {
    public Object y;
    public SJ J;

    public b_2 X3(Object context, Object config, String format, Object listener, Object extras) {
        b_2 built = new b_2();
        built.y = this.y;
        built.J = () -> null;
        return built;
    }
}
