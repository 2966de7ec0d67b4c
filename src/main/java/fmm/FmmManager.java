package fmm;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import accessory.DeviceFeatures;

import app.connection.DeviceManager;
import app.connection.ParanReceiver;
import app.earbuds.EarBudsInfo;
import app.fmm.FmmCodec;
import app.message.Message2;
import app.message.SimpleMessage;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;

import config.FmmConfig;

import java.util.Locale;

/**
 * Find my earbuds: makes the earbuds ring (both, or one side muted) and keeps their find-my-device
 * configuration. Application registers broadcastReceiver for the core service's call, SCO,
 * find-stop and disconnection actions; it stops the ringing on a disconnection, during a call and
 * when the earbuds report that they stopped. find() checks whether ringing may start (SUCCESS,
 * DEVICE_DISCONNECTED, DEVICE_BOTH_WEARING, DEVICE_CALLING); ring()/reset() start it, ready() stops
 * it. Keys from the earbuds are 16 bytes; from configuration version 3 on they arrive transformed
 * (FmmCodec.xorBytes) and all-0xFF means no key.
 */
public final class FmmManager {
    private static final String TAG = "Paran_FmmManager";

    public static final int SUCCESS = 0;
    public static final int DEVICE_DISCONNECTED = 1;
    public static final int DEVICE_BOTH_WEARING = 2;
    public static final int DEVICE_CALLING = 3;

    /** Earbuds message ids: start and stop ringing (as parsed by SettingsMsg), mute one side. */
    public static final byte MSG_FIND_MY_EARBUDS_START = (byte) -96;
    public static final byte MSG_FIND_MY_EARBUDS_STOP = (byte) -95;
    public static final byte MSG_MUTE_EARBUD = (byte) -94;

    /** Argument of ready() when the earbuds themselves stopped ringing. */
    public static final String FROM_DEVICE = "fromDevice";

    /** Callback of the find-my-earbuds screen. */
    public interface Listener {
        void onRingingChanged(boolean ringing);

        void onConfigChanged(FmmConfig config);
    }

    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** ParanReceiver kind 8: disconnection, call, SCO and find-stop actions of the core service. */
    public static final BroadcastReceiver broadcastReceiver = new ParanReceiver(8);
    public static boolean initialized = true;
    /** True while the earbuds ring. */
    public static volatile boolean ringing;
    /** True once ringing was started from this phone, until it stops: a disconnection then shows a toast. */
    public static volatile boolean showToasts;
    public static Listener listener;
    /** The configuration before any was read from the earbuds. */
    public static final FmmConfig defaultFmmConfig = new FmmConfig();
    public static FmmConfig fmmConfig = defaultFmmConfig;
    /** The configuration a pending GET_DEVICE_INFO request answers with. */
    public static FmmConfig fmmConfigValue;

    private FmmManager() {
    }

    public static void setListener(Listener newListener) {
        listener = newListener;
    }

    private static void notifyRinging() {
        Listener current = listener;
        if (current != null) {
            current.onRingingChanged(ringing);
        }
    }

    private static boolean send(Message2 message) {
        DeviceManager coreService = Application.coreService;
        return coreService != null && coreService.isConnected() && coreService.sendMessage(message);
    }

    /** Whether ringing may start now. */
    public static int find() {
        DeviceManager coreService = Application.coreService;
        if (coreService == null || !coreService.isConnected()) {
            return DEVICE_DISCONNECTED;
        }
        if (DeviceFeatures.isCallActive()) {
            return DEVICE_CALLING;
        }
        EarBudsInfo info = coreService.earBudsInfo;
        if (info.wearingLeft && info.wearingRight && !CoreServiceModel.isSupported(AccessoryFeature.RING_ON_WEARING)) {
            return DEVICE_BOTH_WEARING;
        }
        return SUCCESS;
    }

    /** Starts both earbuds ringing. from names the requester, for the log. */
    public static void ring(String from) {
        Log.i(TAG, "ring() : " + from);
        if (!send(new SimpleMessage(MSG_FIND_MY_EARBUDS_START))) {
            Log.w(TAG, "ring() : not sent");
            return;
        }
        ringing = true;
        showToasts = true;
        EarBudsInfo info = Application.coreService.earBudsInfo;
        info.ringingLeft = true;
        info.ringingRight = true;
        notifyRinging();
    }

    /** Starts ringing again from the start, both sides unmuted (after the play-sound confirmation). */
    public static void reset(String from) {
        ring(from);
    }

    /** Stops ringing. When the earbuds stopped by themselves (FROM_DEVICE) nothing is sent to them. */
    public static void ready(String from) {
        Log.i(TAG, "ready() : " + from);
        if (!FROM_DEVICE.equals(from)) {
            send(new SimpleMessage(MSG_FIND_MY_EARBUDS_STOP));
        }
        boolean wasRinging = ringing;
        ringing = false;
        showToasts = false;
        DeviceManager coreService = Application.coreService;
        if (coreService != null) {
            coreService.earBudsInfo.ringingLeft = false;
            coreService.earBudsInfo.ringingRight = false;
        }
        if (wasRinging) {
            notifyRinging();
        }
    }

    private static void sendMute(boolean leftRinging, boolean rightRinging) {
        final byte muteLeft = leftRinging ? (byte) 0 : (byte) 1;
        final byte muteRight = rightRinging ? (byte) 0 : (byte) 1;
        send(new Message2(MSG_MUTE_EARBUD) {
            @Override
            public byte[] getPayload() {
                return new byte[]{muteLeft, muteRight};
            }
        });
    }

    /** Tells the app's receivers that a side was muted or rang again, and who asked (senderId). */
    private static void muteUpdated(String from) {
        Intent intent = new Intent(DeviceManager.ACTION_MUTE_EARBUD_STATUS_UPDATED);
        intent.putExtra("senderId", from);
        Application.coreService.broadcast(intent);
    }

    /** Rings (on) or mutes (off) the left earbud while finding. */
    public static void setLeftRinging(String from, boolean on) {
        Log.i(TAG, "setLeftRinging() : " + on + " (" + from + ")");
        DeviceManager coreService = Application.coreService;
        if (coreService == null) {
            return;
        }
        EarBudsInfo info = coreService.earBudsInfo;
        info.ringingLeft = on;
        sendMute(on, info.ringingRight);
        ringing = info.ringingLeft || info.ringingRight;
        notifyRinging();
        muteUpdated(from);
    }

    /** Rings (on) or mutes (off) the right earbud while finding. */
    public static void setRightRinging(String from, boolean on) {
        Log.i(TAG, "setRightRinging() : " + on + " (" + from + ")");
        DeviceManager coreService = Application.coreService;
        if (coreService == null) {
            return;
        }
        EarBudsInfo info = coreService.earBudsInfo;
        info.ringingRight = on;
        sendMute(info.ringingLeft, on);
        ringing = info.ringingLeft || info.ringingRight;
        notifyRinging();
        muteUpdated(from);
    }

    /** A find-my-device service request for the left earbud; requester is its receiver class. */
    public static void requestLeftRing(String requester, boolean ring) {
        setLeftRinging(requester, ring);
    }

    /** A find-my-device service request for the right earbud. */
    public static void requestRightRing(String requester, boolean ring) {
        setRightRinging(requester, ring);
    }

    // ---------------------------------------------------------------- keys

    /** A key is present unless it is empty or made only of 0xFF bytes. */
    public static boolean isValid(byte[] key) {
        return key != null && FmmCodec.hasNonFfByte(key);
    }

    /** Undoes the transform of keys from configuration version 3 on. */
    public static byte[] decodeKey(byte[] key) {
        return FmmCodec.xorBytes(key);
    }

    /** The key as upper-case hex, two digits a byte. */
    public static String keyToString(byte[] key) {
        StringBuilder sb = new StringBuilder(key.length * 2);
        for (byte b : key) {
            sb.append(String.format(Locale.US, "%02X", b & 0xff));
        }
        return sb.toString();
    }
}
