// Stand-in for the analytics SDK's policy callback: told when the server first switches the app
// to real-time logging.
package analytics;

public interface PolicyCallback {

    void onRealTimeLogging(Boolean enabled);
}
