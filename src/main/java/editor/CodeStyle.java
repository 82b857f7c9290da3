package editor;

/** Section of the code area (code matrix or text preview). */
public interface CodeStyle {
}
