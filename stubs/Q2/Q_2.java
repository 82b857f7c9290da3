// Stand-in for a minified Dagger-style factory interface: a() builds the product.
package Q2;

public interface Q_2 {
    Object a();
}
