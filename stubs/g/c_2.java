// Stand-in for an R8-merged class; kind 6 = InputContentInfoCompat's base impl (content URI, description, link URI).
package g;

import android.content.ClipDescription;
import android.net.Uri;

public class c_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public c_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
