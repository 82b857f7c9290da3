package editor;

/** Caret position: data position, digit inside the byte (modified) and section (null = code matrix). */
public final class CaretPosition implements CaretState {
    public long position;
    public int modified;
    public CodeStyle style;

    public CaretPosition() {
    }

    public CaretPosition(long position, int modified, CodeStyle style) {
        this.position = position;
        this.modified = modified;
        this.style = style;
    }
}
