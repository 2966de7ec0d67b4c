package app.runnable;

/**
 * The HTTP state of one transfer slot of the update client (slot 0 the management session, slot 1
 * the package download): the server, the request headers and the last response.
 */
public class HttpSession {
    public String host;
    public int port;
    public String method;
    public int protocolVersion;
    public String connection;
    public String contentType;
    public String userAgent;
    public String accept;
    public String customHeader;
    public String authorization;
    public int responseCode;
    public long contentLength;
    public int state;
    // The response details read by HttpHelper.receiveHeaders: the connection mode (1 close, 2 keep-alive),
    // the x-syncml-hmac header, whether the body is chunked (1) and the Content-Range header.
    public int connectionType;
    public String hmac;
    public int chunked;
    public String contentRange;
}
