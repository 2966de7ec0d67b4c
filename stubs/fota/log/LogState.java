/*
 * Stand-in for the device-management (FOTA) client's log state (the client library is not part of
 * this tree): the boot log and session log switches the starter reads and writes.
 */
package fota.log;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

/**
 * State of the FOTA agent's file logs: the boot log collected in memory until the first session
 * starts, and the per-session log file.
 */
public final class LogState {
    /** True until the boot log has been written out once. */
    public static boolean enabled = true;
    /** Whether session logging is running (the "runing" flag of the "flag" preferences). */
    public static boolean running;
    /** Index of the current session log file, dm_session<index>.log. */
    public static int sessionIndex = 1;
    /** Boot log lines collected before the first session, or null when none were kept. */
    public static ByteArrayOutputStream bootLog;
    /** The open session log file, or null. */
    public static FileOutputStream sessionStream;

    private LogState() {
    }
}
