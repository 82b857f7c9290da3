package core;

/**
 * The base the byte matrix is shown in. columns = digits per byte, base = the radix of the digits.
 */
public enum CodeType {
    BINARY(8, 2),
    OCTAL(3, 8),
    DECIMAL(3, 10),
    HEXADECIMAL(2, 16);

    public final int columns;
    public final int base;

    CodeType(int columns, int base) {
        this.columns = columns;
        this.base = base;
    }
}
