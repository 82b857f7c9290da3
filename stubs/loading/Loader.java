// Stand-in for datatransport's work-scheduler factory (renamed): holds its dependencies.
package loading;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import mapping.Mapper;
import resolve.Resolver;

public final class Loader {
    public final Factory<Context> contextSource;
    public final Provider eventStore;
    public final Mapper config;
    public final Resolver clock;

    public Loader(Factory<Context> contextSource, Provider eventStore, Mapper config, Resolver clock) {
        this.contextSource = contextSource;
        this.eventStore = eventStore;
        this.config = config;
        this.clock = clock;
    }
}
