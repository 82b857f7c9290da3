// Stand-in for androidx.appcompat.app.AppCompatActivity: the platform Activity, its action bar as the support one.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
