// Stand-in for Glide's ModelLoaderFactory (minified).
package B1;

public interface z_2 {
    y_2 k(D_2 factory);
}
