package setupwizard;

import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Work posted once the setup wizard is done (YouAreAllSetActivity). Kind 0: the device list of
 * the shared device database is read again, so the earbuds just set up appear in it.
 */
public final class SetupRunnable implements Runnable {

    public static final int REFRESH_DEVICE_LIST = 0;

    public final int kind;

    public SetupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("Paran_YouAreAllSetActivity", "SetupRunnable(" + kind + ")");
        if (Application.routineReceiverManager != null) {
            Application.routineReceiverManager.refreshDevices();
        }
    }
}
