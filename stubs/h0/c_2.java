// Stand-in for the minified androidx.fragment FragmentStrictMode: a = the default policy.
package h0;

public final class c_2 {
    public static final b_2 a = new b_2();
}
