package core;

/**
 * Base used for row positions; logBase is the natural log of the base (digits = log(n) / logBase).
 */
public enum Radix {
    OCTAL(8),
    DECIMAL(10),
    HEXADECIMAL(16);

    public final int base;
    public final double logBase;

    Radix(int base) {
        this.base = base;
        this.logBase = Math.log(base);
    }
}
