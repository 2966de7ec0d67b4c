/*
 * Sends one analytics event on page 553 with value 1 when enabled and 0 otherwise. Mode 0 sends
 * event 5311 and any other mode sends event 5312. TermsCheckedListener queues these tasks to run
 * on continue.
 */
package app.setup;

import app.galteto.analytics.Util;

public final class UsageReportTask implements Runnable {
    public final boolean enabled;
    public final int mode;

    public UsageReportTask(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Util.sendEvent2("5311", "553", null, enabled ? "1" : "0");
                break;
            default:
                Util.sendEvent2("5312", "553", null, enabled ? "1" : "0");
                break;
        }
    }
}
