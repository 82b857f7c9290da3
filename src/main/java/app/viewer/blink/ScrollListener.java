/*
 * Glue called by CodeArea.setContentData for each registered listener after the content is
 * replaced.
 */
package app.viewer.blink;

/** Told by the CodeArea when its data changed: keeps the caret inside the data and lays out again. */
public final class ScrollListener {
    public final CodeRenderer renderer;

    public ScrollListener(CodeRenderer renderer) {
        this.renderer = renderer;
    }

    public final void dataChanged() {
        CursorBlinker caret = renderer.area.caret;
        // A caret past the new size is reset; one equal to the size stays, as the end-of-data
        // position.
        if (caret != null && caret.caretState.position > renderer.area.getDataSize()) {
            caret.updateCaretState(null);
        }
        renderer.computeLayout();
    }
}
