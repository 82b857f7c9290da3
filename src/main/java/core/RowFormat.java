package core;

/** Row background: none, plain, or alternate rows shaded. */
public enum RowFormat {
    TRANSPARENT,
    PLAIN,
    STRIPED
}
