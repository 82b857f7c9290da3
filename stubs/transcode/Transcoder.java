// Stand-in for datatransport's WorkInitializer factory (renamed): holds its dependencies.
package transcode;

public final class Transcoder {
    public final Object executor;
    public final Object eventStore;
    public final Object workScheduler;
    public final Object guard;

    public Transcoder(Object executor, Object eventStore, Object workScheduler, Object guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
