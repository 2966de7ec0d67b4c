package transfer;

/** The transfer was stopped by the user or the system. */
public class TransferAbortedException extends RuntimeException {

    public TransferAbortedException(String message) {
        super(message);
    }
}
