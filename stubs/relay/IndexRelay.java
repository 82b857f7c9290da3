// Stand-in for a library relay that hands an index on to its target.
package relay;

public final class IndexRelay {
    public interface Target {
        void deliver(int index);
    }

    public Target target;
}
