/*
 * One Rect allocated with the object and reused; the field is final, so it is never replaced.
 */
package highlighting;

import android.graphics.Rect;

/** Cached cursor rectangle. */
public final class Highlight {
    public final Rect cursorRect = new Rect();
}
