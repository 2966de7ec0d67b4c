package delta;

/** The delta could not be stored (no space or write error). */
public class DeltaStorageException extends Exception {

    public DeltaStorageException(String message) {
        super(message);
    }

    public DeltaStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
