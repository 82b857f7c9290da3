// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (misnamed here).
package app.popup;

public interface PreferenceSnapshot {
}
