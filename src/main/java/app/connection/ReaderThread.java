package app.connection;

/**
 * Reads the SPP input stream of one connection (SppConnectionManager.runConnection through
 * ConnectTask) until the stream ends or fails.
 */
public final class ReaderThread extends Thread {
    public ReaderThread(SppConnectionManager connection) {
        super(new ConnectTask(connection), "SppReader");
        setDaemon(true);
    }
}
