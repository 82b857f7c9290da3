/*
 * Plain holder of measured font values. maxBytesPerChar starts at 1, which keeps
 * ContentView.prepareRow on its single-byte table lookup while it stays 1.
 */
package render;

import android.graphics.Paint;

/**
 * Text metrics of the code area: the row height, the character width, the font height, the most
 * bytes one character of the charset takes, whether the font is monospaced, the baseline's
 * distance from the row bottom (subFontSpace) and the Paint that measures it all.
 */
public final class CodeAreaMetrics {
    public int rowHeight;
    public int characterWidth;
    public int fontHeight;
    public int maxBytesPerChar = 1;
    public boolean monospaceFont;
    public int subFontSpace;
    public Paint paint;
}
