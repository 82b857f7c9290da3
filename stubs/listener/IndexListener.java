// Stand-in for a library listener told an index.
package listener;

public interface IndexListener {
    void onIndex(int index);
}
