// Stand-in for datatransport's Dagger component (renamed): the providers built by ModuleLoader.buildComponents.
package components;

import context.ContextSource;
import javax.inject.Provider;
import values.ValueProvider;

public final class Components {
    public Provider ctxProvider;
    public ContextSource contextSource;
    public Provider cachedProvider;
    public ValueProvider valueProvider;
    public Provider engineProvider;
    public Provider loaderProvider;
}
