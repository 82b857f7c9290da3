// Stand-in for an R8 switch map over PRTokeniser.TokenType ordinals: START_DIC 1, START_ARRAY 2, STRING 3, NAME 4, NUMBER 5, OTHER 6.
package L4;

public final class S_2 {
    /** Ordinals: NUMBER 0, STRING 1, NAME 2, COMMENT 3, START_ARRAY 4, END_ARRAY 5, START_DIC 6, END_DIC 7, REF 8, OTHER 9, ENDOFFILE 10. */
    public static final int[] a = {5, 3, 4, 0, 2, 0, 1, 0, 0, 6, 0};
}
