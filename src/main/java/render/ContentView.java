/*
 * Custom view that draws one frame from the CodeRenderer's shared state. onDraw walks the visible
 * rows and calls prepareRow for each, which turns the row's bytes into one line of chars (code
 * digits, then preview text). The visible column range of that line goes to the renderer's
 * drawChars. Odd rows get a stripe and the caret gets an outline box. All drawing is in content
 * coordinates, with no scroll offset applied here, and needsInvalidate is cleared after each draw.
 */
package render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.bin.fileopener.binviewer.stack.main_viewer.basic.CodeArea;

import java.nio.charset.Charset;
import java.util.Arrays;

import app.viewer.blink.CodeRenderer;
import app.viewer.blink.CursorBlinker;
import app.viewer.blink.ScrollRange;

import org.exbin.bined.CodeCharactersCase;
import org.exbin.bined.basic.BasicCodeAreaSection;
import org.exbin.bined.basic.CodeAreaViewMode;

import editor.Constants;
import model.ViewState;
import paint.PaintCache;

/**
 * The scrolled data view: paints the byte rows (code digits, then the text preview) and the caret,
 * in content coordinates (row r at y = r * row height).
 */
public final class ContentView extends View {
    public final CodeRenderer renderer;
    public final Paint fillPaint = new Paint();
    public final Paint caretPaint = new Paint();

    public ContentView(CodeRenderer renderer, Context context) {
        super(context);
        this.renderer = renderer;
        caretPaint.setStyle(Paint.Style.STROKE);
        caretPaint.setStrokeWidth(2);
    }

    /**
     * Writes the row's characters to renderer.buffers.rowChars: each byte's digits in the current
     * code type at byte * (columns + 1), one space between bytes, then the preview characters from
     * the preview column on. Returns the number of bytes in the row.
     */
    public int prepareRow(long row) {
        CodeRenderer r = renderer;
        ViewState state = r.dataState;
        CodeArea area = r.area;
        char[] rowChars = r.buffers.rowChars;
        byte[] bytes = r.buffers.bytes;
        int columns = state.codeType.getMaxDigitsForByte();
        int base = state.codeType.getBase();
        char[] digits = r.codeCharsCase == CodeCharactersCase.LOWER ? Constants.lowerChars : Constants.chars;
        long rowStart = row * state.bytesPerRow;
        // Clamped to the byte buffer and to what is left of the data, and never negative. With 40
        // bytes and 16 per row, row 2 gets 8 and row 3 gets 0, copying nothing.
        int length = (int) Math.max(0, Math.min(bytes.length, area.getDataSize() - rowStart));
        if (length > 0) {
            area.content.copyToArray(rowStart, bytes, 0, length);
        }
        int bytesInRow = Math.min(state.bytesPerRow, length);
        // Clearing first stops characters of the previously prepared row from surviving in a
        // shorter row.
        Arrays.fill(rowChars, ' ');
        if (state.viewMode != CodeAreaViewMode.TEXT_PREVIEW) {
            for (int k = 0; k < bytesInRow; k++) {
                int value = bytes[k] & 0xFF;
                // Digits are written right to left. In hexadecimal, byte 0xAB (171) gives 171 % 16
                // = 11, 'B', at column 1, then 10, 'A', at column 0; byte k starts at column k *
                // 3.
                for (int i = columns - 1; i >= 0; i--) {
                    rowChars[k * (columns + 1) + i] = digits[value % base];
                    value /= base;
                }
            }
        }
        if (state.viewMode != CodeAreaViewMode.CODE_MATRIX) {
            Charset charset = area.getCharset();
            int maxBytes = r.metrics.maxBytesPerChar;
            // Only the single-byte path reads charTable, so setCharset is called when the area's
            // charset differs from pendingCharset.
            if (maxBytes == 1 && r.pendingCharset != charset) {
                r.setCharset(charset);
            }
            int dualOffset = r.scrollRange.dualOffset;
            for (int k = 0; k < bytesInRow; k++) {
                char c = maxBytes == 1 ? r.charTable[bytes[k] & 0xFF]
                        : new String(bytes, k, Math.min(maxBytes, length - k), charset).charAt(0);
                rowChars[dualOffset + k] = Character.isISOControl(c) ? '.' : c;
            }
        }
        return bytesInRow;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CodeRenderer r = renderer;
        CodeAreaMetrics metrics = r.metrics;
        int rowHeight = metrics.rowHeight;
        int charWidth = metrics.characterWidth;
        // Until buffers, paint and measured metrics exist there is nothing to draw with, so the
        // frame is skipped.
        if (r.buffers == null || r.textPaint == null || rowHeight == 0 || charWidth == 0) {
            return;
        }
        ViewState state = r.dataState;
        ScrollRange range = r.scrollRange;
        PaintCache colors = r.paintCache;
        long dataSize = r.area.getDataSize();
        long firstRow = r.scrollState.position.row;
        // One row beyond maxRowsCeil, so a partly scrolled row at the bottom is still drawn.
        int rows = r.layoutRects.maxRowsCeil + 1;
        int first = Math.max(range.firstRow, 0);
        // Only the visible character columns are drawn: first is clamped to 0 and the end to
        // totalRows, the row's character count.
        int count = Math.min(range.lastRow, state.totalRows) - first;

        fillPaint.setColor(colors.alternateBackgroundColor);
        // The <= test keeps the row that starts exactly at the data end. With 32 bytes and 16 per
        // row, rows 0 to 2 are walked, and row 2 is empty.
        for (long row = firstRow; row < firstRow + rows && row * state.bytesPerRow <= dataSize; row++) {
            if ((row & 1) == 1) {
                canvas.drawRect(0, row * rowHeight, getWidth(), (row + 1) * rowHeight, fillPaint);
            }
        }
        r.textPaint.setColor(colors.textColor);
        for (long row = firstRow; row < firstRow + rows && row * state.bytesPerRow <= dataSize; row++) {
            prepareRow(row);
            if (count > 0) {
                r.drawChars(canvas, r.buffers.rowChars, first, count, charWidth, first * charWidth,
                        (int) (row * rowHeight) + rowHeight - metrics.subFontSpace);
            }
        }

        CursorBlinker caret = r.area.caret;
        // The bytesPerRow test also keeps the division below from dividing by zero.
        if (caret != null && caret.cursorVisible && state.bytesPerRow > 0) {
            long position = caret.caretState.position;
            long row = position / state.bytesPerRow;
            int inRow = (int) (position % state.bytesPerRow);
            // The caret uses the preview column when it is in the text section of a view that
            // shows the preview, or when the view is preview only; otherwise it uses the digit
            // column. Position 35 with 16 per row is row 2, byte 3, and in hexadecimal with
            // modified 1 that is column 3 * 3 + 1 = 10.
            int column = (caret.getStyle() == BasicCodeAreaSection.TEXT_PREVIEW && state.viewMode != CodeAreaViewMode.CODE_MATRIX)
                    || state.viewMode == CodeAreaViewMode.TEXT_PREVIEW
                    ? range.dualOffset + inRow
                    : inRow * (state.codeType.getMaxDigitsForByte() + 1) + caret.caretState.modified;
            caretPaint.setColor(colors.cursorColor);
            canvas.drawRect(column * charWidth, row * rowHeight, (column + 1) * charWidth, (row + 1) * rowHeight, caretPaint);
        }
        r.needsInvalidate = false;
    }
}
