/*
 * Turns a finger lift on the content into a caret position, using the renderer's character width,
 * row height and view state. Only ACTION_UP outside a drag is handled, and every handler returns
 * false, so scrolling and other listeners still get the event.
 */
package app.viewer.blink;

import org.exbin.bined.basic.BasicCodeAreaSection;
import org.exbin.bined.basic.CodeAreaViewMode;

import android.view.MotionEvent;
import android.view.View;

import com.bin.fileopener.binviewer.stack.main_viewer.basic.CodeArea;

import editor.CaretPosition;
import model.ViewState;

/** Touches on the content: a tap moves the caret to the tapped digit or preview character. */
public final class TouchHandler implements View.OnTouchListener, View.OnLongClickListener, View.OnContextClickListener {
    public final CodeArea area;
    public final ScrollContainer scroller;

    public TouchHandler(CodeArea area, ScrollContainer scroller) {
        this.area = area;
        this.scroller = scroller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        CodeRenderer renderer = (CodeRenderer) area.renderListener;
        int charWidth = renderer.metrics.characterWidth;
        int rowHeight = renderer.metrics.rowHeight;
        // Zero width or height means the metrics are not ready, and dividing by them would throw.
        if (event.getActionMasked() != MotionEvent.ACTION_UP || charWidth == 0 || rowHeight == 0 || scroller.isBeingDragged) {
            return false;
        }
        ViewState state = renderer.dataState;
        // One extra column per byte for the separating space; with 2 digits per byte, each byte
        // spans 3 columns.
        int charsPerByte = state.codeType.getMaxDigitsForByte() + 1;
        int column = (int) event.getX() / charWidth;
        long row = (long) event.getY() / rowHeight;
        int dualOffset = renderer.scrollRange.dualOffset;
        CaretPosition caret = new CaretPosition();
        int inRow;
        if (state.viewMode == CodeAreaViewMode.TEXT_PREVIEW || (state.viewMode == CodeAreaViewMode.DUAL && column >= dualOffset)) {
            inRow = column - dualOffset;
            caret.style = BasicCodeAreaSection.TEXT_PREVIEW;
        } else {
            inRow = column / charsPerByte;
            // Digit within the byte, where a tap on the trailing space counts as the last digit;
            // with 3 columns, column 7 gives byte 2, digit 1, and column 8 also gives byte 2,
            // digit 1.
            caret.modified = Math.min(column % charsPerByte, charsPerByte - 2);
            caret.style = BasicCodeAreaSection.CODE_MATRIX;
        }
        // Clamped to the row, so taps beyond either end land on the first or last byte.
        inRow = Math.max(0, Math.min(inRow, state.bytesPerRow - 1));
        caret.position = Math.min(row * state.bytesPerRow + inRow, area.getDataSize());
        area.caret.updateCaretState(caret);
        area.redraw();
        return false;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    @Override
    public boolean onContextClick(View view) {
        return false;
    }
}
