// Stand-in for GoogleApiClient.OnConnectionFailedListener (minified).
package C2;

public interface i_2 {
    void i0(A2.b_2 result);
}
