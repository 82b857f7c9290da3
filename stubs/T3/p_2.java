// Stand-in for the minified Firebase OptionalProvider: a = waiting handler, b = provider (d until provided).
package T3;

public final class p_2 {
    public static final Object d = new Object();

    public r4.a_2 a;
    public Object b = d;
}
