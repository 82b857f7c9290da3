/*
 * Immutable pair of a kind and a target object, with no behaviour of its own.
 */
package tasks;

/**
 * Callback with a kind selector and the object it acts on. Kind 0: caret change of the CodeArea
 * held in view.
 */
public final class MainThreadTask {
    public final int kind;
    public final Object view;

    public MainThreadTask(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }
}
