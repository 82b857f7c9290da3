// Stand-in for a minified library interface implemented by app.net.CacheWriter; none of its methods is called through it.
package app.widget;

public interface r_2 {
}
