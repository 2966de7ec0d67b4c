package delta;

/** The downloaded delta failed its check. */
public class DeltaCheckException extends Exception {

    public DeltaCheckException(String message) {
        super(message);
    }

    public DeltaCheckException(String message, Throwable cause) {
        super(message, cause);
    }
}
