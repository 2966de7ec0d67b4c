package transfer;

/** Receiving the response failed. */
public class ReceiveException extends RuntimeException {

    public ReceiveException(String message) {
        super(message);
    }
}
