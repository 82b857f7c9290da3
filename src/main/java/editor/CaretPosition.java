/*
 * Mutable caret state. modified counts digits from the byte's first code column, so in hexadecimal
 * 1 marks the second digit. A null style means the code matrix.
 */
package editor;

import org.exbin.bined.CodeAreaSection;

/** Caret position: data position, digit inside the byte (modified) and section (null = code matrix). */
public final class CaretPosition implements CaretState {
    public long position;
    public int modified;
    public CodeAreaSection style;

    public CaretPosition() {
    }

    public CaretPosition(long position, int modified, CodeAreaSection style) {
        this.position = position;
        this.modified = modified;
        this.style = style;
    }
}
