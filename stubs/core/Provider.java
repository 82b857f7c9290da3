// Stand-in for javax.inject.Provider as the minified datatransport component uses it.
package core;

public interface Provider {
    Object get();
}
