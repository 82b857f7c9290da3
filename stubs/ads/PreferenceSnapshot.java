// Stand-in for an AdMob internal preference snapshot (renamed): the tracked files and their keys.
package ads;

import java.util.HashMap;

public final class PreferenceSnapshot {
    public final HashMap tracked;

    public PreferenceSnapshot(HashMap tracked) {
        this.tracked = tracked;
    }
}
