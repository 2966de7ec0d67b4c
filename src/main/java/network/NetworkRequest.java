package network;

/** One server request: address, HTTP method name and the body sent with it (null for none). */
public class NetworkRequest {
    public final String url;
    public final String method;
    public String payload;

    public NetworkRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }
}
