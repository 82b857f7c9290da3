// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (minified).
package B1;

import android.net.Uri;

public interface H_2 {
    com.bumptech.glide.load.data.e_2 d(Uri uri);
}
