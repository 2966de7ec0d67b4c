/*
 * Stand-in for the device-management (FOTA) client's service holder (the client library is not part
 * of this tree): the update task the client's service runs, and stopping it with a reason code.
 * The stand-in has no server, so no task ever runs.
 */
package app.fotaservice;

import android.util.Log;

public final class FotaServiceHolder {
    public static final FotaServiceHolder instance = new FotaServiceHolder();

    private Object currentTask;

    private FotaServiceHolder() {
    }

    /** The running update task, or null. */
    public Object getCurrentTask() {
        return currentTask;
    }

    /** Stops the running update task; reason is the client's stop code (3: response timeout). */
    public static void stop(int reason) {
        Log.d("FotaAgent", "stop(" + reason + "): no task in this build");
        instance.currentTask = null;
    }
}
