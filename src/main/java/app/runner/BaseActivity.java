/*
 * Implements result launchers on top of onActivityResult. Registering appends a launcher whose
 * request code is FIRST_REQUEST_CODE plus its index in the list, so a returned code maps straight
 * back to that index. Launchers must be registered in the same order on every creation for a code
 * to reach the same launcher after the activity is recreated.
 */
package app.runner;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import contract.ResultContract;
import d.c_2;
import launchers.ResultLauncher;

/**
 * The base of the app's screens. It gives the activity-result API: each registered launcher gets its own request code,
 * and onActivityResult hands a result for that code to the launcher's callback.
 */
public class BaseActivity extends AppCompatActivity {
    private static final int FIRST_REQUEST_CODE = 0x1000;
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();

    public final ResultLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback<ActivityResult> callback) {
        ResultLauncher launcher = new ResultLauncher(this, FIRST_REQUEST_CODE + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    public final ResultLauncher registerLauncher(c_2 callback, ResultContract contract) {
        return registerForActivityResult(contract, callback::e);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes below 0x1000 or past the last launcher go to the superclass; with two launchers,
        // 0x1001 is delivered here and 0x1002 is not.
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < launchers.size()) {
            launchers.get(index).deliver(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
