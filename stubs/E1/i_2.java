// Stand-in for the minified Glide CenterInside transformation (a marker of the chosen fit).
package E1;

public final class i_2 {
}
