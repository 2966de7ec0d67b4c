/*
 * Picks the scheme code of a transfer slot. The protocol stored in the profile wins; only when it
 * is neither "https" nor "http" is the slot's server URL prefix checked, and the URL check is
 * case-sensitive.
 */
package app.galteto.logutil;

/** The scheme of the server of a transfer slot as a code: 1 https, 2 http, 0 unknown. */
public final class ProtocolUtil {

    public static final int PROTOCOL_UNKNOWN = 0;
    public static final int PROTOCOL_HTTPS = 1;
    public static final int PROTOCOL_HTTP = 2;

    private ProtocolUtil() {
    }

    public static int getProtocolType(int slot) {
        String protocol = DeviceStorage.getProfileInfo().protocol;
        if ("https".equals(protocol)) {
            return PROTOCOL_HTTPS;
        }
        if ("http".equals(protocol)) {
            return PROTOCOL_HTTP;
        }
        // NativeStorage.getServerUrl returns the profile URL whatever the slot.
        String url = NativeStorage.getServerUrl(slot);
        if (url != null && url.startsWith("https://")) {
            return PROTOCOL_HTTPS;
        }
        if (url != null && url.startsWith("http://")) {
            return PROTOCOL_HTTP;
        }
        return PROTOCOL_UNKNOWN;
    }
}
