// Stand-in for androidx ItemTouchHelper.SimpleCallback under its minified name: a = cached scroll speed (-1), b = swipe directions, c = drag directions.
package u0;

import swipe.HistoryHolderBase;

public abstract class w_2 extends HistoryHolderBase {
    public int a;
    public int b;
    public int c;

    @Override
    public int getSwipeDirs() {
        return b;
    }
}
