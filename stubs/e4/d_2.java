// Stand-in for the minified Crashlytics DataTransportCrashlyticsReportSender: h = its transport.
package e4;

public final class d_2 {
    public V1.q_2 h;
}
