// Stand-in for a library object holding an optional listener.
package holder;

public class ListenerHolder {
    public Object listener;
}
