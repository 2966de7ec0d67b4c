/*
 * Stand-in for the device-management (FOTA) client's tracker of its own screens (the client library is not part of this
 * tree): it opens a client screen and closes one by class name. The stand-in's screens close themselves at once, so no
 * screen stays open to be closed.
 */
package activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class ActivityTracker {
    private static final String TAG = "FotaActivityTracker";

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    private ActivityTracker() {
    }

    /** Opens the client screen cls in a new task. */
    public void launch(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Closes the client screen of the given class name, if one is open. */
    public void finishActivity(String className) {
        Log.d(TAG, "finishActivity " + className + ": no screen open");
    }
}
