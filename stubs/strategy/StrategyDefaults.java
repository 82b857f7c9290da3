// Stand-in for datatransport's EventStoreModule factories (renamed): database name, schema version, store config.
package strategy;

import registry.Registry;
import resolve.Resolver;

public final class StrategyDefaults {
    public static final Resolver resolverA = new Resolver("dbName");
    public static final Registry registry = new Registry("schemaVersion");
    public static final Resolver resolverB = new Resolver("storeConfig");
}
