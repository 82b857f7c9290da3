/*
 * Mutable layout data reached through the renderer; CodeArea places the scroller at visibleBounds,
 * clips header and gutter painting to headerRect and gutterRect, and bounds the gutter rows by
 * maxRowsCeil.
 */
package app.viewer.blink;

import android.graphics.Rect;

/**
 * Sizes and rectangles of the code area parts: gutter (row positions) on the left, header (column
 * indexes) on top, the scrolled content in the rest.
 */
public final class LayoutRects {
    public final Rect bounds = new Rect();
    public int rightMargin;
    public int bottomMargin;
    public int gutterWidth;
    public int headerHeight;
    public int contentLeft;
    public int contentTop;
    public int contentWidth;
    public int contentHeight;
    public int innerWidth;
    public int innerHeight;
    public int maxColumns;
    public int maxRowsCeil;
    public int maxRowsFloor;
    public int columnRemainder;
    public int rowRemainder;
    public final Rect contentRect = new Rect();
    public final Rect visibleBounds = new Rect();
    public final Rect headerRect = new Rect();
    public final Rect gutterRect = new Rect();
    public final Rect innerRect = new Rect();
    public final Rect scrollRect = new Rect();

    /**
     * Turns position and size into edges; (10, 20, 100, 50) gives left 10, top 20, right 110,
     * bottom 70.
     */
    public static void setRect(Rect r, int x, int y, int width, int height) {
        r.set(x, y, x + width, y + height);
    }
}
