/*
 * Central state and control for spatial audio and head tracking. Callers report changes through
 * handleSettingUpdated2, handleConnectionUpdated2, handleMediaStateUpdated2 and the condition
 * fields. Each of the handle methods ends in updateRunningCondition2, which starts or stops
 * spatial audio and head tracking and pushes the result to the Dolby, WellaVo and audio manager
 * helpers. One of the onCreate methods has to run first: it sets hostContext and appContext and
 * starts the core thread whose handler the tasks and receivers post to. The ContextMonitor methods
 * delegate to the manual gyro calibrator when one is set.
 */
package app.zendedex;

import app.galteto.text.MultiTargetHandler;

import app.connection.NeckStateHolder;

import app.galteto.log.CommonUtils2;
import app.helper.AppUtil;
import app.holder.MultiTypeHolder;
import app.galteto.text.ActionHolder;
import app.net.MultiHandler;
import app.net2.HttpHelper;
import app.version.VelreViaController;
import audio.helper.AudioManagerHelper;
import audio.helper.AudioPathHelper;
import audio.helper.DolbyAtmosHelper;
import audio.helper.LevelState;
import audio.helper.WellaVoHelper;
import velrevia.ContextMonitor;
import velrevia.VelreViaCallback;
import multimedia.MultimediaMonitor;
import monitor.KeepAliveController;
import monitor.ThroughputMonitor;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.samsung.sht.sensor.RelativeQuat;

import java.util.LinkedList;
import com.samsung.android.SemPlatform;

public final class ShtCoreImpl extends spatial.SpatialSession implements ContextMonitor {
    private static final String TAG = "ShtCoreImpl";

    /**
     * Thread whose looper backs coreHandler; created and started by the onCreate methods.
     */
    public HandlerThread coreThread = null;
    /**
     * Handler on coreThread; receivers and the WearAndRefreshTask and CalibrationTimeoutTask
     * instances post to it, and it carries the attitude polling message 12.
     */
    public MultiTargetHandler coreHandler = null;

    /**
     * Running conditions read by updateRunningCondition2; ixnoTroOn starts true, so head tracking
     * follows spatial audio unless it is switched off.
     */
    public boolean settingEnabled = false;
    public boolean ixnoTroOn = true;
    public boolean connected = false;
    public boolean audioPathReady = false;
    /**
     * While true, Dolby and WellaVo running state is pushed on every update, even before the
     * audio path is ready.
     */
    public boolean stateSent = true;

    /**
     * Remaining running conditions; in the enable test, sensorSupported can stand in for screenOn.
     */
    public boolean mediaActive = false;
    public boolean wearing = false;
    public boolean screenOn = false;

    /**
     * Current running state, changed only by updateRunningCondition2 and stopIxnoTro2.
     */
    public boolean zendeDexRunning = false;
    public boolean ixnoTroRunning = false;
    /**
     * Last head tracker availability sent to the audio manager; because it starts false, the first
     * true result is always sent and an initial false is not.
     */
    public boolean lastSentState = false;

    /**
     * Connection detail from handleConnectionUpdated2, stored even when disconnected but forwarded
     * only while connected.
     */
    public String connectionInfo = null;
    public HandlerThread auxThread = null;

    public MultimediaMonitor pendingSensor = null;
    public final ActionHolder connectionListener = new ActionHolder(18, this);
    public final MediaServerRebootReceiver rebootReceiver = new MediaServerRebootReceiver(this);
    public AudioPathHelper connectionNotifier = null;

    public final MultiHandler mediaListener = new MultiHandler(22, this);
    /**
     * Wall-clock start time of head tracking; stopIxnoTro2 resets it to 0.
     */
    public long ixnoTroStartTime = 0L;
    public long pollStartTime = 0L;

    public HttpHelper sensorController = null;
    public MultiTypeHolder pendingTask = null;
    public final MultiTypeHolder bleTask = new MultiTypeHolder(18, this);
    public final ScreenAndSettingsReceiver screenReceiver = new ScreenAndSettingsReceiver(this, 0);

    public WearAndRefreshTask keepAliveTask = null;
    /**
     * Time checked by the keep-alive task against the 2000 ms limit; set to -1 on each head
     * tracking start.
     */
    public long lastUpdateTime = -1;
    public WearAndRefreshTask wearCheckTask = null;
    public boolean sensorSupported = false;

    public HandlerThread bleThread = null;
    public HandlerThread sensorThread = null;

    public long lastAttitudeTime = 0L;
    public float[] lastAttitude = null;
    public RelativeQuat sensorModule = null;
    public float[] attitudeSample = null;
    /**
     * Cleared with attitudeSample and pollStartTime on each head tracking start.
     */
    public final LinkedList attitudeQueue = new LinkedList();

    public final VelreViaController audioPathListener = new VelreViaController(21, this);
    public NeckStateHolder hostContext = null;
    public Context appContext = null;
    /**
     * When true, head tracking start and stop also start and stop keepAliveController, so that
     * controller is expected to be set.
     */
    public boolean keepAliveEnabled = false;

    public KeepAliveController keepAliveController = null;
    public HandlerThread monitorThread = null;
    public ManualGyroCalibrator calibrator = null;
    /**
     * Together with a non-null throughputMonitor, lets updateRunningCondition2 run the monitor
     * only while the screen is on and connected.
     */
    public boolean throughputMonitoring = false;
    public ThroughputMonitor throughputMonitor = null;
    public HandlerThread dataThread = null;
    /** Set by handler message 0: the debug compass overlay ("debug.txt" key "Compass") and its thread. */
    public boolean compassEnabled = false;
    public HandlerThread compassThread = null;
    public debugwin.CompassWindow compassWindow = null;
    /** Set by handler message 0: the manual gyro calibration overlay ("gyrocal.txt" key "ManualGyroCal"). */
    public boolean gyroCalWindowEnabled = false;
    public HandlerThread gyroCalThread = null;
    public debugwin.GyroCalWindow gyroCalWindow = null;
    /** True when this manager's package is one of the music-capable buds' managers (media mode 2). */
    public boolean musicSupported = false;
    /** True while the audio path is another device (handler message 11, arg 3). */
    public boolean otherAudioPath = false;
    /** Head-tracking callbacks passed on to callbackTarget (TargetHolder kind 26). */
    public holders.TargetHolder callbackHolder = null;
    public Object callbackTarget = null;
    /** Latency test reporting (MultiTargetHandler kind 10: created by message 0, used by the 12 tick). */
    public latency.LatencyReporter latencyReporter = null;

    /**
     * Static accessors through which MediaServerRebootReceiver reads the core's state.
     */
    public static boolean getIxnoTroRunning(ShtCoreImpl core) {
        return core.ixnoTroRunning;
    }

    public static boolean getSettingEnabled(ShtCoreImpl core) {
        return core.settingEnabled;
    }

    public static boolean getZendeDexRunning(ShtCoreImpl core) {
        return core.zendeDexRunning;
    }

    public static Context getAppContext(ShtCoreImpl core) {
        return core.appContext;
    }

    /**
     * Stores the new state, forwards it as message 4 to connectionNotifier's handler when that
     * handler is alive, then re-evaluates. The message object is info only while connected; e.g.
     * (false, "x") sends null but still stores "x". connectionNotifier has to be set before this
     * runs.
     */
    public static void handleConnectionUpdated2(ShtCoreImpl core, boolean connected, String info) {
        AppUtil.logInfoWithTag(TAG, "handleConnectionUpdated(" + connected + "," + info + ")/current internal val : " + core.connected + "," + core.connectionInfo);
        core.connected = connected;
        core.connectionInfo = info;
        String arg = null;
        if (connected) {
            arg = info;
        }
        AudioPathHelper notifier = core.connectionNotifier;
        boolean alive = notifier.isHandlerAlive();
        if (alive) {
            notifier.handler.obtainMessage(4, arg).sendToTarget();
        }
        core.updateRunningCondition2();
    }

    /**
     * Stores the media flag and re-evaluates with no change check, so a repeated value still runs
     * the full update.
     */
    public static void handleMediaStateUpdated2(ShtCoreImpl core, boolean active) {
        AppUtil.logInfoWithTag(TAG, "handleMediaStateUpdated(" + active + ")/current internal val : " + core.mediaActive);
        core.mediaActive = active;
        core.updateRunningCondition2();
    }

    /**
     * Maps the manager package to a short label; e.g. com.samsung.accessory.jellymgr gives
     * "Jelly". An unknown package gives null, and onCreate then leaves the log prefix unchanged.
     */
    public static String getProductName(Context context) {
        String pkgName = context.getPackageName();
        switch (pkgName) {
            case "com.samsung.accessory.paranmgr":
                return "Paran";
            case "com.samsung.accessory.berrymgr":
                return "Berry";
            case "com.samsung.accessory.zenithmgr":
                return "Zenith";
            case "com.samsung.accessory.neobeanmgr":
                return "Bean";
            case "com.samsung.accessory.jellymgr":
                return "Jelly";
            case "com.samsung.accessory.gemstonemgr":
                return "Gemstone";
            case "com.samsung.accessory.atticmgr":
                return "Attic";
            case "com.samsung.accessory.ablemgr":
                return "Able";
            default:
                return null;
        }
    }

    public ShtCoreImpl() {
        new ScreenAndSettingsReceiver(this, 1);
    }

    /**
     * ContextMonitor entry for starting manual gyro calibration; it returns false when no
     * calibrator is set.
     */
    @Override
    public final boolean register(VelreViaCallback callback) {
        boolean started = false;
        ManualGyroCalibrator cal = this.calibrator;
        if (cal != null) {
            started = cal.register(callback);
        }
        return started;
    }

    /**
     * With no calibrator this reports true; otherwise the calibrator's bias flags decide.
     */
    @Override
    public final boolean isActive() {
        boolean active = true;
        ManualGyroCalibrator cal = this.calibrator;
        if (cal != null) {
            active = cal.isActive();
        }
        return active;
    }

    @Override
    public final void pause() {
        ManualGyroCalibrator cal = this.calibrator;
        if (cal != null) {
            cal.pause();
        }
    }

    /**
     * Sends command 11 like ManualGyroCalibrator.resume, but does not need a calibrator.
     */
    @Override
    public final void resume() {
        HttpHelper proxy = this.sensorController;
        if (proxy != null) {
            NeckStateHolder context = this.hostContext;
            HttpHelper.sendMessage2(context, 11);
        }
    }

    /**
     * The setting parameter goes to the audio manager before re-evaluation, so it is sent even
     * when the running state does not change.
     */
    public final void handleSettingUpdated2(boolean enabled) {
        AppUtil.logInfoWithTag(TAG, "handleSettingUpdated(" + enabled + ")/current internal val : " + this.settingEnabled);
        this.settingEnabled = enabled;
        if (enabled) {
            AudioManagerHelper.getInstance(this.appContext).setZendeDexSettingOn();
        } else {
            AudioManagerHelper.getInstance(this.appContext).setZendeDexSettingOff();
        }
        this.updateRunningCondition2();
    }

    /**
     * Has to run before anything that uses hostContext, appContext or coreHandler. It starts the
     * core thread and queues message 0 as the first work on it; arg is only logged.
     */
    public final void onCreate3(NeckStateHolder holder, boolean arg) {
        AppUtil.logInfoWithTag(TAG, "onCreate : " + arg);
        this.hostContext = holder;
        CommonUtils2.logDebug("Paran_SpatialSensorManagerImpl", "getContext()");
        Context context = holder.state.context;
        this.appContext = context;
        String productName = getProductName(this.appContext);
        // AppUtil.label is assigned even when it is null; only the prefix update is skipped.
        AppUtil.label = productName;
        if (productName != null) {
            StringBuilder prefix = new StringBuilder();
            prefix.append("(");
            String key = AppUtil.label;
            prefix.append(key);
            prefix.append(")(2.2.04) ");
            AppUtil.logPrefix = prefix.toString();
        }
        HandlerThread thread = new HandlerThread(":ShtCoreThread");
        this.coreThread = thread;
        thread.start();
        Looper looper = this.coreThread.getLooper();
        this.coreHandler = new MultiTargetHandler(this, looper, 10);
        this.coreHandler.sendEmptyMessage(0);
    }

    /**
     * Same setup as onCreate3; the Bundle is only logged, and toString is called on it, so extras
     * is expected to be non-null.
     */
    public final void onCreateWithBundle(NeckStateHolder holder, boolean arg, Bundle extras) {
        AppUtil.logInfoWithTag(TAG, "onCreate() : setting is " + arg + ", bundle is " + extras.toString());
        this.hostContext = holder;
        CommonUtils2.logDebug("Paran_SpatialSensorManagerImpl", "getContext()");
        Context context = holder.state.context;
        this.appContext = context;
        String productName = getProductName(this.appContext);
        AppUtil.label = productName;
        if (productName != null) {
            StringBuilder prefix = new StringBuilder();
            prefix.append("(");
            String key = AppUtil.label;
            prefix.append(key);
            prefix.append(")(2.2.04) ");
            AppUtil.logPrefix = prefix.toString();
        }
        HandlerThread thread = new HandlerThread(":ShtCoreThread");
        this.coreThread = thread;
        thread.start();
        Looper looper = this.coreThread.getLooper();
        this.coreHandler = new MultiTargetHandler(this, looper, 10);
        this.coreHandler.sendEmptyMessage(0);
    }

    /**
     * Reverses the head tracking start steps in updateRunningCondition2: it cancels the keep-alive
     * task, sends command 1, stops the sensor module, and sends the audio parameter. It then stops
     * the keep-alive controller, removes pending message 12 and disables LevelState. When
     * ixnoTroRunning is false it returns at once, so a second call does nothing.
     */
    public final void stopIxnoTro2() {
        if (!this.ixnoTroRunning) {
            return;
        }
        Handler handler = this.coreHandler;
        handler.removeCallbacks(this.keepAliveTask);
        AppUtil.logInfoWithTag(TAG, "stopIxnoTro() : keep alive task is terminated");
        NeckStateHolder context = this.hostContext;
        HttpHelper.sendMessage2(context, 1);
        AppUtil.logInfoWithTag(TAG, "stopIxnoTro() : head tracking switch is off, so request to remove buds");
        RelativeQuat module = this.sensorModule;
        module.d();
        AppUtil.logInfoWithTag(TAG, "stopIxnoTro() : sensor module is terminated");
        // At 140100 or above, the Only-off parameter is used while zendeDexRunning, settingEnabled
        // and mediaActive all hold; e.g. the head tracking switch turning off during playback
        // gives setIxnoTroOnlyOff, while the setting turning off gives setIxnoTroOff.
        if (SemPlatform.SEM_PLATFORM_INT >= 140100) {
            boolean active = false;
            if (this.zendeDexRunning) {
                boolean setting = this.settingEnabled;
                if (setting) {
                    boolean media = this.mediaActive;
                    if (media) {
                        active = true;
                    }
                }
            }
            if (active) {
                AudioManagerHelper.getInstance(this.appContext).setIxnoTroOnlyOff();
            } else {
                AudioManagerHelper.getInstance(this.appContext).setIxnoTroOff();
            }
        } else {
            AudioManagerHelper.getInstance(this.appContext).setIxnoTroOff();
        }
        AppUtil.logInfoWithTag(TAG, "stopIxnoTro() : send parameter for stopping head tracking to audio framework");
        boolean keepAlive = this.keepAliveEnabled;
        if (keepAlive) {
            this.keepAliveController.stop();
        }
        this.ixnoTroStartTime = 0L;
        Handler coreHandler = this.coreHandler;
        // Removing message 12 ends the attitude polling loop that updateRunningCondition2 starts.
        coreHandler.removeMessages(12);
        AppUtil.logInfoWithTag(TAG, "stopIxnoTro() : polling process for updating attitude data is terminated");
        LevelState.getInstance().disable();
        AppUtil.logInfoWithTag(TAG, "stopIxnoTro() : monitoring for audio throughput is terminated");
        // Cleared last, mirroring the start path where it is set last.
        this.ixnoTroRunning = false;
        AppUtil.logInfoWithTag(TAG, "stopIxnoTro() : head tracking is stopped");
    }

    /**
     * updateRunningCondition2 clears zendeDexRunning after calling this.
     */
    public final void stopZendeDex2() {
        // Returns when spatial audio is not marked running, so the Dolby, WellaVo and audio
        // manager off calls are sent only while zendeDexRunning is still true.
        if (!this.zendeDexRunning) {
            return;
        }
        Context ctx = this.appContext;
        DolbyAtmosHelper.getInstance(ctx).setZendeDexEnabled(false);
        Context ctx2 = this.appContext;
        WellaVoHelper.getInstance(ctx2).setZendeDex(0);
        Context ctx3 = this.appContext;
        AudioManagerHelper.getInstance(ctx3).setIxnoTroOff();
        AppUtil.logInfoWithTag(TAG, "stopZendeDex() : spatial audio is stopped");
    }

    /**
     * Re-evaluation after any condition change. Spatial audio runs only when the setting,
     * connection, media, wearing, screen on or sensor support, and audio path all hold. After that
     * it sends tracker availability, pushes Dolby and WellaVo state, and starts or stops
     * throughput monitoring.
     */
    public final void updateRunningCondition2() {
        AppUtil.logInfoWithTag(TAG, "updateRunningCondition() : setting( " + this.settingEnabled + " ), ixnotro( " + this.ixnoTroOn + " ), conn( " + this.connected + " ), media( " + this.mediaActive + " ), wear( " + this.wearing + " ), screen( " + this.screenOn + " ), audiopath( " + this.audioPathReady + " ), sensorsupport( " + this.sensorSupported + " )");
        // e.g. with the screen off but sensorSupported true the test can still pass, while wearing
        // false alone makes it fail and triggers both stops.
        boolean enabled = false;
        boolean match = this.settingEnabled;
        if (match) {
            boolean connected = this.connected;
            if (connected) {
                boolean media = this.mediaActive;
                if (media) {
                    boolean wearing = this.wearing;
                    if (wearing) {
                        boolean screen = this.screenOn;
                        if (screen || (screen = this.sensorSupported)) {
                            boolean path = this.audioPathReady;
                            if (path) {
                                enabled = true;
                            }
                        }
                    }
                }
            }
        }
        // Head tracking stops first, while zendeDexRunning still holds its old value, which
        // stopIxnoTro2 reads.
        if (!enabled) {
            this.stopIxnoTro2();
            this.stopZendeDex2();
            this.zendeDexRunning = false;
        } else {
            // Spatial audio start steps run only on the change from stopped to running; later
            // passes with enabled still true skip them.
            boolean running = this.zendeDexRunning;
            if (!running) {
                Context ctx = this.appContext;
                DolbyAtmosHelper.getInstance(ctx).setZendeDexEnabled(true);
                Context ctx2 = this.appContext;
                WellaVoHelper.getInstance(ctx2).enableZendeDex();
                // On 140100 or later, the head-tracking-only parameter follows ixnoTroOn when
                // spatial audio starts.
                if (SemPlatform.SEM_PLATFORM_INT >= 140100) {
                    boolean tracking = this.ixnoTroOn;
                    if (tracking) {
                        AudioManagerHelper.getInstance(this.appContext).setIxnoTroOnlyOn();
                    } else {
                        AudioManagerHelper.getInstance(this.appContext).setIxnoTroOnlyOff();
                    }
                }
                AppUtil.logInfoWithTag(TAG, "startZendeDex() : spatial audio is started");
            }
            // Head tracking runs only when its switch is on.
            if (this.ixnoTroOn) {
                if (!this.ixnoTroRunning) {
                    // Removing any pending keep-alive first keeps a second copy from being queued
                    // when it is posted again below; the previous attitude and its time are
                    // cleared.
                    this.coreHandler.removeCallbacks(this.keepAliveTask);
                    this.lastAttitudeTime = 0L;
                    this.lastAttitude = null;
                    HttpHelper.sendMessage2(this.hostContext, 0);
                    AppUtil.logInfoWithTag(TAG, "startIxnoTro() : head tracking switch is on, so request to add buds");
                    this.sensorModule.c(this.sensorSupported);
                    AppUtil.logInfoWithTag(TAG, "startIxnoTro() : sensor module is started");
                    // With -1 here, the keep-alive's first check 2000 ms later sees a difference
                    // over 2000 ms unless lastUpdateTime has been set by then.
                    this.lastUpdateTime = -1;
                    this.coreHandler.postDelayed(this.keepAliveTask, 2000L);
                    AppUtil.logInfoWithTag(TAG, "startIxnoTro() : keep alive task is started");
                    boolean keepAlive = this.keepAliveEnabled;
                    if (keepAlive) {
                        this.keepAliveController.start();
                    }
                    // On a fresh start, zendeDexRunning is still false here because it is set
                    // true at the end of this branch, so setIxnoTroOn2 is sent. A start while
                    // spatial audio already runs sends the "only" variant.
                    if (SemPlatform.SEM_PLATFORM_INT >= 140100) {
                        boolean active = this.zendeDexRunning;
                        if (!active) {
                            AudioManagerHelper.getInstance(this.appContext).setIxnoTroOn();
                        } else {
                            AudioManagerHelper.getInstance(this.appContext).setIxnoTroOnlyOn();
                        }
                    } else {
                        AudioManagerHelper.getInstance(this.appContext).setIxnoTroOn();
                    }
                    AppUtil.logInfoWithTag(TAG, "startIxnoTro() : send parameter for starting head tracking to audio framework");
                    // Start time of this session; pollStartTime, attitudeSample and attitudeQueue
                    // are reset so polling begins from empty state.
                    long currentTime = System.currentTimeMillis();
                    this.ixnoTroStartTime = currentTime;
                    this.pollStartTime = 0L;
                    this.attitudeSample = null;
                    this.attitudeQueue.clear();
                    // The first attitude poll, message 12, comes after 10 ms. stopIxnoTro2
                    // removes message 12.
                    Message msg = this.coreHandler.obtainMessage(12);
                    this.coreHandler.sendMessageDelayed(msg, 10L);
                    AppUtil.logInfoWithTag(TAG, "startIxnoTro() : polling process for updating attitude data is started");
                    LevelState.getInstance().enable();
                    AppUtil.logInfoWithTag(TAG, "startIxnoTro() : monitoring for audio throughput is started");
                    // Set only after every start step, so stopIxnoTro2 does nothing before
                    // this point.
                    this.ixnoTroRunning = true;
                    AppUtil.logInfoWithTag(TAG, "startIxnoTro() : head tracking is started");
                }
            } else {
                // Switch off while the other conditions hold: only head tracking is stopped, and
                // spatial audio keeps or starts running.
                this.stopIxnoTro2();
            }
            // Set on every enabled pass, including when spatial audio was already running.
            this.zendeDexRunning = true;
        }
        // Head tracker availability depends only on connected, settingEnabled and ixnoTroOn, not
        // on media, wearing or the audio path; e.g. connected with the setting and switch on gives
        // true with no media playing. It is sent only when it differs from lastSentState.
        boolean active2 = false;
        boolean conn = this.connected;
        if (conn) {
            boolean set = this.settingEnabled;
            if (set) {
                boolean trk = this.ixnoTroOn;
                if (trk) {
                    active2 = true;
                }
            }
        }
        boolean last = active2 != this.lastSentState;
        if (last) {
            AudioManagerHelper.getInstance(this.appContext).setHeadTrackerAvailable(active2);
            this.lastSentState = active2;
        }
        // Both pushes use zendeDexRunning as this pass has just left it.
        boolean stateSent = this.audioPathReady;
        boolean stateSent2 = stateSent || this.stateSent;
        if (stateSent2) {
            Context ctx3 = this.appContext;
            boolean running3 = this.zendeDexRunning;
            DolbyAtmosHelper.getInstance(ctx3).recoverIfProfileMismatches(running3);
            Context ctx4 = this.appContext;
            boolean running4 = this.zendeDexRunning;
            WellaVoHelper.getInstance(ctx4).setZendeDexRunning(running4);
        }
        // Throughput monitoring follows screen and connection only, whether or not spatial audio
        // runs; with monitoring off or no monitor set, nothing is started or stopped.
        boolean throughput = this.throughputMonitoring;
        if (throughput) {
            ThroughputMonitor monitor = this.throughputMonitor;
            if (monitor != null) {
                boolean screen = this.screenOn;
                boolean conn2 = this.connected;
                if (screen && conn2) {
                    monitor.start();
                } else {
                    monitor.stop();
                }
            }
        }
    }
}
