package app.zendedex;

import app.helper.AppUtil;
import app.net2.HttpHelper;
import velrevia.ContextMonitor;
import velrevia.VelreViaCallback;

/**
 * Controls the manual gyro calibration of the buds.
 */
public final class ManualGyroCalibrator implements ContextMonitor {
    public final ShtCoreImpl core;

    public boolean sensorReady = false;
    public boolean sensorStarted = false;
    public boolean biasStable = true;
    public boolean biasValid = true;

    public VelreViaCallback callback = null;
    /**
     * -1 means not yet received. updateCalResult waits until both values are set.
     */
    public int resultX = -1;
    public int resultY = -1;

    // Calibration in progress, awaiting its result.
    public boolean calibrating = false;
    /**
     * Keeps one calibration from reporting its result twice.
     */
    public boolean resultReported = false;

    /**
     * A single timeout instance, so removeCallbacks cancels exactly the one that was posted.
     */
    public final CalibrationTimeoutTask timeoutTask = new CalibrationTimeoutTask(this, 1);

    public ManualGyroCalibrator(ShtCoreImpl core) {
        this.core = core;

        // Polls every second until both sensor flags are set, requesting
        // command 7 while connected and enabled.
        CalibrationTimeoutTask watch = new CalibrationTimeoutTask(this, 0);
        // The core handler must already exist when this is constructed.
        core.coreHandler.postDelayed(watch, 1000L);
    }

    /** Start gyro/calibration routine. Returns true if calibration started. */
    @Override
    public final boolean register(VelreViaCallback cb) {
        AppUtil.logInfoWithTag("ManualGyroCalibrator", "startGyroCal()");
        // Refuses while a calibration runs, while disconnected, or before the sensor controller
        // exists. The callback and results stay unchanged in that case.
        if (calibrating || !core.connected || core.sensorController == null) {
            AppUtil.logInfoWithTag("ManualGyroCalibrator",
                "Not ready for start gyrocal:" + calibrating + "," + core.connected);
            return false;
        }

        callback = cb;
        resultX = -1;
        resultY = -1;
        resultReported = false;

        // Command 8 is sent before calibrating is set and the timeout is armed.
        HttpHelper.sendMessage2(core.hostContext, 8);
        calibrating = true;
        // Arm 10s timeout of the calibration.
        core.coreHandler.postDelayed(timeoutTask, 10000L);
        AppUtil.logInfoWithTag("ManualGyroCalibrator", "gyroCalStarted");
        return true;
    }

    /** Reports the calibration result to the callback once both results are known. */
    public final void updateCalResult() {
        if (callback == null) {
            AppUtil.logErrorWithTag("ManualGyroCalibrator", "UpdateCalResult() : Callback null");
            return;
        }
        if (resultX == -1 || resultY == -1) {
            AppUtil.logErrorWithTag("ManualGyroCalibrator",
                "UpdateCalResult() : Cal infor not updated:" + resultX + "," + resultY);
            return;
        }

        // Command 9 is sent whenever both results are present, even if the result was already
        // reported.
        HttpHelper.sendMessage2(core.hostContext, 9);

        if (resultReported || !calibrating) {
            AppUtil.logErrorWithTag("ManualGyroCalibrator",
                "UpdateCalResult() : Already updated result");
            return;
        }

        // Only a 1,1 result turns head tracking off. Any other pair, such as 0,1, reports onAlign.
        if (resultX == 1 && resultY == 1) {
            callback.onIxnoTroOff();
        } else {
            callback.onAlign();
        }

        resultReported = true;
        calibrating = false;
        // Cancels the pending timeout so it cannot report a second time.
        core.coreHandler.removeCallbacks(timeoutTask);
    }

    /** Reports whether a gyro bias is available. */
    @Override
    public final boolean isActive() {
        // Both flags start true, so a bias is reported until one of them is cleared.
        boolean active = biasStable && biasValid;
        AppUtil.logInfoWithTag("ManualGyroCalibrator", "hasGyroBias():" + active);
        return active;
    }

    /** Cancels a running calibration. */
    @Override
    public final void pause() {
        AppUtil.logInfoWithTag("ManualGyroCalibrator", "cancelGyroCal()");
        if (calibrating) {
            // Without a sensor controller nothing changes, and the timeout still fires later.
            if (core.sensorController != null) {
                HttpHelper.sendMessage2(core.hostContext, 9);
                calibrating = false;
                core.coreHandler.removeCallbacks(timeoutTask);
            }
        }
    }

    /** Sends command 11 when the sensor controller is available. */
    @Override
    public final void resume() {
        if (core.sensorController != null) {
            HttpHelper.sendMessage2(core.hostContext, 11);
        }
    }
}
