// Stand-in for Glide's UriLoader (minified).
package B1;

public class I_2 implements y_2 {
    public final H_2 factory;

    public I_2(H_2 factory) {
        this.factory = factory;
    }
}
