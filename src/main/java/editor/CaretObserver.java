package editor;

/** Caret of a code area. */
public interface CaretObserver {
    CodeStyle getStyle();

    void restartTimer();

    void updateCaretState(CaretState state);
}
