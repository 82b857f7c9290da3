// Stand-in for Play Core's AppUpdateManager: no store to ask, so the update info always says "no update available".
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

import tasks.PendingTask;

public final class UpdateManager {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public final Context context;
    public final ArrayList<InstallListener> installListeners = new ArrayList<>();

    public UpdateManager(Context context) {
        this.context = context;
    }

    /** InstallStateUpdatedListener */
    public interface InstallListener {
        void onStateUpdate(int installStatus);
    }

    /** AppUpdateInfo */
    public static final class UpdateInfo {
        public final int updateAvailability;
        public final int availableVersionCode;

        public UpdateInfo(int updateAvailability, int availableVersionCode) {
            this.updateAvailability = updateAvailability;
            this.availableVersionCode = availableVersionCode;
        }

        /**
         * Ignores updateType and only reports whether an update exists, while Play Core checks
         * whether that flow type is allowed.
         */
        public boolean isUpdateTypeAllowed(int updateType) {
            return updateAvailability == UPDATE_AVAILABLE;
        }
    }

    public void addInstallListener(InstallListener listener) {
        installListeners.add(listener);
    }

    public void removeInstallListener(InstallListener listener) {
        installListeners.remove(listener);
    }

    public PendingTask requestUpdateInfo() {
        // availableVersionCode gets the installed version here, not the version offered by the
        // store as in Play Core.
        int versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception ignored) {
            // An unknown package reports version 0.
        }
        return PendingTask.completed(new UpdateInfo(UPDATE_NOT_AVAILABLE, versionCode));
    }

    /** Without a store there is no flow to start: returns false. */
    public boolean startUpdateFlowForResult(UpdateInfo info, int updateType, Activity activity, int requestCode) {
        return false;
    }
}
