package net;

/**
 * Outcome of a server request. errorCode is 0 on success; otherwise an HTTP status or one of the
 * app's codes: 400 no network, 410 roaming, 600 unknown error.
 */
public class NetworkResult {
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_NETWORK = 400;
    public static final int ERROR_ROAMING = 410;
    public static final int ERROR_UNKNOWN = 600;

    public int errorCode;

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    /** Server-side failures (5xx) may pass on a new attempt; the others will not. */
    public boolean isRetryable() {
        return errorCode >= 500 && errorCode < 600;
    }
}
