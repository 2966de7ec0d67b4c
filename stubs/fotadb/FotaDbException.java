/*
 * Stand-in for the device-management (FOTA) client's database error (the client library is not part of this tree).
 */
package fotadb;

public class FotaDbException extends Exception {
    public FotaDbException(String message) {
        super(message);
    }

    /** Logs the error with its stack trace. */
    public void printDetail() {
        android.util.Log.e("FotaDb", "FotaDbException: " + getMessage(), this);
    }
}
