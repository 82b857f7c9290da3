/*
 * Mutable scroll state. position and maxPosition are final, so setPosition copies values into the
 * existing object instead of replacing it. applyTo takes the area's scroll units and sets fixed
 * paddings.
 */
package model;

import org.exbin.bined.basic.HorizontalScrollUnit;
import org.exbin.bined.basic.VerticalScrollUnit;

import com.bin.fileopener.binviewer.stack.main_viewer.basic.CodeArea;

/**
 * Scroll state of the renderer. rangeMode 1 = scroll pixels map 1:1, 2 = scaled into the int range.
 */
public final class ScrollState {
    public HorizontalScrollUnit horizontalUnit = HorizontalScrollUnit.PIXEL;
    public VerticalScrollUnit verticalUnit = VerticalScrollUnit.PIXEL;
    public final Position position = new Position();
    public final Position maxPosition = new Position();
    public int rangeMode = 1;
    public int rightPadding;
    public int bottomPadding;
    public int verticalOffset;
    public int horizontalOffset;

    public void setPosition(Position p) {
        position.setFrom(p);
    }

    /** Takes the area's scroll units and the scroll bar sizes. */
    public void applyTo(CodeArea area) {
        verticalUnit = area.getVerticalScrollUnit();
        horizontalUnit = area.getHorizontalScrollUnit();
        // Both paddings are always 10, whatever the area. Only the scroll units come from the
        // area.
        rightPadding = 10;
        bottomPadding = 10;
    }
}
