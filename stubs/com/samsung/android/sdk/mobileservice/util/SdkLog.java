// Stand-in for the vendor's account SDK (com.samsung.android.sdk.mobileservice, which talks to the
// phone's account service; not served by any registry); only the members this app calls. The SDK is
// shrunk inside the app, so the members keep the shrunk names the app uses.
package com.samsung.android.sdk.mobileservice.util;

import android.util.Log;

/** The SDK's log. */
public final class SdkLog {
    private static final String PREFIX = "SEMS-SDK-";

    private SdkLog() {
    }

    /** Debug message. */
    public static void b(String tag, String message) {
        Log.d(PREFIX + tag, message);
    }

    /** Error message. */
    public static void a(String tag, String message) {
        Log.e(PREFIX + tag, message);
    }
}
