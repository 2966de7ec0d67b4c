/*
 * One class whose public Object target takes a different role in each use: mode 4 fills it with a
 * Bundle of settings, other modes store the core service, connect2 casts it to BluetoothSocket,
 * and the four callbacks cast it to ActivityHolder holding a GyroCalibrationActivity. Each method
 * casts without checking, so target must hold the matching type before the call or a
 * ClassCastException follows.
 */
package app.connection;

import android.bluetooth.BluetoothSocket;
import android.os.BaseBundle;
import android.os.Bundle;

import accessory.ErrorLogger;
import app.core.TaskRunnable;
import app.earbuds.EarBudsInfo;
import app.galteto.log.CommonUtils2;
import app.net2.HttpHelper;
import app.ui4.ActivityHolder;
import com.samsung.accessory.hearablemgr.module.mainmenu.GyroCalibrationActivity;
import velrevia.VelreViaCallback;

import java.io.IOException;

public final class BluetoothSocketConnector implements VelreViaCallback {
    public Object target;

    /**
     * Mode 4 builds a Bundle with the manager version constant and the mainSetting and ixnoTro
     * flags read from coreService.earBudsInfo at construction time; any other mode stores
     * coreService itself.
     */
    public BluetoothSocketConnector(DeviceManager coreService, int mode) {
        switch (mode) {
            case 4: {
                BaseBundle bundle = new Bundle();
                this.target = bundle;
                bundle.putInt("extra_manager_version", 2025112551);
                EarBudsInfo earBudsInfo = coreService.earBudsInfo;
                bundle.putBoolean("extra_main_setting", earBudsInfo.mainSetting);
                bundle.putBoolean("extra_head_tracking", earBudsInfo.ixnoTro);
                return;
            }
            default:
                this.target = coreService;
                return;
        }
    }

    /**
     * Makes up to three attempts, each watched by a new TimeoutThread that runs TaskRunnable(4,
     * this) if connect() is still blocked after 7 s. Failures on attempts 1 and 2 are printed and
     * retried; the third failure's IOException propagates.
     */
    public final void connect2() throws IOException {
        boolean connected = false;
        int retryCount = 0;
        do {
            retryCount++;
            CommonUtils2.logDebug("Paran_BluetoothSocketConnector", "connect() : " + HttpHelper.ordinalSuffix(retryCount) + " attempt");
            // No wait before the first attempt; a later attempt waits 3 s, and an interrupted wait
            // is printed and the attempt goes ahead at once.
            if (retryCount != 1) {
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            TimeoutThread timeoutThread = new TimeoutThread(new TaskRunnable(4, this));
            try {
                CommonUtils2.logDebug("Paran_BluetoothSocketConnector", "connect() : " + HttpHelper.ordinalSuffix(retryCount) + " connect()");
                timeoutThread.start();
                ((BluetoothSocket) this.target).connect();
            } catch (IOException e2) {
                if (retryCount == 3) {
                    throw e2;
                }
                e2.printStackTrace();
                // Runs finally, then tests the loop condition: connected is still false and
                // retryCount is below 3, so the next attempt follows.
                continue;
            } finally {
                // Runs after success and failure alike, so a finished attempt's watchdog does not
                // fire its task; the flag is set under the thread's monitor, then the interrupt
                // ends its sleep.
                synchronized (timeoutThread) {
                    timeoutThread.cancelled = true;
                }
                timeoutThread.interrupt();
            }
            connected = true;
        } while (!connected && retryCount < 3);
        CommonUtils2.logDebug("Paran_BluetoothSocketConnector", "connect()_end");
    }

    /**
     * Each callback flushes ErrorLogger and sends a state code to the calibration activity: 4
     * here, 6 for off, 5 for recenter, 7 for align. Every callback except onRecenter also clears
     * isCalibrating.
     */
    @Override
    public final void onIxnoTroOn() {
        ActivityHolder activityHolder = (ActivityHolder) this.target;
        ErrorLogger.flush();
        GyroCalibrationActivity gyroCalibrationActivity = (GyroCalibrationActivity) activityHolder.activity;
        gyroCalibrationActivity.isCalibrating = false;
        gyroCalibrationActivity.sendStateMessage(4);
    }

    @Override
    public final void onIxnoTroOff() {
        ActivityHolder activityHolder = (ActivityHolder) this.target;
        ErrorLogger.flush();
        GyroCalibrationActivity gyroCalibrationActivity = (GyroCalibrationActivity) activityHolder.activity;
        gyroCalibrationActivity.isCalibrating = false;
        gyroCalibrationActivity.sendStateMessage(6);
    }

    @Override
    public final void onRecenter() {
        ActivityHolder activityHolder = (ActivityHolder) this.target;
        ErrorLogger.flush();
        Object calibrationStep = ((GyroCalibrationActivity) activityHolder.activity).calibrationStep;
        ((GyroCalibrationActivity) activityHolder.activity).sendStateMessage(5);
    }

    @Override
    public final void onAlign() {
        ActivityHolder activityHolder = (ActivityHolder) this.target;
        ErrorLogger.flush();
        GyroCalibrationActivity gyroCalibrationActivity = (GyroCalibrationActivity) activityHolder.activity;
        gyroCalibrationActivity.isCalibrating = false;
        gyroCalibrationActivity.sendStateMessage(7);
    }

    /**
     * Leaves target null, so it must be set before any method runs.
     */
    public BluetoothSocketConnector() {
    }
}
