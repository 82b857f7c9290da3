// Stand-in for AdMob's internal flag registry (renamed): flagStore.get(flag) reads a flag, which is its default here.
package app.config;

import com.google.android.gms.internal.ads.a8;

public final class ConfigFlags {
    public static final ConfigFlags instance = new ConfigFlags();
    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public Object get(a8 flag) {
            return flag.j();
        }
    }
}
