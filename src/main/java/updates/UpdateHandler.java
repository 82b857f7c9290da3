/*
 * Success callback of the update-info request. It starts an immediate update only when an update
 * is available and the immediate type is allowed; otherwise it logs that none is available.
 */
package updates;

import android.util.Log;

import ads.AdManager;
import appupdate.UpdateManager;
import tasks.PendingTask;

/**
 * Gets the update info asked for on home: when an update is available, starts the immediate update flow.
 */
public final class UpdateHandler implements PendingTask.OnSuccess {
    /**
     * Used both in the allowed-type check and as the flow type, so the two always agree.
     */
    public static final int IMMEDIATE = 1;
    /**
     * Request code handed to startUpdateFlowForResult together with the manager's activity.
     */
    public static final int REQUEST_CODE = 500;
    public final int kind;
    public final AdManager manager;

    public UpdateHandler(int kind, AdManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result) {
        UpdateManager.UpdateInfo info = (UpdateManager.UpdateInfo) result;
        if (info.updateAvailability == UpdateManager.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(IMMEDIATE)) {
            manager.mAppUpdateManager.startUpdateFlowForResult(info, IMMEDIATE, manager.activity, REQUEST_CODE);
        } else {
            Log.i("UpdateHandler", "no update available");
        }
    }
}
