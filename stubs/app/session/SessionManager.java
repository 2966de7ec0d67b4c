/*
 * Stand-in for the FOTA client's session manager (the client library is not part of this tree). The stand-in client
 * opens no session with the update server, so there is nothing to release.
 */
package app.session;

import android.util.Log;

public final class SessionManager {
    private SessionManager() {
    }

    /** Closes the session with the update server, if one is open. */
    public static void release() {
        Log.d("FotaSessionManager", "release: no session");
    }
}
