/*
 * Holds the code area's colours as ARGB ints. The constructor and reinitialize set the same
 * defaults, so calling reinitialize undoes any changed colour.
 */
package paint;

import android.graphics.Color;

/** Colours of the code area. */
public final class PaintCache {
    public int textColor;
    public int backgroundColor;
    public int alternateBackgroundColor;
    public int selectionColor;
    public int selectionBackgroundColor;
    public int cursorColor;
    public int cursorNegativeColor;
    public int decorationLineColor;

    public PaintCache() {
        reinitialize();
    }

    public void reinitialize() {
        // ContentView reads textColor, alternateBackgroundColor and cursorColor when it paints.
        textColor = Color.BLACK;
        backgroundColor = Color.WHITE;
        alternateBackgroundColor = 0xFFEEF2F8;
        selectionColor = Color.WHITE;
        selectionBackgroundColor = 0xFF3F51B5;
        cursorColor = 0xFFD32F2F;
        cursorNegativeColor = Color.WHITE;
        decorationLineColor = Color.GRAY;
    }
}
