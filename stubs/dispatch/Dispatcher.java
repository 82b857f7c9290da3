// Stand-in for datatransport's Uploader factory (renamed): holds its nine dependencies.
package dispatch;

public final class Dispatcher {
    public final Object[] dependencies;

    public Dispatcher(Object context, Object backendRegistry, Object eventStore, Object workScheduler, Object executor,
                      Object guard, Object clock, Object uptimeClock, Object clientHealth) {
        this.dependencies = new Object[] {context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock, clientHealth};
    }
}
