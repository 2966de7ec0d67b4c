package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * The broadcast receiver of the routine manager. It listens for the earbuds' connection and logs
 * it; the routine service reads the current values from RoutineActionProvider itself. kind tells
 * which manager owns it (22 the routine receiver manager).
 */
public class RoutineBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_DEVICE_CONNECTED = "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED";

    public final int kind;
    public final Object owner;

    public RoutineBroadcastReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        Log.i("Paran_RoutineReceiverManager", "onReceive() : " + action);
    }
}
