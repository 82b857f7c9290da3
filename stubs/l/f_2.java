// Stand-in for the minified androidx.core ResourcesCompat.FontCallback: g(typeface) = onFontRetrieved.
package l;

import android.graphics.Typeface;

public abstract class f_2 {
    public abstract void g(Typeface typeface);
}
