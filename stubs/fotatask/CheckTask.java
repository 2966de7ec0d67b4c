/*
 * Stand-in for the device-management (FOTA) client's update check (the client library is not part of this tree). The
 * stand-in client has no server, so starting a check only logs it.
 */
package fotatask;

import android.util.Log;

public class CheckTask {
    public final int kind;

    public CheckTask(int kind) {
        this.kind = kind;
    }

    public void start() {
        Log.d("FotaAgent", "update check " + kind + ": no server in this build");
    }
}
