package editor;

/** A caret position. */
public interface CaretState {
}
