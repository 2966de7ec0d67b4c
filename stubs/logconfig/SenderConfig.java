// Stand-in for the analytics SDK's sender configuration (see stubs/analytics for the client):
// the tracking id and version the logs go out under, the device id that send modes below 2 need,
// and the user-agreement callback, held as set. Values only; nothing here sends.
package logconfig;

public class SenderConfig {
    public String trackingId;
    public String version;
    /** The device id (null until set). */
    public String deviceId;
    /** A consent.ConsentProvider; null until the app sets one. */
    public Object consentProvider;
}
