package app.noise;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.earbuds.EarBudsInfo;
import app.message.MsgNoiseControl;
import app.resources.StringRes;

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

    /**
     * Checked setter by mode number, for callers that take the mode from outside (voice assistant
     * actions, the quick panel): 0 is always sent; 1, 2 and 3 only while their mode is available
     * (no toast). False for a mode that is not available or unknown.
     */
    public static boolean applyMode(int mode) {
        Context context = Application.instance;
        switch (mode) {
            case 0:
                setNoiseControl(0);
                return true;
            case 1:
                return setNoiseCanceling(context, false);
            case 2:
                return setAmbientSound(context, false);
            case 3:
                return setAdaptive(context, false);
            default:
                Log.w(TAG, "applyMode() : unknown mode " + mode);
                return false;
        }
    }

    /** Noise canceling (mode 1), if available; showToast says why not when it is not. */
    public static boolean setNoiseCanceling(Context context, boolean showToast) {
        if (!isAncAvailable(context, showToast)) {
            return false;
        }
        setNoiseControl(1);
        return true;
    }

    /** Ambient sound (mode 2), if available; showToast says why not when it is not. */
    public static boolean setAmbientSound(Context context, boolean showToast) {
        if (!isAmbientAvailable(context, showToast)) {
            return false;
        }
        setNoiseControl(2);
        return true;
    }

    /** Adaptive noise control (mode 3), if available; showToast says why not when it is not. */
    public static boolean setAdaptive(Context context, boolean showToast) {
        if (!isAdaptiveAvailable(context, showToast)) {
            return false;
        }
        setNoiseControl(3);
        return true;
    }

    /** True when both earbuds are connected to each other (coupled). */
    public static boolean isBothConnected() {
        if (Application.coreService == null) {
            return false;
        }
        EarBudsInfo info = Application.coreService.earBudsInfo;
        return info.isCoupled || info.coupled;
    }

    /**
     * Noise canceling needs the earbuds connected and worn: both of them when coupled, or one in
     * single mode, when only one is connected, or with "ANC with one earbud" on.
     */
    public static boolean isAncAvailable(Context context, boolean showToast) {
        EarBudsInfo info = connectedInfo();
        boolean oneEnough = info != null && (info.isSingleMode || info.ancWithOneEarbud || !isBothConnected());
        return checkWorn(context, showToast, info, oneEnough, true);
    }

    /** Adaptive noise control follows the noise canceling rule. */
    public static boolean isAdaptiveAvailable(Context context, boolean showToast) {
        EarBudsInfo info = connectedInfo();
        boolean oneEnough = info != null && (info.isSingleMode || info.ancWithOneEarbud || !isBothConnected());
        return checkWorn(context, showToast, info, oneEnough, true);
    }

    /**
     * Ambient sound needs the earbuds connected and worn: both of them when coupled (unless noise
     * controls with one earbud is on), one when only one is connected.
     */
    public static boolean isAmbientAvailable(Context context, boolean showToast) {
        EarBudsInfo info = connectedInfo();
        boolean oneEnough = info != null && (info.oneEarbudNoiseControl || info.oneEarbudNoiseControls || !isBothConnected());
        return checkWorn(context, showToast, info, oneEnough, false);
    }

    /** The earbuds' state while connected, else null. */
    private static EarBudsInfo connectedInfo() {
        if (Application.coreService == null || !Application.coreService.isConnected()) {
            return null;
        }
        return Application.coreService.earBudsInfo;
    }

    /**
     * Counts the worn earbuds (placement 1) against the need (one or both). When they fall short
     * and showToast is set, a toast asks to put in the earbuds: "both" when coupled and both are
     * needed, else just "your earbuds" (for the noise canceling modes also in single mode).
     */
    private static boolean checkWorn(Context context, boolean showToast, EarBudsInfo info, boolean oneEnough, boolean singleModeText) {
        if (info == null) {
            Log.i(TAG, "not connected");
            return false;
        }
        int worn = (info.placementL == 1 ? 1 : 0) + (info.placementR == 1 ? 1 : 0);
        boolean available = oneEnough ? worn >= 1 : worn >= 2;
        Log.i(TAG, "available=" + available + " (worn=" + worn + ", oneEnough=" + oneEnough + ")");
        if (!available && showToast && context != null) {
            boolean justPutIn = (singleModeText && info.isSingleMode) || !isBothConnected() || oneEnough;
            Toast.makeText(context, justPutIn ? StringRes.put_your_earbuds_to_continue : StringRes.put_in_both_of_your_earbuds_to_continue, Toast.LENGTH_SHORT).show();
        }
        return available;
    }
}
