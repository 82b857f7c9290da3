// Stand-in for datatransport's work-scheduler factory (renamed): holds its dependencies.
package loading;

import context.ContextSource;
import javax.inject.Provider;
import mapping.Mapper;
import resolve.Resolver;

public final class Loader {
    public final ContextSource contextSource;
    public final Provider eventStore;
    public final Mapper config;
    public final Resolver clock;

    public Loader(ContextSource contextSource, Provider eventStore, Mapper config, Resolver clock) {
        this.contextSource = contextSource;
        this.eventStore = eventStore;
        this.config = config;
        this.clock = clock;
    }
}
