package tokens;

/** Fetching the push (FCM) registration token failed; the cause is the task's exception. */
public class TokenException extends Exception {
    public TokenException(Throwable cause) {
        super(cause);
    }
}
