// Stand-in for androidx.activity.result.ActivityResultRegistry: request codes, keys, live callbacks and parked results.
package app.task;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import result.CallbackEntry;

public class ResultRegistry {
    public final Map<Integer, String> keysByCode = new HashMap<>();
    public final Map<String, CallbackEntry> entries = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Map<String, Object> parsedResults = new HashMap<>();
    public final Map<String, Object> pendingResults = new HashMap<>();

    /** Hands the result data to the live callback of the launched key, or parks it; false when the code is unknown. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = entries.get(key);
        if (entry != null && entry.callback != null && launchedKeys.remove(key)) {
            // Hands over the raw Intent and drops resultCode, also when parking it, while the
            // library passes resultCode and data through the contract's parseResult first.
            entry.callback.onResult(data);
        } else {
            parsedResults.remove(key);
            pendingResults.put(key, data);
        }
        return true;
    }
}
