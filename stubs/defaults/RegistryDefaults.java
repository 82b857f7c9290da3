// Stand-in for datatransport's TimeModule factories (renamed): event clock and uptime clock.
package defaults;

import registry.Registry;
import resolve.Resolver;

public final class RegistryDefaults {
    public static final Registry registry = new Registry("eventClock");
    public static final Resolver resolver = new Resolver("uptimeClock");
}
