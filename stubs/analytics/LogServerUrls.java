// Stand-in for the analytics SDK's server addresses. The policy reply may replace the log domain
// and directories. The stand-in points at a reserved name that never resolves, so nothing is
// ever sent anywhere.
package analytics;

public final class LogServerUrls {

    /** The log server's domain, "https://" included. */
    public static String domain = "https://analytics.invalid";
    /** The directory of single logs and of batched logs on the log server. */
    public static String directory = "";
    public static String batchDirectory = "";

    private LogServerUrls() {
    }

    /** Where the logging policy is asked for. */
    public static String getPolicyUrl() {
        return "https://policy.invalid/v2/policy";
    }
}
