// Stand-in for the analytics SDK's configuration (tracking id, version, mode, enabled flag).
// It only holds the values the app sets.
package analytics;

public class AnalyticsConfig {
    public int mode;
    public String trackingId;
    public String version;
    public boolean enabled;
}
