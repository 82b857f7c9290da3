// Stand-in for Glide's ResourceLoader (minified): resource ids resolved through an inner loader.
package B1;

import android.content.res.Resources;

public class m_2 implements y_2 {
    public final Resources resources;
    public final y_2 uriLoader;

    public m_2(Resources resources, y_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
