package app.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import accessory.ErrorLogger;
import app.audio2.CompanionAppCore;
import app.buds.control.ParanRetailHelper;
import app.device.DeviceStateMonitor;
import app.earbuds.DeviceInfo;
import app.earbuds.EarBudsInfo;
import app.earbuds.UpdateInfo;
import app.instanceid.MultiTypeHelper;
import app.message.ExtendedStatusMessage;
import app.message.Message2;
import app.message.MsgDebugData;
import app.message.MsgEarbudsState;
import app.message.MsgEnabledFlag;
import app.message.MsgFmmConfig;
import app.message.MsgModeLevel;
import app.message.MsgUniversalAcknowledgement;
import app.message.RawDataMessage;
import app.message.VersionInfoMsg;
import app.provider2.DeviceSession;
import app.resources.CoreServiceModel;
import app.search.settings.HomeSearchView;
import app.wellavo.RegistrationChecker;
import bluetooth.BluetoothManager2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothReceiver;
import com.samsung.accessory.hearablemgr.core.service.FotaManager;
import coreservice.DeviceLogManager;
import coreservice.EarBudsUsageReporter;
import fenravo.FenraVoManager;
import gaming.GamingModeSupport;

import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The core service: owns the SPP link to the earbuds (SppConnectionManager), the state read from
 * them (EarBudsInfo), the connection state the screens show, and the broadcasts that tell the
 * screens what changed. Created once by the Application (Application.coreService).
 *
 * Connection state (getConnectionState()): 0 disconnected, 1 connecting, 2 connected (SPP link up),
 * 3 disconnecting. Broadcast actions are the ACTION_* constants below, all sent inside the app
 * package.
 *
 * Threads: messages from the earbuds arrive on the main thread (onSppMessage); connect, send and
 * disconnect run on the SPP worker thread; state changes are handled on getHandler() (main).
 */
public final class DeviceManager {
    public static final String TAG = "Paran_CoreService";

    /** The SPP service record the earbuds offer; named here once for the app (and the stand-in). */
    public static final UUID SPP_SERVICE_UUID = UUID.fromString("82db7faf-52d3-4df7-9383-358b7da99445");

    /** Prefix of every broadcast action of the core service. */
    public static final String PREFIX = "com.samsung.accessory.hearablemgr.core.service.CoreService.";

    public static final String ACTION_CHANGE_D_A_REQUEST = PREFIX + "ACTION_CHANGE_D_A_REQUEST";
    public static final String ACTION_CHANGE_LIGHTING_STYLE = PREFIX + "ACTION_CHANGE_LIGHTING_STYLE";
    public static final String ACTION_DEVICE_CONNECTED = PREFIX + "ACTION_DEVICE_CONNECTED";
    public static final String ACTION_DEVICE_CONNECTING = PREFIX + "ACTION_DEVICE_CONNECTING";
    public static final String ACTION_DEVICE_DISCONNECTED = PREFIX + "ACTION_DEVICE_DISCONNECTED";
    public static final String ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA = PREFIX + "ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA";
    public static final String ACTION_DEVICE_DISCONNECTED_FROM_CONNECT = PREFIX + "ACTION_DEVICE_DISCONNECTED_FROM_CONNECT";
    public static final String ACTION_DEVICE_DISCONNECTING = PREFIX + "ACTION_DEVICE_DISCONNECTING";
    public static final String ACTION_DEVICE_EXTENDED_STATUS_READY = PREFIX + "ACTION_DEVICE_EXTENDED_STATUS_READY";
    public static final String ACTION_MSG_FOTA_CHECK_UPDATE = PREFIX + "ACTION_MSG_FOTA_CHECK_UPDATE";
    public static final String ACTION_MSG_ID_ADAPTIVE_EQ_MODE = PREFIX + "ACTION_MSG_ID_ADAPTIVE_EQ_MODE";
    public static final String ACTION_MSG_ID_ADAPTIVE_EQ_STATUS = PREFIX + "ACTION_MSG_ID_ADAPTIVE_EQ_STATUS";
    public static final String ACTION_MSG_ID_ADAPTIVE_VOLUME_CONTROL = PREFIX + "ACTION_MSG_ID_ADAPTIVE_VOLUME_CONTROL";
    public static final String ACTION_MSG_ID_AMBIENT_SOUND_UPDATED = PREFIX + "ACTION_MSG_ID_AMBIENT_SOUND_UPDATED";
    public static final String ACTION_MSG_ID_AMBIENT_VOLUME_UPDATED = PREFIX + "ACTION_MSG_ID_AMBIENT_VOLUME_UPDATED";
    public static final String ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE = PREFIX + "ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE";
    public static final String ACTION_MSG_ID_ANC_WITH_ONE_EARBUD_UPDATE = PREFIX + "ACTION_MSG_ID_ANC_WITH_ONE_EARBUD_UPDATE";
    public static final String ACTION_MSG_ID_AOM_UPDATED = PREFIX + "ACTION_MSG_ID_AOM_UPDATED";
    public static final String ACTION_MSG_ID_CALL_PATH_CONTROL_UPDATE = PREFIX + "ACTION_MSG_ID_CALL_PATH_CONTROL_UPDATE";
    public static final String ACTION_MSG_ID_CALL_STATE = PREFIX + "ACTION_MSG_ID_CALL_STATE";
    public static final String ACTION_MSG_ID_CHECK_THE_FIT_OF_EARBUDS_RESULT = PREFIX + "ACTION_MSG_ID_CHECK_THE_FIT_OF_EARBUDS_RESULT";
    public static final String ACTION_MSG_ID_CRADLE_SERIAL_NUMBER = PREFIX + "ACTION_MSG_ID_CRADLE_SERIAL_NUMBER";
    public static final String ACTION_MSG_ID_CUSTOMIZE_SOUND_UPDATE = PREFIX + "ACTION_MSG_ID_CUSTOMIZE_SOUND_UPDATE";
    public static final String ACTION_MSG_ID_DEBUG_GET_ALL_DATA = PREFIX + "ACTION_MSG_ID_DEBUG_GET_ALL_DATA";
    public static final String ACTION_MSG_ID_DEBUG_SERIAL_NUMBER = PREFIX + "ACTION_MSG_ID_DEBUG_SERIAL_NUMBER";
    public static final String ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED = PREFIX + "ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED";
    public static final String ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED = PREFIX + "ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED";
    public static final String ACTION_MSG_ID_EXTENDED_STATUS_UPDATED = PREFIX + "ACTION_MSG_ID_EXTENDED_STATUS_UPDATED";
    public static final String ACTION_MSG_ID_EXTRA_CLEAR_SOUND_CALL_UPDATE = PREFIX + "ACTION_MSG_ID_EXTRA_CLEAR_SOUND_CALL_UPDATE";
    public static final String ACTION_MSG_ID_EXTRA_HIGH_AMBIENT_UPDATED = PREFIX + "ACTION_MSG_ID_EXTRA_HIGH_AMBIENT_UPDATED";
    public static final String ACTION_MSG_ID_FIND_MY_EARBUDS_STATUS_UPDATED = PREFIX + "ACTION_MSG_ID_FIND_MY_EARBUDS_STATUS_UPDATED";
    public static final String ACTION_MSG_ID_FIND_MY_EARBUDS_STOP = PREFIX + "ACTION_MSG_ID_FIND_MY_EARBUDS_STOP";
    public static final String ACTION_MSG_ID_FOTA_EMERGENCY = PREFIX + "ACTION_MSG_ID_FOTA_EMERGENCY";
    public static final String ACTION_MSG_ID_GAMING_MODE_UPDATED = PREFIX + "ACTION_MSG_ID_GAMING_MODE_UPDATED";
    public static final String ACTION_MSG_ID_GET_FMM_CONFIG_RESP = PREFIX + "ACTION_MSG_ID_GET_FMM_CONFIG_RESP";
    public static final String ACTION_MSG_ID_HEARING_ENHANCEMENTS_UPDATE = PREFIX + "ACTION_MSG_ID_HEARING_ENHANCEMENTS_UPDATE";
    public static final String ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED = PREFIX + "ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED";
    public static final String ACTION_MSG_ID_LOG_COREDUMP_DATA = PREFIX + "ACTION_MSG_ID_LOG_COREDUMP_DATA";
    public static final String ACTION_MSG_ID_LOG_COREDUMP_DATA_SIZE = PREFIX + "ACTION_MSG_ID_LOG_COREDUMP_DATA_SIZE";
    public static final String ACTION_MSG_ID_LOG_SESSION_CLOSE = PREFIX + "ACTION_MSG_ID_LOG_SESSION_CLOSE";
    public static final String ACTION_MSG_ID_LOG_SESSION_OPEN = PREFIX + "ACTION_MSG_ID_LOG_SESSION_OPEN";
    public static final String ACTION_MSG_ID_LOG_TRACE_DATA = PREFIX + "ACTION_MSG_ID_LOG_TRACE_DATA";
    public static final String ACTION_MSG_ID_LOG_TRACE_ROLE_SWITCH = PREFIX + "ACTION_MSG_ID_LOG_TRACE_ROLE_SWITCH";
    public static final String ACTION_MSG_ID_LOG_TRACE_START = PREFIX + "ACTION_MSG_ID_LOG_TRACE_START";
    public static final String ACTION_MSG_ID_MULTIPOINT_INFO = PREFIX + "ACTION_MSG_ID_MULTIPOINT_INFO";
    public static final String ACTION_MSG_ID_NECK_POSTURE_UPDATE = PREFIX + "ACTION_MSG_ID_NECK_POSTURE_UPDATE";
    public static final String ACTION_MSG_ID_NOISE_CONTROLS_UPDATE = PREFIX + "ACTION_MSG_ID_NOISE_CONTROLS_UPDATE";
    public static final String ACTION_MSG_ID_NOISE_REDUCTION_UPDATED = PREFIX + "ACTION_MSG_ID_NOISE_REDUCTION_UPDATED";
    public static final String ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED = PREFIX + "ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED";
    public static final String ACTION_MSG_ID_PAUSE_MEDIA_WHEN_ONE_BUD_REMOVED = PREFIX + "ACTION_MSG_ID_PAUSE_MEDIA_WHEN_ONE_BUD_REMOVED";
    public static final String ACTION_MSG_ID_RESET = PREFIX + "ACTION_MSG_ID_RESET";
    public static final String ACTION_MSG_ID_SCO_STATE_UPDATED = PREFIX + "ACTION_MSG_ID_SCO_STATE_UPDATED";
    public static final String ACTION_MSG_ID_SEAMLESS_CONNECTION_UPDATED = PREFIX + "ACTION_MSG_ID_SEAMLESS_CONNECTION_UPDATED";
    public static final String ACTION_MSG_ID_SET_FMM_CONFIG_RESULT = PREFIX + "ACTION_MSG_ID_SET_FMM_CONFIG_RESULT";
    public static final String ACTION_MSG_ID_SET_HOT_COMMAND = PREFIX + "ACTION_MSG_ID_SET_HOT_COMMAND";
    public static final String ACTION_MSG_ID_SIDETONE_UPDATE = PREFIX + "ACTION_MSG_ID_SIDETONE_UPDATE";
    public static final String ACTION_MSG_ID_SIREN_DETECT_UPDATE = PREFIX + "ACTION_MSG_ID_SIREN_DETECT_UPDATE";
    public static final String ACTION_MSG_ID_SPEAK_SEAMLESSLY_UPDATE = PREFIX + "ACTION_MSG_ID_SPEAK_SEAMLESSLY_UPDATE";
    public static final String ACTION_MSG_ID_STATUS_ALERT = PREFIX + "ACTION_MSG_ID_STATUS_ALERT";
    public static final String ACTION_MSG_ID_STATUS_UPDATED = PREFIX + "ACTION_MSG_ID_STATUS_UPDATED";
    public static final String ACTION_MSG_ID_TOUCH_AND_HOLD_OPTION_UPDATED = PREFIX + "ACTION_MSG_ID_TOUCH_AND_HOLD_OPTION_UPDATED";
    public static final String ACTION_MSG_ID_TOUCH_OPTION_UPDATED = PREFIX + "ACTION_MSG_ID_TOUCH_OPTION_UPDATED";
    public static final String ACTION_MSG_ID_VOICE_WAKE_UP_EVENT = PREFIX + "ACTION_MSG_ID_VOICE_WAKE_UP_EVENT";
    public static final String ACTION_MUTE_EARBUD_STATUS_UPDATED = PREFIX + "ACTION_MUTE_EARBUD_STATUS_UPDATED";
    public static final String ACTION_ON_A2DP_CONNECTED = PREFIX + "ACTION_ON_A2DP_CONNECTED";
    public static final String ACTION_ON_HEADSET_CONNECTED = PREFIX + "ACTION_ON_HEADSET_CONNECTED";
    public static final String ACTION_ON_LE_AUDIO_CONNECTED = PREFIX + "ACTION_ON_LE_AUDIO_CONNECTED";
    public static final String ACTION_SET_CUSTOM_EQUALIZER = PREFIX + "ACTION_SET_CUSTOM_EQUALIZER";
    public static final String ACTION_SOUND_CRAFT_UI_UPDATE = PREFIX + "ACTION_SOUND_CRAFT_UI_UPDATE";
    public static final String ACTION_SPATIAL_AUDIO_UPDATE = PREFIX + "ACTION_SPATIAL_AUDIO_UPDATE";
    public static final String ACTION_TURN_OFF_LIGHTING_STYLE = PREFIX + "ACTION_TURN_OFF_LIGHTING_STYLE";
    public static final String ACTION_UHQ_UPDATED = PREFIX + "ACTION_UHQ_UPDATED";
    public static final String ACTION_VOICE_BOOST_UPDATE = PREFIX + "ACTION_VOICE_BOOST_UPDATE";
    public static final String ACTION_VOLUME_NORMALIZATION_UPDATED = PREFIX + "ACTION_VOLUME_NORMALIZATION_UPDATED";
    public static final String MSG_ID_LOG_COREDUMP_COMPLETE = PREFIX + "MSG_ID_LOG_COREDUMP_COMPLETE";
    public static final String MSG_ID_LOG_TRACE_COMPLETE = PREFIX + "MSG_ID_LOG_TRACE_COMPLETE";
    public static final String MSG_ID_MULTYPOINT_INFO = PREFIX + "MSG_ID_MULTYPOINT_INFO";
    public static final String TWU_MSG_ID_SET_CUSTOM_EQUALIZER = PREFIX + "TWU_MSG_ID_SET_CUSTOM_EQUALIZER";

    /** Every broadcast action above; read by the receivers that log what they get. */
    public static final HashSet<String> eventSet = new HashSet<>();

    static {
        for (java.lang.reflect.Field field : DeviceManager.class.getFields()) {
            if (field.getType() == String.class && field.getName().matches("(ACTION|MSG|TWU)_.*")) {
                try {
                    eventSet.add((String) field.get(null));
                } catch (IllegalAccessException ignored) {
                    // public constants are always readable
                }
            }
        }
    }

    /** Message ids the core service handles itself (the rest goes to the listeners). */
    public static final byte MSG_ID_STATUS = 0x60;
    public static final byte MSG_ID_EXTENDED_STATUS = 0x61;
    public static final byte MSG_ID_VERSION_INFO = 0x63;
    public static final byte MSG_ID_UNIVERSAL_ACK = 0x42;
    public static final byte MSG_ID_NOISE_CONTROLS_UPDATE = 0x77;
    public static final byte MSG_ID_SET_FMM_CONFIG = (byte) 0xAC;
    public static final byte MSG_ID_GET_FMM_CONFIG = (byte) 0xAD;
    public static final byte MSG_ID_MULTIPOINT_INFO = 0x76;
    public static final byte MSG_ID_RESET = 0x50;
    public static final byte MSG_ID_DEBUG_GET_ALL_DATA = 0x26;

    public final Context context;
    public final EarBudsInfo earBudsInfo;
    public final DeviceInfo deviceInfo;
    /** What the firmware-update provider is told of the earbuds; reread by UpdateInfo.reload(). */
    public final UpdateInfo updateInfo = new UpdateInfo();
    /** The earbuds of the current (or last) SPP link. */
    public BluetoothDevice device;

    public final Handler handler;
    public final TimeoutHandler timeoutHandler;
    public final SppConnectionManager sppConnectionManager;
    /** Handles the feature and setting messages (CoreServiceModel kind 4). */
    public final CoreServiceModel messageHandler;
    /** Posted 5 s after an unexpected SPP disconnect; reconnects while the device offers SPP. */
    public final DispatchRunnable autoReconnectSppRunnable;
    /**
     * Set when disconnectSpp closes a link itself: the link's state 0 (after MultiTaskRunnable kind 0 reserved the
     * reconnect) then cancels that reconnect.
     */
    public volatile boolean closeRequested;
    public final CopyOnWriteArrayList<MessageListener> listeners = new CopyOnWriteArrayList<>();

    public volatile int connectionState;
    /** True while the SPP link is up (connection state 2). */
    public volatile boolean connected;
    /** True once a status (0x60) arrived on the current link. */
    public volatile boolean statusReady;
    /** True once the first extended status (0x61) of the current link was handled. */
    public volatile boolean extendedStatusReady;
    public volatile boolean started;
    /** While true, profile disconnects do not tear down the link (set around a background update). */
    public volatile boolean ignoreDisconnect;

    public final SpatialSensorManagerImpl spatialSensorManager;
    public final NeckPostureManager neckPostureManager;
    public final FenraVoManager fenraVoManager;
    public final FotaManager fotaService;
    public final BgSwitchingManager bgSwitchingManager;
    public final MultiTypeHelper ambientCallReceiver;
    public final DeviceStateMonitor fmmDeviceStatusReceiver;
    public final ParanRetailHelper retailExperienceAppSupport;
    public HomeSearchView thirdPartyAppSupport;
    public final GamingModeSupport gameModeManager;
    public final EarBudsUsageReporter earBudsUsageReporter;
    public final DeviceLogManager deviceLogManager;
    /** Logs the connect and disconnect broadcasts for the companion apps (CompanionAppCore kind 8). */
    public final CompanionAppCore notifier;
    /** The queued main-thread work; stopped first when the service is taken down. */
    public final ServiceRegistry serviceRegistry;
    public final AudioComponents audioComponents;

    public final CoreServiceReceiver receiver1;
    public final CoreServiceReceiver receiver2;
    public final CoreServiceReceiver receiver3;
    public final CoreServiceReceiver receiver4;
    public final CoreServiceReceiver receiver5;
    public final CoreServiceReceiver receiver6;
    public final BluetoothReceiver receiver7;

    public DeviceManager(Context context) {
        Log.i(TAG, "onCreate()");
        this.context = context;
        this.earBudsInfo = new EarBudsInfo();
        this.earBudsInfo.connectionState = 0;
        this.deviceInfo = new DeviceInfo();
        this.deviceInfo.address = DeviceSession.getAddress();
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutHandler = new TimeoutHandler(this);
        this.sppConnectionManager = new SppConnectionManager(context, this);
        this.messageHandler = new CoreServiceModel(this);
        this.autoReconnectSppRunnable = new DispatchRunnable(this);

        this.spatialSensorManager = new SpatialSensorManagerImpl(context, this, this.sppConnectionManager);
        this.neckPostureManager = new NeckPostureManager(context, this, this.deviceInfo);
        this.fenraVoManager = new FenraVoManager(this, context);
        this.fotaService = new FotaManager(this, context);
        this.bgSwitchingManager = new BgSwitchingManager(context);
        this.ambientCallReceiver = new MultiTypeHelper(this);
        this.fmmDeviceStatusReceiver = new DeviceStateMonitor(context, 2);
        this.retailExperienceAppSupport = new ParanRetailHelper(context, 0);
        // The third-party apps' request API: its request and reply action names are not in the source,
        // so this support is built without them and registers no receiver.
        this.thirdPartyAppSupport = new HomeSearchView(0);
        this.gameModeManager = new GamingModeSupport(context);
        this.earBudsUsageReporter = new EarBudsUsageReporter(this);
        this.deviceLogManager = new DeviceLogManager(this);
        this.notifier = new CompanionAppCore(context);
        this.serviceRegistry = new ServiceRegistry(this);
        this.audioComponents = new AudioComponents(this);

        // Receiver kinds: 0 LE Audio state, 1 device log request, 2 configuration/theme/phone
        // state, 3 Bluetooth manager and bond events, 4 headset audio state, 5 UHQ state.
        // Flag 2 (exported): these actions come from the system or other packages.
        this.receiver1 = register(new CoreServiceReceiver(this, 0), 2);
        this.receiver2 = register(new CoreServiceReceiver(this, 1), 2);
        this.receiver3 = register(new CoreServiceReceiver(this, 2), 2);
        this.receiver4 = register(new CoreServiceReceiver(this, 3), 2);
        this.receiver5 = register(new CoreServiceReceiver(this, 4), 2);
        this.receiver6 = register(new CoreServiceReceiver(this, 5), 2);
        // Headset and A2DP connection changes (SPP connect when auto-connect is on).
        this.receiver7 = new BluetoothReceiver();
        IntentFilter profileFilter = new IntentFilter();
        profileFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        profileFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        context.registerReceiver(this.receiver7, profileFilter, Context.RECEIVER_EXPORTED);
        // The settings search index follows locale changes (onDestroy unregisters its receiver).
        app.broadcast.SearchUtil.initializeSearchDb(context);
        // The sound-craft routines drop the routine of an app that is removed (onDestroy unregisters it).
        if (app.audio.SoundCraftRoutineUtils.isSupportedDevice()) {
            IntentFilter packageFilter = new IntentFilter("android.intent.action.PACKAGE_REMOVED");
            packageFilter.addDataScheme("package");
            context.registerReceiver(app.audio.AudioRegistry.pool, packageFilter, Context.RECEIVER_EXPORTED);
        }
        Log.i(TAG, "onCreate()_end");
    }

    private CoreServiceReceiver register(CoreServiceReceiver receiver, int flags) {
        ErrorLogger.registerReceiver(this.context, receiver, flags);
        return receiver;
    }

    // ---------------------------------------------------------------- static helpers

    public static BluetoothManager2 getBluetoothManager() {
        return Application.bluetoothManager;
    }

    /** True when the device advertises the earbuds' SPP service record. */
    public static boolean isSppUUIDsContainsTheDevice(DeviceManager deviceManager, BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        ParcelUuid[] uuids;
        try {
            uuids = device.getUuids();
        } catch (Throwable th) {
            Log.w(TAG, "isSppUUIDsContainsTheDevice() : " + th);
            return false;
        }
        if (uuids == null) {
            return false;
        }
        for (ParcelUuid uuid : uuids) {
            if (uuid != null && SPP_SERVICE_UUID.equals(uuid.getUuid())) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- state

    public final Handler getHandler() {
        return this.handler;
    }

    public final TimeoutHandler getTimeoutHandler() {
        return this.timeoutHandler;
    }

    /** Worker thread for work kept off the main thread (such as the FOTA broadcasts); started on first use. */
    private android.os.HandlerThread backgroundThread;
    private Handler backgroundHandler;

    public final synchronized Handler getBackgroundHandler() {
        if (this.backgroundHandler == null) {
            this.backgroundThread = new android.os.HandlerThread("CoreServiceBackground");
            this.backgroundThread.start();
            this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
        }
        return this.backgroundHandler;
    }

    public final SpatialSensorManagerImpl getSpatialSensorManager() {
        return this.spatialSensorManager;
    }

    public final NeckPostureManager getNeckPostureManager() {
        return this.neckPostureManager;
    }

    public final DeviceLogManager getDeviceLogManager() {
        return this.deviceLogManager;
    }

    public final ServiceRegistry getServiceRegistry() {
        return this.serviceRegistry;
    }

    public final AudioComponents getAudioComponents() {
        return this.audioComponents;
    }

    public final BackgroundFotaController getBackgroundFota() {
        return this.fotaService;
    }

    public final int getConnectionState() {
        return this.connectionState;
    }

    /** True while the SPP link to the earbuds is up. */
    public final boolean isConnected() {
        return this.connectionState == 2;
    }

    /** True once the link is up and the earbuds' extended status has been read. */
    public final boolean isReady() {
        return isConnected() && this.extendedStatusReady;
    }

    public final boolean isStarted() {
        return this.started;
    }

    /** True while a connect or disconnect is under way. */
    public final boolean isBusy() {
        int state = this.connectionState;
        return state == 1 || state == 3;
    }

    public final boolean shouldIgnoreDisconnect() {
        return this.ignoreDisconnect;
    }

    /**
     * True while the SPP link to this address is up or being set up or torn down, so no new
     * connect is needed for it.
     */
    public final boolean isConnectable(String address) {
        BluetoothDevice bluetoothDevice = this.device;
        return address != null && bluetoothDevice != null && this.connectionState != 0
                && address.equalsIgnoreCase(bluetoothDevice.getAddress());
    }

    /** The device the app works with next (the one the launcher picked). */
    public final void setLastDeviceId(String deviceId) {
        Log.i(TAG, "setLastDeviceId()");
        this.deviceInfo.address = deviceId;
        this.earBudsInfo.deviceId = deviceId;
    }

    /** The voice command files known to the voice command manager. */
    public final java.util.ArrayList<fenravo.VoiceCommandFile> getVoiceCommandFiles() {
        return this.fenraVoManager.commandList;
    }

    /** The voice command set in use (FenraVoManager.currentIndex), or null while none is chosen. */
    public final fenravo.VoiceCommandFile getFenraVoInfo() {
        java.util.ArrayList<fenravo.VoiceCommandFile> files = this.fenraVoManager.commandList;
        int index = this.fenraVoManager.currentIndex;
        return files != null && index >= 0 && index < files.size() ? files.get(index) : null;
    }

    /**
     * Sets the voice command manager's transfer state (0 idle); the earbuds' language reply sets it
     * back to 0 when no language download is needed.
     */
    public final void updateFenraVoState(int state) {
        Log.i(TAG, "updateFenraVoState() : " + state);
        this.fenraVoManager.downloadState = state;
    }

    /** True when the phone can assist LE Audio broadcast (Auracast) reception. */
    public final boolean isAuracastAvailable() {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || android.os.Build.VERSION.SDK_INT < 33) {
            return false;
        }
        try {
            return adapter.isLeAudioBroadcastAssistantSupported() == android.bluetooth.BluetoothStatusCodes.FEATURE_SUPPORTED;
        } catch (Throwable th) {
            Log.w(TAG, "isAuracastAvailable() : " + th);
            return false;
        }
    }

    /** Widget previews can be published from API 35 on. */
    public final boolean isWidgetPreviewSupported() {
        return android.os.Build.VERSION.SDK_INT >= 35;
    }

    /** The device of the SPP link while connected, otherwise null. */
    public final BluetoothDevice getConnectedDevice() {
        return isConnected() ? this.device : null;
    }

    /**
     * Stores a new connection state for the device and tells the screens: connecting, connected,
     * disconnecting, disconnected (or disconnected-from-connect when a connect failed); the update
     * client is told of connected and disconnected.
     */
    public final void setConnectionState(BluetoothDevice bluetoothDevice, int state) {
        int old;
        synchronized (this) {
            old = this.connectionState;
            if (old == state) {
                return;
            }
            this.connectionState = state;
            if (bluetoothDevice != null) {
                this.device = bluetoothDevice;
            }
            this.connected = state == 2;
            this.earBudsInfo.connectionState = state;
        }
        Log.i(TAG, "setConnectionState() : " + old + " -> " + state);
        switch (state) {
            case 0:
                onLinkDown();
                if (old == 1) {
                    broadcast(new Intent(ACTION_DEVICE_DISCONNECTED_FROM_CONNECT));
                }
                broadcast(new Intent(ACTION_DEVICE_DISCONNECTED));
                RegistrationChecker.callProvider(this.context, "deviceConnection", "false", null);
                break;
            case 1:
                broadcast(new Intent(ACTION_DEVICE_CONNECTING));
                break;
            case 2:
                onLinkUp(bluetoothDevice);
                broadcast(new Intent(ACTION_DEVICE_CONNECTED));
                RegistrationChecker.callProvider(this.context, "deviceConnection", "true", null);
                break;
            case 3:
                broadcast(new Intent(ACTION_DEVICE_DISCONNECTING));
                break;
            default:
                break;
        }
    }

    private void onLinkUp(BluetoothDevice bluetoothDevice) {
        this.started = true;
        this.statusReady = false;
        this.extendedStatusReady = false;
        this.handler.removeCallbacks(this.autoReconnectSppRunnable);
        if (bluetoothDevice != null) {
            String name = null;
            try {
                name = bluetoothDevice.getName();
            } catch (Throwable th) {
                Log.w(TAG, "onLinkUp() : getName : " + th);
            }
            this.deviceInfo.setDevice(bluetoothDevice.getAddress(), name);
            this.earBudsInfo.deviceAddress = bluetoothDevice.getAddress();
            this.earBudsInfo.address = bluetoothDevice.getAddress();
            this.earBudsInfo.deviceId = bluetoothDevice.getAddress();
            this.earBudsInfo.deviceName = name;
        }
        // The earbuds send their status on their own; the feature requests follow shortly after.
        this.handler.postDelayed(new TaskRunnable(this, 0), 500L);
    }

    private void onLinkDown() {
        this.started = false;
        this.statusReady = false;
        this.extendedStatusReady = false;
        this.timeoutHandler.removeAll();
        if (this.closeRequested) {
            this.closeRequested = false;
            this.handler.removeCallbacks(this.autoReconnectSppRunnable);
        }
    }

    /** TaskRunnable 0: the requests sent once a link is up (features, status, time). */
    public final void handleDelayedTask() {
        if (!isConnected()) {
            Log.w(TAG, "handleDelayedTask() : not connected");
            return;
        }
        Log.i(TAG, "handleDelayedTask() : updateFeatures");
        this.messageHandler.updateFeatures();
    }

    /** A request did not get its answer in time (see TimeoutHandler). */
    public final void onTimeout(int msgId) {
        Log.w(TAG, "onTimeout() : " + String.format("%02X", msgId & 0xFF));
    }

    // ---------------------------------------------------------------- connect / disconnect

    /** Opens the SPP link to the device unless one is already up or under way. */
    public final void connectSpp(BluetoothDevice bluetoothDevice) {
        Log.i(TAG, "connectSpp()");
        if (bluetoothDevice == null) {
            Log.e(TAG, "connectSpp() : device == null");
            return;
        }
        this.sppConnectionManager.connect(bluetoothDevice);
    }

    /** Used by the auto-reconnect runnable. */
    public final void reconnectSpp(BluetoothDevice bluetoothDevice) {
        Log.i(TAG, "reconnectSpp()");
        connectSpp(bluetoothDevice);
    }

    public final void disconnectSpp() {
        Log.i(TAG, "disconnectSpp()");
        this.closeRequested |= this.sppConnectionManager.getState() != 0;
        this.sppConnectionManager.disconnect();
    }

    /**
     * Connects the session's earbuds: the audio profiles and then SPP (TaskRunnable 1 on the
     * handler). With no Bluetooth profiles to use (no manager), SPP is opened directly.
     */
    public final void connectDevice() {
        Log.i(TAG, "connectDevice()");
        if (getBluetoothManager() == null) {
            BluetoothDevice bluetoothDevice = remoteDevice(DeviceSession.getAddress());
            if (bluetoothDevice != null) {
                connectSpp(bluetoothDevice);
            }
            return;
        }
        this.handler.post(new TaskRunnable(this, 1));
    }

    /** Disconnects the audio profiles and then the SPP link (TaskRunnable 2). */
    public final void disconnectDevice() {
        Log.i(TAG, "disconnectDevice()");
        this.handler.post(new TaskRunnable(this, 2));
    }

    /** Called after the audio profiles were asked to disconnect. */
    public final void onDisconnected() {
        Log.i(TAG, "onDisconnected()");
        disconnectSpp();
    }

    /** A classic audio profile of the device dropped; the link goes when no profile is left. */
    public final void onDeviceDisconnected(BluetoothDevice bluetoothDevice) {
        Log.i(TAG, "onDeviceDisconnected()");
        if (bluetoothDevice == null || this.device == null
                || !bluetoothDevice.getAddress().equalsIgnoreCase(this.device.getAddress())) {
            return;
        }
        if (hasActiveConnection()) {
            Log.i(TAG, "onDeviceDisconnected() : a profile is still connected");
            return;
        }
        if (this.sppConnectionManager.getState() != 0) {
            disconnectSpp();
        }
    }

    public final void onLeAudioDisconnected(BluetoothDevice bluetoothDevice) {
        onDeviceDisconnected(bluetoothDevice);
    }

    /** True while A2DP or the headset profile of the link's device is connected. */
    public final boolean hasActiveConnection() {
        BluetoothDevice bluetoothDevice = this.device;
        BluetoothManager2 bluetoothManager = getBluetoothManager();
        if (bluetoothDevice == null || bluetoothManager == null) {
            return false;
        }
        return bluetoothManager.getA2dpState(bluetoothDevice) == BluetoothProfile.STATE_CONNECTED
                || bluetoothManager.getHeadsetState(bluetoothDevice) == BluetoothProfile.STATE_CONNECTED;
    }

    /** The Bluetooth manager is ready: reopen SPP to the session's earbuds if a profile is up. */
    public final void onBluetoothManagerReady() {
        Log.i(TAG, "onBluetoothManagerReady()");
        BluetoothDevice bluetoothDevice = remoteDevice(DeviceSession.getAddress());
        BluetoothManager2 bluetoothManager = getBluetoothManager();
        if (bluetoothDevice == null || bluetoothManager == null || !ErrorLogger.isAutoConnectEnabled()) {
            return;
        }
        if ((bluetoothManager.getA2dpState(bluetoothDevice) == BluetoothProfile.STATE_CONNECTED
                || bluetoothManager.getHeadsetState(bluetoothDevice) == BluetoothProfile.STATE_CONNECTED)
                && this.sppConnectionManager.getState() == 0) {
            connectSpp(bluetoothDevice);
        }
    }

    private static BluetoothDevice remoteDevice(String address) {
        if (address == null || !android.bluetooth.BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getRemoteDevice(address);
    }

    // ---------------------------------------------------------------- messages

    /**
     * Sends a message to the earbuds. Returns false (and sends nothing) while the link is down.
     */
    public final boolean sendMessage(Message2 message) {
        if (message == null) {
            return false;
        }
        if (this.sppConnectionManager.getState() != 2) {
            Log.e(TAG, "sendMessage() : not connected : " + String.format("%02X", message.messageId & 0xFF));
            return false;
        }
        return this.sppConnectionManager.send(message.toBytes());
    }

    public final void addListener(MessageListener listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /** Removes the listener; null removes every listener. */
    public final void removeListener(MessageListener listener) {
        if (listener == null) {
            this.listeners.clear();
        } else {
            this.listeners.remove(listener);
        }
    }

    /**
     * A message from the earbuds (main thread): the status messages update EarBudsInfo and are
     * broadcast, then the message handler and every listener see the message.
     */
    public final void onSppMessage(Message2 message) {
        byte id = message.messageId;
        try {
            switch (id) {
                case MSG_ID_STATUS: {
                    MsgEarbudsState status = (MsgEarbudsState) message;
                    status.applyEarbudsInfo(this.earBudsInfo);
                    this.earBudsInfo.placementLeft = status.touchLock;
                    this.earBudsInfo.placementRight = status.gameMode;
                    this.earBudsInfo.chargingLeft = status.leftLocked;
                    this.earBudsInfo.chargingRight = status.rightLocked;
                    this.earBudsInfo.chargingCase = status.safeVolume;
                    this.earBudsInfo.batteryCase = status.adaptive;
                    this.earBudsInfo.coupled = status.eqMode;
                    this.earBudsInfo.isCoupled = status.eqMode;
                    this.earBudsInfo.updateDerived();
                    this.statusReady = true;
                    broadcast(new Intent(ACTION_MSG_ID_STATUS_UPDATED));
                    break;
                }
                case MSG_ID_EXTENDED_STATUS: {
                    ExtendedStatusMessage status = (ExtendedStatusMessage) message;
                    // Where the earbuds' status changes 360 audio or head tracking (one they sent before
                    // taking the app's latest choice, then the next), the screens and head tracking follow it.
                    boolean spatial = this.earBudsInfo.zendeDex, headTracking = this.earBudsInfo.ixnoTro;
                    status.applyTo(this.earBudsInfo);
                    this.earBudsInfo.placementLeft = status.touchpadOptionLeft;
                    this.earBudsInfo.placementRight = status.touchpadOptionRight;
                    this.earBudsInfo.coupled = status.leftCharging;
                    this.earBudsInfo.isCoupled = status.leftCharging;
                    this.earBudsInfo.updateDerived();
                    this.statusReady = true;
                    broadcast(new Intent(ACTION_MSG_ID_EXTENDED_STATUS_UPDATED));
                    if (spatial != this.earBudsInfo.zendeDex || headTracking != this.earBudsInfo.ixnoTro) {
                        broadcast(new Intent(ACTION_SPATIAL_AUDIO_UPDATE));
                    }
                    try {
                        CoreServiceModel.updateAnalyticsStatus(this.earBudsInfo);
                    } catch (Throwable th) {
                        Log.e(TAG, "onSppMessage() : updateAnalyticsStatus : " + th);
                    }
                    if (!this.extendedStatusReady) {
                        // TaskRunnable 3 marks the status ready, asks for the multipoint info and
                        // sends ACTION_DEVICE_EXTENDED_STATUS_READY.
                        this.handler.post(new TaskRunnable(this, 3));
                    }
                    break;
                }
                case MSG_ID_NOISE_CONTROLS_UPDATE: {
                    // The mode the earbuds switched to (the message handler then announces it).
                    this.earBudsInfo.noiseControls = ((MsgModeLevel) message).rawMode;
                    this.earBudsInfo.updateDerived();
                    break;
                }
                case MSG_ID_VERSION_INFO: {
                    VersionInfoMsg version = (VersionInfoMsg) message;
                    version.applyTo(this.earBudsInfo);
                    break;
                }
                case MSG_ID_UNIVERSAL_ACK: {
                    MsgUniversalAcknowledgement ack = (MsgUniversalAcknowledgement) message;
                    this.timeoutHandler.removeTimeout(ack.replyId);
                    break;
                }
                case MSG_ID_RESET: {
                    // The earbuds' answer to the reset: 0 when they reset (Message2 reads it as enabled).
                    this.earBudsInfo.resetSuccess = ((MsgEnabledFlag) message).enabled;
                    broadcast(new Intent(ACTION_MSG_ID_RESET));
                    break;
                }
                case MSG_ID_DEBUG_GET_ALL_DATA: {
                    // The earbuds' debug data, as text for the verification screen.
                    this.earBudsInfo.deviceInfo = ((MsgDebugData) message).info;
                    broadcast(new Intent(ACTION_MSG_ID_DEBUG_GET_ALL_DATA));
                    break;
                }
                case MSG_ID_SET_FMM_CONFIG: {
                    Intent intent = new Intent(ACTION_MSG_ID_SET_FMM_CONFIG_RESULT);
                    intent.putExtra("response", (int) ((MsgFmmConfig) message).flags);
                    broadcast(intent);
                    break;
                }
                case MSG_ID_GET_FMM_CONFIG: {
                    Intent intent = new Intent(ACTION_MSG_ID_GET_FMM_CONFIG_RESP);
                    intent.putExtra("getFmmConfig", ((RawDataMessage) message).payload);
                    broadcast(intent);
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable th) {
            Log.e(TAG, "onSppMessage() : " + String.format("%02X", id & 0xFF) + " : " + th);
        }
        // Answers to a request clear its timeout.
        this.timeoutHandler.removeTimeout(id);
        try {
            this.messageHandler.onSppMessage(message, this.earBudsInfo);
        } catch (Throwable th) {
            Log.e(TAG, "onSppMessage() : messageHandler : " + th);
        }
        for (MessageListener listener : this.listeners) {
            try {
                listener.handleMessage(message);
            } catch (Throwable th) {
                Log.e(TAG, "onSppMessage() : listener : " + th);
            }
        }
    }

    // ---------------------------------------------------------------- broadcasts

    /** Sends the intent to the app's own receivers. */
    public final void broadcast(Intent intent) {
        intent.setPackage(this.context.getPackageName());
        Log.i(TAG, "broadcast() : " + intent.getAction());
        this.context.sendBroadcast(intent);
    }
}
