/*
 * Immutable pair of typeface and text size describing the code area's font.
 */
package render;

import android.graphics.Typeface;

/** Font of the code area. */
public final class CodeFont {
    public final Typeface typeface;
    public final float size;

    public CodeFont(Typeface typeface, float size) {
        this.typeface = typeface;
        this.size = size;
    }
}
