// Stand-in for AdMob's internal flag registry (minified): d.c.a(flag) reads a flag, which is its default here.
package l2;

import com.google.android.gms.internal.ads.a8;

public class p_2 {
    public static final p_2 d = new p_2();
    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(a8 flag) {
            return flag.j();
        }
    }
}
