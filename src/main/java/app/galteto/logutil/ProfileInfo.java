package app.galteto.logutil;

import java.io.Serializable;

/**
 * The stored server profile of the update client: the address and port of the server last used
 * and the server URL received last.
 */
public final class ProfileInfo implements Serializable {
    public String address = "";
    public int port;
    public String serverUrl = "";
    /** The scheme of the server URL ("http" or "https"). */
    public String protocol = "";
}
