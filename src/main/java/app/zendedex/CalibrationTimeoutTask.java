/*
 * Runnable with two behaviours picked by mode, both run on the core handler of the calibrator's
 * ShtCoreImpl. Mode 0 is a poller that re-posts itself each second until the calibrator's
 * sensorReady and sensorStarted both hold; any other mode is the calibration timeout, which ends a
 * calibration still in progress by reporting onAlign to the stored callback.
 */
package app.zendedex;

import app.connection.NeckStateHolder;
import app.net2.HttpHelper;
import velrevia.VelreViaCallback;

public final class CalibrationTimeoutTask implements Runnable {
    public final int mode;
    public final ManualGyroCalibrator calibrator;

    public CalibrationTimeoutTask(ManualGyroCalibrator calibrator, int mode) {
        this.mode = mode;
        this.calibrator = calibrator;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ManualGyroCalibrator monitor = this.calibrator;
                boolean ready = monitor.sensorReady;
                boolean started = monitor.sensorStarted;
                // Breaking here without re-posting is what ends the polling loop; once both flags
                // are true the task is never scheduled again.
                if (ready && started) {
                    break;
                }

                ShtCoreImpl core = monitor.core;
                boolean connected = core.connected;
                boolean enabled = core.settingEnabled;
                if (connected && enabled) {
                    NeckStateHolder state = core.hostContext;
                    HttpHelper.sendMessage2(state, 7);
                }

                core.coreHandler.postDelayed(this, 1000L);
                break;
            }
            default: {
                ManualGyroCalibrator monitor = this.calibrator;
                // updateCalResult and pause clear calibrating and remove this task, so a timeout
                // that still fires after either finds false and does nothing.
                if (!monitor.calibrating) {
                    break;
                }

                monitor.calibrating = false;
                VelreViaCallback cb = monitor.callback;
                cb.onAlign();
                break;
            }
        }
    }
}
