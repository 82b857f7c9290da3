// Stand-in for datatransport's MetadataBackendRegistry factory (renamed): holds its dependencies.
package caching;

import context.ContextSource;
import values.ValueProvider;

public final class CachedProvider {
    public final ContextSource contextSource;
    public final int kind;
    public final ValueProvider creationContext;

    public CachedProvider(ContextSource contextSource, int kind, ValueProvider creationContext) {
        this.contextSource = contextSource;
        this.kind = kind;
        this.creationContext = creationContext;
    }
}
