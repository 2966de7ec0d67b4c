/*
 * Wires the voice-notification parts together at construction: a worker thread, the TtsController,
 * six broadcast receivers, two settings observers, a proximity listener and the call and cover
 * listeners. Events update shared state (screenOn, proximityNear, coverOpened, the controller's
 * callState and ringingNumber), which handleCallState and onVoiceNotificationEvent read to decide
 * whether to speak, stop or announce. Stop actions, call read-outs, observer callbacks and sensor
 * events run on the worker's handler, while TtsRunnable and the engine shutdown are posted to the
 * main looper.
 */
package notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import app.bluetooth.util.ActivityEventReceiver;
import app.connection.DeviceManager;
import app.connection.DispatchRunnable;
import app.connection.ParanReceiver;
import app.galteto.log.AppLog;
import app.instanceid.MultiTypeHelper;
import app.notification.ActionRunnable;
import app.notification.CoverStateListener;
import app.notification.NotificationMessage;
import app.notification.PhoneCallListener;
import app.notification.TtsController;
import app.notification.TtsRunnable;

import broadcast.BroadcastUtil;

import com.bumptech.glide.c_2;

import system.SystemHelper;

/**
 * Voice notifications: reads notifications, incoming calls and alarms aloud on the earbuds.
 * Messages arrive as ACTION_UPDATE_VN_EVENT broadcasts carrying a NotificationMessage (from the
 * notification listener, the call listener and the alarm receiver). An alarm (type 4864) is spoken
 * when no call is going on, an incoming call (4866) while it rings; any other message is queued on
 * the TtsController and spoken unless a call is going on or the user is looking at the phone (screen
 * on, cover open, nothing near the proximity sensor). A disconnection of the earbuds, audio
 * becoming noisy or the end of a call stops the speech. Application builds one instance and takes
 * everything down in onTerminate.
 */
public final class NotificationService {
    private static final String TAG = "Paran_NotificationCoreService";
    public static final String ACTION_UPDATE_VN_EVENT = "com.samsung.accessory.paranmgr.service.UPDATE_VN_EVENT";
    public static final String EXTRA_VN_MSG = "vn_extra_msg";
    public static final int TYPE_ALARM = 4864;
    public static final int TYPE_INCOMING_CALL = 4866;

    public final Context context;
    /**
     * Despite its name this is a Worker; its handler runs the stop actions, the call read-outs,
     * both observers' onChange and the proximity events, off the main thread.
     */
    public final Worker looper;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Not final, and every user checks it for null before use.
     */
    public TtsController ttsController;
    /** ACTION_UPDATE_VN_EVENT. */
    public final BroadcastReceiver notificationReceiver;
    /** Alarm started or stopped in the clock app (ParanReceiver kind 9). */
    public final BroadcastReceiver receiver1;
    /** Text-to-speech engine or theme changed (ActivityEventReceiver kind 14). */
    public final BroadcastReceiver receiver2;
    /** Earbuds disconnected. */
    public final BroadcastReceiver receiver3;
    /** Audio becoming noisy. */
    public final BroadcastReceiver receiver4;
    /** Screen on or off. */
    public final BroadcastReceiver receiver5;
    /** Notification listener access changed. */
    public final ContentObserver observer1;
    /** Default text-to-speech engine changed. */
    public final ContentObserver observer2;
    public final SensorManager sensorManager;
    public final SensorEventListener sensorListener;
    /** The connection callback of the core service's connection state (MultiTypeHelper kind 17). */
    public final MultiTypeHelper multiTypeHelper;
    public final PhoneCallListener phoneCallListener;
    public final CoverStateListener coverStateListener;

    /**
     * Starts as open, so until something sets it false the cover never makes isPhoneInUse false.
     */
    public boolean coverOpened = true;
    /**
     * Written by ProximityListener; it stays false when there is no proximity sensor, so
     * isPhoneInUse then rests on the screen and the cover alone.
     */
    public boolean proximityNear;
    public boolean screenOn;
    /** The number of the call ringing now, for its missed-call read-out. */
    public String ringingNumber;

    public NotificationService(Context context) {
        AppLog.logDebug(TAG, "onCreate()");
        this.context = context;
        this.looper = new Worker("NotificationCoreService");
        this.ttsController = new TtsController(context);
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Seeded from isInteractive because the screen receiver only hears later changes; without
        // this, screenOn would read false until the first screen broadcast and isPhoneInUse would
        // report false even with the screen on.
        this.screenOn = powerManager != null && powerManager.isInteractive();

        this.notificationReceiver = new Receiver(this, 0);
        IntentFilter eventFilter = new IntentFilter(ACTION_UPDATE_VN_EVENT);
        BroadcastUtil.registerReceiver(context, this.notificationReceiver, eventFilter, null, 4);

        this.receiver1 = new ParanReceiver(9);
        IntentFilter alarmFilter = new IntentFilter();
        alarmFilter.addAction("com.samsung.sec.android.clockpackage.alarm.ALARM_STARTED_IN_ALERT");
        alarmFilter.addAction("com.samsung.sec.android.clockpackage.alarm.ALARM_STOPPED_IN_ALERT");
        BroadcastUtil.registerReceiver(context, this.receiver1, alarmFilter, null, 2);

        this.receiver2 = new ActivityEventReceiver(14, this.ttsController);
        IntentFilter ttsFilter = new IntentFilter();
        ttsFilter.addAction("com.samsung.accessory.paranmgr.ACTION_CHANGE_TTS");
        ttsFilter.addAction("com.samsung.android.theme.themecenter.THEME_APPLY");
        BroadcastUtil.registerReceiver(context, this.receiver2, ttsFilter, null, 2);

        // Disconnection and noisy audio both reach Receiver kinds 1 and 2, which post the same
        // ActionRunnable kind 0 that handleCallState posts to stop the speech.
        this.receiver3 = new Receiver(this, 1);
        BroadcastUtil.registerReceiver(context, this.receiver3, new IntentFilter(DeviceManager.ACTION_DEVICE_DISCONNECTED), null, 4);

        this.receiver4 = new Receiver(this, 2);
        BroadcastUtil.registerReceiver(context, this.receiver4, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), null, 2);

        this.receiver5 = new Receiver(this, 3);
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        BroadcastUtil.registerReceiver(context, this.receiver5, screenFilter, null, 2);

        // Both observers are built on the worker's handler, so their onChange runs on the worker
        // thread rather than on the main thread.
        this.observer1 = new Observer(this, this.looper.handler, 0);
        this.observer2 = new Observer(this, this.looper.handler, 1);
        registerObserver(Settings.Secure.getUriFor("enabled_notification_listeners"), this.observer1);
        registerObserver(Settings.Secure.getUriFor(Settings.Secure.TTS_DEFAULT_SYNTH), this.observer2);

        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensorListener = new ProximityListener(this);
        if (this.sensorManager != null) {
            Sensor proximity = this.sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (proximity != null) {
                // Events arrive on the worker's handler; without a sensor manager or a proximity
                // sensor nothing is registered and proximityNear keeps its initial value.
                this.sensorManager.registerListener(this.sensorListener, proximity, SensorManager.SENSOR_DELAY_NORMAL, this.looper.handler);
            }
        }

        this.phoneCallListener = new PhoneCallListener(this);
        this.coverStateListener = new CoverStateListener(this);
        // Both listeners are registered in one call; refresh repeats this same call.
        SystemHelper.register(context, this.phoneCallListener, this.coverStateListener);

        this.multiTypeHelper = new MultiTypeHelper(context);
    }

    private void registerObserver(Uri uri, ContentObserver observer) {
        // Catching Throwable keeps a failed registration from stopping construction; that observer
        // then never fires.
        try {
            this.context.getContentResolver().registerContentObserver(uri, false, observer);
        } catch (Throwable e) {
            Log.e(TAG, "registerContentObserver() : " + e);
        }
    }

    /** Listens to the call state again, e.g. once the phone permissions are given. */
    public final void refresh() {
        SystemHelper.register(this.context, this.phoneCallListener, this.coverStateListener);
    }

    /** The user is looking at the phone: screen on, cover open and nothing in front of it. */
    public final boolean isPhoneInUse() {
        // Example: screen on, cover open and the sensor reading far gives true; a screen off, a
        // closed cover or an object near gives false. Only the default branch of
        // onVoiceNotificationEvent consults it.
        return this.screenOn && this.coverOpened && !this.proximityNear;
    }

    /**
     * Follows the phone's call state (0 idle, 1 ringing, 2 off-hook); speech stops when a call is answered or ends.
     * A ringing call is read out (DispatchRunnable kind 24), one that stops ringing unanswered as missed (kind 25).
     */
    public static void handleCallState(NotificationService service, int state, String incomingNumber) {
        TtsController controller = service.ttsController;
        AppLog.logDebug(TAG, "handleCallState() : " + state);
        if (controller == null) {
            return;
        }
        // previous is read before callState is overwritten so the branches can see the transition;
        // a repeated 1 after 1 matches no branch and keeps the first ringingNumber.
        int previous = controller.callState;
        controller.callState = state;
        // Leaving the ringing state: 1 to 2 (answered) clears callMessage and posts the stop; 1 to
        // 0 does the same and also queues the missed-call read-out with the number saved when
        // ringing began.
        if (state != 1 && previous == 1) {
            controller.callMessage = null;
            service.looper.handler.post(new ActionRunnable(service, 0));
            if (state == 0) {
                service.looper.handler.post(new DispatchRunnable(service.phoneCallListener, 25, service.ringingNumber));
            }
        } else if (state == 2) {
            service.looper.handler.post(new ActionRunnable(service, 0));
        } else if (state == 1 && previous != 1) {
            // The number is saved before the read-out so that a later change from 1 to 0 reports
            // the same caller.
            service.ringingNumber = incomingNumber;
            service.looper.handler.post(new DispatchRunnable(service, 24, incomingNumber));
        }
    }

    /** Handles one ACTION_UPDATE_VN_EVENT. */
    public final void onVoiceNotificationEvent(Intent intent) {
        Object extra = intent.getSerializableExtra(EXTRA_VN_MSG);
        // instanceof also rejects a missing extra, which is null, so an intent without a
        // NotificationMessage ends here.
        if (!(extra instanceof NotificationMessage)) {
            AppLog.logDebug(TAG, "onVoiceNotificationEvent() : no message");
            return;
        }
        NotificationMessage message = (NotificationMessage) extra;
        message.logMessage();
        TtsController controller = this.ttsController;
        if (controller == null) {
            return;
        }
        // callState is read once, and this snapshot goes to TtsRunnable, which runs later on the
        // main looper; the last argument is 0 for an alarm and 1 for an incoming call.
        int callState = controller.callState;
        switch (message.type) {
            case TYPE_ALARM:
                this.mainHandler.post(new TtsRunnable(this, callState, message, 0));
                return;
            case TYPE_INCOMING_CALL:
                this.mainHandler.post(new TtsRunnable(this, callState, message, 1));
                return;
            default:
                // Any state other than idle, ringing or off-hook alike, drops an ordinary message
                // outright instead of keeping it for later.
                if (callState != 0) {
                    AppLog.logDebug(TAG, "call state is not idle, skip");
                    return;
                }
                // Because of &&, isPhoneInUse is consulted only when the c_2.x call on the
                // preference_notification.ignore key returns true.
                if (c_2.x("preference_notification.ignore", true) && isPhoneInUse()) {
                    AppLog.logDebug(TAG, "phone in use, skip");
                    return;
                }
                // Only messages of other types reach the queue; alarms and incoming calls go
                // through TtsRunnable instead.
                controller.enqueue(message);
                controller.speak(this.context, false);
        }
    }

    /** The service's worker thread. */
    public static final class Worker {
        public final HandlerThread thread;
        public final Handler handler;

        public Worker(String name) {
            this.thread = new HandlerThread(name);
            this.thread.start();
            // The thread must be started first, because its looper, which the handler is bound to,
            // exists only after start.
            this.handler = new Handler(this.thread.getLooper());
        }

        public final void stop() {
            // The null token removes every pending callback and message, so queued stops or
            // read-outs never run, and quitSafely then ends the loop.
            this.handler.removeCallbacksAndMessages(null);
            this.thread.quitSafely();
        }
    }

    private static final class Receiver extends BroadcastReceiver {
        private final NotificationService service;
        private final int kind;

        Receiver(NotificationService service, int kind) {
            this.service = service;
            this.kind = kind;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            AppLog.logDebug(TAG, "onReceive() : " + intent.getAction());
            // The kind is fixed at construction: 0 for a voice-notification event, 1 for a
            // disconnection, 2 for noisy audio, and any other value for screen on or off.
            switch (this.kind) {
                case 0:
                    this.service.onVoiceNotificationEvent(intent);
                    return;
                case 1:
                case 2:
                    this.service.looper.handler.post(new ActionRunnable(this.service, 0));
                    return;
                default:
                    // SCREEN_OFF, or any other action, sets screenOn to false.
                    this.service.screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
            }
        }
    }

    private static final class Observer extends ContentObserver {
        private final NotificationService service;
        private final int kind;

        Observer(NotificationService service, Handler handler, int kind) {
            super(handler);
            this.service = service;
            this.kind = kind;
        }

        @Override
        public void onChange(boolean selfChange) {
            // Kind 0 (notification listener access) only logs; kind 1 (default engine) shuts the
            // current engine down.
            if (this.kind == 0) {
                AppLog.logDebug(TAG, "notification listener access changed");
                return;
            }
            AppLog.logDebug(TAG, "default TTS engine changed");
            final TtsController controller = this.service.ttsController;
            if (controller != null) {
                // onChange runs on the worker thread, so the shutdown is posted to the main
                // looper, acting on the controller captured when the change was seen.
                this.service.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        controller.shutdown();
                    }
                });
            }
        }
    }

    private static final class ProximityListener implements SensorEventListener {
        private final NotificationService service;

        ProximityListener(NotificationService service) {
            this.service = service;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // The guard avoids reading index 0 of an event that carries no values.
            if (event.values.length > 0) {
                // An object counts as near when the distance is below the sensor's maximum range:
                // with a maximum of 5, a reading of 0 gives near and a reading of 5 gives far.
                this.service.proximityNear = event.values[0] < event.sensor.getMaximumRange();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
