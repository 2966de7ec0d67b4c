package transfer;

/** Sending the request failed. */
public class RequestException extends RuntimeException {

    public RequestException(String message) {
        super(message);
    }
}
