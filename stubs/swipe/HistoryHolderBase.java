// Stand-in for androidx ItemTouchHelper.Callback: says in which directions a row may be swiped.
package swipe;

public abstract class HistoryHolderBase {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    /** The swipe directions (LEFT, RIGHT flags); none by default. */
    public int getSwipeDirs() {
        return 0;
    }
}
