/*
 * Measures text, lays out the gutter, header and content rectangles, and keeps scroll geometry in
 * sync for a scrollable code view inside a CodeArea. The constructor builds a ScrollContainer that
 * wraps a ContentView, and attach adds that container to the area along with touch and scroll
 * listeners. refreshFont fills metrics from a fresh Paint and then rebuilds the layout rects and
 * render buffers. computeLayout works out the offset digits, bytes per row, row count and maximum
 * scroll position, then updateScrollbars sizes the content for the active scroll units and posts
 * an ApplyLayout to the UI thread. ScrollContainer reads these public fields directly and writes
 * scroll positions back into them.
 */
package app.viewer.blink;

import org.exbin.bined.CodeCharactersCase;
import org.exbin.bined.CodeType;
import org.exbin.bined.PositionCodeType;
import org.exbin.bined.RowWrappingMode;
import org.exbin.bined.basic.BasicBackgroundPaintMode;
import org.exbin.bined.basic.CodeAreaViewMode;
import org.exbin.bined.basic.HorizontalScrollUnit;
import org.exbin.bined.basic.VerticalScrollUnit;

import core.Errors;

import model.Position;
import model.ScrollState;
import model.ViewState;

import render.CodeFont;
import render.ContentView;
import render.RenderCallback;

import paint.PaintCache;
import scroll.ScrollHelper;
import highlighting.Highlight;
import buffer.RenderBuffers;

import render.CodeAreaMetrics;

import app.widget.ApplyLayout;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import com.bin.fileopener.binviewer.stack.main_viewer.basic.CodeArea;

import java.nio.charset.Charset;

/**
 * An instance is passed to ScrollContainer, ContentView and ScrollListener, which reach its state
 * through these public fields rather than through accessors.
 */
public final class CodeRenderer implements RenderCallback {

	/**
	 * scroller is the container that attach adds to the area, and content is its only child, whose
	 * minimum size updateScrollbars sets to the scrollable extent.
	 */
	public final ScrollContainer scroller;
	public final ContentView content;

	public final CodeArea area;

	/**
	 * Null until the first refreshFont, which replaces it with a new Paint on every call.
	 */
	public Paint textPaint;

	// text metrics: a row height, b char width, c line height, d max bytes per char,
	// e monospaced, f baseline offset, g paint
	public final CodeAreaMetrics metrics;

	public final ViewState dataState;
	public final ScrollState scrollState;
	public final LayoutRects layoutRects;
	public final ScrollRange scrollRange;
	public final ScrollHelper scrollHelper;
	public PaintCache paintCache;

	/**
	 * Raw scroll coordinates last reported by ScrollContainer.onScrollChanged.
	 */
	public int scrollX;
	public int scrollY;

	/**
	 * The scroll coordinates minus contentLeft and contentTop, recomputed in computeLayout because
	 * a new digit count moves the content origin.
	 */
	public int scrollOffsetX;
	public int scrollOffsetY;

	public Highlight highlight;

	public final TouchHandler touchListener;
	public final ScrollListener scrollListener;

	public Charset charset;
	public Charset pendingCharset;
	public CodeFont codeFont;

	/**
	 * Set true only at the very end of refreshFont.
	 */
	public volatile boolean initialized = false;

	/**
	 * invalidateAll raises all four flags, but computeLayout clears only needsLayout; the
	 * constructor starts every flag except needsReset as true.
	 */
	public volatile boolean needsLayout;
	public volatile boolean needsInvalidate;

	public volatile boolean needsReset;
	public volatile boolean needsScrollReset;

	/**
	 * Number of position digits for row offsets, set by computeLayout; it sizes the gutter at one
	 * column more than this and sizes buffers.offsetChars.
	 */
	public int offsetDigits;
	public BasicBackgroundPaintMode rowFormat;
	public CodeCharactersCase codeCharsCase;
	public int maxRowPosLength;
	public int minRowPosLength;
	public long anchorOffset;

	public RenderBuffers buffers;

	/**
	 * Holds 256 entries, one decoded character for each byte value, filled by setCharset.
	 */
	public final char[] charTable;

	/**
	 * The metrics and state objects are created before the views because ScrollContainer and
	 * ContentView receive this instance; nothing is added to the area until attach.
	 */
	public CodeRenderer(CodeArea area){
		this.initialized = false;

		this.needsReset = false;
		this.needsLayout = true;
		this.needsScrollReset = true;
		this.needsInvalidate = true;

		this.textPaint = null;
		this.metrics = new CodeAreaMetrics();
		this.metrics.subFontSpace = 0;

		this.dataState = new ViewState();
		this.scrollState = new ScrollState();
		this.layoutRects = new LayoutRects();
		this.scrollRange = new ScrollRange();

		this.scrollHelper = new ScrollHelper();
		this.paintCache = new PaintCache();
		this.buffers = null;

		this.scrollOffsetX = 0;
		this.scrollOffsetY = 0;
		this.scrollX = 0;
		this.scrollY = 0;

		this.highlight = null;

		this.charset = null;
		this.pendingCharset = null;
		this.charTable = new char[256];

		this.anchorOffset = 0;

		this.area = area;

		this.scroller = new ScrollContainer(this, area.getContext(), area);
		scroller.setLongClickable(true);

		this.content = new ContentView(this, area.getContext());
		content.setLongClickable(true);

		this.scroller.addView(content);
		this.touchListener = new TouchHandler(area, scroller);
		this.scrollListener = new ScrollListener(this);

	}

	/**
	 * Call once after construction. Android rejects adding a view that already has a parent, so a
	 * second call would fail, and it would also register the scroll listener twice.
	 */
	public final void attach() {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		this.area.addView(scroller, layoutParams);

		content.setOnTouchListener(this.touchListener);
		content.setOnLongClickListener(this.touchListener);
		content.setOnContextClickListener(this.touchListener);
		this.area.scrollListeners.add(this.scrollListener);

	}



	/**
	 * Decodes each byte value 0..255 on its own and keeps the first resulting char, so with a
	 * multi-byte charset a lone lead byte becomes the decoder's replacement char. Only
	 * pendingCharset is recorded here; the charset field is replaced in refreshFont from
	 * area.getCharset.
	 */
	public final void setCharset(Charset newCharset){
		for(int i=0; i< 256; ++i) {
			byte[] b0 = new byte[1];
			b0[0] = (byte) (i);
			String s0 = new String(b0, newCharset);
			this.charTable[i] = s0.charAt(0);
		}
		this.pendingCharset = newCharset;
	}


	/**
	 * Draws count chars from start so that char i falls in cell i of a grid that is charWidth
	 * wide, starting at xstart. Runs whose combined measured width equals an exact number of cells
	 * are collected and drawn with one drawText, and other chars are drawn one at a time,
	 * centered. Example with charWidth 10: "ab" measures 20 and becomes a span of 2; then a char
	 * measuring 14 flushes the span at xstart and is drawn at 2*10 + xstart + (10-14)/2, which is
	 * xstart + 18.
	 */
	public final void drawChars(Canvas canvas, char[] ch, int start, int count, int charWidth, int xstart, int ystart) {

		CodeAreaMetrics textMetrics = metrics;
		int spanCount = 0, index = 0, i = 0;

		for (i = 0; i < count; i++) {

			index = start + i;

			try {
				char c = ch[index];
				// The width of this char alone, used only for centering; a wide char gives a
				// negative offset, so its overhang is split across both sides.
				int charWidth_ = (int) textMetrics.paint.measureText(String.valueOf(c));

				// whether the pending span together with this char still fits the character grid
				boolean isCharAlignMatch = ((int) textMetrics.paint.measureText(String.valueOf(ch, index - spanCount, spanCount + 1))) == charWidth * (spanCount + 1);

				// These directionality classes always flush any pending span and are drawn alone
				// in their own cell, even when they match the grid.
				switch (Character.getDirectionality(c)) {

					// these chars are always drawn centered in their own cell
					case Character.DIRECTIONALITY_UNDEFINED: // -1
					case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL: // 9
					case Character.DIRECTIONALITY_OTHER_NEUTRALS: // 13
					case Character.DIRECTIONALITY_RIGHT_TO_LEFT: // 1
					case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC: // 2
					case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING: // 16
					case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE: // 17
					case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT: // 18

					// A flushed span starts in the cell of its first char, (i - spanCount) *
					// charWidth.
					if (spanCount > 0) {
						// Draw in matched span
						canvas.drawText(ch, index - spanCount, spanCount, (i - spanCount) * charWidth + xstart, ystart, textPaint);
						// Reset span
						spanCount = 0;
					}
					// Draw in That charWidth span
					canvas.drawText(ch, index, 1, i * charWidth + xstart + (charWidth - charWidth_) / 2, ystart, textPaint);

					break;

					default:

					// A char that breaks the grid flushes the span before it and is drawn alone. A
					// matching char only extends the span, so it is drawn later together with that
					// span.
					if (!isCharAlignMatch) {
						if (spanCount > 0) {
							// Draw in matched span
							canvas.drawText(ch, index - spanCount, spanCount, (i - spanCount) * charWidth + xstart, ystart, textPaint);
						}
						// Draw in That charWidth span
						canvas.drawText(ch, index, 1, i * charWidth + xstart + (charWidth - charWidth_) / 2, ystart, textPaint);
						// Reset span
						spanCount = 0;
					}else{
						// If this char matched char grid, already in matched span, set span len
						spanCount += 1;
					}

					break;

				}


			}catch (Exception e){
				// A failure on one char, such as an index past the end of ch, is printed and
				// skipped; spanCount stays as it was and the loop moves to the next char.
				e.printStackTrace();
			}

		}

		// Leftover span
		if(spanCount > 0){
			// After the loop i equals count, so the leftover span begins at start + count -
			// spanCount.
			canvas.drawText(ch, start + i - spanCount, spanCount, (i - spanCount) * charWidth + xstart, ystart, textPaint);
		}

	}

	/**
	 * The first call, while codeFont is still null, runs invalidateAll before anything is
	 * measured. At that point characterWidth is still 0, so updateScrollPosition skips rebuilding
	 * the buffers.
	 */
	public final void refreshFont(){

		if(this.codeFont == null){
			invalidateAll();
		}

		this.charset = area.getCharset();
		this.codeFont = area.getCodeFont();

		this.textPaint = new Paint();
		this.textPaint.setTextSize(30f);

		final Paint textPaint_ = textPaint;
		final CodeAreaMetrics textMetrics = metrics;
		final Charset textCharset = charset;
		textMetrics.paint = textPaint_;

		if (textPaint_ == null) {
			textMetrics.characterWidth = 0;
			textMetrics.fontHeight = 0;
		} else {
			// rowHeight and fontHeight both become the truncated text size, 30 here, and
			// characterWidth is the truncated width of "w".
			textMetrics.rowHeight = textMetrics.fontHeight = (int) textPaint_.getTextSize();
			textMetrics.characterWidth = (int) textPaint_.measureText("w");

			// strokeWidth is the same text size, so subFontSpace works out to 4 whenever rowHeight
			// has just been set from it.
			int strokeWidth = (int) textPaint_.getTextSize();
			textMetrics.subFontSpace = textMetrics.rowHeight - strokeWidth + 4;

			// characterWidth is an int compared with float widths, so any fractional glyph width
			// makes this false.
			textMetrics.monospaceFont = (textMetrics.characterWidth == textPaint_.measureText(" ")) && (textMetrics.characterWidth == textPaint_.measureText("i"));
		}

		try {
			// Charset.newEncoder throws UnsupportedOperationException for charsets that cannot
			// encode; in that case 8 is used, which later sizes buffers.bytes.
			textMetrics.maxBytesPerChar = (int) textCharset.newEncoder().maxBytesPerChar();
		} catch (UnsupportedOperationException e1) {
			textMetrics.maxBytesPerChar = 8;
		}


		// The rects must come first, because updateRenderBuffers reads layoutRects.innerWidth.
		// updateRenderBuffers also divides by characterWidth.
		updateLayoutRects();
		updateRenderBuffers();

		initialized = true;
	}

	/**
	 * Works out which code and text columns the horizontal scroll window covers, storing them in
	 * scrollRange, and then allocates new buffer arrays, so earlier buffer contents are dropped.
	 */
	public final void updateRenderBuffers() {
		final ScrollRange scrollRange = this.scrollRange;

		final ViewState viewState = this.dataState;
		final int index = viewState.bytesPerRow;

		final CodeAreaMetrics textMetrics = metrics;
		final int charWidth = textMetrics.characterWidth;
		// One column group per byte: its digits plus a separator. With 16 bytes and a code type
		// giving 2 digits, that is 16 * 3 = 48 columns.
		final int bytesPerRowWithOffset = index * (1+viewState.codeType.getMaxDigitsForByte());

		final CodeAreaViewMode viewMode = viewState.viewMode;
		final ScrollState scrollState = this.scrollState;
		final int scrollPixelOffset;
		int rightPixelTrim;

		// Pixel window of the view: left edge scrollPixelOffset and right edge rightPixelTrim.
		// Example for PIXEL with charWidth 18, column 5 and columnPixels 7: left 97; with
		// innerWidth 500, right 597.
		switch (scrollState.horizontalUnit) {
			case CHARACTER:
				scrollPixelOffset = charWidth * scrollState.position.column;
				rightPixelTrim = scrollPixelOffset + layoutRects.innerWidth;
				break;
			case PIXEL:
				scrollPixelOffset = scrollState.position.column * charWidth + scrollState.position.columnPixels;
				rightPixelTrim = scrollPixelOffset + layoutRects.innerWidth;
				break;
			default:
				throw Errors.unsupported(scrollState.horizontalUnit);
		}

		final int bytesPerRow = viewState.codeType.getMaxDigitsForByte() + 1;

		scrollRange.bufferSize = index * bytesPerRow;
		// The matrix drops the trailing separator, giving 47 in the example above, and is 0 in
		// text preview.
		if (viewMode != CodeAreaViewMode.TEXT_PREVIEW) {
			scrollRange.matrixSize = bytesPerRowWithOffset - 1;
		} else {
			scrollRange.matrixSize = 0;
		}

		// In DUAL the text section starts after the code columns; dualPixelOffset is the same
		// start in pixels.
		if (viewMode == CodeAreaViewMode.DUAL) {
			scrollRange.dualOffset = bytesPerRowWithOffset;
		} else {
			scrollRange.dualOffset = 0;
		}
		scrollRange.dualPixelOffset = charWidth * scrollRange.dualOffset;

		// Defaults of 0 for the start values and -1 for the end values stay in place for any
		// section the current view mode does not show.
		scrollRange.startOffset = 0;
		scrollRange.firstRow = 0;
		scrollRange.topRows = 0;
		scrollRange.endOffset = -1;
		scrollRange.lastRow = -1;
		scrollRange.bottomRows = -1;

	    // The first column rounds down and the last rounds up: 97/18 gives 5 and (597+17)/18 gives
	    // 34, with the last clamped to totalRows.
	    if (viewMode == CodeAreaViewMode.DUAL || viewMode == CodeAreaViewMode.CODE_MATRIX) {
			scrollRange.firstRow = scrollPixelOffset / charWidth;
			if (scrollRange.firstRow < 0) {
				scrollRange.firstRow = 0;
			}

			scrollRange.lastRow = (rightPixelTrim + charWidth - 1) / charWidth;
			if (scrollRange.lastRow > viewState.totalRows) {
				scrollRange.lastRow = viewState.totalRows;
			}

			scrollRange.startOffset = viewState.rowStart((int)scrollRange.firstRow);

			// endOffset is one past the start of the last visible column, capped at bytesPerRow.
			scrollRange.endOffset = viewState.rowStart((int) scrollRange.lastRow - 1) + 1;
			if (scrollRange.endOffset > index) {
				scrollRange.endOffset = index;
			}
		}

	 	// Text columns are counted from dualOffset. With dualOffset 48 and left column 5, topRows
	 	// is -43 and becomes 0, so firstRow moves only once the view scrolls into the text
	 	// section.
	 	if (viewMode == CodeAreaViewMode.DUAL || viewMode == CodeAreaViewMode.TEXT_PREVIEW) {
	 		scrollRange.topRows = scrollPixelOffset / charWidth;
	 		scrollRange.topRows -= scrollRange.dualOffset;
	   		if (scrollRange.topRows < 0) {
	   			scrollRange.topRows = 0;
			}

	   		if (scrollRange.topRows > 0) {
	 			scrollRange.firstRow = scrollRange.topRows + scrollRange.dualOffset;
			}

			// The text section has one column per byte, so bottomRows is capped at bytesPerRow.
			scrollRange.bottomRows = (rightPixelTrim + charWidth - 1) / charWidth - scrollRange.dualOffset;
			if (scrollRange.bottomRows > index) {
				scrollRange.bottomRows = index;
			}

			if (scrollRange.bottomRows >= 0) {
				scrollRange.lastRow = scrollRange.bottomRows + scrollRange.dualOffset;
			}
		}


		if(buffers == null){
			buffers = new RenderBuffers();
		}

		buffers.chars = new char[scrollRange.bufferSize];
		// Room for one row plus maxBytesPerChar - 1 extra bytes, for example 16 + 4 - 1 = 19.
		buffers.bytes = new byte[viewState.bytesPerRow + metrics.maxBytesPerChar -1];

		buffers.offsetChars = new char[offsetDigits];
		// Sized by totalRows, which computeLayout sets to the number of characters per row.
		buffers.rowChars = new char[viewState.totalRows];

	}

	/**
	 * Splits the area's current size into header, gutter, content and inner rects. Example:
	 * 1080x1920, charWidth 18, fontHeight 30, 8 digits gives gutter 162, header 37, innerWidth
	 * 908, innerHeight 1873, maxColumns 50, columnRemainder 8, maxRowsCeil 63, maxRowsFloor 62,
	 * rowRemainder 13. If the area has not been laid out yet, its size is 0 and most rects end up
	 * empty.
	 */
	public final void updateLayoutRects(){
		View view = this.area;
		int width = view.getWidth();
		int height = view.getHeight();
		int offsetDigitCount = this.offsetDigits;

		LayoutRects edit = this.layoutRects;

		// bounding box for layout
		LayoutRects.setRect(edit.bounds, 0, 0, width, height);

		edit.rightMargin = 10;
		edit.bottomMargin = 10;

		CodeAreaMetrics metrics = this.metrics;
		int charWidth = metrics.characterWidth;
		edit.gutterWidth = charWidth * (1 + offsetDigitCount);
		edit.headerHeight = metrics.fontHeight + metrics.fontHeight/4;
		edit.contentLeft = edit.gutterWidth;
		edit.contentTop = edit.headerHeight;
		edit.contentWidth = width - edit.contentLeft;
		edit.contentHeight = height - edit.contentTop;
		edit.innerWidth = edit.contentWidth - edit.rightMargin;
		edit.innerHeight = edit.contentHeight - edit.bottomMargin;


		if (charWidth != 0) {
			edit.maxColumns = (edit.innerWidth + charWidth - 1) / charWidth;
		}

		// This second assignment decides the result: maxColumns is the floor of innerWidth /
		// charWidth, or 0 when charWidth is 0.
		edit.maxColumns = charWidth == 0 ? 0 : edit.innerWidth / charWidth;

		int rowHeight = metrics.rowHeight;
		edit.maxRowsCeil = rowHeight == 0 ? 0 : (edit.innerHeight + rowHeight - 1) / rowHeight;
		edit.maxRowsFloor = rowHeight == 0 ? 0 : edit.innerHeight / rowHeight;

		// Both remainders are 0 whenever either metric is 0.
		edit.columnRemainder = (rowHeight != 0 && charWidth != 0) ? edit.innerWidth % charWidth : 0;
		edit.rowRemainder = (rowHeight != 0 && charWidth != 0) ? edit.innerHeight % rowHeight : 0;
		// visibleBounds needs both fits, headerRect needs only the width fit, and gutterRect needs
		// only the height fit.
		boolean hasGutter = (edit.gutterWidth + edit.rightMargin) <= width;
		boolean contentHeight = (edit.headerHeight + edit.bottomMargin) <= height;

		Rect contentArea = edit.contentRect;
		if (hasGutter && contentHeight) {
			LayoutRects.setRect(edit.visibleBounds, edit.gutterWidth, edit.headerHeight, width - edit.gutterWidth - edit.rightMargin, height - edit.headerHeight - edit.bottomMargin);
		} else {
			edit.visibleBounds.setEmpty();
		}

		if (hasGutter) {
			LayoutRects.setRect(edit.headerRect, edit.gutterWidth, 0, width - edit.gutterWidth - edit.rightMargin, edit.headerHeight);
		} else {
			edit.headerRect.setEmpty();
		}

		if (contentHeight) {
			LayoutRects.setRect(edit.gutterRect, 0, edit.headerHeight, edit.gutterWidth, height - edit.headerHeight - edit.bottomMargin);
		} else {
			edit.gutterRect.setEmpty();
		}

		LayoutRects.setRect(contentArea, edit.contentLeft, edit.contentTop, edit.contentWidth, edit.contentHeight);

		// Sizes are clamped at 0 because innerWidth and innerHeight go negative when the area is
		// smaller than the gutter or header plus margin.
		LayoutRects.setRect(edit.innerRect, edit.contentLeft, edit.contentTop, Math.max(edit.innerWidth, 0), Math.max(edit.innerHeight, 0));

		LayoutRects.setRect(edit.scrollRect, 0, 0, Math.max(edit.innerWidth, 0), Math.max(edit.innerHeight, 0));
	}


	/**
	 * Performs the full relayout; updateScrollbars runs inside it, and needsLayout is cleared only
	 * after that.
	 */
	public final void computeLayout() {
		minRowPosLength = area.getMinRowPositionLength();
		maxRowPosLength = area.getMaxRowPositionLength();
		int offsetDigitCount = minRowPosLength;
		// A positive min that equals max fixes the digit count. Otherwise it is the number of
		// base-16 digits needed for dataSize: 65535 gives 4 and 65536 gives 5. Long.MAX_VALUE is
		// not incremented, so it cannot overflow. The result is clamped to a positive min or max,
		// and empty data gets 1.
		if ((offsetDigitCount <= 0) || (offsetDigitCount != maxRowPosLength)) {
			final long dataSize = area.getDataSize();
			if (dataSize != 0L) {
				offsetDigitCount = (int)Math.ceil(Math.log(dataSize != Long.MAX_VALUE ? dataSize + 1L : dataSize) / PositionCodeType.HEXADECIMAL.getBaseLog());
				if (minRowPosLength > 0 && offsetDigitCount < minRowPosLength) {
					offsetDigitCount = minRowPosLength;
				}

				if (maxRowPosLength > 0 && offsetDigitCount > maxRowPosLength) {
					offsetDigitCount = maxRowPosLength;
				}

				if (offsetDigitCount == 0) {
					offsetDigitCount = 1;
				}
			} else {
				offsetDigitCount = 1;
			}
		}
		offsetDigits = offsetDigitCount;

		updateLayoutRects();

		// Store current scroll
		scrollOffsetX = scrollX - layoutRects.contentLeft;
		scrollOffsetY = scrollY - layoutRects.contentTop;

		// The scroller is placed on the visibleBounds edges computed just above.
		scroller.layout(layoutRects.visibleBounds.left, layoutRects.visibleBounds.top, layoutRects.visibleBounds.right, layoutRects.visibleBounds.bottom);
		final ViewState dataState = this.dataState;
		int maxColumns = layoutRects.maxColumns;
		final CodeArea area = this.area;

		dataState.viewMode = area.getViewMode();

		dataState.codeType = area.getCodeType();
		dataState.dataSize = area.getDataSize();
		dataState.rowWrapping = area.getRowWrapping();
		dataState.maxBytesPerRow = area.getMaxBytesPerRow();
		dataState.wrappingBytesGroupSize = area.getWrappingBytesGroupSize();

		// Constrain scroll geometry
		CodeAreaViewMode viewMode = dataState.viewMode;
		CodeType codeType = dataState.codeType;
		int maxBytesPerRow = dataState.maxBytesPerRow;
		int wrappingBytesGroupSize = dataState.wrappingBytesGroupSize;
		int bytesPerRow = maxBytesPerRow;
		// byteWidth is digits plus a separator (0 in text preview), and the divisor adds one text
		// column per byte except in CODE_MATRIX. Example: DUAL, 2 digits, 50 columns gives 50/4 =
		// 12 bytes, and a group size of 8 trims that to 8.
		if (RowWrappingMode.WRAPPING == dataState.rowWrapping) {
			int byteWidth = CodeAreaViewMode.TEXT_PREVIEW != viewMode ? codeType.getMaxDigitsForByte() + 1 : 0;
			int fittingBytes = maxColumns / (CodeAreaViewMode.CODE_MATRIX != viewMode ? byteWidth + 1 : byteWidth);
			if (maxBytesPerRow <= 0 || fittingBytes <= maxBytesPerRow) {
				bytesPerRow = fittingBytes;
			}
			if (wrappingBytesGroupSize > 1 && bytesPerRow % wrappingBytesGroupSize > 0) {
				bytesPerRow -= bytesPerRow % wrappingBytesGroupSize;
			}
		}

		// At least one byte per row, which also keeps the rowCount division below from dividing by
		// zero.
		if (bytesPerRow < 1) {
			bytesPerRow = 1;
		}
		dataState.bytesPerRow = bytesPerRow;
		// totalRows actually holds characters per row. For 8 bytes in DUAL with 2 digits: 3*7+2 =
		// 23 code columns, plus 8 text columns, plus 1 separator, giving 32.
		int charsPerRow = CodeAreaViewMode.TEXT_PREVIEW != viewMode ? (codeType.getMaxDigitsForByte() + 1) * (bytesPerRow - 1) + codeType.getMaxDigitsForByte() : 0;
		if (CodeAreaViewMode.CODE_MATRIX != viewMode) {
			charsPerRow += bytesPerRow;
			if (CodeAreaViewMode.DUAL == viewMode) {
				charsPerRow++;
			}
		}
		dataState.totalRows = charsPerRow;
		// Always one more than the number of full rows, so 16 bytes at 8 per row gives 3.
		dataState.rowCount = dataState.dataSize / bytesPerRow + 1L;

		final CodeCharactersCase codeCharsCase = area.getCodeCharactersCase();
		this.codeCharsCase = codeCharsCase;

		int maxRowsFloor = layoutRects.maxRowsFloor;
		long row = dataState.rowCount;
		int totalRows = dataState.totalRows;
		// When the metrics are 0, maxPosition keeps its earlier values. Otherwise the maximum row
		// is rowCount - maxRowsFloor and the maximum column is totalRows - maxColumns, and pixel
		// units add the remainders.
		if ((metrics.rowHeight != 0) && (metrics.characterWidth != 0)) {

			final int columnRemainder = layoutRects.columnRemainder;
			final int rowRemainder = layoutRects.rowRemainder;

			// compute range using maximum displayable columns and rows
			Position maxPosition= scrollState.maxPosition;
			maxPosition.row = 0;
			maxPosition.rowPixels = 0;
			maxPosition.column = 0;
			maxPosition.columnPixels = 0;

			if (row > maxRowsFloor) {
				maxPosition.row = row - (long) maxRowsFloor;
			}

			if (scrollState.verticalUnit == VerticalScrollUnit.PIXEL) {
				maxPosition.rowPixels = rowRemainder;
			}

			if (totalRows > maxColumns) {
				maxPosition.column = totalRows - maxColumns;
			}

			if (scrollState.horizontalUnit == HorizontalScrollUnit.PIXEL) {
				maxPosition.columnPixels = columnRemainder;
			}
		}

		updateScrollbars();

		needsLayout = false;

	}

	/**
	 * Copies the area's scroll position into scrollState. Only once characterWidth is known does
	 * it apply the state back to the area and rebuild the buffers.
	 */
	public final void updateScrollPosition(){
		final CodeArea area = this.area;
		final Position scrollPosition = area.getScrollPosition();

		final ScrollState scrollState = this.scrollState;
		scrollState.setPosition(scrollPosition);

		if(metrics.characterWidth > 0){
			this.scrollState.applyTo(area);

			this.updateRenderBuffers();
		}
	}

	/**
	 * Raises the flags without relaying out here.
	 */
	public final void invalidateAll(){
		needsScrollReset = true;
		needsReset = true;
		needsLayout = true;
		needsInvalidate = true;
		updateScrollPosition();
	}


	/**
	 * Pushes the vertical scrollbar position, re-reads the scroll position, and sizes the content
	 * for the current scroll units and range mode. The area's context must be an Activity, or the
	 * cast at the end throws.
	 */
	public final void updateScrollbars() {
		final CodeAreaMetrics textMetrics = metrics;
		int charWidth = textMetrics.characterWidth;
		int rowHeight = textMetrics.rowHeight;

		ViewState viewState = this.dataState;
		long rowCount = viewState.rowCount;

		updateScrollPosition();


		ScrollContainer verticalScrollBar = this.scroller;
		int currentVerticalPos = verticalScrollBar.getVerticalScrollbarPosition();
		final ScrollState scrollState = this.scrollState;

		// range mode 2: the scroll range is compressed into the int range
		switch (scrollState.verticalUnit) {
			case ROW:
				if(scrollState.rangeMode != 2){
					currentVerticalPos = (int) scrollState.position.row;
				}else{
					long scaledRow = scrollState.position.row;
					if (scaledRow >= 4294967298L) {
						rowCount /= Integer.MAX_VALUE;
					} else {
						scaledRow *= Integer.MAX_VALUE;
					}
					currentVerticalPos = (int) (scaledRow / rowCount);
				}
				break;

			case PIXEL:
				if(scrollState.rangeMode != 2){
					// Without compression the position is in pixels, so row 10, rowHeight 30 and 7
					// row pixels give 307.
					currentVerticalPos = (int) (scrollState.position.row * rowHeight + scrollState.position.rowPixels);
				}else{
					long scaledRow = scrollState.position.row;
					if (scaledRow >= 4294967298L) {
						rowCount /= Integer.MAX_VALUE;
					} else {
						scaledRow *= Integer.MAX_VALUE;
					}
					currentVerticalPos = (int) (scaledRow / rowCount);
				}
				break;

			default:
				throw Errors.unsupported(scrollState.verticalUnit);
		}
		verticalScrollBar.setVerticalScrollbarPosition(currentVerticalPos);

		switch (scrollState.horizontalUnit) {

			case CHARACTER:
			case PIXEL:
				break;

			default:
				throw Errors.unsupported(scrollState.horizontalUnit);

		}

		int currentHorizontalPos = scrollState.position.column;
		final CodeArea area = this.area;
		// Read again because pushing the vertical position can change the area's scroll position.
		scrollState.setPosition(area.getScrollPosition());
		if (charWidth > 0) {
			this.updateRenderBuffers();
		}


		final LayoutRects editRects = this.layoutRects;
		int contentWidth = editRects.contentRect.width();
		int contentHeight = editRects.contentRect.height();

		// The content is first laid out at the content rect size and resized further down once its
		// extents are known.
		this.content.layout(0,0,contentWidth, contentHeight);

		if (rowHeight > 0 && charWidth > 0) {
			scrollState.applyTo(area);

			int visibleWidth = area.getWidth();
			int visibleHeight = area.getHeight();

			int rowTotal = viewState.totalRows;

			int scrollWidth = rowTotal * charWidth;
			// Each axis first checks whether everything fits, so 20 rows of 30 px fit a height of
			// 600. When one axis has to scroll, the other is tested again against the visible size
			// minus the scroll state's padding.
			boolean canHorizontalScrollFull = scrollWidth <= visibleWidth;
			long rows = viewState.rowCount;
			boolean canPaginateBytes = rows <= (visibleHeight + rowHeight -1) / rowHeight && rowHeight * rows <= visibleHeight;

			if (!canPaginateBytes) {
				// supports partial horizontal pagination
				canHorizontalScrollFull = scrollWidth <= visibleWidth - scrollState.rightPadding;
			}

			if (!canHorizontalScrollFull) {
				// supports partial vertical pagination
				int paddedHeight = visibleHeight - scrollState.bottomPadding;
				canPaginateBytes = rows <= (paddedHeight + rowHeight - 1) / rowHeight && rowHeight * rows <= paddedHeight;
			}

			if (canHorizontalScrollFull) {
				if (scrollState.horizontalOffset != 0) {
					scrollState.horizontalOffset = 0;
				}
			} else {
				switch (scrollState.horizontalUnit) {
					case CHARACTER:
						// In CHARACTER units one scroll pixel is one column. With 100 columns,
						// width 900 and charWidth 18, 50 are visible, scrollWidth becomes 950 and
						// horizontalOffset becomes 850.
						int visibleColumns = visibleWidth / charWidth;
						scrollWidth = rowTotal - visibleColumns + visibleWidth;
						int columnDiff = visibleWidth - visibleColumns;
						if (scrollState.horizontalOffset != columnDiff) {
							scrollState.horizontalOffset = columnDiff;
						}
						break;

					case PIXEL:
						if(scrollState.horizontalOffset != 0){
							scrollState.horizontalOffset = 0;
						}
						break;

					default:
						throw Errors.unsupported(scrollState.horizontalUnit);
				}
			}

			int offset;

			// Vertical extent: rows * rowHeight when it fits in an int (range mode 1), otherwise
			// Integer.MAX_VALUE with range mode 2. In ROW units there is one pixel per row, so
			// 1000 rows, height 1800 and rowHeight 30 give 60 visible rows, an offset of 2740 and
			// a verticalOffset of 1740.
			if (canPaginateBytes) {
				offset = (int) (rows * rowHeight);
				if (scrollState.verticalOffset != 0) {
					scrollState.verticalOffset = 0;
				}

			} else {
				switch (scrollState.verticalUnit) {

					case PIXEL:

						if (rows <= Integer.MAX_VALUE / rowHeight) {
							scrollState.rangeMode = 1;
							offset = (int) (rows * rowHeight);
							if (scrollState.verticalOffset != 0) {
								scrollState.verticalOffset = 0;
							}
						} else {
							scrollState.rangeMode = 2;
							if (scrollState.verticalOffset != 0) {
								scrollState.verticalOffset = 0;
							}
							offset = Integer.MAX_VALUE;
						}
						break;

					case ROW:
						if(rows <= Integer.MAX_VALUE - visibleHeight){
							scrollState.rangeMode = 1;
							int visibleRows = visibleHeight / rowHeight;
							offset = (int) (rows - visibleRows + visibleHeight);
							int vdiff = visibleHeight - visibleRows;
							if (scrollState.verticalOffset != vdiff) {
								scrollState.verticalOffset = vdiff;
							}
						}else{
							scrollState.rangeMode = 2;
							if (scrollState.verticalOffset != 0) {
								scrollState.verticalOffset = 0;
							}
							offset = Integer.MAX_VALUE;
						}

						break;

					default:
						throw Errors.unsupported(scrollState.verticalUnit);
				}
			}


			// The minimum size is set both before and after the layout call.
			this.content.setMinimumWidth(scrollWidth);
			this.content.setMinimumHeight(offset);
			scrollState.applyTo(area);

			// The content keeps the extents that the scroll units gave above.
			updateLayoutRects();
			this.content.layout(0,0,scrollWidth, offset);

			this.content.setMinimumWidth(scrollWidth);
			this.content.setMinimumHeight(offset);


		}


		// runOnUiThread runs the layout at once when already on the UI thread; otherwise it posts
		// it.
		Runnable layout = new ApplyLayout( this, 13, editRects.contentRect);
		((Activity) area.getContext()).runOnUiThread(layout);

	}


}
