package transfer;

/** A network transfer of the update client failed. */
public class TransferException extends RuntimeException {

    public TransferException(String message) {
        super(message);
    }
}
