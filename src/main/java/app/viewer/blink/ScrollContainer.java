/*
 * Turns the container's native scroll offsets into a row and column Position, stores it in the
 * renderer and passes it on to the CodeArea. The constructor sets up the drag and fling state
 * inherited from ScrollLayout: an OverScroller, a VelocityTracker, the touch slop and the fling
 * velocity limits. onScrollChanged reads the renderer's metrics, layoutRects, dataState and
 * scrollState, so its mapping only matches while rangeMode and the units are the ones
 * updateScrollbars used to size the content.
 */
package app.viewer.blink;

import android.content.Context;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.bin.fileopener.binviewer.stack.main_viewer.basic.CodeArea;

import render.CodeAreaMetrics;

import core.Errors;
import model.Position;

import org.exbin.bined.basic.VerticalScrollUnit;

import model.ScrollState;

public final class ScrollContainer extends ScrollLayout {

	public final CodeRenderer renderer;
	public final CodeArea area;

	public ScrollContainer(CodeRenderer renderer, Context context, CodeArea area) {
		super(context);

		this.renderer = renderer;
		this.area = area;

		isBeingDragged = false;
		scroller = new OverScroller(context);
		velocityTracker = VelocityTracker.obtain();
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		maximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
		minimumVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
		setScrollContainer(true);
	}

	@Override
	public final void onScrollChanged(int x, int y, int oldX, int oldY) {
		super.onScrollChanged(x, y, oldX, oldY);

		// convert absolute scroll coordinates to abstract position
		final CodeRenderer renderer = this.renderer;

		final ScrollState scrollState = renderer.scrollState;
		// b: character width, a: row height
		final CodeAreaMetrics metrics = renderer.metrics;
		final int charWidth = metrics.characterWidth;
		if (charWidth != 0) {
			switch (scrollState.horizontalUnit) {
				case CHARACTER:
					scrollState.position.column = x;
					scrollState.position.columnPixels = 0;
				break;
				case PIXEL:
					scrollState.position.column = x / charWidth;
					scrollState.position.columnPixels = x % charWidth;
				break;

				default:
					throw Errors.unsupported(scrollState.horizontalUnit);
			}
		}

		final long rowCount = renderer.dataState.rowCount;
		final LayoutRects layoutRects = renderer.layoutRects;
		// maxRows is the top row when scrolled to the bottom, since maxRowsCeil rows remain
		// visible.
		final long maxRows = rowCount - layoutRects.maxRowsCeil;
		final int rowHeight = metrics.rowHeight;

		final ScrollState state = renderer.scrollState;
		final Position position = state.position;
		if (rowHeight == 0) {
			position.row = 0;
			position.rowPixels = 0;
		} else {
			// range mode 2: the scroll range is compressed into the int range
			switch (state.verticalUnit) {
				case ROW:
					// In range mode 2, y maps back proportionally to row = y * maxRows /
					// Integer.MAX_VALUE, split into quotient and remainder when the product would
					// overflow; y at Integer.MAX_VALUE pins the position to maxPosition.
					if(state.rangeMode != 2){
						position.row = y;
						position.rowPixels = 0;
					}else{
						if(y == Integer.MAX_VALUE){
							// edge coordinate case
							position.row = state.maxPosition.row;
							position.rowPixels = state.maxPosition.rowPixels;
						}else{
							position.row = y > 0 && maxRows > Integer.MAX_VALUE / y ?
									(maxRows / Integer.MAX_VALUE) * y + ((maxRows % Integer.MAX_VALUE) * y) / Integer.MAX_VALUE :
									y * maxRows / Integer.MAX_VALUE;
						}

						if(state.verticalUnit == VerticalScrollUnit.ROW){
							position.rowPixels = 0;
						}
					}
				break;
				case PIXEL:

					if(state.rangeMode != 2){
						// A pixel y of 307 with rowHeight 30 gives row 10 and 7 pixels.
						position.row = y / rowHeight;
						position.rowPixels = y % rowHeight;
					}else{
						if(y == Integer.MAX_VALUE){
							// edge coordinate case
							position.row = state.maxPosition.row;
							position.rowPixels = state.maxPosition.rowPixels;
						}else{
							position.row = y > 0 && maxRows > Integer.MAX_VALUE / y ?
									(maxRows / Integer.MAX_VALUE) * y + ((maxRows % Integer.MAX_VALUE) * y) / Integer.MAX_VALUE :
									y * maxRows / Integer.MAX_VALUE;
						}

						if(state.verticalUnit == VerticalScrollUnit.ROW){
							position.rowPixels = 0;
						}
					}
				break;

				default:
					throw Errors.unsupported(state.verticalUnit);
			}
		}


		// The raw coordinates are kept, and the offsets use the same content-origin subtraction as
		// computeLayout.
		renderer.scrollX = x;
		renderer.scrollY = y;
		// offsets
		int editX = layoutRects.contentLeft;
		int editY = layoutRects.contentTop;
		renderer.scrollOffsetX = x - editX;
		renderer.scrollOffsetY = y - editY;

		final Position scrollPosition = state.position;

		final CodeArea area = this.area;
		area.setScrollPosition(scrollPosition);
	}


}
