// Stand-in for datatransport's DefaultScheduler: registry of backends by name and the store guard.
package transport;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import backends.Backend;
import sync.SyncGuard;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");
    public final Map<String, Backend> backendRegistry = new HashMap<>();
    public SyncGuard guard;
}
