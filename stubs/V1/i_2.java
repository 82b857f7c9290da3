// Stand-in for the minified datatransport TransportContext: c(priority) = withPriority.
package V1;

public final class i_2 {
    public final String backendName;
    public final S1.d_2 priority;

    public i_2(String backendName, S1.d_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public i_2 c(S1.d_2 priority) {
        return new i_2(backendName, priority);
    }
}
