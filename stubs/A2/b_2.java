// Stand-in for com.google.android.gms.common.ConnectionResult (minified).
package A2;

public class b_2 {
    public int errorCode;
}
