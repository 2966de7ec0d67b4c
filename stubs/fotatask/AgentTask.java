/*
 * Stand-in for the device-management (FOTA) client's agent request (the client library is not part of this tree). The
 * stand-in client has no server, so starting a request only logs it.
 */
package fotatask;

import android.util.Log;

public class AgentTask {
    public final int kind;

    public AgentTask(int kind) {
        this.kind = kind;
    }

    public void start() {
        Log.d("FotaAgent", "agent task " + kind + ": no server in this build");
    }
}
