// Stand-in for Glide's ModelLoader (minified).
package B1;

public interface y_2 {
}
