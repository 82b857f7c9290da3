// Stand-in for androidx.activity.result.ActivityResultLauncher: starts its contract's intent for the request code it was
// registered under; the registering activity hands the result to the callback.
package launchers;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import contract.ResultContract;

public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final ActivityResultCallback<ActivityResult> callback;

    /**
     * The launcher starts the activity itself with startActivityForResult. The androidx launcher
     * instead passes its input to an ActivityResultRegistry, which keeps the request code and
     * routes the result.
     */
    public ResultLauncher(Activity activity, int requestCode, ResultContract contract, ActivityResultCallback<ActivityResult> callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** Throws ActivityNotFoundException when no app handles the intent. */
    public void launch(Intent input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** launch */
    public void w(Intent input) {
        launch(input);
    }

    public void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
