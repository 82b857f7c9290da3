// Stand-in for androidx.appcompat.view.menu.ShowableListMenu (renamed).
package app.popup;

/**
 * Lacks show and dismiss.
 */
public interface PopupBase {
    boolean isShowing();
}
