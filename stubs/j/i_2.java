// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (minified): sub-menu hover handler and the showing levels.
package j;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final Handler C = new Handler(Looper.getMainLooper());
    public final List<h_2> E = new ArrayList<>();
}
