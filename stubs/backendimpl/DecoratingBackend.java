// Stand-in for datatransport's TransportBackend.decorate: a backend that adds its metadata to an event.
package backendimpl;

import backends.Backend;
import events.TransportEvent;

public interface DecoratingBackend extends Backend {
    TransportEvent decorate(TransportEvent event);
}
