/*
 * A FrameLayout base that scrolls its first child along both axes. onInterceptTouchEvent and
 * onTouchEvent hand events to handleIntercept and handleTouch, which use touchSlop to decide when
 * a drag starts and feed the VelocityTracker. A release faster than minimumVelocity starts an
 * OverScroller fling, and computeScroll advances it through updateScrollPosition. Every position
 * passes through clampScroll via clampAndScrollTo, which the scrollTo override also calls. This
 * class never assigns velocityTracker, scroller, touchSlop or the velocity limits, so they must be
 * set before touch events arrive.
 */
package app.viewer.blink;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * Base layout class that provides scrollable container functionality.
 * Handles scroll bounds checking, touch event processing, and nested view measurement.
 */
public abstract class ScrollLayout extends FrameLayout {

    public VelocityTracker velocityTracker;
    public OverScroller scroller;

    /**
     * Last touch position, the origin for slop checks and drag deltas.
     */
    public float lastMotionX;
    public float lastMotionY;

    /**
     * Fling velocity limits in pixels per second, matching the 1000 ms units passed to
     * computeCurrentVelocity.
     */
    public int maximumVelocity;
    public int minimumVelocity;
    public int touchSlop;

    public boolean isBeingDragged;

    // Calculate valid scroll position within bounds
    public static int clampScroll(int scrollOffset, int viewportSize, int contentSize) {
        // Content that fits in the viewport, or a negative offset, yields 0. Example: viewport
        // 300, content 1000, offset 800 gives 300 + 800 > 1000, so the result is 700, the last
        // offset that still fills the viewport; offset 500 is returned unchanged.
        if ((viewportSize >= contentSize) || (scrollOffset < 0)) {
            return 0;
        } else if ((viewportSize + scrollOffset) > contentSize) {
            return contentSize - viewportSize;
        } else {
            return scrollOffset;
        }
    }

    // Handle fling animation updates
    public final void updateScrollPosition() {
        // computeScrollOffset returns false once the fling ends, which stops the loop; while it
        // runs, postInvalidate causes another draw and so another computeScroll.
        if (scroller.computeScrollOffset()) {
            int currentX = getScrollX();
            int currentY = getScrollY();
            int targetX = scroller.getCurrX();
            int targetY = scroller.getCurrY();

            if (getChildCount() > 0) {
                View child = getChildAt(0);
                int clampedX = clampScroll(
                        targetX,
                        getWidth() - getPaddingRight() - getPaddingLeft(),
                        child.getWidth()
                );
                int clampedY = clampScroll(
                        targetY,
                        getHeight() - getPaddingBottom() - getPaddingTop(),
                        child.getHeight()
                );

                // Scrolls only when the clamped target differs from the current position;
                // clampAndScrollTo clamps again, which leaves values already in range unchanged.
                if (clampedX != currentX || clampedY != currentY) {
                    clampAndScrollTo(clampedX, clampedY);
                }
            }
            postInvalidate();
        }
    }

    // Measure child with unspecified dimensions
    public final void measureChildUnspecified(View child, int widthSpec, int heightSpec) {
        // The parent specs are ignored: size 0 with UNSPECIFIED lets the child take any size on
        // both axes, which is what lets content exceed the viewport.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthMeasureSpec, heightMeasureSpec);
    }

    // Measure child with margin consideration
    public final void measureChildMargins(View child, int widthSpec, int widthUsed, 
                                     int heightSpec, int heightUsed) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        // The margin sums are passed as sizes, but UNSPECIFIED mode leaves the child unbounded;
        // widthUsed and heightUsed are ignored.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                params.leftMargin + params.rightMargin,
                MeasureSpec.UNSPECIFIED
        );
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                params.topMargin + params.bottomMargin,
                MeasureSpec.UNSPECIFIED
        );
        child.measure(widthMeasureSpec, heightMeasureSpec);
    }

    // Scroll to the given position, clamped to the child's bounds
    public final void clampAndScrollTo(int x, int y) {
        // With no child, nothing scrolls.
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            int clampedX = clampScroll(
                    x,
                    getWidth() - getPaddingRight() - getPaddingLeft(),
                    child.getWidth()
            );
            int clampedY = clampScroll(
                    y,
                    getHeight() - getPaddingBottom() - getPaddingTop(),
                    child.getHeight()
            );

            if (clampedX != getScrollX() || clampedY != getScrollY()) {
                // Calls the FrameLayout scrollTo directly, because this class's scrollTo override
                // would route straight back here.
                super.scrollTo(clampedX, clampedY);
            }
        }
    }

    // Process touch events during intercept
    public final boolean handleIntercept(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Distances are measured from the DOWN position, since this method never updates
                // lastMotionX or lastMotionY on MOVE.
                int deltaX = (int) Math.abs(event.getX() - lastMotionX);
                int deltaY = (int) Math.abs(y - lastMotionY);

                if ((deltaX > touchSlop) || (deltaY > touchSlop)) {
                    isBeingDragged = true;
                    velocityTracker.addMovement(event);
                    // Returning true claims the gesture, so later events go to onTouchEvent
                    // instead of the children.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                velocityTracker.clear();
                break;
            // A new touch stops any running fling so the finger catches the content, and velocity
            // tracking restarts from this point.
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                velocityTracker.clear();
                velocityTracker.addMovement(event);
                lastMotionX = event.getX();
                lastMotionY = event.getY();
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    // Process touch events during handling
    public final boolean handleTouch(MotionEvent event) {
        // Every event is added before the switch, so the velocity computed on UP includes the
        // final point.
        velocityTracker.addMovement(event);

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN makes the view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // Deltas are previous minus current, so moving the finger up scrolls forward: last
                // Y 500, now 470, gives dy 30 and scrollBy(0, 30).
                float dy = lastMotionY - y;
                float dx = lastMotionX - x;

                if ((!isBeingDragged) && ((Math.abs(dy) > touchSlop) || ((Math.abs(dx) > touchSlop)))) {
                    isBeingDragged = true;
                }

                if (isBeingDragged) {
                    // scrollBy goes through the overridden scrollTo, so drags are clamped; the
                    // casts truncate the deltas toward zero.
                    scrollBy((int) dx, (int) dy);
                    lastMotionX = x;
                    lastMotionY = y;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;

                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_UP:
                isBeingDragged = false;
                // Velocity in pixels per second, capped at maximumVelocity in either direction.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocityX = (int) velocityTracker.getXVelocity();
                int velocityY = (int) velocityTracker.getYVelocity();

                if ((Math.abs(velocityX) > minimumVelocity) || (Math.abs(velocityY) > minimumVelocity)) {
                    // Negated because scrolling runs opposite to finger motion: a downward swipe
                    // gives positive velocityY and flings toward smaller scroll values.
                    int flingX = -velocityX;
                    int flingY = -velocityY;

                    if (getChildCount() > 0) {
                        int height = getHeight() - getPaddingBottom() - getPaddingTop();
                        int width = getWidth() - getPaddingLeft() - getPaddingRight();
                        int bottom = getChildAt(0).getHeight();
                        int right = getChildAt(0).getWidth();

                        // The range runs from 0 to the child size minus the padded viewport,
                        // floored at 0; child height 1200 in an 800 viewport gives a maximum Y of
                        // 400.
                        scroller.fling(
                                getScrollX(),
                                getScrollY(),
                                flingX,
                                flingY,
                                0,
                                Math.max(0, right - width),
                                0,
                                Math.max(0, bottom - height)
                        );

                        // invalidate starts the draw cycle whose computeScroll calls drive the
                        // fling.
                        invalidate();
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    final public void computeScroll() {
        // Called during drawing; this is what steps a running fling.
        updateScrollPosition();
    }

    @Override
    final public void measureChild(View child, int parentWidthMeasureSpec, 
                                      int parentHeightMeasureSpec) {
        // Any parent constraint is dropped here, so children never shrink to fit the viewport.
        measureChildUnspecified(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    @Override
    final public void measureChildWithMargins(
            View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        measureChildMargins(child, parentWidthMeasureSpec, widthUsed, 
                parentHeightMeasureSpec, heightUsed);
    }

    @Override
    final public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    final public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleIntercept(event);
    }

    @Override
    final public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event);
    }

    @Override
    final public void scrollTo(int x, int y) {
        // Every scrollTo, including those made by scrollBy, is clamped to the child's bounds.
        clampAndScrollTo(x, y);
    }

    public ScrollLayout(Context context) {
        super(context);
    }

}
