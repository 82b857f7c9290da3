// Stand-in for the minified Firebase Deferred.DeferredHandler: d(provider) = handle.
package r4;

public interface a_2 {
    void d(c_2 provider);
}
