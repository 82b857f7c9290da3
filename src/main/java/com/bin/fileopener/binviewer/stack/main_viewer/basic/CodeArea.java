/*
 * A ViewGroup that owns a CodeRenderer and a blinking caret, paints header and gutter itself and
 * lays out the renderer's scroller as its one child for the content. Setters store state and then
 * relayout or redraw; setContentData also tells scroll listeners, so caret and layout follow the
 * data. onDraw refreshes font, paint cache and layout when the renderer's flags ask, then paints
 * background, column indexes, row positions and two dividers.
 */
package com.bin.fileopener.binviewer.stack.main_viewer.basic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import render.CodeAreaMetrics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.viewer.blink.CodeRenderer;
import app.viewer.blink.CursorBlinker;
import app.viewer.blink.LayoutRects;
import app.viewer.blink.ScrollListener;
import app.viewer.blink.ScrollRange;

import org.exbin.bined.CodeCharactersCase;
import org.exbin.bined.CodeType;
import org.exbin.bined.RowWrappingMode;
import org.exbin.bined.basic.BasicCodeAreaSection;
import org.exbin.bined.basic.CodeAreaViewMode;
import org.exbin.bined.basic.HorizontalScrollUnit;
import org.exbin.bined.basic.VerticalScrollUnit;

import data.BinaryContent;
import editor.Constants;
import model.Position;
import render.CodeFont;
import render.RenderListener;
import tasks.MainThreadTask;

/**
 * Binary viewer component: a gutter of row positions (hexadecimal) on the left, a header of
 * column indexes on top and the scrolled rows of byte codes and text preview in the rest.
 */
public class CodeArea extends ViewGroup {
    public final List<ScrollListener> scrollListeners = new ArrayList<>();
    /**
     * Holds the renderer built in the constructor; getRenderer casts it back, so assigning any
     * other RenderListener here makes every renderer call in this class throw.
     */
    public RenderListener renderListener;
    public CursorBlinker caret;
    /**
     * Never null: the default and setContentData both use BinaryContent(null) in place of null.
     */
    public BinaryContent content = new BinaryContent(null);
    public Charset charset = StandardCharsets.UTF_8;
    public CodeFont codeFont;
    public CodeType codeType = CodeType.HEXADECIMAL;
    public CodeAreaViewMode viewMode = CodeAreaViewMode.DUAL;
    public CodeCharactersCase codeCharactersCase = CodeCharactersCase.UPPER;
    public RowWrappingMode rowWrapping = RowWrappingMode.NO_WRAPPING;
    public int maxBytesPerRow = 16;
    public int wrappingBytesGroupSize;
    public int minRowPositionLength;
    public int maxRowPositionLength;
    public VerticalScrollUnit verticalScrollUnit = VerticalScrollUnit.PIXEL;
    public HorizontalScrollUnit horizontalScrollUnit = HorizontalScrollUnit.PIXEL;
    /**
     * Final and changed in place by setScrollPosition, so callers holding this object see each new
     * value.
     */
    public final Position scrollPosition = new Position();
    public final Paint linePaint = new Paint();

    public CodeArea(Context context) {
        this(context, null);
    }

    public CodeArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        CodeRenderer renderer = new CodeRenderer(this);
        renderListener = renderer;
        caret = new CursorBlinker(new MainThreadTask(0, this));
        caret.caretState.style = BasicCodeAreaSection.CODE_MATRIX;
        renderer.attach();
    }

    public final CodeRenderer getRenderer() {
        return (CodeRenderer) renderListener;
    }

    public Charset getCharset() {
        return charset;
    }

    public CodeFont getCodeFont() {
        // Made lazily on first request as monospace at size 30; equal widths let drawing and tap
        // handling treat every column as one characterWidth.
        if (codeFont == null) {
            codeFont = new CodeFont(Typeface.MONOSPACE, 30f);
        }
        return codeFont;
    }

    public BinaryContent getContentData() {
        return content;
    }

    public long getDataSize() {
        return content.getDataSize();
    }

    public CodeAreaViewMode getViewMode() {
        return viewMode;
    }

    public CodeType getCodeType() {
        return codeType;
    }

    public RowWrappingMode getRowWrapping() {
        return rowWrapping;
    }

    public int getMaxBytesPerRow() {
        return maxBytesPerRow;
    }

    public int getWrappingBytesGroupSize() {
        return wrappingBytesGroupSize;
    }

    public CodeCharactersCase getCodeCharactersCase() {
        return codeCharactersCase;
    }

    public int getMinRowPositionLength() {
        return minRowPositionLength;
    }

    public int getMaxRowPositionLength() {
        return maxRowPositionLength;
    }

    public VerticalScrollUnit getVerticalScrollUnit() {
        return verticalScrollUnit;
    }

    public HorizontalScrollUnit getHorizontalScrollUnit() {
        return horizontalScrollUnit;
    }

    public Position getScrollPosition() {
        return scrollPosition;
    }

    /** Takes a copy of the position; when it differs, the visible range is recomputed and repainted. */
    public void setScrollPosition(Position position) {
        if (!scrollPosition.equals(position)) {
            // Copies the fields, so the caller can keep changing its own object without moving the
            // view.
            scrollPosition.setFrom(position);
            getRenderer().updateScrollPosition();
            redraw();
        }
    }

    public void setCodeType(CodeType codeType) {
        // Relayout before redraw, so the next frame uses the column widths of the new code type.
        this.codeType = codeType;
        relayout();
        redraw();
    }

    public void setContentData(BinaryContent data) {
        content = data == null ? new BinaryContent(null) : data;
        for (ScrollListener listener : scrollListeners) {
            listener.dataChanged();
        }
        redraw();
    }

    /** Repaints the area and its content; may be called from any thread. */
    public void redraw() {
        // postInvalidate, unlike invalidate, may be called off the UI thread; the content view is
        // a separate view and needs its own call.
        postInvalidate();
        getRenderer().content.postInvalidate();
    }

    /** Recomputes the layout and keeps the scroll inside the new content size. */
    public final void relayout() {
        CodeRenderer renderer = getRenderer();
        renderer.computeLayout();
        // Runs after computeLayout so the scroll is checked against the new sizes.
        renderer.scroller.scrollTo(renderer.scroller.getScrollX(), renderer.scroller.getScrollY());
    }

    /** Writes the column indexes (2 hexadecimal digits above each byte's digits) to buffers.chars. */
    public int prepareHeader() {
        CodeRenderer renderer = getRenderer();
        char[] chars = renderer.buffers.chars;
        char[] digits = codeCharactersCase == CodeCharactersCase.LOWER ? Constants.lowerChars : Constants.chars;
        int charsPerByte = renderer.dataState.codeType.getMaxDigitsForByte() + 1;
        Arrays.fill(chars, ' ');
        // Two digits at the start of each byte's columns, stopping when the second digit would
        // leave the buffer; with 3 characters per byte, column 17 writes "11" at positions 51 and
        // 52.
        for (int k = 0; k * charsPerByte + 1 < chars.length; k++) {
            chars[k * charsPerByte] = digits[(k >> 4) & 15];
            chars[k * charsPerByte + 1] = digits[k & 15];
        }
        return chars.length;
    }

    /** Writes the row's start position in hexadecimal, zero-padded, to buffers.offsetChars. */
    public void prepareOffset(long row) {
        CodeRenderer renderer = getRenderer();
        char[] chars = renderer.buffers.offsetChars;
        char[] digits = codeCharactersCase == CodeCharactersCase.LOWER ? Constants.lowerChars : Constants.chars;
        // Row times bytes per row is the byte position; row 3 at 16 per row is 48, written as
        // 00000030 in an 8-character buffer.
        long value = row * renderer.dataState.bytesPerRow;
        // Filled from the right one nibble at a time; the unsigned shift gives leading zeros, and
        // digits beyond the buffer width are not written.
        for (int i = chars.length - 1; i >= 0; i--) {
            chars[i] = digits[(int) (value & 15)];
            value >>>= 4;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers, then sizes the scroller exactly to visibleBounds,
        // which must be computed by then.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        Rect bounds = getRenderer().layoutRects.visibleBounds;
        getRenderer().scroller.measure(MeasureSpec.makeMeasureSpec(bounds.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bounds.height(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Rect bounds = getRenderer().layoutRects.visibleBounds;
        getRenderer().scroller.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        getRenderer().invalidateAll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarted on each attach and cancelled on detach, so a detached area keeps no blink
        // timer running.
        caret.restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        caret.timer.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CodeRenderer renderer = getRenderer();
        // Refreshed on the first frame, when the font is missing or when a reset was asked for;
        // the flag is cleared here.
        if (!renderer.initialized || renderer.codeFont == null || renderer.needsReset) {
            renderer.refreshFont();
            renderer.needsReset = false;
            renderer.textPaint.setAntiAlias(true);
        }
        if (renderer.needsScrollReset) {
            renderer.paintCache.reinitialize();
            renderer.needsScrollReset = false;
        }
        // Without buffers the frame is skipped, background included.
        if (renderer.buffers == null) {
            return;
        }
        if (renderer.needsLayout) {
            relayout();
        }
        // advance a running fling now, so header and gutter follow the content in this frame
        renderer.scroller.computeScroll();
        LayoutRects rects = renderer.layoutRects;
        ScrollRange range = renderer.scrollRange;
        CodeAreaMetrics metrics = renderer.metrics;
        Position position = renderer.scrollState.position;
        canvas.drawColor(renderer.paintCache.backgroundColor);
        renderer.textPaint.setColor(renderer.paintCache.textColor);

        canvas.save();
        canvas.clipRect(rects.headerRect);
        prepareHeader();
        int first = Math.max(range.firstRow, 0);
        int end = Math.min(range.lastRow, range.bufferSize);
        if (end > first) {
            // X of column first: contentLeft minus the horizontal scroll plus first columns; with
            // 10-pixel characters, contentLeft 80, a scroll of 4 columns and 3 pixels, and first
            // 4, this gives 80 - 43 + 40 = 77.
            int x = rects.contentLeft - (position.column * metrics.characterWidth + position.columnPixels) + first * metrics.characterWidth;
            renderer.drawChars(canvas, renderer.buffers.chars, first, end - first, metrics.characterWidth, x, metrics.rowHeight - metrics.subFontSpace);
        }
        canvas.restore();

        canvas.save();
        canvas.clipRect(rects.gutterRect);
        long dataSize = getDataSize();
        for (int i = 0; i <= rects.maxRowsCeil; i++) {
            long row = position.row + i;
            // Stops once a row starts past the data; a row starting exactly at the size is still
            // drawn, so 32 bytes at 16 per row show rows 0, 1 and 2.
            if (row * renderer.dataState.bytesPerRow > dataSize) {
                break;
            }
            prepareOffset(row);
            // Rows start below the header and shift up by the sub-row scroll; with header 40, row
            // height 30, subFontSpace 6 and rowPixels 10, i = 1 has its baseline at 40 + 30 + 30 -
            // 6 - 10 = 84.
            int y = rects.headerHeight + i * metrics.rowHeight + metrics.rowHeight - metrics.subFontSpace - position.rowPixels;
            renderer.drawChars(canvas, renderer.buffers.offsetChars, 0, renderer.buffers.offsetChars.length,
                    metrics.characterWidth, metrics.characterWidth / 2, y);
        }
        canvas.restore();

        linePaint.setColor(renderer.paintCache.decorationLineColor);
        // Dividers sit one pixel inside the gutter's right edge and the header's bottom edge and
        // span the whole view.
        canvas.drawLine(rects.gutterWidth - 1, 0, rects.gutterWidth - 1, getHeight(), linePaint);
        canvas.drawLine(0, rects.headerHeight - 1, getWidth(), rects.headerHeight - 1, linePaint);
    }
}
