package gaming;

import android.bluetooth.BluetoothA2dp;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import accessory.BindingConnection;
import accessory.DeviceFeatures;

import app.bluetooth.A2dpDualPlayChecker;
import app.bluetooth.A2dpStaticHolder;
import app.buds.control.CheckBoxGroup;
import app.connection.DeviceManager;
import app.galteto.log.AppLog;
import app.message.MsgNoiseControl;
import app.search2.SearchProviderHelper;

import broadcast.BroadcastUtil;

/**
 * Gaming mode (the earbuds' low-latency audio, message -123): while the user has it on, it follows
 * the games the phone's game service reports (GAME_RESUMED / GAME_PAUSED events it broadcasts after
 * the subscription made in BindingConnection), and it is kept off while the phone plays to two
 * devices at once (dual play, checked on each MaxBufferReceiver event), which needs the earbuds'
 * largest buffer. The game service is bound when
 * the earbuds connect; Application.onTerminate releases everything.
 */
public final class GamingModeSupport {
    private static final String TAG = "Paran_GameModeManager";
    public static final String GOS_PACKAGE = "com.samsung.android.game.gos";
    public static final String GOS_SERVICE = "com.samsung.android.game.gos.IGosService";
    public static final String ACTION_GAME_RESUME_PAUSE = "com.samsung.android.game.gos.ACTION_GAME_RESUME_PAUSE";

    public final Context context;
    public final BindingConnection connection;
    /** Dual play and audio sharing events (AppBroadcastReceiver kind 13 fanning out to its receivers). */
    public final CheckBoxGroup maxBufferReceiver;
    /** Screen-off and user-present events (SearchProviderHelper kind 22). */
    public final SearchProviderHelper searchHelper;
    /** Game resumed or paused, from the game service. */
    public final BroadcastReceiver gameReceiver1;
    /** Earbuds connected: the game service is bound. */
    public final BroadcastReceiver gameReceiver2;
    public boolean isBound;
    public boolean isRegistered;
    public boolean gameRunning;
    public boolean maxBufferNeeded;
    /**
     * The user's gaming mode is on, but this class turned the earbuds off (no game running, or dual play). The user's
     * own switch (Labs, the gaming mode screen) clears it.
     */
    public boolean heldOff;

    public GamingModeSupport(Context context) {
        this.context = context;
        this.connection = new BindingConnection(1, this);
        this.maxBufferReceiver = new CheckBoxGroup(context);
        ((java.util.HashSet) this.maxBufferReceiver.receivers).add(new Receiver(this, 2));
        this.searchHelper = new SearchProviderHelper(context, 22);
        this.gameReceiver1 = new Receiver(this, 0);
        this.gameReceiver2 = new Receiver(this, 1);
        Context app = Application.instance;
        BroadcastUtil.registerReceiver(app, this.gameReceiver1, new IntentFilter(ACTION_GAME_RESUME_PAUSE), null, 2);
        BroadcastUtil.registerReceiver(app, this.gameReceiver2, new IntentFilter(DeviceManager.ACTION_DEVICE_CONNECTED), null, 4);
    }

    /** The phone has the game service. */
    public static boolean isSupported() {
        return DeviceFeatures.isPackageInstalled(GOS_PACKAGE);
    }

    /** Gaming mode can be offered: the vendor platform with its game service. */
    public static boolean isEnabled() {
        return DeviceFeatures.isVendorPlatform() && isSupported();
    }

    /** Binds the game service; the subscription follows in BindingConnection. */
    public final void bind() {
        if (this.isBound || !isSupported()) {
            return;
        }
        try {
            Intent intent = new Intent(GOS_SERVICE).setPackage(GOS_PACKAGE);
            boolean bound = this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
            AppLog.logDebug(TAG, "bind() : " + bound);
        } catch (Throwable e) {
            Log.e(TAG, "bind() : " + e);
        }
    }

    /** Sends the gaming mode the earbuds should have now. */
    public final void updateState() {
        DeviceManager coreService = Application.coreService;
        if (coreService == null || !coreService.isConnected()) {
            return;
        }
        // The earbuds' answer to our own off (SettingsMsg -123, the extended status) is not the user's choice.
        coreService.earBudsInfo.gamingMode |= this.heldOff;
        boolean on = coreService.earBudsInfo.gamingMode && this.gameRunning && !this.maxBufferNeeded;
        this.heldOff = coreService.earBudsInfo.gamingMode && !on;
        AppLog.logDebug(TAG, "updateState() : " + on);
        coreService.sendMessage(new MsgNoiseControl((byte) -123, on ? (byte) 1 : (byte) 0));
    }

    /** Unbinds the game service. */
    public final void release() {
        if (this.isBound) {
            try {
                this.context.unbindService(this.connection);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "release() : " + e);
            }
        }
        this.isBound = false;
        this.isRegistered = false;
    }

    private static boolean hasValue(Bundle extras, String value) {
        if (extras == null) {
            return false;
        }
        for (String key : extras.keySet()) {
            Object item = extras.get(key);
            if (item != null && item.toString().contains(value)) {
                return true;
            }
        }
        return false;
    }

    private static final class Receiver extends BroadcastReceiver {
        private final GamingModeSupport owner;
        private final int kind;

        Receiver(GamingModeSupport owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            AppLog.logDebug(TAG, "onReceive() : " + intent.getAction());
            switch (this.kind) {
                case 0:
                    if (hasValue(intent.getExtras(), "GAME_RESUMED")) {
                        this.owner.gameRunning = true;
                    } else if (hasValue(intent.getExtras(), "GAME_PAUSED")) {
                        this.owner.gameRunning = false;
                    } else {
                        return;
                    }
                    this.owner.updateState();
                    return;
                case 1:
                    this.owner.bind();
                    return;
                default:
                    BluetoothA2dp a2dp = A2dpStaticHolder.a2dp;
                    this.owner.maxBufferNeeded = a2dp != null && new A2dpDualPlayChecker(a2dp).isDualPlayMode();
                    this.owner.updateState();
            }
        }
    }
}
