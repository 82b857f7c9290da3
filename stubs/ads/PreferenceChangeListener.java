// Stand-in for an AdMob internal SharedPreferences listener (renamed): one per tracked preference file.
package ads;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceCache cache;
    public final String name;

    public PreferenceChangeListener(PreferenceCache cache, String name) {
        this.cache = cache;
        this.name = name;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The stand-in ad SDK sends no signals, so a change is not forwarded anywhere.
    }
}
