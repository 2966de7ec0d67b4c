package httpconnection;

import java.net.HttpURLConnection;

/** The HTTP connection of the transfer in progress, shared between sending and receiving. */
public final class ConnectionHolder {

    public static final ConnectionHolder current = new ConnectionHolder();

    public HttpURLConnection connection;

    private ConnectionHolder() {
    }
}
