// Stand-in for the minified androidx.concurrent AbstractResolvableFuture: i(value) = set, j(error) = setException; the first call wins.
package r;

public class g_2 {
    public Object value;
    public Throwable error;
    public boolean done;

    /**
     * This only records the value. No listeners run, unlike the androidx future, which notifies
     * its listeners on completion.
     */
    public synchronized boolean i(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    public synchronized boolean j(Throwable error) {
        if (done) {
            return false;
        }
        this.error = error;
        done = true;
        return true;
    }
}
