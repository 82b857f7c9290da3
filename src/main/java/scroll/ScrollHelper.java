package scroll;

/** Position arithmetic of the code area layout. */
public final class ScrollHelper {
}
