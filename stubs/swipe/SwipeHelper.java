// Stand-in for androidx ItemTouchHelper: follows a horizontal drag on a row of a RecyclerView and, past half the row's width, slides the row out and posts app.task.DispatchTask kind 6 (postDispatchSwipe).
package swipe;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.task.DispatchTask;

public final class SwipeHelper {
    public final HistoryHolderBase callback;
    public final ArrayList recoverAnimations = new ArrayList();
    public RecyclerView recyclerView;

    private RecyclerView.ViewHolder touched;
    private float downX;
    private float downY;
    private boolean swiping;

    public SwipeHelper(HistoryHolderBase callback) {
        this.callback = callback;
    }

    /**
     * This only remembers the list. ItemTouchHelper registers itself on the list for touches,
     * while this stub gets touches only through onTouchEvent.
     */
    public void attachToRecyclerView(RecyclerView view) {
        recyclerView = view;
    }

    /**
     * Feed every touch event of the screen here (e.g. from Activity.dispatchTouchEvent). Returns
     * true while a row is being swiped, so the event must go no further.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                swiping = false;
                downX = event.getRawX();
                downY = event.getRawY();
                touched = rowAt(downX, downY);
                return false;
            case MotionEvent.ACTION_MOVE: {
                if (touched == null) {
                    return false;
                }
                float dx = event.getRawX() - downX;
                if (!swiping) {
                    int slop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
                    boolean allowed = dx > 0 ? (callback.getSwipeDirs() & HistoryHolderBase.RIGHT) != 0
                            : (callback.getSwipeDirs() & HistoryHolderBase.LEFT) != 0;
                    // No drag is ever started here, unlike ItemTouchHelper, which also follows
                    // vertical drags when the callback allows them.
                    if (!allowed || Math.abs(dx) <= slop || Math.abs(dx) <= Math.abs(event.getRawY() - downY)) {
                        return false;
                    }
                    swiping = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    recyclerView.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                // This moves the row's view directly, where ItemTouchHelper applies the offset
                // through the callback's onChildDraw.
                touched.itemView.setTranslationX(dx);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!swiping) {
                    touched = null;
                    return false;
                }
                swiping = false;
                RecyclerView.ViewHolder holder = touched;
                touched = null;
                float dx = holder.itemView.getTranslationX();
                // Only the half-width distance counts here. ItemTouchHelper also accepts a fast
                // enough fling in the swipe direction.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) >= holder.itemView.getWidth() / 2f) {
                    slideOut(holder, dx > 0 ? 1 : -1);
                } else {
                    holder.itemView.animate().translationX(0).setDuration(150).start();
                }
                return true;
            }
            default:
                return swiping;
        }
    }

    /** Swipes the row at that adapter position away at once, as a finished swipe gesture does. */
    public void swipe(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            // This is always reported as a right swipe, with no slide-out animation.
            dispatchSwipe(holder, HistoryHolderBase.RIGHT);
        }
    }

    private void slideOut(RecyclerView.ViewHolder holder, int sign) {
        float target = sign * Math.max(holder.itemView.getWidth(), recyclerView.getWidth());
        int direction = sign > 0 ? HistoryHolderBase.RIGHT : HistoryHolderBase.LEFT;
        holder.itemView.animate().translationX(target).setDuration(200).withEndAction(() -> dispatchSwipe(holder, direction)).start();
    }

    /** As ItemTouchHelper.postDispatchSwipe: the row's animation has ended; kind 6 removes the row once the list is idle. */
    private void dispatchSwipe(RecyclerView.ViewHolder holder, int direction) {
        SwipeAnimation animation = new SwipeAnimation(holder);
        animation.ended = true;
        recoverAnimations.add(animation);
        recyclerView.post(new DispatchTask(this, direction, animation, 6));
        recyclerView.post(() -> {
            recoverAnimations.remove(animation);
            holder.itemView.setTranslationX(0);
        });
    }

    private RecyclerView.ViewHolder rowAt(float rawX, float rawY) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int[] origin = new int[2];
        Rect rect = new Rect();
        for (int position = 0; position < count; position++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder == null || !holder.itemView.isShown()) {
                continue;
            }
            View row = holder.itemView;
            row.getLocationOnScreen(origin);
            rect.set(origin[0], origin[1], origin[0] + row.getWidth(), origin[1] + row.getHeight());
            if (rect.contains((int) rawX, (int) rawY)) {
                return holder;
            }
        }
        return null;
    }
}
