// Stand-in for Glide's MultiModelLoaderFactory (minified): builds a loader for a model and data class.
package B1;

public interface D_2 {
    y_2 a(Class modelClass, Class dataClass);
}
