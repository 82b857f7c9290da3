// Stand-in for datatransport's TransportScheduleCallback: told once, with null on success.
package callbacks;

public interface ScheduleCallback {
    void onScheduled(Exception error);
}
