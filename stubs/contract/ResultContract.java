// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult: the intent is started as
// given and the result comes back as an ActivityResult (d.b_2).
package contract;

import android.content.Context;
import android.content.Intent;

import d.b_2;

public class ResultContract {
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    public b_2 parseResult(int resultCode, Intent intent) {
        return new b_2(resultCode, intent);
    }
}
