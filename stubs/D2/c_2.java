// Stand-in for BaseGmsClient.BaseOnConnectionFailedListener (minified).
package D2;

public interface c_2 {
    void i0(A2.b_2 result);
}
