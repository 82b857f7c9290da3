// Stand-in for Glide's FactoryPools.Factory (minified): l() creates a pooled object.
package P1;

public interface a_2 {
    Object l();
}
