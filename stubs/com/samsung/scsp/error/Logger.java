/*
 * Stand-in for the vendor cloud SDK's (SCSP) tagged logger: Logger.get(tag) gives a logger that
 * writes to the Android log under "SCSP_" + tag. Debug messages are built lazily, only when debug
 * logging is on for that tag.
 */
package com.samsung.scsp.error;

import android.util.Log;

import java.util.function.Supplier;

public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = "SCSP_" + tag;
    }

    public static Logger get(String tag) {
        return new Logger(tag);
    }

    public void i(String message) {
        Log.i(tag, message);
    }

    public void d(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public void d(Supplier<String> message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message.get());
        }
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
