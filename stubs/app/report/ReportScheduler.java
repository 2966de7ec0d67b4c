/*
 * Stand-in for the firmware-update provider's report scheduler (the provider library is not part of
 * this tree): it sends the stored update report with the result code (200 success, -1 failure).
 * The stand-in has no server, so it only logs.
 */
package app.report;

import android.util.Log;

public final class ReportScheduler {
    public static final ReportScheduler INSTANCE = new ReportScheduler();

    private ReportScheduler() {
    }

    public static void reportUpdateResult(int resultCode) {
        Log.d("FotaProvider", "reportUpdateResult(" + resultCode + "): no server in this build");
    }
}
