// Stand-in for javax.inject.Provider (minified).
package a5;

public interface a_2 extends core.Provider {
}
