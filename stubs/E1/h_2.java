// Stand-in for the minified Glide CenterCrop transformation (a marker of the chosen fit).
package E1;

public final class h_2 {
}
