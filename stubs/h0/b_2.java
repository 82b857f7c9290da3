// Stand-in for the minified androidx.fragment FragmentStrictMode.Policy.
package h0;

public final class b_2 {
}
