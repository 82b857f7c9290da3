// Stand-in for the minified Firebase (javax.inject) Provider.
package r4;

public interface c_2 {
    Object get();
}
