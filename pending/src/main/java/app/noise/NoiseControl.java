package app.noise;

import android.util.Log;

import app.earbuds.EarBudsInfo;
import app.message.MsgNoiseControl;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Switches the earbuds' noise control: 0 off, 1 noise canceling, 2 ambient sound, 3 adaptive. The
 * mode is kept in the earbuds' state and sent to them; the message itself announces the change and
 * stores the preference.
 */
public final class NoiseControl {

    private static final String TAG = "Paran_NoiseControl";

    private NoiseControl() {
    }

    public static void setNoiseControl(int mode) {
        if (mode < 0 || mode > 3) {
            Log.w(TAG, "setNoiseControl() : unknown mode " + mode);
            return;
        }
        if (Application.coreService == null) {
            Log.w(TAG, "setNoiseControl() : no core service");
            return;
        }
        Log.i(TAG, "setNoiseControl() : " + mode);
        EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
        earBudsInfo.noiseControlMode = mode;
        Application.coreService.sendMessage(new MsgNoiseControl((byte) mode));
    }
}
