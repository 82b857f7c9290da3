// Stand-in for material's SnackbarManager.Callback: how the manager asks a bar to show or to go.
package notice;

public interface NoticeCallback {
    void show();

    void dismiss(int event);
}
