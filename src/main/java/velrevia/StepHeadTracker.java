/*
 * Decides when head tracking should be on by combining headset steps, mobile step counter
 * readings, audio level state and a global flag. Accelerometer samples (code 1) run the headset
 * pedometer in onAccelerometer, and mobile step readings (code 14) update mobileSteps. Each
 * accelerometer sample ends in updateIxnoTro, which turns tracking off at once on any stop
 * condition and back on after a wait of 10 s without one, or at once in one case. onSensor and
 * stop take this tracker's lock before the StepCounter's.
 */
package velrevia;

import app.galteto.text.ActionHolder;
import app.helper.AppUtil;
import app.version.VelreViaController;

import audio.helper.Flags;
import audio.helper.FlagsHolder;
import audio.helper.LevelState;

import com.samsung.sht.sensor.RelativeQuat;
import com.sec.swpedometer.Pedometer;

import java.util.Arrays;

public final class StepHeadTracker implements TrackingStrategy {

    private static final String TAG;
    public boolean started;
    public long waitStartTime;
    public VelreViaController controller;
    /**
     * Changed only by updateIxnoTro, always together with the matching controller call.
     */
    public boolean ixnoTroOn;
    /**
     * True while the 10 s turn-on wait is counting from waitStartTime.
     */
    public boolean waitingForIxnoTro;
    public int headsetSteps;
    public int mobileSteps;
    public long lastStepTime;
    public StepCounter stepCounter;
    /**
     * The last cumulative step counter reading, used to turn readings into increments.
     */
    public int lastMobileValue;
    /**
     * Counts last written to the log, so the counts are logged only when they change.
     */
    public int loggedHeadsetSteps;
    public int loggedMobileSteps;

    static {
        TAG = "m";
    }

    @Override
    public final synchronized void onSensor(int sensorType, float [] values) {
        // Before start2 and after stop all samples are dropped, which also keeps updateIxnoTro
        // away from the cleared controller.
        if (!this.started) {
            return;
        }
        if (sensorType == 1) {
            onAccelerometer(System.currentTimeMillis(), values);
        } else if (sensorType == 14) {
            long timestamp = System.currentTimeMillis();
            // The step counter reports a running total, so the first reading after a reset counts
            // as one step and later readings add the difference: readings of 1000 then 1003 give 1
            // then 4.
            if (lastStepTime == 0) {
                mobileSteps = 1;
            } else {
                mobileSteps += ((int) values[0]) - lastMobileValue;
            }
            lastStepTime = timestamp;
            lastMobileValue = (int) values[0];
        }
    }

    @Override
    public final synchronized boolean start2(VelreViaController controller) {
        AppUtil.logInfoWithTag(TAG, "start");
        if (this.started) {
            // A repeated start is refused without touching the counters.
            return false;
        }
        this.controller = controller;
        // ixnoTroOn survives stop/start, so the controller is brought in line with it.
        // Turning off also requests a recenter.
        if (this.ixnoTroOn) {
            AppUtil.logInfoWithTag(TAG, "start() : head tracking of step context monitor is on, so adjust head tracking as on");
            this.controller.enableIxnoTro();
        } else {
            AppUtil.logInfoWithTag(TAG, "start() : head tracking of step context monitor is off, so adjust head tracking as off");
            controller = this.controller;
            controller.disableIxnoTro();
            VelreViaController ctrl = this.controller;
            ((RelativeQuat) ctrl.target).handler.post(new TrackingTask(ctrl, 2));
        }
        // Step state is cleared, but ixnoTroOn and the wait flag are kept.
        headsetSteps = 0;
        lastStepTime = 0;
        lastMobileValue = 0;
        mobileSteps = 0;
        // Puts the StepCounter into its running state with a freshly initialised pedometer.
        stepCounter.start();
        started = true;
        return true;
    }

    public final void updateIxnoTro() {
        boolean throughputNormal = false;
        long currentTime;
        if (!(loggedHeadsetSteps == headsetSteps && loggedMobileSteps == mobileSteps)) {
            AppUtil.logInfoWithTag(TAG, "determineHTStopCondition() : headset step is " + headsetSteps + ", mobile step is " + mobileSteps);
            loggedHeadsetSteps = headsetSteps;
            loggedMobileSteps = mobileSteps;
        }
        LevelState levelState = LevelState.getInstance();
        // When enabledLeft is false the level monitor counts as not started, and throughput is
        // treated as normal.
        if (levelState.enabledLeft) {
            if (levelState.enabledRight) {
                // enabledRight stores the previous result and picks the threshold, which gives
                // hysteresis. Once normal, the volume must fall below 80 to become abnormal; once
                // abnormal, it must reach 90. At 85 the previous state is kept.
                if (levelState.volumeRight >= 80) {
                    throughputNormal = true;
                }
            } else if (levelState.volumeRight >= 90) {
                throughputNormal = true;
            }
            if (levelState.enabledRight != throughputNormal) {
                AppUtil.logInfoWithTag("AudioThroughputMonitor", "isAudioThroughputNormal() : is audio throughput normal? " + throughputNormal);
                levelState.enabledRight = throughputNormal;
            }
        } else {
            AppUtil.logErrorWithTag("AudioThroughputMonitor", "isAudioThroughputNormal() : monitor is not started");
            throughputNormal = true;
        }

        Flags flags = FlagsHolder.DEFAULT_FLAGS;
        boolean authenticated = flags.enabled;
        // A stop condition is any headset step, abnormal throughput or flags.enabled being false.
        // Tracking is turned off and a recenter posted only if tracking was on. flags.connected
        // becomes true exactly when flags.enabled was false.
        if ((headsetSteps >= 1 || !throughputNormal || !authenticated) && ixnoTroOn) {
            AppUtil.logInfoWithTag(TAG, "determineHTStopCondition() : headset step is " + headsetSteps + ", is audio throughput normal? " + throughputNormal + ", is screen on? " + authenticated + ", so head tracking will be turned off");
            ixnoTroOn = false;
            controller.disableIxnoTro();
            VelreViaController ctrl = this.controller;
            ((RelativeQuat) ctrl.target).handler.post(new TrackingTask(ctrl, 2));
            flags.connected = true ^ authenticated;
            waitingForIxnoTro = false;
        } else if (headsetSteps >= 1 || !throughputNormal || !authenticated) {
            waitingForIxnoTro = false;
        } else if (headsetSteps != 0 || ixnoTroOn) {
            // nothing to change
        } else if (flags.connected) {
            flags.connected = false;
            AppUtil.logInfoWithTag(TAG, "determineHTStopCondition() : screen is on, so head tracking will be turned on immediately");
            ixnoTroOn = true;
            controller.enableIxnoTro();
        } else {
            // The wait starts on the first clear call. No timer drives it, so tracking turns on
            // only when a later call comes 10 000 ms or more after waitStartTime.
            if (!waitingForIxnoTro) {
                waitStartTime = System.currentTimeMillis();
                waitingForIxnoTro = true;
                AppUtil.logInfoWithTag(TAG, "determineHTStopCondition() : waiting for turning on head tracking is started");
            }
            currentTime = System.currentTimeMillis();
            long elapsed = (currentTime - waitStartTime);
            if (elapsed < 10000) {
                return;
            }
            AppUtil.logInfoWithTag(TAG, "determineHTStopCondition() : walking is stopped, audio throughput is also normal, so head tracking will be turned on");
            waitingForIxnoTro = false;
            ixnoTroOn = true;
            controller.enableIxnoTro();
        }
    }

    public final void onAccelerometer(long timestamp, float[] values) {
        StepCounter stepCtr = stepCounter;
        synchronized (stepCtr) {
            if (!stepCtr.running) {
                AppUtil.logInfoWithTag("f", "acc updated but not running, so ignored");
            }
            long lastTime = stepCtr.lastSampleTime;
            int interval;
            // The first sample after a start has no interval and adds 0 ms.
            if (lastTime == 0) {
                interval = 0;
            } else {
                interval = (int) (timestamp - lastTime);
            }
            stepCtr.lastSampleTime = timestamp;

            stepCtr.stepWindowMs += interval;
            stepCtr.sampleCount += 1;
            boolean cond1 = false;
            // The pedometer runs once the window passes 15 ms on a single sample or 18 ms over
            // several. At 10 ms spacing after a reset, the second sample brings the window to 20
            // ms, which is passed as the window length along with the first three axis values.
            if (stepCtr.sampleCount == 1) {
                if (stepCtr.stepWindowMs > 15) {
                    cond1 = true;
                }
            }

            if (cond1 || (stepCtr.sampleCount > 1) && (stepCtr.stepWindowMs > 18)) {
                Pedometer.StepResult stepRes = stepCtr.pedometer.DetectStep(Arrays.copyOf(values, 3), 1000.0f, stepCtr.stepWindowMs);

                // owner.target is cast to StepHeadTracker. A detected step sets that tracker's
                // headsetSteps to the running count and re-evaluates tracking at once.
                if (stepCtr.owner != null) {
                    if (stepRes == Pedometer.StepResult.NORMAL) {
                        AppUtil.logInfoWithTag("f", "Step detected!");

                        stepCtr.lastStepTime = timestamp;
                        stepCtr.stepCount += 1;
                        ((StepHeadTracker) ((ActionHolder) stepCtr.owner).target).headsetSteps = stepCtr.stepCount;
                        ((StepHeadTracker) ((ActionHolder) stepCtr.owner).target).updateIxnoTro();
                    } else if ((stepCtr.lastStepTime != 0) && (timestamp - stepCtr.lastStepTime >= 5000)) {
                        AppUtil.logInfoWithTag("f", "Stationary detected!");
                        ((StepHeadTracker) ((ActionHolder) stepCtr.owner).target).headsetSteps = 0;
                        stepCtr.lastStepTime = 0;
                        stepCtr.stepCount = 0;
                    }
                    stepCtr.stepWindowMs = 0;
                    stepCtr.sampleCount = 0;
                }
            }
        }
        // Mobile steps expire separately, 6000 ms after the last step counter reading.
        if ((lastStepTime != 0) && (timestamp - lastStepTime >= 6000)) {

            lastStepTime = 0;
            lastMobileValue = 0;
            mobileSteps = 0;
        }
        // Runs on every accelerometer sample, which is what moves the 10 s turn-on wait forward.
        updateIxnoTro();
    }

    @Override
    public final synchronized void stop() {
        AppUtil.logInfoWithTag(TAG, "stop");
        StepCounter stepCtr = stepCounter;
        synchronized (stepCtr) {
            AppUtil.logInfoWithTag("f", "stop");
            // running is cleared under the counter's lock, the same lock onAccelerometer holds
            // while it reads the counter.
            stepCtr.running = false;
        }
        // Counters are not cleared here; start2 clears them.
        controller = null;
        started = false;
    }
}
