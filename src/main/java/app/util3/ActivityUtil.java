package app.util3;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

/** Small actions on activities shared by dialog listeners. */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    /**
     * The "Settings" button of the in-ear-detection-for-calls dialog: the earbuds are on LE Audio,
     * which is switched in the phone's Bluetooth settings, so those open.
     */
    public static void onConfirm(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        } catch (RuntimeException e) {
            Log.w("Paran_ActivityUtil", "onConfirm() : Bluetooth settings not opened: " + e);
        }
    }
}
