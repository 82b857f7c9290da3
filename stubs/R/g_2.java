// Stand-in for androidx.core InputContentInfoCompat's API 25 impl (minified): wraps the platform InputContentInfo.
package R;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class g_2 {
    public final InputContentInfo info;

    public g_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
