// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (minified).
package B1;

import android.content.res.AssetManager;

public interface a_2 {
    com.bumptech.glide.load.data.e_2 d(AssetManager assetManager, String assetPath);
}
