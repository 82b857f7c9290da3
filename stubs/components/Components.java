// Stand-in for datatransport's Dagger component (renamed): the providers built by ModuleLoader.buildComponents.
package components;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import values.ValueProvider;

public final class Components {
    public Provider ctxProvider;
    public Factory<Context> contextSource;
    public Provider cachedProvider;
    public ValueProvider valueProvider;
    public Provider engineProvider;
    public Provider loaderProvider;
}
