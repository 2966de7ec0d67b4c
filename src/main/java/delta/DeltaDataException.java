/*
 * Checked exception, with a message and an optional cause, for malformed delta data.
 */
package delta;

/** The delta data are malformed. */
public class DeltaDataException extends Exception {

    public DeltaDataException(String message) {
        super(message);
    }

    public DeltaDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
