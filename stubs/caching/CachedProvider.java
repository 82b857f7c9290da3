// Stand-in for datatransport's MetadataBackendRegistry factory (renamed): holds its dependencies.
package caching;

import android.content.Context;

import dagger.internal.Factory;
import values.ValueProvider;

/**
 * Only keeps its dependencies and builds no registry.
 */
public final class CachedProvider {
    public final Factory<Context> contextSource;
    public final int kind;
    public final ValueProvider creationContext;

    public CachedProvider(Factory<Context> contextSource, int kind, ValueProvider creationContext) {
        this.contextSource = contextSource;
        this.kind = kind;
        this.creationContext = creationContext;
    }
}
