// Stand-in for Firebase Crashlytics' CrashlyticsCore (minified): start time (d) and controller (g).
package Z3;

public class q_2 {
    public long d = System.currentTimeMillis();
    public n_2 g = new n_2();
}
