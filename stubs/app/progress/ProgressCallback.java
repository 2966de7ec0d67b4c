/*
 * Stand-in for the firmware-update provider's report store (the provider library is not part of
 * this tree): the provider keeps the report of the last update (the device properties with their
 * update state) until it is sent. The stand-in keeps it in memory.
 */
package app.progress;

public final class ProgressCallback {
    /** The report waiting to be sent, or null. */
    public static volatile Object storedReportInfo;

    public final int kind;

    public ProgressCallback(int kind) {
        this.kind = kind;
    }

    /** Keeps the report to send. */
    public static void storeReportInfo(Object reportInfo) {
        storedReportInfo = reportInfo;
    }
}
