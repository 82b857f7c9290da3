// Stand-in for Glide's AssetUriLoader (minified).
package B1;

import android.content.res.AssetManager;

/**
 * Stores its two arguments only, without the handles or buildLoadData methods of Glide's
 * AssetUriLoader.
 */
public class b_2 implements y_2 {
    public final AssetManager assetManager;
    public final a_2 factory;

    public b_2(AssetManager assetManager, a_2 factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
