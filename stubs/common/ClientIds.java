/*
 * Stand-in for the analytics SDK's client identity (the SDK is not served by any registry): the
 * trace id of this install and the user version the app reports, both Strings.
 */
package common;

public class ClientIds {
    public Object traceId;
    public Object userVersion;

    public ClientIds(Object traceId, Object userVersion) {
        this.traceId = traceId;
        this.userVersion = userVersion;
    }
}
