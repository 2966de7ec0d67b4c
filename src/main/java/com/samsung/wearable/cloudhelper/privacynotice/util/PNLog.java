/*
 * Forwards to android.util.Log, prefixing each caller tag with TAG and no separator, so tag "Sync"
 * is logged as "CloudHelper_[PN]Sync". Each level maps to the Log method of the same letter.
 */
package com.samsung.wearable.cloudhelper.privacynotice.util;

import android.util.Log;

public final class PNLog {
    public static final PNLog INSTANCE = new PNLog();
    private static final String TAG = "CloudHelper_[PN]";

    private PNLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(TAG + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(TAG + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(TAG + tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(TAG + tag, msg);
    }
}
