/*
 * Stand-in for the earbuds: the device side of the app's SPP link (the earbuds are not rebuilt).
 * It speaks the app's frame format (app.message.Message2) over a pair of plain java.io streams, so
 * a test can attach it to a Robolectric ShadowBluetoothSocket: the stand-in reads what the app
 * writes (ShadowBluetoothSocket.getOutputStreamSink()) and writes its frames to the app
 * (ShadowBluetoothSocket.getInputStreamFeeder()).
 */
package earbuds;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A pair of earbuds and their case that keeps its own state and answers the app.
 *
 * <p>Frame (both directions): 0xFD, length low byte, length high byte (bits 0-1 of the high byte
 * are the top of a 10-bit length, 0x20 marks a response, 0x10 an ack request), message id,
 * payload, CRC low byte, CRC high byte, 0xDD. The length counts id + payload + CRC. The CRC is
 * CRC-16/XMODEM (polynomial 0x1021, start 0, no reflection) over id + payload; the app checks it
 * by running the same CRC over id, payload and the CRC high byte first, which gives 0.
 *
 * <p>On start it sends its version report (0x63), extended status (0x61) and status (0x60). It
 * then answers every frame from the app: requests get their answer, setting messages are stored
 * (the last payload per message id), acknowledged with 0x42 [id], and the ones that are part of
 * the status change the state, after which an updated status goes out. State changes made through
 * the setters (battery, placement, charging, noise control...) also send a status update.
 *
 * <p>Runs on its own thread; every public method is safe to call from another thread.
 */
public final class StandInEarbud implements Runnable {
    /** The SPP service record the earbuds offer: app.connection.DeviceManager.SPP_SERVICE_UUID. */
    public static final String SPP_SERVICE_UUID = "82db7faf-52d3-4df7-9383-358b7da99445";

    public static final int FRAME_START = 0xFD;
    public static final int FRAME_END = 0xDD;

    // Message ids (as the app names them in app.message and app.connection.DeviceManager).
    public static final int MSG_STATUS = 0x60;
    public static final int MSG_EXTENDED_STATUS = 0x61;
    public static final int MSG_VERSION_INFO = 0x63;
    public static final int MSG_UNIVERSAL_ACK = 0x42;
    public static final int MSG_DEBUG_SKU = 0x22;
    public static final int MSG_STATUS_REQUEST = 0x29;
    /** Self-diagnostics test: [sub command (2 bytes LE), 0] or [.., 1, data]; see answer(). */
    public static final int MSG_SELF_DIAGNOSTICS = 0xEA;
    public static final int MSG_MULTIPOINT_INFO = 0x76;
    public static final int MSG_NOISE_CONTROLS_UPDATE = 0x77;
    public static final int MSG_NOISE_CONTROLS = 0x78;
    public static final int MSG_GAMING_MODE = 0x85;
    public static final int MSG_LOCK_TOUCHPAD = 0x90;
    public static final int MSG_SET_TOUCHPAD_OPTION = 0x92;
    /** The noise control modes that each side's touch and hold switches through (left byte, right byte). */
    public static final int MSG_TOUCH_AND_HOLD_NOISE_CONTROLS = 0x79;
    /** Find-my-earbuds configuration read (request: the layout version; answer: both buds' settings). */
    public static final int MSG_GET_FMM_CONFIG = 0xAD;
    /** Find-my-earbuds configuration write (answer: 0 taken). */
    public static final int MSG_SET_FMM_CONFIG = 0xAC;
    /** Find my earbuds: both buds start ringing, stop, or mute each side (bytes: left muted, right muted). */
    public static final int MSG_FIND_MY_EARBUDS_START = 0xA0;
    public static final int MSG_FIND_MY_EARBUDS_STOP = 0xA1;
    public static final int MSG_MUTE_EARBUD = 0xA2;
    /** In-ear detection for calls (inverted byte: 0 on, 1 off), as the in-ear detection screens send it. */
    public static final int MSG_IN_EAR_DETECTION_CALLS = 0x6E;
    /** Seamless connection (inverted byte: 0 on, 1 off). */
    public static final int MSG_SEAMLESS_CONNECTION = 0xAF;
    /** Neck stretch reminder on (1) or off (0); reported in the extended status. */
    public static final int MSG_NECK_STRETCH = 0xC9;
    /** Neck posture commands from the app (first byte: the command; 9 and 10 acknowledge a context event). */
    public static final int MSG_NECK_COMMAND = 0xC7;
    /** Neck posture context event to the app: 1 head held down too long (warning), 2 released. */
    public static final int MSG_NECK_EVENT = 0xC8;
    /** Neck calibration data to the app: 1 the front pose, 2 a batch of accelerometer samples (floats little-endian). */
    public static final int MSG_NECK_CALIBRATION = 0xCA;
    /** Ambient sound during calls (side tone) on (1) or off (0); reported in the extended status. */
    public static final int MSG_SIDETONE = 0x8B;
    /** Voice detect (conversation mode) on (1) or off (0); reported in the extended status. */
    public static final int MSG_VOICE_DETECT = 0x7A;
    /** Siren detect on (1) or off (0); reported in the extended status. */
    public static final int MSG_SIREN_DETECT = 0xDE;
    /**
     * Voice commands (hot commands): sub-command 1 sets them on (1) or off (0); 2 and 5 pick a language (5 is
     * answered with the version the buds hold of it); reported in the extended status.
     */
    public static final int MSG_VOICE_COMMANDS = 0x64;
    /** Voice wake-up on (1) or off (0); the wake-up word the assistant listens for (0 "hi", 1 the plain name). */
    public static final int MSG_VOICE_WAKE_UP = 0x97;
    public static final int MSG_WAKE_UP_KEYWORD = 0x66;
    /** The buds heard the wake-up word (1); the app answers 0. */
    public static final int MSG_VOICE_WAKE_UP_EVENT = 0x9A;
    /** Voice command language pack transfer (sub messages: open -96, control -95, data -94, notify result -91). */
    public static final int MSG_HOT_COMMAND = 0x0F;
    /** Bytes per slice of a language pack that the buds ask for, and slices per request. */
    public static final int HOT_COMMAND_MTU = 64;
    public static final int HOT_COMMAND_SLICES = 4;
    /** Pause media when an earbud is taken out (in-ear detection for media) on (1) or off (0); in the extended status. */
    public static final int MSG_PAUSE_MEDIA = 0x6C;
    /** Debug data of both buds (the verification screen's device info) and the phone's device info (0x88). */
    public static final int MSG_DEBUG_GET_ALL_DATA = 0x26;
    public static final int MSG_DEVICE_INFO = 0x88;
    /** Log session: open, trace start (its size), trace data, trace end; core dump size, data, end; close. */
    public static final int MSG_LOG_SESSION_OPEN = 0x37;
    public static final int MSG_LOG_TRACE_START = 0x38;
    public static final int MSG_LOG_TRACE_DATA = 0x39;
    public static final int MSG_LOG_TRACE_COMPLETE = 0x3A;
    public static final int MSG_LOG_SESSION_CLOSE = 0x3B;
    public static final int MSG_LOG_COREDUMP_DATA_SIZE = 0x31;
    public static final int MSG_LOG_COREDUMP_DATA = 0x32;
    public static final int MSG_LOG_COREDUMP_COMPLETE = 0x33;
    /** Reset: the buds put their settings back to the factory state, answer 0 and restart (the link drops). */
    public static final int MSG_RESET = 0x50;
    /** Noise controls with one earbud in the ear on (1) or off (0). */
    public static final int MSG_ANC_WITH_ONE_EARBUD = 0x6F;
    /** Software update transfer: open (the file's entries), control (MTU, entry ready), data (requests and slices), update state. */
    /** The case's serial number and software version, sent by the buds. */
    public static final int MSG_CASE_INFO = 0xCD;
    public static final int MSG_FOTA_OPEN = 0xBB;
    public static final int MSG_FOTA_CONTROL = 0xBC;
    public static final int MSG_FOTA_DATA = 0xBD;
    public static final int MSG_FOTA_UPDATE = 0xBE;
    /** The app tells the buds whether an update waits for a background run (1) or not (0). */
    public static final int MSG_FOTA_BACKGROUND_NEED = 0xB5;
    /** The buds are ready for the background run (1); the app answers 0 when it runs, 1 when it won't. */
    public static final int MSG_FOTA_BACKGROUND_READY = 0xB6;
    /** Bytes per slice the buds ask for (the app caps it at 650) and slices per request. */
    public static final int FOTA_MTU = 256;
    public static final int FOTA_SLICES = 4;

    // Sound settings (sound effects, equalizer, customize sound and sound balance screens).
    /** Equalizer data read (answer: preset count, band count, presets 1.., the custom bands). */
    public static final int MSG_EQUALIZER_SEND_DATA = 0x69;
    /** Voice boost and volume normalization: [voice boost, volume normalization]. */
    public static final int MSG_VOICE_BOOST_NORMALIZATION = 0x6A;
    /** Spatial audio: [on, head tracking]. */
    public static final int MSG_SPATIAL_AUDIO = 0x7C;
    /** Head tracking control: [0 start the sensor, 1 stop it, 4 keep alive, 5 ask wear]; start and stop are answered [2], [3]. */
    public static final int MSG_SPATIAL_CONTROL = 0xC3;
    /** Head tracking data: [32, w, x, y, z (16 bits each, 1/10000), status 0] orientation; [33, 1] worn, [34, 0] not worn. */
    public static final int MSG_SPATIAL_DATA = 0xC2;
    /** Customize sound: [on, ambient left, ambient right, boost, noise reduction, its level]. */
    public static final int MSG_CUSTOMIZE_SOUND = 0x82;
    /** Equalizer preset: [index 0..6]. */
    public static final int MSG_EQUALIZER = 0x86;
    /** Custom equalizer: [9 (sub id), the 9 band levels]. */
    public static final int MSG_CUSTOM_EQUALIZER = 0x89;
    /** Sound balance (hearing enhancements): [level]. */
    public static final int MSG_SOUND_BALANCE = 0x8F;
    /**
     * Adaptive EQ: [0 off (standard), 1 on (customized)], answered with the adaptive EQ status (0xDB: status, level,
     * mode); [2] starts adapting to the ears, answered (status 1 when both buds fit) after the fit check; [4] resets.
     */
    public static final int MSG_ADAPTIVE_EQ = 0xDA;
    public static final int MSG_ADAPTIVE_EQ_STATUS = 0xDB;
    /**
     * Adapt sound (the hearing-based tuning) and the hearing test's tones: [on, command (1 play a tone, 2 stop it,
     * 3 cancel, 4 the test's results, 5 apply on/off), band, band gain, tone gain, results (bytes 5 to 24)].
     */
    public static final int MSG_ADAPT_SOUND = 0xCC;
    /** Sound mode chosen by the hearing comparison: [mode, auto adjust on]; reported in the extended status. */
    public static final int MSG_SOUND_MODE = 0x67;
    /** Fit check: [1 start, 0 stop]; a start is answered with the result (0x9E: left, right; 1 good, 0 poor). */
    public static final int MSG_FIT_TEST = 0x9D;
    public static final int MSG_FIT_TEST_RESULT = 0x9E;

    /** Placement of a bud: in the ear, out of the ear, in the case. */
    public static final int PLACEMENT_WEARING = 1;
    public static final int PLACEMENT_IDLE = 2;
    public static final int PLACEMENT_IN_CASE = 3;

    /** Noise control modes (0x78 / 0x77 and extended status byte 13). */
    public static final int NOISE_OFF = 0;
    public static final int NOISE_ANC = 1;
    public static final int NOISE_AMBIENT = 2;
    public static final int NOISE_ADAPTIVE = 3;

    private final InputStream fromApp;
    private final OutputStream toApp;
    private final Object writeLock = new Object();
    private Thread thread;
    private volatile boolean running;

    // ---- state (guarded by this)
    private String name = "Stand-in Buds";
    private int batteryLeft = 80;
    private int batteryRight = 75;
    private int batteryCase = 60;
    private boolean chargingLeft;
    private boolean chargingRight;
    private boolean chargingCase;
    private int placementLeft = PLACEMENT_WEARING;
    private int placementRight = PLACEMENT_WEARING;
    private boolean backgroundFotaNeeded;
    private int noiseControl = NOISE_OFF;
    private boolean gamingMode;
    private int equalizer;
    private boolean touchpadLocked;
    private int touchpadOptionLeft = 2;
    private int touchpadOptionRight = 2;
    /**
     * Touch controls carried by the lock-touchpad message (0x90) and reported in the extended
     * status touch byte: single, double and triple pinch, touch and hold, the calls' double pinch
     * and pinch and hold, swipe; then the lighting style and double pinch and hold.
     */
    private boolean touchTap = true;
    private boolean touchDoubleTap = true;
    private boolean touchTripleTap = true;
    private boolean touchAndHold = true;
    private boolean touchCallsAnswer = true;
    private boolean touchCallsNoiseControls = true;
    private boolean touchSwipe = true;
    private int touchLighting;
    private int touchDoublePinchAndHold;
    /** Digital assistant option of each side's touch and hold (0x92 bytes 3-4, extended status last byte). */
    private int touchAssistantLeft;
    private int touchAssistantRight;
    /**
     * Noise control modes that touch and hold switches through, as the extended status reports them: right side
     * in the low nibble (ANC 1, ambient 2, adaptive 4, off 8), left in the high one (off 0x10, ANC 0x20,
     * ambient 0x40, adaptive 0x80).
     */
    private int touchNoiseCycle = 0x3F;
    private boolean spatialAudio;
    private boolean headTracking;
    private boolean sensorOn;
    /** The wearer's head orientation (yaw, degrees) that the sensor reports. */
    private float headYaw;
    private boolean voiceBoost;
    private boolean volumeNormalization;
    private boolean voiceDetect;
    private boolean sirenDetect;
    private boolean autoPauseResume = true;
    private boolean inEarDetectionCalls;
    private boolean seamlessConnection;
    private boolean neckStretch;
    private boolean headDown;
    /** How the buds sit on the wearer's head (radians): tilted sideways, forward, and turned from the face's front. */
    private final double mountRoll = Math.toRadians(8), mountPitch = Math.toRadians(12), mountYaw = Math.toRadians(30);
    /** The neck calibration the app stored on the buds: its yaw in degrees (command 5), NaN before or after a failure. */
    private float neckCalibrationYaw = Float.NaN;
    private boolean sidetone;
    private boolean ancWithOneEarbud;
    private boolean voiceCommands;
    /** Whether each bud rings (find my earbuds). */
    private boolean ringingLeft;
    private boolean ringingRight;
    /** Voice command language packs installed on the buds (language id: major, minor, patch), the one in use, the one picked. */
    private final Map<Integer, int[]> voicePacks = new HashMap<>();
    private int voiceLanguage;
    private boolean voiceWakeUp;
    private int voiceLanguageWanted;
    /** The pack being received: the open's CRC32 of its entry and the file's entry id; the bytes so far. */
    private long voicePackCrc;
    private int voicePackEntry;
    private java.io.ByteArrayOutputStream voicePackData;
    private final Map<Integer, byte[]> voicePacksReceived = new HashMap<>();
    /** Version report: hardware revision, release flags, revision (year/month nibbles), build. */
    private int hardwareRevision = 0x10;
    private int releaseFlags = 0x01;
    private int swRevision = 0x21;
    private int swBuild = 0x03;
    private int touchVersion = 0x12;
    private String skuLeft = "STANDIN-L";
    private String skuRight = "STANDIN-R";
    /** The case's software version (9 characters) and serial number (11), reported after the buds' versions. */
    private String caseSwVersion = "R630CA001";
    private String caseSerial = "STANDINCASE";
    /** The buds' serial numbers (11 characters each), answered to the serial number request (0x29). */
    private String serialLeft = "SNSTANDINL1";
    private String serialRight = "SNSTANDINR1";
    /** Lost mode of both buds, as the find-my-earbuds service set it on them. */
    private boolean lostMode;
    /** Sound settings: the custom equalizer's 9 band levels, customize sound, sound balance, adaptive EQ. */
    private final int[] customEqualizer = new int[9];
    private boolean customizeSound;
    private int ambientLevelLeft;
    private int ambientLevelRight;
    private boolean noiseReductionAmplify;
    private int noiseReductionLevel;
    private int soundBalance = 16;
    private int adaptiveEq;
    private boolean adaptSound;
    /** Tones the hearing test played, and its results (each band's level) as the buds keep them. */
    private int tonesPlayed;
    private byte[] hearingResults = new byte[0];
    /** Whether each bud's ear tip seals the ear; a bud fits when it is worn and its tip seals. */
    private boolean tipSealsLeft = true;
    private boolean tipSealsRight = true;
    private int soundMode;
    private boolean autoAdjustSound;
    /** An ear adaptation started (0xDA [2]) waits for the fit check. */
    private boolean adapting;
    /** Last payload of every message the app sent, by id. */
    private final Map<Integer, byte[]> settings = new HashMap<>();
    /** Ids of every frame received from the app, in order. */
    private final List<Integer> receivedIds = new ArrayList<>();
    private int crcErrors;
    /** Software update transfer: the opened file's entries (id, size, crc), the entry being taken and its bytes. */
    private final Map<Integer, long[]> fotaEntries = new java.util.LinkedHashMap<>();
    private final Map<Integer, byte[]> fotaReceived = new HashMap<>();
    private int fotaEntry = -1;
    private java.io.ByteArrayOutputStream fotaData;

    public StandInEarbud(InputStream fromApp, OutputStream toApp) {
        this.fromApp = fromApp;
        this.toApp = toApp;
        this.voicePacks.put(0, new int[]{1, 0, 0});
    }

    // ------------------------------------------------------------------ life cycle

    /** Starts the earbud thread: it greets the app and then answers its frames. */
    public synchronized StandInEarbud start() {
        if (this.thread == null) {
            this.running = true;
            this.thread = new Thread(this, "StandInEarbud");
            this.thread.setDaemon(true);
            this.thread.start();
        }
        return this;
    }

    /** Stops the thread and closes both streams (the app sees the link drop). */
    public void stop() {
        this.running = false;
        try {
            this.toApp.close();
        } catch (IOException ignored) {
            // already closed
        }
        try {
            this.fromApp.close();
        } catch (IOException ignored) {
            // already closed
        }
        Thread t;
        synchronized (this) {
            t = this.thread;
        }
        if (t != null && t != Thread.currentThread()) {
            t.interrupt();
        }
    }

    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void run() {
        try {
            sendVersionInfo();
            sendExtendedStatus();
            sendStatus();
            while (this.running) {
                byte[] frame = readFrame(this.fromApp);
                if (frame == null) {
                    break;
                }
                handleFrame(frame);
            }
        } catch (IOException e) {
            // the app closed the link
        } finally {
            this.running = false;
            synchronized (this) {
                notifyAll();
            }
        }
    }

    // ------------------------------------------------------------------ state (setters send updates)

    public synchronized void setBattery(int left, int right, int caseBattery) {
        this.batteryLeft = left;
        this.batteryRight = right;
        this.batteryCase = caseBattery;
        statusChanged();
    }

    public synchronized void setCharging(boolean left, boolean right, boolean caseCharging) {
        this.chargingLeft = left;
        this.chargingRight = right;
        this.chargingCase = caseCharging;
        statusChanged();
    }

    /** Placement of each bud: PLACEMENT_WEARING, PLACEMENT_IDLE or PLACEMENT_IN_CASE. */
    public synchronized void setPlacement(int left, int right) {
        this.placementLeft = left;
        this.placementRight = right;
        statusChanged();
        backgroundFotaReady();
    }

    /** Once an update waits and both buds are in the case (not in use), the buds are ready for the background run. */
    private void backgroundFotaReady() {
        if (this.backgroundFotaNeeded && this.placementLeft == PLACEMENT_IN_CASE && this.placementRight == PLACEMENT_IN_CASE) {
            this.backgroundFotaNeeded = false;
            sendFrame(MSG_FOTA_BACKGROUND_READY, new byte[]{1}, false);
        }
    }

    /** Whether each bud's ear tip seals the ear (what the fit check measures). */
    public synchronized void setTipSeal(boolean left, boolean right) {
        this.tipSealsLeft = left;
        this.tipSealsRight = right;
    }

    /** Changes the noise control mode on the buds (as a touch on a bud would) and reports it. */
    public synchronized void setNoiseControl(int mode) {
        this.noiseControl = mode;
        sendNoiseControlsUpdate();
        sendExtendedStatus();
    }

    public synchronized void setName(String name) {
        this.name = name;
    }

    public synchronized void setVersion(int hardwareRevision, int releaseFlags, int swRevision, int swBuild, int touchVersion) {
        this.hardwareRevision = hardwareRevision;
        this.releaseFlags = releaseFlags;
        this.swRevision = swRevision;
        this.swBuild = swBuild;
        this.touchVersion = touchVersion;
        sendVersionInfo();
    }

    public synchronized void setSku(String left, String right) {
        this.skuLeft = left;
        this.skuRight = right;
    }

    /** Lost mode (set on the buds by the find-my-earbuds service); reported in their configuration. */
    public synchronized void setLostMode(boolean lostMode) {
        this.lostMode = lostMode;
    }

    public synchronized String getName() {
        return this.name;
    }

    public synchronized int getBatteryLeft() {
        return this.batteryLeft;
    }

    public synchronized int getBatteryRight() {
        return this.batteryRight;
    }

    public synchronized int getBatteryCase() {
        return this.batteryCase;
    }

    public synchronized int getNoiseControl() {
        return this.noiseControl;
    }

    public synchronized boolean isGamingMode() {
        return this.gamingMode;
    }

    public synchronized boolean isTouchpadLocked() {
        return this.touchpadLocked;
    }

    public synchronized int getTouchpadOptionLeft() {
        return this.touchpadOptionLeft;
    }

    public synchronized int getTouchpadOptionRight() {
        return this.touchpadOptionRight;
    }

    /** Media pinches (single, double, triple) and swipe: all on, or null when they differ. */
    public synchronized Boolean getMediaControls() {
        boolean all = this.touchTap && this.touchDoubleTap && this.touchTripleTap && this.touchSwipe;
        boolean none = !this.touchTap && !this.touchDoubleTap && !this.touchTripleTap && !this.touchSwipe;
        return all ? Boolean.TRUE : none ? Boolean.FALSE : null;
    }

    public synchronized boolean isCallsDoublePinch() {
        return this.touchCallsAnswer;
    }

    public synchronized boolean isCallsPinchAndHold() {
        return this.touchCallsNoiseControls;
    }

    public synchronized int getLightingStyle() {
        return this.touchLighting;
    }

    public synchronized int getTouchAssistantLeft() {
        return this.touchAssistantLeft;
    }

    public synchronized int getTouchAssistantRight() {
        return this.touchAssistantRight;
    }

    /** The noise control modes of the left side's touch and hold, in the extended status' high nibble. */
    public synchronized int getLeftTouchNoiseCycle() {
        return this.touchNoiseCycle >> 4 & 0x0F;
    }

    /** Locks or unlocks the touch controls on the buds (as another device would) and reports it. */
    public synchronized void setTouchpadLocked(boolean locked) {
        this.touchpadLocked = locked;
        sendExtendedStatus();
        sendStatus();
    }

    public synchronized boolean isInEarDetectionCalls() {
        return this.inEarDetectionCalls;
    }

    public synchronized boolean isSeamlessConnection() {
        return this.seamlessConnection;
    }

    public synchronized boolean isNeckStretch() {
        return this.neckStretch;
    }

    /**
     * The wearer holds the head down too long (true) or raises it (false): with the neck stretch reminder on, the buds
     * send the context event of the change.
     */
    public synchronized void setHeadDown(boolean down) {
        if (this.neckStretch && this.headDown != down) {
            sendFrame(MSG_NECK_EVENT, new byte[]{(byte) (down ? 1 : 2)}, false);
        }
        this.headDown = down;
    }

    public synchronized float getNeckCalibrationYaw() {
        return this.neckCalibrationYaw;
    }

    /** Gravity (m/s²) in the buds' frame with the head bent forward by nod radians (back when negative). */
    private float[] gravity(double nod) {
        double gx = Math.sin(nod) * Math.cos(mountYaw), gy = Math.sin(nod) * Math.sin(mountYaw), gz = Math.cos(nod);
        double sr = Math.sin(mountRoll), cr = Math.cos(mountRoll), sp = Math.sin(mountPitch), cp = Math.cos(mountPitch);
        return new float[]{(float) (9.81 * (cp * gx - sp * gz)), (float) (9.81 * (sr * sp * gx + cr * gy + sr * cp * gz)),
                (float) (9.81 * (cr * sp * gx - sr * gy + cr * cp * gz))};
    }

    /** The neck-motion guide: 1000 samples in batches of 10; after 1 s still, the head goes 35° down, back, 35° up, back. */
    private void sendNod() {
        for (int batch = 0; batch < 100 && this.running; batch++) {
            java.nio.ByteBuffer p = java.nio.ByteBuffer.allocate(2 + 120).order(java.nio.ByteOrder.LITTLE_ENDIAN).put((byte) 2).put((byte) 10);
            for (int i = batch * 10; i < batch * 10 + 10; i++) {
                double deg = i < 50 ? 0 : i < 200 ? (i - 50) * 35.0 / 150 : i < 300 ? (300 - i) * 0.35
                        : i < 450 ? -(i - 300) * 35.0 / 150 : i < 550 ? -(550 - i) * 0.35 : 0;
                for (float v : gravity(Math.toRadians(deg))) {
                    p.putFloat(v);
                }
            }
            sendFrame(MSG_NECK_CALIBRATION, p.array(), false);
        }
    }

    public synchronized boolean isSidetone() {
        return this.sidetone;
    }

    /** Turns the voice commands on or off on the buds (as their own menu would) and reports it. */
    public synchronized void setVoiceCommands(boolean on) {
        this.voiceCommands = on;
        sendExtendedStatus();
    }

    public synchronized boolean isVoiceCommands() {
        return this.voiceCommands;
    }


    /** Whether the left (true) or right bud rings. */
    public synchronized boolean isRinging(boolean left) {
        return left ? this.ringingLeft : this.ringingRight;
    }

    public synchronized boolean isAutoPauseResume() {
        return this.autoPauseResume;
    }

    /**
     * Debug data of both buds, as the app's MsgDebugData reads it (layout version 1): hardware revision, software
     * version (20), touch version, both Bluetooth addresses, sensor values, each bud's battery (level, volts, base),
     * touch values, hall sensors, versions, watchdog counts, the case flags and battery, gyro and voice sensors.
     */
    private byte[] debugDataPayload() {
        java.nio.ByteBuffer p = java.nio.ByteBuffer.allocate(160).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        p.put((byte) 1).put((byte) this.hardwareRevision);
        byte[] sw = new byte[20];
        byte[] version = String.format("R630XXU0A%02X%02X", this.swRevision, this.swBuild).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(version, 0, sw, 0, Math.min(version.length, 20));
        p.put(sw).put((byte) this.touchVersion).put(new byte[12]).put(new byte[24]);
        for (int battery : new int[]{this.batteryLeft, this.batteryRight}) {
            p.putShort((short) battery).putShort((short) (370 + battery / 2)).putShort((short) 0);
        }
        p.put(new byte[16]).put((byte) 0).put((byte) 0).put(new byte[4]).putShort((short) 0).putShort((short) 0);
        p.put((byte) (this.placementLeft == PLACEMENT_IN_CASE ? 1 : 0)).put((byte) (this.placementRight == PLACEMENT_IN_CASE ? 1 : 0));
        p.put((byte) this.batteryCase).put((byte) this.batteryCase).put(new byte[24]);
        byte[] out = new byte[p.position()];
        System.arraycopy(p.array(), 0, out, 0, out.length);
        return out;
    }

    /**
     * A log request of the log session (lock held): the trace is the ids of the frames the buds received, as hex text,
     * sent after its size; the core dump is what they keep of the app's settings (id, length, payload each), sent in
     * pieces (offset, size, bytes) after its size.
     */
    private void sendLog(int id) {
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        if (id == MSG_LOG_TRACE_START) {
            StringBuilder trace = new StringBuilder();
            for (int received : this.receivedIds) {
                trace.append(String.format("%02X ", received));
            }
            byte[] text = trace.toString().trim().getBytes(StandardCharsets.US_ASCII);
            log.write(text, Math.max(0, text.length - 600), Math.min(text.length, 600));
            byte[] bytes = log.toByteArray();
            sendFrame(MSG_LOG_TRACE_START, java.nio.ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(bytes.length).array(), true);
            sendFrame(MSG_LOG_TRACE_DATA, bytes, false);
            sendFrame(MSG_LOG_TRACE_COMPLETE, new byte[]{0}, false);
            return;
        }
        for (Map.Entry<Integer, byte[]> setting : this.settings.entrySet()) {
            log.write(setting.getKey());
            log.write(setting.getValue().length);
            log.write(setting.getValue(), 0, setting.getValue().length);
        }
        byte[] dump = log.toByteArray();
        sendFrame(MSG_LOG_COREDUMP_DATA_SIZE, java.nio.ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(dump.length).array(), true);
        for (int offset = 0; offset < dump.length; offset += 200) {
            int size = Math.min(200, dump.length - offset);
            java.nio.ByteBuffer piece = java.nio.ByteBuffer.allocate(6 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            piece.putInt(offset).putShort((short) size).put(dump, offset, size);
            sendFrame(MSG_LOG_COREDUMP_DATA, piece.array(), false);
        }
        sendFrame(MSG_LOG_COREDUMP_COMPLETE, new byte[]{0}, false);
    }

    /** The settings the app can change go back to the state the buds left the factory with (lock held). */
    private void factoryReset() {
        this.noiseControl = NOISE_OFF;
        this.gamingMode = false;
        this.equalizer = 0;
        this.touchpadLocked = false;
        this.touchpadOptionLeft = 2;
        this.touchpadOptionRight = 2;
        this.touchTap = this.touchDoubleTap = this.touchTripleTap = this.touchAndHold = true;
        this.touchCallsAnswer = this.touchCallsNoiseControls = this.touchSwipe = true;
        this.touchLighting = this.touchDoublePinchAndHold = this.touchAssistantLeft = this.touchAssistantRight = 0;
        this.touchNoiseCycle = 0x3F;
        this.spatialAudio = this.headTracking = this.voiceBoost = this.volumeNormalization = this.voiceDetect = false;
        this.autoPauseResume = true;
        this.inEarDetectionCalls = this.seamlessConnection = this.neckStretch = this.sidetone = false;
        this.ancWithOneEarbud = this.voiceCommands = this.customizeSound = this.noiseReductionAmplify = false;
        java.util.Arrays.fill(this.customEqualizer, 0);
        this.ambientLevelLeft = this.ambientLevelRight = this.noiseReductionLevel = this.adaptiveEq = 0;
        this.soundBalance = 16;
        this.adaptSound = false;
        this.name = "Stand-in Buds";
    }

    public synchronized boolean isVoiceWakeUp() {
        return this.voiceWakeUp;
    }

    /**
     * The wearer says the wake-up word: with voice wake-up on, the buds tell the app (0x9A [1]); returns whether
     * they did.
     */
    public synchronized boolean sayWakeUpWord() {
        if (this.voiceWakeUp) {
            sendFrame(MSG_VOICE_WAKE_UP_EVENT, new byte[]{1}, false);
        }
        return this.voiceWakeUp;
    }

    /** The language id of the voice commands in use. */
    public synchronized int getVoiceLanguage() {
        return this.voiceLanguage;
    }

    /** The language packs the buds received whole and installed, by language id. */
    public synchronized Map<Integer, byte[]> getVoicePacksReceived() {
        return new HashMap<>(this.voicePacksReceived);
    }

    public synchronized boolean isAncWithOneEarbud() {
        return this.ancWithOneEarbud;
    }

    public synchronized boolean isVoiceDetect() {
        return this.voiceDetect;
    }

    public synchronized boolean isSirenDetect() {
        return this.sirenDetect;
    }

    /** The last payload the app sent with this message id, or null. */
    public synchronized byte[] getSetting(int msgId) {
        byte[] payload = this.settings.get(msgId & 0xFF);
        return payload == null ? null : payload.clone();
    }

    public synchronized List<Integer> getReceivedIds() {
        return new ArrayList<>(this.receivedIds);
    }

    public synchronized int getCrcErrors() {
        return this.crcErrors;
    }

    /**
     * Waits until the app has sent a frame with this id (counting earlier ones too) and returns its
     * payload, or null after the timeout.
     */
    public synchronized byte[] awaitMessage(int msgId, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        int id = msgId & 0xFF;
        while (!this.receivedIds.contains(id)) {
            long left = end - System.currentTimeMillis();
            if (left <= 0 || !this.running) {
                return null;
            }
            wait(left);
        }
        return getSetting(id);
    }

    // ------------------------------------------------------------------ incoming

    private void handleFrame(byte[] frame) {
        int length = ((frame[2] & 0x03) << 8) | (frame[1] & 0xFF);
        int id = frame[3] & 0xFF;
        byte[] payload = new byte[length - 3];
        System.arraycopy(frame, 4, payload, 0, payload.length);
        int crc = (frame[4 + payload.length] & 0xFF) | ((frame[5 + payload.length] & 0xFF) << 8);
        byte[] idAndPayload = new byte[1 + payload.length];
        idAndPayload[0] = (byte) id;
        System.arraycopy(payload, 0, idAndPayload, 1, payload.length);
        synchronized (this) {
            if (crc16(idAndPayload, 0, idAndPayload.length) != crc) {
                this.crcErrors++;
                return;
            }
            this.settings.put(id, payload);
            this.receivedIds.add(id);
            try {
                answer(id, payload);
            } finally {
                notifyAll();
            }
        }
    }

    /** Called with the lock held. */
    private void answer(int id, byte[] payload) {
        switch (id) {
            case MSG_FOTA_OPEN:
            case MSG_FOTA_CONTROL:
            case MSG_FOTA_DATA:
                fotaTransfer(id, payload);
                return;
            case MSG_FOTA_BACKGROUND_NEED:
                this.backgroundFotaNeeded = payload.length > 0 && payload[0] == 1;
                backgroundFotaReady();
                return;
            case MSG_HOT_COMMAND:
                if (payload.length > 0) {
                    voicePackTransfer(payload);
                }
                return;
            case MSG_DEBUG_SKU:
                sendFrame(MSG_DEBUG_SKU, skuPayload(), true);
                return;
            case MSG_STATUS_REQUEST:
                sendFrame(MSG_STATUS_REQUEST, serialPayload(), true);
                sendExtendedStatus();
                sendStatus();
                return;
            case MSG_SELF_DIAGNOSTICS: {
                // Battery (1: 0 when both buds hold charge), wireless (11) and cable charging (21: 0
                // charging, 1 not), mic (3 with data 1 start, 2 stop: answered as 10 or 20; 0 works, 1
                // fails with no bud in an ear).
                // Answer: the result's id in two decimal digits, the length 1, the status.
                int sub = (payload[0] & 0xFF) | (payload[1] & 0xFF) << 8;
                int result = sub == 3 ? (payload.length > 3 && payload[3] == 2 ? 20 : 10) : sub;
                int status = sub == 1 ? (this.batteryLeft > 0 && this.batteryRight > 0 ? 0 : 1)
                        : sub == 11 || sub == 21 ? (this.chargingCase ? 0 : 1)
                        : this.placementLeft == PLACEMENT_WEARING || this.placementRight == PLACEMENT_WEARING ? 0 : 1;
                sendFrame(MSG_SELF_DIAGNOSTICS, new byte[]{(byte) (result / 10), (byte) (result % 10), 1, (byte) status}, true);
                return;
            }
            case MSG_MULTIPOINT_INFO:
                // revision, multipoint supported, state, audio focus, foreground streaming
                sendFrame(MSG_MULTIPOINT_INFO, new byte[]{1, 1, 0, 0, 0}, true);
                return;
            case MSG_NOISE_CONTROLS:
                if (payload.length > 0) {
                    this.noiseControl = payload[0];
                }
                ack(id);
                sendNoiseControlsUpdate();
                sendExtendedStatus();
                return;
            case MSG_GAMING_MODE:
                if (payload.length > 0) {
                    this.gamingMode = payload[0] == 1;
                }
                ack(id);
                sendExtendedStatus();
                return;
            case MSG_LOCK_TOUCHPAD:
                if (payload.length > 0) {
                    this.touchpadLocked = payload[0] == 0;
                }
                takeTouchControls(payload);
                ack(id);
                sendExtendedStatus();
                return;
            case MSG_SET_TOUCHPAD_OPTION:
                if (payload.length >= 2) {
                    this.touchpadOptionLeft = payload[0] & 0x0F;
                    this.touchpadOptionRight = payload[1] & 0x0F;
                }
                if (payload.length >= 4) {
                    this.touchAssistantLeft = payload[2] & 0x0F;
                    this.touchAssistantRight = payload[3] & 0x0F;
                }
                ack(id);
                sendExtendedStatus();
                return;
            case MSG_TOUCH_AND_HOLD_NOISE_CONTROLS:
                if (payload.length >= 2) {
                    // Each side's byte: ANC 8, off 4, adaptive 2, ambient 1.
                    int l = payload[0];
                    int r = payload[1];
                    this.touchNoiseCycle = ((l & 8) != 0 ? 0x20 : 0) | ((l & 4) != 0 ? 0x10 : 0) | ((l & 2) != 0 ? 0x80 : 0)
                            | ((l & 1) != 0 ? 0x40 : 0) | ((r & 8) != 0 ? 1 : 0) | ((r & 4) != 0 ? 8 : 0)
                            | ((r & 2) != 0 ? 4 : 0) | ((r & 1) != 0 ? 2 : 0);
                }
                ack(id);
                sendExtendedStatus();
                return;
            case MSG_IN_EAR_DETECTION_CALLS:
                if (payload.length > 0) {
                    this.inEarDetectionCalls = payload[0] == 0;
                }
                ack(id);
                return;
            case MSG_SEAMLESS_CONNECTION:
                if (payload.length > 0) {
                    this.seamlessConnection = payload[0] == 0;
                }
                ack(id);
                return;
            case MSG_VOICE_COMMANDS:
                if (payload.length >= 2 && payload[0] == 1) {
                    this.voiceCommands = payload[1] == 1;
                }
                if (payload.length >= 2 && (payload[0] == 2 || payload[0] == 5)) {
                    this.voiceLanguageWanted = payload[1];
                    if (this.voicePacks.containsKey(this.voiceLanguageWanted)) {
                        this.voiceLanguage = this.voiceLanguageWanted;
                    }
                }
                if (payload.length >= 2 && payload[0] == 5) {
                    // the picked language and the version held of it, then the language in use and its version
                    int[] picked = this.voicePacks.getOrDefault(this.voiceLanguageWanted, new int[3]);
                    int[] inUse = this.voicePacks.getOrDefault(this.voiceLanguage, new int[3]);
                    sendFrame(MSG_VOICE_COMMANDS, new byte[]{5, (byte) this.voiceLanguageWanted, (byte) picked[0], (byte) picked[1],
                            (byte) picked[2], (byte) this.voiceLanguage, (byte) inUse[0], (byte) inUse[1], (byte) inUse[2]}, true);
                    return;
                }
                ack(id);
                sendExtendedStatus();
                return;
            case MSG_PAUSE_MEDIA:
                if (payload.length > 0) {
                    this.autoPauseResume = payload[0] == 1;
                }
                ack(id);
                sendExtendedStatus();
                return;
            case MSG_DEBUG_GET_ALL_DATA:
                sendFrame(MSG_DEBUG_GET_ALL_DATA, debugDataPayload(), true);
                return;
            case MSG_DEVICE_INFO:
            case MSG_LOG_SESSION_OPEN:
            case MSG_LOG_SESSION_CLOSE:
                sendFrame(id, new byte[]{0}, true);
                return;
            case MSG_LOG_TRACE_START:
            case MSG_LOG_COREDUMP_DATA_SIZE:
                sendLog(id);
                return;
            case MSG_RESET:
                factoryReset();
                sendFrame(MSG_RESET, new byte[]{0}, true);
                new Thread(this::stop, "StandInEarbudRestart").start();
                return;
            case MSG_VOICE_WAKE_UP:
                if (payload.length > 0) {
                    this.voiceWakeUp = payload[0] == 1;
                }
                ack(id);
                return;
            case MSG_ANC_WITH_ONE_EARBUD:
                if (payload.length > 0) {
                    this.ancWithOneEarbud = payload[0] == 1;
                }
                ack(id);
                return;
            case MSG_NECK_COMMAND:
                // 2 starts the front guide: the buds report the front pose; 4 1 the neck-motion guide: the wearer nods
                // down and up while the buds report their accelerometer; 5 the calibrated yaw (degrees), 6 it failed.
                if (payload.length > 0 && payload[0] == 2) {
                    java.nio.ByteBuffer front = java.nio.ByteBuffer.allocate(17).order(java.nio.ByteOrder.LITTLE_ENDIAN).put((byte) 1);
                    float[] g = gravity(0);
                    sendFrame(MSG_NECK_CALIBRATION, front.putFloat((float) mountRoll).putFloat((float) mountPitch).putFloat(g[0]).putFloat(g[1]).array(), false);
                } else if (payload.length > 1 && payload[0] == 4 && payload[1] == 1) {
                    sendNod();
                } else if (payload.length > 4 && payload[0] == 5) {
                    this.neckCalibrationYaw = java.nio.ByteBuffer.wrap(payload, 1, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getFloat();
                } else if (payload.length > 0 && payload[0] == 6) {
                    this.neckCalibrationYaw = Float.NaN;
                }
                ack(id);
                return;
            case MSG_NECK_STRETCH:
            case MSG_SIDETONE:
            case MSG_VOICE_DETECT:
            case MSG_SIREN_DETECT:
                if (payload.length > 0) {
                    boolean on = payload[0] == 1;
                    if (id == MSG_NECK_STRETCH) {
                        this.neckStretch = on;
                    } else if (id == MSG_SIDETONE) {
                        this.sidetone = on;
                    } else if (id == MSG_SIREN_DETECT) {
                        this.sirenDetect = on;
                    } else {
                        this.voiceDetect = on;
                    }
                }
                ack(id);
                sendExtendedStatus();
                return;
            case MSG_FIT_TEST:
                ack(id);
                if (payload.length > 0 && payload[0] == 1) {
                    sendFrame(MSG_FIT_TEST_RESULT, new byte[]{fit(this.placementLeft, this.tipSealsLeft),
                            fit(this.placementRight, this.tipSealsRight)}, false);
                    if (this.adapting) {
                        this.adapting = false;
                        boolean fits = fit(this.placementLeft, this.tipSealsLeft) == 1 && fit(this.placementRight, this.tipSealsRight) == 1;
                        sendFrame(MSG_ADAPTIVE_EQ_STATUS, new byte[]{(byte) (fits ? 1 : 0), 0, (byte) this.adaptiveEq}, false);
                    }
                }
                return;
            case MSG_GET_FMM_CONFIG:
                sendFrame(MSG_GET_FMM_CONFIG, fmmConfigPayload(payload.length > 0 ? payload[0] : 4), true);
                return;
            case MSG_SET_FMM_CONFIG:
                sendFrame(MSG_SET_FMM_CONFIG, new byte[]{0}, true);
                return;
            case MSG_FIND_MY_EARBUDS_START:
            case MSG_FIND_MY_EARBUDS_STOP:
                this.ringingLeft = this.ringingRight = id == MSG_FIND_MY_EARBUDS_START;
                ack(id);
                return;
            case MSG_MUTE_EARBUD:
                if (payload.length >= 2) {
                    this.ringingLeft = payload[0] == 0;
                    this.ringingRight = payload[1] == 0;
                }
                ack(id);
                return;
            case MSG_EQUALIZER_SEND_DATA:
            case MSG_VOICE_BOOST_NORMALIZATION:
            case MSG_SPATIAL_AUDIO:
            case MSG_CUSTOMIZE_SOUND:
            case MSG_EQUALIZER:
            case MSG_CUSTOM_EQUALIZER:
            case MSG_SOUND_BALANCE:
            case MSG_ADAPTIVE_EQ:
            case MSG_ADAPT_SOUND:
            case MSG_SOUND_MODE:
                answerSoundSetting(id, payload);
                return;
            case MSG_SPATIAL_CONTROL: {
                int command = payload.length > 0 ? payload[0] : -1;
                boolean worn = this.placementLeft == PLACEMENT_WEARING || this.placementRight == PLACEMENT_WEARING;
                if (command == 0 || command == 1) {
                    this.sensorOn = command == 0;
                    sendFrame(MSG_SPATIAL_CONTROL, new byte[]{(byte) (command + 2)}, true);
                } else if (command == 5) {
                    sendFrame(MSG_SPATIAL_DATA, new byte[]{(byte) (worn ? 33 : 34), (byte) (worn ? 1 : 0)}, false);
                }
                if (this.sensorOn && (command == 0 || command == 4)) {
                    sendOrientation();
                }
                return;
            }
            default:
                // Any other setting: stored above and acknowledged.
                ack(id);
        }
    }

    private static byte fit(int placement, boolean tipSeals) {
        return (byte) (placement == PLACEMENT_WEARING && tipSeals ? 1 : 0);
    }

    /** The head orientation frame (0xC2 32) of the yaw, valid (status 0). */
    private void sendOrientation() {
        double half = Math.toRadians(this.headYaw) / 2;
        short w = (short) Math.round(Math.cos(half) * 10000);
        short z = (short) Math.round(Math.sin(half) * 10000);
        sendFrame(MSG_SPATIAL_DATA, new byte[]{32, (byte) w, (byte) (w >> 8), 0, 0, 0, 0, (byte) z, (byte) (z >> 8), 0}, false);
    }

    /** A sound setting from the app (lock held): taken into the state, acknowledged, and the status sent. */
    private void answerSoundSetting(int id, byte[] p) {
        switch (id) {
            case MSG_EQUALIZER_SEND_DATA:
                sendFrame(MSG_EQUALIZER_SEND_DATA, equalizerDataPayload(), true);
                return;
            case MSG_VOICE_BOOST_NORMALIZATION:
                if (p.length >= 2) {
                    this.voiceBoost = p[0] == 1;
                    this.volumeNormalization = p[1] == 1;
                }
                break;
            case MSG_SPATIAL_AUDIO:
                if (p.length >= 1) {
                    this.spatialAudio = p[0] == 1;
                }
                if (p.length >= 2) {
                    this.headTracking = p[1] == 1;
                }
                break;
            case MSG_CUSTOMIZE_SOUND:
                if (p.length >= 6) {
                    this.customizeSound = p[0] == 1;
                    this.ambientLevelLeft = p[1];
                    this.ambientLevelRight = p[2];
                    this.noiseReductionAmplify = p[4] == 1;
                    this.noiseReductionLevel = p[5];
                }
                break;
            case MSG_EQUALIZER:
                if (p.length >= 1 && p[0] >= 0 && p[0] <= 6) {
                    this.equalizer = p[0];
                }
                break;
            case MSG_CUSTOM_EQUALIZER:
                if (p.length >= 10 && p[0] == 9) {
                    for (int band = 0; band < 9; band++) {
                        this.customEqualizer[band] = p[1 + band];
                    }
                    this.equalizer = 6;
                }
                break;
            case MSG_SOUND_BALANCE:
                if (p.length >= 1) {
                    this.soundBalance = p[0];
                }
                break;
            case MSG_ADAPT_SOUND:
                if (p.length >= 2) {
                    this.tonesPlayed += p[1] == 1 ? 1 : 0;
                    if (p[1] == 4) {
                        this.hearingResults = java.util.Arrays.copyOfRange(p, 5, p.length);
                    } else if (p[1] == 5) {
                        this.adaptSound = p[0] == 1;
                    }
                }
                break;
            case MSG_SOUND_MODE:
                if (p.length >= 2) {
                    this.soundMode = p[0];
                    this.autoAdjustSound = p[1] == 1;
                }
                break;
            case MSG_ADAPTIVE_EQ:
                if (p.length >= 1 && (p[0] == 2 || p[0] == 4)) {
                    this.adapting = p[0] == 2;
                    ack(id);
                    return;
                }
                if (p.length >= 1) {
                    this.adaptiveEq = p[0];
                }
                ack(id);
                // status (1: adapting), level, mode
                sendFrame(MSG_ADAPTIVE_EQ_STATUS, new byte[]{(byte) (this.adaptiveEq != 0 ? 1 : 0), 0, (byte) this.adaptiveEq}, false);
                return;
            default:
                break;
        }
        ack(id);
        sendExtendedStatus();
    }

    /** The sound settings' bytes of the extended status (offsets as sendExtendedStatus lays them out). */
    private void putSoundStatus(byte[] p) {
        p[9] = (byte) this.equalizer;
        p[25] = (byte) this.soundBalance;                        // hearing enhancements level: the balance
        p[28] = (byte) (this.customizeSound ? 1 : 0);
        p[29] = (byte) (this.customizeSound ? 1 : 0);
        p[30] = (byte) ((this.ambientLevelLeft << 4) | (this.ambientLevelRight & 0x0F));
        p[36] = (byte) (this.noiseReductionAmplify ? 1 : 0);
        p[37] = (byte) this.noiseReductionLevel;
        p[41] = (byte) (this.autoAdjustSound ? 1 : 0);           // auto adjust sound
        p[54] = (byte) (this.adaptSound ? 1 : 0);                // adapt sound
    }

    /**
     * Equalizer data as the app's MsgEqualizeCustom reads it: 7 presets of 9 bands (the first,
     * balanced, is all zero and not sent), then the custom bands.
     */
    private byte[] equalizerDataPayload() {
        int[][] presets = {
                {4, 3, 2, 0, 0, 0, 0, 0, 0},      // bass boost
                {-1, 0, 1, 1, 0, -1, -2, -2, -2}, // smooth
                {3, 2, 0, -1, 0, 1, 2, 3, 3},     // dynamic
                {-1, 0, 0, 1, 2, 3, 3, 2, 1},     // clear
                {0, 0, 0, 0, 0, 1, 2, 3, 4},      // treble boost
                {0, 0, 0, 0, 0, 0, 0, 0, 0},      // a sixth preset slot
        };
        byte[] out = new byte[2 + presets.length * 9 + 9];
        out[0] = (byte) (presets.length + 1);
        out[1] = 9;
        int i = 2;
        for (int[] preset : presets) {
            for (int level : preset) {
                out[i++] = (byte) level;
            }
        }
        for (int level : this.customEqualizer) {
            out[i++] = (byte) level;
        }
        return out;
    }

    /** Changes the equalizer preset on the buds (as another phone would) and reports it. */
    public synchronized void setEqualizer(int preset) {
        this.equalizer = preset;
        sendExtendedStatus();
    }

    public synchronized int getEqualizer() {
        return this.equalizer;
    }

    public synchronized int[] getCustomEqualizer() {
        return this.customEqualizer.clone();
    }

    public synchronized boolean isVoiceBoost() {
        return this.voiceBoost;
    }

    public synchronized boolean isVolumeNormalization() {
        return this.volumeNormalization;
    }

    public synchronized boolean isSpatialAudio() {
        return this.spatialAudio;
    }

    public synchronized boolean isSensorOn() {
        return this.sensorOn;
    }

    /** The wearer turns the head to this yaw (degrees); while the sensor runs the buds report it. */
    public synchronized void turnHead(float yaw) {
        this.headYaw = yaw;
        if (this.sensorOn) {
            sendOrientation();
        }
    }

    public synchronized int getAdaptiveEq() {
        return this.adaptiveEq;
    }

    public synchronized boolean isCustomizeSound() {
        return this.customizeSound;
    }

    public synchronized int getAmbientLevelLeft() {
        return this.ambientLevelLeft;
    }

    public synchronized int getAmbientLevelRight() {
        return this.ambientLevelRight;
    }

    public synchronized boolean isNoiseReductionAmplify() {
        return this.noiseReductionAmplify;
    }

    public synchronized int getSoundMode() {
        return this.soundMode;
    }

    public synchronized boolean isAutoAdjustSound() {
        return this.autoAdjustSound;
    }

    public synchronized int getTonesPlayed() {
        return this.tonesPlayed;
    }

    public synchronized byte[] getHearingResults() {
        return this.hearingResults.clone();
    }

    public synchronized boolean isAdaptSound() {
        return this.adaptSound;
    }

    public synchronized int getSoundBalance() {
        return this.soundBalance;
    }

    /**
     * The buds' side of a software update transfer, called with the lock held: the open lists the file's entries (crc32,
     * count, then id, size, crc of each); the buds answer it, give their MTU and, once the app echoes each control, ask
     * for the next entry's data in slices; an entry whose bytes match its CRC-32 is kept, and once all are kept the
     * buds report the file received (update state 1, no error); a wrong CRC reports the transfer failed.
     */
    private void fotaTransfer(int id, byte[] payload) {
        java.nio.ByteBuffer p = java.nio.ByteBuffer.wrap(payload).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (id == MSG_FOTA_OPEN) {
            this.fotaEntries.clear();
            this.fotaReceived.clear();
            p.getInt();
            int count = p.get() & 0xFF;
            for (int i = 0; i < count; i++) {
                this.fotaEntries.put(p.get() & 0xFF, new long[]{p.getInt() & 0xFFFFFFFFL, p.getInt() & 0xFFFFFFFFL});
            }
            sendFrame(MSG_FOTA_OPEN, new byte[]{0}, true);
            sendFrame(MSG_FOTA_CONTROL, new byte[]{0, (byte) FOTA_MTU, (byte) (FOTA_MTU >> 8)}, false);
        } else if (id == MSG_FOTA_CONTROL && payload.length > 0 && payload[0] == 0) {
            nextFotaEntry();
        } else if (id == MSG_FOTA_CONTROL && payload.length > 0 && payload[0] == 1) {
            requestFotaData();
        } else if (id == MSG_FOTA_DATA && this.fotaData != null && payload.length >= 4) {
            long offset = p.getInt() & 0xFFFFFFFFL;
            if (offset == this.fotaData.size()) {
                this.fotaData.write(payload, 4, payload.length - 4);
            }
            long[] entry = this.fotaEntries.get(this.fotaEntry);
            if (this.fotaData.size() < entry[0]) {
                if ((this.fotaData.size() / FOTA_MTU) % FOTA_SLICES == 0) {
                    requestFotaData();
                }
                return;
            }
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(this.fotaData.toByteArray());
            if ((crc.getValue() & 0xFFFFFFFFL) != entry[1]) {
                this.fotaData = null;
                sendFrame(MSG_FOTA_UPDATE, new byte[]{1, 1, 2}, false);
                return;
            }
            this.fotaReceived.put(this.fotaEntry, this.fotaData.toByteArray());
            nextFotaEntry();
        }
    }

    private void nextFotaEntry() {
        for (int entryId : this.fotaEntries.keySet()) {
            if (!this.fotaReceived.containsKey(entryId)) {
                this.fotaEntry = entryId;
                this.fotaData = new java.io.ByteArrayOutputStream();
                sendFrame(MSG_FOTA_CONTROL, new byte[]{1, (byte) entryId, (byte) (entryId >> 8)}, false);
                return;
            }
        }
        this.fotaData = null;
        sendFrame(MSG_FOTA_UPDATE, new byte[]{0, 100, 0}, false);
        sendFrame(MSG_FOTA_UPDATE, new byte[]{1, 0, 0}, false);
    }

    private void requestFotaData() {
        int offset = this.fotaData.size();
        sendFrame(MSG_FOTA_DATA, new byte[]{(byte) offset, (byte) (offset >> 8), (byte) (offset >> 16), (byte) (offset >> 24),
                (byte) FOTA_SLICES}, false);
    }

    /**
     * A language pack message from the app (lock held). Its header: sub id, target, revision, length (2), flags.
     * Open: the pack's CRC32, file count, entry id, entry size and CRC; accepted, then the buds give their MTU,
     * ask for the entry, and ask for slices from the offset they hold, HOT_COMMAND_SLICES at a time. The whole
     * file received (its size is in its header), the entry's CRC32 is checked, the pack installed under the
     * language id and version of its header, and the result notified; the app's answer to that brings a status.
     */
    private void voicePackTransfer(byte[] payload) {
        java.nio.ByteBuffer p = java.nio.ByteBuffer.wrap(payload).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        byte sub = payload[0];
        if (sub == -96 && payload.length >= 18) {
            this.voicePackCrc = p.getInt(4) & 0xFFFFFFFFL;
            this.voicePackEntry = payload[9] & 0xFF;
            this.voicePackData = new java.io.ByteArrayOutputStream();
            sendFrame(MSG_HOT_COMMAND, new byte[]{-96, 0, 0, 2, 0, 0, 0}, true);
            sendFrame(MSG_HOT_COMMAND, new byte[]{-95, 0, 0, 3, 0, 0, 0, (byte) HOT_COMMAND_MTU, (byte) (HOT_COMMAND_MTU >> 8)}, false);
        } else if (sub == -95 && payload.length >= 7 && payload[6] == 0) {
            sendFrame(MSG_HOT_COMMAND, new byte[]{-95, 0, 0, 2, 0, 0, 1, (byte) this.voicePackEntry}, false);
        } else if (sub == -95 && payload.length >= 7 && payload[6] == 1) {
            requestVoicePackData();
        } else if (sub == -94 && this.voicePackData != null && payload.length >= 10) {
            if ((p.getInt(6) & 0xFFFFFFFFL) == this.voicePackData.size()) {
                this.voicePackData.write(payload, 10, payload.length - 10);
            }
            byte[] file = this.voicePackData.toByteArray();
            java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(file).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            if (file.length < 32 || file.length < header.getInt(4)) {
                if (file.length % (HOT_COMMAND_MTU * HOT_COMMAND_SLICES) == 0) {
                    requestVoicePackData();
                }
                return;
            }
            this.voicePackData = null;
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            int entryPos = header.getInt(20);
            int entrySize = header.getInt(24);
            boolean whole = entryPos >= 32 && entrySize >= 0 && entryPos + entrySize <= file.length;
            if (whole) {
                crc.update(file, entryPos, entrySize);
            }
            if (!whole || crc.getValue() != this.voicePackCrc) {
                sendFrame(MSG_HOT_COMMAND, new byte[]{-91, 0, 0, 2, 0, 0, 1, 1}, false);
                return;
            }
            int language = file[28] & 0xFF;
            this.voicePacks.put(language, new int[]{file[29], file[30], file[31]});
            this.voicePacksReceived.put(language, file);
            if (language == this.voiceLanguageWanted) {
                this.voiceLanguage = language;
            }
            sendFrame(MSG_HOT_COMMAND, new byte[]{-91, 0, 0, 2, 0, 0, 0, 0}, false);
        } else if (sub == -91) {
            sendExtendedStatus();
        }
    }

    private void requestVoicePackData() {
        int offset = this.voicePackData.size();
        sendFrame(MSG_HOT_COMMAND, new byte[]{-94, 0, 0, 5, 0, 0, (byte) offset, (byte) (offset >> 8), (byte) (offset >> 16),
                (byte) (offset >> 24), (byte) HOT_COMMAND_SLICES}, false);
    }

    /** The software update file's entries the buds received whole, by entry id. */
    public synchronized Map<Integer, byte[]> getFotaReceived() {
        return new HashMap<>(this.fotaReceived);
    }

    private void ack(int id) {
        sendFrame(MSG_UNIVERSAL_ACK, new byte[]{(byte) id}, true);
    }

    private void statusChanged() {
        sendStatus();
        sendExtendedStatus();
    }

    // ------------------------------------------------------------------ outgoing

    /** Status (0x60), laid out as the app's Message2.createMessage reads it (revision 1). */
    public synchronized void sendStatus() {
        byte[] p = {
                1,                                   // revision (no low-battery tail)
                (byte) this.batteryLeft,
                (byte) this.batteryRight,
                1,                                   // buds coupled
                0,                                   // primary bud
                (byte) ((this.placementLeft << 4) | (this.placementRight & 0x0F)),
                (byte) this.batteryCase,
                chargingBits(),
        };
        sendFrame(MSG_STATUS, p, false);
    }

    /** Extended status (0x61), laid out as the app's ExtendedStatusMessage reads it (revision 4). */
    public synchronized void sendExtendedStatus() {
        int[] pack = this.voicePacks.getOrDefault(this.voiceLanguage, new int[3]);
        byte[] version = {(byte) pack[0], (byte) pack[1], (byte) pack[2]};  // its voice commands' version
        byte[] p = new byte[61];
        int i = 0;
        p[i++] = 4;                                              // revision
        p[i++] = 0;                                              // bud type
        p[i++] = (byte) this.batteryLeft;
        p[i++] = (byte) this.batteryRight;
        p[i++] = 1;                                              // coupled
        p[i++] = (byte) this.batteryCase;
        p[i++] = (byte) ((this.placementLeft << 4) | (this.placementRight & 0x0F));
        p[i++] = (byte) this.batteryCase;                        // case battery
        p[i++] = (byte) (this.gamingMode ? 1 : 0);               // gaming mode
        p[i++] = (byte) this.equalizer;
        p[i++] = touchControlsBits();                            // touch controls
        p[i++] = (byte) ((this.touchpadOptionLeft << 4) | (this.touchpadOptionRight & 0x0F));
        p[i++] = (byte) this.noiseControl;
        p[i++] = 1;                                              // noise controls enabled
        i += 4;                                                  // sound sync offsets L, R (0)
        p[i++] = 0;                                              // reserved
        p[i++] = 1;                                              // noise controls off allowed
        p[i++] = (byte) this.noiseControl;
        p[i++] = (byte) this.touchNoiseCycle;                    // noise control cycle
        p[i++] = 1;                                              // spatial audio supported
        p[i++] = 0;                                              // hearing enhancements
        p[i++] = 1;                                              // voice detect duration
        p[i++] = 0;                                              // hearing enhancements level
        p[i++] = (byte) (this.voiceDetect ? 1 : 0);
        p[i++] = 1;                                              // voice detect duration level
        p[i++] = 0;                                              // customize sound
        p[i++] = 0;                                              // customize sound flag
        p[i++] = 0;                                              // customize ambient volume L/R
        p[i++] = 0;                                              // side tone
        p[i++] = 0;                                              // boost sound
        p[i++] = (byte) (this.sidetone ? 1 : 0);                 // side tone enabled
        p[i++] = 1;                                              // side tone off flag
        p[i++] = (byte) (this.spatialAudio ? 1 : 0);
        p[i++] = 0;                                              // noise reduction
        p[i++] = 0;                                              // noise reduction level
        p[i++] = (byte) (this.neckStretch ? 1 : 0);              // neck stretch
        p[i++] = 0;                                              // digital assistant
        p[i++] = 0;                                              // boost sound flag
        p[i++] = 0;                                              // auto adjust sound
        p[i++] = (byte) (this.headTracking ? 1 : 0);
        p[i++] = chargingBits();
        p[i++] = 0;                                              // auto volume
        p[i++] = (byte) ((this.chargingLeft || this.chargingRight || this.chargingCase) ? 1 : 0);
        p[i++] = (byte) (this.autoPauseResume ? 1 : 0);
        p[i++] = (byte) (this.voiceCommands ? 1 : 0);            // voice commands
        p[i++] = (byte) this.voiceLanguage;                      // voice command language
        p[i++] = 0;                                              // equalizer level
        p[i++] = 0;                                              // adaptive volume
        p[i++] = (byte) this.touchLighting;                      // lighting
        p[i++] = (byte) this.touchDoublePinchAndHold;            // double pinch and hold
        p[i++] = (byte) (this.sirenDetect ? 1 : 0);              // siren detect
        p[i++] = 0;                                              // ambient reduction
        p[i++] = version[0];
        p[i++] = version[1];
        p[i++] = version[2];
        p[i++] = (byte) (this.voiceBoost ? 1 : 0);
        p[i++] = (byte) (this.volumeNormalization ? 1 : 0);
        p[i++] = (byte) ((this.touchAssistantLeft << 4) | (this.touchAssistantRight & 0x0F)); // assistant option L/R
        putSoundStatus(p);
        sendFrame(MSG_EXTENDED_STATUS, p, false);
    }

    /** Version report (0x63), laid out as the app's Message2.createMessage reads it. */
    public synchronized void sendVersionInfo() {
        byte[] p = {
                (byte) this.hardwareRevision, (byte) this.hardwareRevision,
                (byte) this.releaseFlags, (byte) this.swRevision, (byte) this.swBuild,
                (byte) this.releaseFlags, (byte) this.swRevision, (byte) this.swBuild,
                (byte) this.touchVersion, (byte) this.touchVersion,
        };
        sendFrame(MSG_VERSION_INFO, p, false);
        sendCaseInfo();
    }

    /** The answer to 0x29: the left and the right bud's serial numbers, 11 bytes each, zero padded. */
    private byte[] serialPayload() {
        byte[] p = new byte[22];
        byte[] l = this.serialLeft.getBytes(StandardCharsets.US_ASCII);
        byte[] r = this.serialRight.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(l, 0, p, 0, Math.min(l.length, 11));
        System.arraycopy(r, 0, p, 11, Math.min(r.length, 11));
        return p;
    }

    /** The case's serial number and version (0xCD): the version in 9 bytes, then the serial in 11, zero padded. */
    public synchronized void sendCaseInfo() {
        byte[] p = new byte[20];
        byte[] version = this.caseSwVersion.getBytes(StandardCharsets.US_ASCII);
        byte[] serial = this.caseSerial.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(version, 0, p, 0, Math.min(version.length, 9));
        System.arraycopy(serial, 0, p, 9, Math.min(serial.length, 11));
        sendFrame(MSG_CASE_INFO, p, false);
    }

    /** Noise controls update (0x77): mode and wearing state. */
    public synchronized void sendNoiseControlsUpdate() {
        int wearing = (this.placementLeft == PLACEMENT_WEARING ? 1 : 0) + (this.placementRight == PLACEMENT_WEARING ? 1 : 0);
        sendFrame(MSG_NOISE_CONTROLS_UPDATE, new byte[]{(byte) this.noiseControl, (byte) wearing}, false);
    }

    /** Sends one frame to the app; a broken link stops the stand-in. */
    public void sendFrame(int id, byte[] payload, boolean response) {
        byte[] frame = frame(id, payload, response);
        synchronized (this.writeLock) {
            try {
                this.toApp.write(frame);
                this.toApp.flush();
            } catch (IOException e) {
                this.running = false;
            }
        }
    }

    /**
     * The lock-touchpad message (0x90): touch controls on (the lock is off), single, double and
     * triple pinch, touch and hold, calls' double pinch, calls' pinch and hold, swipe (1 or 0
     * each), lighting style, double pinch and hold.
     */
    private void takeTouchControls(byte[] payload) {
        if (payload.length >= 10) {
            this.touchTap = payload[1] == 1;
            this.touchDoubleTap = payload[2] == 1;
            this.touchTripleTap = payload[3] == 1;
            this.touchAndHold = payload[4] == 1;
            this.touchCallsAnswer = payload[5] == 1;
            this.touchCallsNoiseControls = payload[6] == 1;
            this.touchSwipe = payload[7] == 1;
            this.touchLighting = payload[8];
            this.touchDoublePinchAndHold = payload[9];
        }
    }

    /** Extended status touch byte: 0x80 on (not locked), 0x40 swipe, 0x20/0x10 calls, 0x08/0x04/0x02 pinches, 0x01 hold. */
    private byte touchControlsBits() {
        return (byte) ((this.touchpadLocked ? 0 : 0x80) | (this.touchSwipe ? 0x40 : 0)
                | (this.touchCallsNoiseControls ? 0x20 : 0) | (this.touchCallsAnswer ? 0x10 : 0)
                | (this.touchTap ? 0x08 : 0) | (this.touchDoubleTap ? 0x04 : 0)
                | (this.touchTripleTap ? 0x02 : 0) | (this.touchAndHold ? 0x01 : 0));
    }

    private byte chargingBits() {
        return (byte) ((this.chargingLeft ? 0x10 : 0) | (this.chargingRight ? 0x04 : 0) | (this.chargingCase ? 0x01 : 0));
    }

    /**
     * Find-my-earbuds configuration in the asked layout version: version, side flags (both buds),
     * then per bud: enabled, e2e, secret key (16, none), max count (int LE), region, name length and
     * name (26; from version 2 on 31 and a sub key of 16), serial (11), and from version 4 on lost
     * mode, contact (length + 42) and message (length + 120).
     */
    private byte[] fmmConfigPayload(int version) {
        java.nio.ByteBuffer p = java.nio.ByteBuffer.allocate(2 + 2 * 247).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        p.put((byte) version).put((byte) 0x11);
        byte[] nameBytes = this.name.getBytes(StandardCharsets.UTF_8);
        for (String sku : new String[]{this.skuLeft, this.skuRight}) {
            p.put((byte) 1).put((byte) 0).put(new byte[16]).putInt(0).put((byte) 0);
            int nameSize = version < 2 ? 26 : 31;
            byte[] nameField = new byte[nameSize];
            System.arraycopy(nameBytes, 0, nameField, 0, Math.min(nameBytes.length, nameSize));
            p.put((byte) Math.min(nameBytes.length, nameSize)).put(nameField);
            if (version >= 2) {
                p.put(new byte[16]);
            }
            byte[] serial = new byte[11];
            byte[] skuBytes = sku.getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(skuBytes, 0, serial, 0, Math.min(skuBytes.length, 11));
            p.put(serial);
            if (version > 3) {
                p.put((byte) (this.lostMode ? 1 : 0)).put((byte) 0).put(new byte[42]).put((byte) 0).put(new byte[120]);
            }
        }
        byte[] out = new byte[p.position()];
        System.arraycopy(p.array(), 0, out, 0, out.length);
        return out;
    }

    private byte[] skuPayload() {
        byte[] p = new byte[22];
        byte[] l = this.skuLeft.getBytes(StandardCharsets.US_ASCII);
        byte[] r = this.skuRight.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(l, 0, p, 0, Math.min(l.length, 11));
        System.arraycopy(r, 0, p, 11, Math.min(r.length, 11));
        return p;
    }

    // ------------------------------------------------------------------ framing

    /** Builds a frame: 0xFD, length (id + payload + CRC) with flags, id, payload, CRC, 0xDD. */
    public static byte[] frame(int id, byte[] payload, boolean response) {
        int length = 1 + payload.length + 2;
        byte[] f = new byte[length + 4];
        f[0] = (byte) FRAME_START;
        f[1] = (byte) (length & 0xFF);
        f[2] = (byte) (((length >> 8) & 0x03) | (response ? 0x20 : 0));
        f[3] = (byte) id;
        System.arraycopy(payload, 0, f, 4, payload.length);
        int crc = crc16(f, 3, 1 + payload.length);
        f[4 + payload.length] = (byte) (crc & 0xFF);
        f[5 + payload.length] = (byte) ((crc >> 8) & 0xFF);
        f[f.length - 1] = (byte) FRAME_END;
        return f;
    }

    /**
     * Reads one frame; bytes before a start byte and frames with a bad length or end byte are
     * skipped. Returns null at the end of the stream.
     */
    public static byte[] readFrame(InputStream in) throws IOException {
        while (true) {
            int b = in.read();
            if (b < 0) {
                return null;
            }
            if (b != FRAME_START) {
                continue;
            }
            int lo = in.read();
            int hi = in.read();
            if (lo < 0 || hi < 0) {
                return null;
            }
            int length = ((hi & 0x03) << 8) | lo;
            if (length < 3) {
                continue;
            }
            byte[] f = new byte[length + 4];
            f[0] = (byte) FRAME_START;
            f[1] = (byte) lo;
            f[2] = (byte) hi;
            int off = 3;
            while (off < f.length) {
                int n = in.read(f, off, f.length - off);
                if (n < 0) {
                    return null;
                }
                off += n;
            }
            if ((f[f.length - 1] & 0xFF) != FRAME_END) {
                continue;
            }
            return f;
        }
    }

    /** CRC-16/XMODEM: polynomial 0x1021, start 0, most significant bit first. */
    public static int crc16(byte[] data, int offset, int length) {
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        return crc;
    }
}
