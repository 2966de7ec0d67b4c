package app.core;

/** A server address split into its parts: scheme ("http" or "https"), host, port and path. */
public class UrlInfo {
    public String url;
    public String scheme;
    public String host;
    public int port;
    public String path;
}
