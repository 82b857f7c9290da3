// Stand-in for the minified datatransport Priority.
package S1;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
