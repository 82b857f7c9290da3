/*
 * Caret contract: report its section style, restart its timer, and take a new caret state.
 */
package editor;

import org.exbin.bined.CodeAreaSection;

/** Caret of a code area. */
public interface CaretObserver {
    CodeAreaSection getStyle();

    void restartTimer();

    void updateCaretState(CaretState state);
}
