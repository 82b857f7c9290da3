// Stand-in for the minified Glide Key: a cache key of a load.
package v1;

public interface i_2 {
}
