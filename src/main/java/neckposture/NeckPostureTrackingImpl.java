package neckposture;

import android.os.HandlerThread;

import app.connection.NeckPostureHelper;
import android.util.Log;
import app.galteto.text.MultiTargetHandler;
import app.paran.spp.SppSendHelper;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;

import common.CalibrationHolder;
import app.net.MultiHandler;
import velrevia.ContextMonitor;

/**
 * The state of neck posture tracking for one pair of earbuds. Its message loop is
 * MultiTargetHandler kind 8 on handlerThread: message 0 (sent at construction) creates the
 * calibrator and context parts, 1 applies the user's setting, 5 starts the front calibration
 * guide, 15 takes a context event of the earbuds, 16 ends the loop; the calibrator runs on
 * calibratorThread and the context detection on contextThread.
 */
public final class NeckPostureTrackingImpl extends render.RenderThread {
    public final NeckPostureHelper neckManager;
    public final String deviceAddress;
    public HandlerThread handlerThread;
    public HandlerThread calibratorThread;
    public HandlerThread contextThread;
    public CalibrationHolder calibration;
    public ContextMonitor contextMonitor;
    public MultiHandler contextRelay;
    public SppSendHelper sppSendHelper;
    /** Callbacks handed to the calibrator and to the context monitor. */
    public Object coreCallback;
    public Object contextCallback;
    /** Address whose setting changed last. */
    public String settingKey;
    /** 0 none, 1 WARNING, 2 released. */
    public int contextState;
    public int guideStep;
    public boolean frontCalibrated;
    public boolean guideStopped;
    public int accCount;
    /** Roll, pitch and yaw in radians. */
    public float[] euler = new float[3];

    public NeckPostureTrackingImpl(NeckPostureHelper neckManager, String deviceAddress) {
        this.neckManager = neckManager;
        this.deviceAddress = deviceAddress;
        // The calibration core's callback: its events and its result (renderThread) come here.
        app.version.VelreViaController callback = new app.version.VelreViaController(17, this);
        callback.renderThread = this;
        this.coreCallback = callback;
        this.handlerThread = new HandlerThread("hpt:TrackingThread");
        this.handlerThread.start();
        this.handler = new MultiTargetHandler(this, this.handlerThread.getLooper(), 8);
        Log.i("NeckPostureTrackingImpl", "onCreate()");
        this.handler.sendEmptyMessage(0);
    }

    /** The calibration core found the yaw (set as touching by TouchTracker.sendTouch). */
    public final boolean getCalibrationSucceeded() {
        return this.touching;
    }

    /** The earbuds support neck posture tracking. */
    public final boolean isSupported() {
        return CoreServiceModel.isSupported(AccessoryFeature.NECK_POSTURE_TRACKING);
    }

    /** A calibration has been saved for the earbuds. */
    public final boolean hasCalibrationData() {
        return NeckPostureHelper.isCalibrated();
    }
}
