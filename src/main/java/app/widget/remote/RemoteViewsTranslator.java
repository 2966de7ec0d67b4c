package app.widget.remote;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.HapticFeedbackConstants;

import app.provider2.DeviceSession;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

import java.lang.reflect.Method;

/**
 * Software update (FOTA) state shared by the screens, widgets and services: whether an update is
 * available for the current device, whether an emergency update is running, when the last update
 * finished, and the broadcasts that tell the screens about it.
 * <p>
 * As a Runnable (kind 0) it reports a finished transfer: the copy-result broadcast with result 1.
 */
public final class RemoteViewsTranslator implements Runnable {

    private static final String TAG = "Paran_FotaUtil";

    public static final String ACTION_FOTA_PROGRESS_COPY_RESULT = "com.samsung.accessory.service.action.FOTA_PROGRESS_COPY_RESULT";
    public static final String ACTION_FOTA_CHECK_UPDATE = "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_FOTA_CHECK_UPDATE";

    private static volatile boolean emergencyFotaRunning;

    public final int kind;

    public RemoteViewsTranslator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            Log.i(TAG, "send ACTION_FOTA_PROGRESS_COPY_RESULT : 1");
            Context context = Application.instance;
            Intent intent = new Intent(ACTION_FOTA_PROGRESS_COPY_RESULT);
            intent.setPackage(context.getPackageName());
            intent.putExtra("fota_result", 1);
            context.sendBroadcast(intent);
        }
    }

    /** An update is available for the current device (set from the update badge count). */
    public static boolean getCheckFotaUpdate2() {
        return c_2.w("preference_check_fota_update", DeviceSession.getDeviceId(), false);
    }

    public static boolean getEmergencyFotaRunning() {
        return emergencyFotaRunning;
    }

    public static void setEmergencyFotaRunning(boolean running) {
        Log.i(TAG, "setEmergencyFotaRunning : " + running);
        emergencyFotaRunning = running;
    }

    /** The update transfer stopped: nothing runs any more. */
    public static void clearFotaRunning() {
        setEmergencyFotaRunning(false);
    }

    /** Time (epoch ms) the last update of the current device finished. */
    public static void setLastDoneTime2(long timeMillis) {
        c_2.x0("preference_fota_process.last_done_time", Long.valueOf(timeMillis), DeviceSession.currentAddress(), false);
    }

    /**
     * Tells the screens to refresh their update state; connected is false when the earbuds went
     * away, true when their data has been read again.
     */
    public static void sendFotaBroadcast(boolean connected) {
        Context context = Application.instance;
        Intent intent = new Intent(ACTION_FOTA_CHECK_UPDATE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("connected", connected);
        context.sendBroadcast(intent);
    }

    /**
     * Haptic feedback constant for the vendor vibration pattern index, where the platform offers
     * such patterns; otherwise the plain clock tick.
     */
    public static int getVibrationIndex(int index) {
        try {
            Method method = HapticFeedbackConstants.class.getMethod("semGetVibrationIndex", int.class);
            return (Integer) method.invoke(null, index);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return HapticFeedbackConstants.CLOCK_TICK;
        }
    }
}
