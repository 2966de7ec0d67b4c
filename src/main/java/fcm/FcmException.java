package fcm;

/**
 * Failure to get the FCM registration token. The message is the error code reported to the
 * caller, e.g. "FCM_UNKNOWN_ERROR".
 */
public class FcmException extends Exception {

    public FcmException(String errorCode) {
        super(errorCode);
    }

    public FcmException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }
}
