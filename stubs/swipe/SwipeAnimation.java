// Stand-in for androidx ItemTouchHelper.RecoverAnimation: the row being swiped away and whether its animation has ended.
package swipe;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeAnimation {
    public final RecyclerView.ViewHolder viewHolder;
    /** True once another gesture took the row over (mOverridden). */
    public boolean pendingCleanup;
    public boolean ended;

    public SwipeAnimation(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
