// Stand-in for GoogleApiClient.ConnectionCallbacks (minified).
package C2;

public interface d_2 {
    void d0(int cause);

    void f0();
}
