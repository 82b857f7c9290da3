/*
 * Digit tables: index v holds the character for digit value v, so bases up to 16 index them
 * directly.
 */
package editor;

public final class Constants {
    /** Digits for all code types (upper case). */
    public static final char[] chars = "0123456789ABCDEF".toCharArray();
    public static final char[] lowerChars = "0123456789abcdef".toCharArray();

    private Constants() {
    }
}
