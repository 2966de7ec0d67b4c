package transfer;

/** The connection to the server could not be made. */
public class ConnectFailException extends RuntimeException {

    public ConnectFailException(String message) {
        super(message);
    }
}
