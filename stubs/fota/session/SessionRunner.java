/*
 * Stand-in for the device-management (FOTA) client's session runner (the client library is not
 * part of this tree). The client runs an update session with the server and reports to the
 * callback; the stand-in has no server, so starting only logs and no saved session can be resumed.
 */
package fota.session;

import android.util.Log;

public final class SessionRunner {
    public final Object callback;

    public SessionRunner(Object callback) {
        this.callback = callback;
    }

    public void start() {
        Log.d("FotaAgent", "session: no server in this build");
    }

    /** Resumes a saved session of the given type; true when one was resumed. */
    public static boolean tryResume(int type) {
        return false;
    }
}
