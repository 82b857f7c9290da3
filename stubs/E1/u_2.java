// Stand-in for the minified Glide FitCenter transformation (a marker of the chosen fit).
package E1;

public final class u_2 {
}
