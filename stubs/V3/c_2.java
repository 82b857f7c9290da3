// Stand-in for an R8-merged small holder: x is the object it completes or serves (e.g. DelegatingScheduledFuture's future).
package V3;

public class c_2 {
    public Object x;

    public c_2() {
    }
}
