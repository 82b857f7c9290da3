// Stand-in for datatransport's TransportContext: the name of the backend events go to.
package events;

public class EventDestination {
    public String backendName;
}
