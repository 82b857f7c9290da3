// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (minified).
package Q3;

public interface a_2 {
}
