package androidx.datastore.preferences.protobuf;

/**
 * Text metrics of the code area: a row height, b character width, c font height, d max bytes per
 * character of the charset, e monospaced, f baseline distance from the row bottom, g the Paint.
 */
public final class e_2 {
    public int a;
    public int b;
    public int c;
    public int d = 1;
    public boolean e;
    public int f;
    public Object g;
}
