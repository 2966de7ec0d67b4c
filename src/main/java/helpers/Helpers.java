package helpers;

import app.provider.DebugLog;

/** Small helpers of the server requests and their logs. */
public final class Helpers {
    private Helpers() {
    }

    /** The HTTP method name of a request method code (0 GET ... 7 PATCH). */
    public static String methodName(int method) {
        switch (method) {
            case 0:
                return "GET";
            case 1:
                return "POST";
            case 2:
                return "PUT";
            case 3:
                return "DELETE";
            case 4:
                return "HEAD";
            case 5:
                return "OPTIONS";
            case 6:
                return "TRACE";
            case 7:
                return "PATCH";
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /** Logs the exception with the message under tag. */
    public static void logException(Throwable throwable, String message, String tag) {
        DebugLog.logException(throwable, message, tag);
    }
}
