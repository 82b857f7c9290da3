/*
 * Builds, without throwing, an IllegalStateException for a value no branch handles, naming its
 * simple class and value, or null.
 */
package core;

public final class Errors {
    private Errors() {
    }

    public static RuntimeException unsupported(Object value) {
        return new IllegalStateException("Unexpected " + (value == null ? "null" : value.getClass().getSimpleName() + " value " + value));
    }
}
