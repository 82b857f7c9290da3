// Stand-in for BaseGmsClient.BaseConnectionCallbacks (minified).
package D2;

public interface b_2 {
    void d0(int cause);

    void f0();
}
