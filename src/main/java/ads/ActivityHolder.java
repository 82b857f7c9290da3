/*
 * Process-wide static slots with no locking or lifecycle handling; AdManager sets instance when an
 * interstitial opens and clears it when the ad closes.
 */
package ads;

import android.app.Activity;

import com.bin.fileopener.binviewer.stack.activites.MainActivity;

/**
 * Shared ad state: instance is the activity an app-level ad or the splash is shown over (null when none), and
 * waitingActivity is a MainActivity whose pending screen start waits for that to end.
 */
public final class ActivityHolder {
    public static Activity instance;
    public static MainActivity waitingActivity;
}
