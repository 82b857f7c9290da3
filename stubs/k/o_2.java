// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (minified): m() tells whether the overflow menu shows.
package k;

public class o_2 {
    public boolean overflowShowing;

    public boolean m() {
        return overflowShowing;
    }
}
