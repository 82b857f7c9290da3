// Stand-in for datatransport's critical section that persists an event and schedules its upload.
package work;

import events.EventDestination;
import events.TransportEvent;
import transport.EventScheduler;

public class StoreEventTask {
    public final EventScheduler scheduler;
    public final EventDestination destination;
    public final TransportEvent event;
    public final int attempt;

    public StoreEventTask(EventScheduler scheduler, EventDestination destination, TransportEvent event, int attempt) {
        this.scheduler = scheduler;
        this.destination = destination;
        this.event = event;
        this.attempt = attempt;
    }
}
