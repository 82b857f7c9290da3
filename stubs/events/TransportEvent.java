// Stand-in for datatransport's EventInternal: an event to send.
package events;

public class TransportEvent {
}
