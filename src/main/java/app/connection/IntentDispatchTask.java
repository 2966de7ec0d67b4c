/*
 * Runnable that CoreServiceReceiver posts to DeviceManager's handler; its kind chooses which
 * intent handling runs. Kind 0 follows LE Audio connection changes for supported buds, setting the
 * connection state and starting SPP to the last device. Kind 1 opens the dump-log verification
 * screen, and kind 2 reacts to Bluetooth manager ready and stopped, LE Audio static ready and
 * bond-state events. Any other kind broadcasts SCO updates from the headset audio state. Each case
 * checks the action again, so a task carrying an unexpected intent does nothing, and the SPP paths
 * throw the uninitialized-property exception if sppConnectionManager is unset.
 */
package app.connection;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.util.Log;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;
import accessory.SystemUtil;
import app.provider.DebugLog;
import bluetooth.leaudio.LeAudioStateUtil;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationDumpLogActivity;
import device.LastDevice;
import kotlin.jvm.internal.Intrinsics;
import alrenia.task.BudsDeviceFilter;

import java.util.HashSet;

public final class IntentDispatchTask
implements Runnable {
    public final int kind;
    public final DeviceManager service;
    public final Intent intent;

    /**
     * Always builds a kind 0 task; the other constructor takes the kind explicitly, so a kind 0
     * task can be made either way.
     */
    public IntentDispatchTask(DeviceManager coreService, Intent intent) {
        this.kind = 0;
        this.service = coreService;
        this.intent = intent;
    }

    public IntentDispatchTask(Intent intent, DeviceManager coreService, int n) {
        this.kind = n;
        this.intent = intent;
        this.service = coreService;
    }

    @Override
    public final void run() {
        DeviceManager this$0 = this.service;
        Intent intent = this.intent;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                // If BluetoothManager is not ready, the event is dropped, not retried.
                if (!DeviceManager.getBluetoothManager().isReady()) {
                    Log.w("Paran_CoreService", "onReceive() : BluetoothManager().isReady() == false");
                    return;
                }
                if (!"com.samsung.accessory.paranmgr.BluetoothLeAudioDevice.ACTION_CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
                    return;
                }
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                // A missing device extra makes checkNotNull throw, which ends the task.
                Intrinsics.checkNotNull(device);
                // A null address is replaced by an empty string, so formatAddress never receives
                // null here.
                String formattedAddress = AddressFormatter.formatAddress(device.getAddress() == null ? "" : device.getAddress());
                String name;
                try {
                    name = device.getName();
                } catch (Throwable e) {
                    // getName() may be refused without the Bluetooth permission
                    SystemUtil.logException(e);
                    name = null;
                }
                Log.i("Paran_CoreService",
                        "BluetoothLeAudioDevice.ACTION_CONNECTION_STATE_CHANGED : " + formattedAddress + " " + name);
                Log.i("Paran_CoreService",
                        "BluetoothLeAudioDevice.ACTION_CONNECTION_STATE_CHANGED : " + AddressFormatter.formatState(state));
                // States 0, 1 and 2 are the Android BluetoothProfile disconnected, connecting and
                // connected values; other states and unsupported devices are only logged.
                if (!BudsDeviceFilter.isSupported(device)) {
                    Log.i("Paran_CoreService", "galaxy buds+ name is not match");
                } else if (state == 0) {
                    // A disconnect is handled only when DeviceManager reports no active
                    // connection.
                    if (!this$0.hasActiveConnection()) {
                        this$0.onLeAudioDisconnected(device);
                    }
                } else if (state == 1) {
                    Log.i("Paran_CoreService", "onLeAudioConnecting() : " + AddressFormatter.formatAddress(device.getAddress()));
                    String address = device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                    // Moves to connecting only for the last-used device and only from state 0, so
                    // a connecting event leaves any other current state as it is.
                    if (DeviceFeatures.isSameAddress(address, LastDevice.getAddress()) && this$0.getConnectionState() == 0) {
                        this$0.setConnectionState(device, 1);
                    }
                } else if (state == 2) {
                    Log.i("Paran_CoreService", "onLeAudioConnected() : " + AddressFormatter.formatAddress(device.getAddress()));
                    if (SystemUtil.isSppSupported()) {
                        String address = device.getAddress();
                        Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                        if (DeviceFeatures.isSameAddress(address, LastDevice.getAddress())) {
                            SppConnectionManager manager = this$0.sppConnectionManager;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSppConnectionManager");
                                throw null;
                            }
                            // SPP is connected only when the connection manager's state is 0, so
                            // an existing SPP link is not connected a second time.
                            if (manager.getState() == 0) {
                                this$0.connectSpp(device);
                            }
                        }
                    }
                    // The LE Audio connected broadcast goes out for every supported device that
                    // reaches state 2, whether or not SPP was started.
                    this$0.broadcast(new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_ON_LE_AUDIO_CONNECTED"));
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if ("com.samsung.android.wearable.ACTION_RUN_DEVICE_LOG_REQUEST".equals(intent.getAction())) {
                    Intent activityIntent = new Intent(this$0.context, VerificationDumpLogActivity.class);
                    // The activity is started from the Application context, which Android allows
                    // only with FLAG_ACTIVITY_NEW_TASK.
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Application.instance.startActivity(activityIntent);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String action = intent.getAction();
                // A null action returns here, because a Java switch on a null string throws.
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_STOPPED": {
                        Log.i("Paran_CoreService", "BluetoothManager.ACTION_STOPPED");
                        HashSet set = DeviceManager.eventSet;
                        Log.i("Paran_CoreService", "onBluetoothManagerStop()");
                        SppConnectionManager manager = this$0.sppConnectionManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSppConnectionManager");
                            throw null;
                        }
                        // SPP is disconnected only when its state is not 0; the manager is read
                        // again only for the log line.
                        if (manager.getState() != 0) {
                            SppConnectionManager current = this$0.sppConnectionManager;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSppConnectionManager");
                                throw null;
                            }
                            Log.i("Paran_CoreService",
                                    "Disconnect SPP by onBluetoothManagerStop() : " + AddressFormatter.formatDevice(current.device));
                            this$0.disconnectSpp();
                        }
                        break;
                    }
                    case "com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_READY": {
                        Log.i("Paran_CoreService", "BluetoothManager.ACTION_READY");
                        HashSet set = DeviceManager.eventSet;
                        this$0.onBluetoothManagerReady();
                        break;
                    }
                    case "com.samsung.accessory.paranmgr.ACTION_BLUETOOTH_LE_AUDIO_STATIC_READY": {
                        Log.i("Paran_CoreService", "BluetoothLeAudioStatic.ACTION_BLUETOOTH_LE_AUDIO_STATIC_READY");
                        HashSet set = DeviceManager.eventSet;
                        Log.i("Paran_CoreService", "onBluetoothLeAudioStaticReady()");
                        // A null device for the saved last address skips the connect.
                        BluetoothDevice device = AddressFormatter.getRemoteDevice(LastDevice.getAddress());
                        // connect SPP when any audio profile of the last device is already connected
                        if (device != null && SystemUtil.isSppSupported()
                                && (DeviceManager.getBluetoothManager().getA2dpState(device) == 2
                                || DeviceManager.getBluetoothManager().getHeadsetState(device) == 2
                                || LeAudioStateUtil.getIntegratedState(device) == 2)) {
                            SppConnectionManager manager = this$0.sppConnectionManager;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSppConnectionManager");
                                throw null;
                            }
                            if (manager.getState() == 0) {
                                this$0.connectSpp(device);
                            }
                        }
                        break;
                    }
                    case "android.bluetooth.device.action.BOND_STATE_CHANGED": {
                        // Bond changes are handled only where OOBE is supported; elsewhere they
                        // are ignored.
                        if (!DeviceFeatures.isOobeSupported()) {
                            break;
                        }
                        // A missing extra yields Integer.MIN_VALUE, which never equals 10, so the
                        // preference stays as it is.
                        int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
                        DebugLog.logWithValue("BluetoothManager.ACTION_BOND_STATE_CHANGED ", "Paran_CoreService", bondState);
                        // 10 == BluetoothDevice.BOND_NONE
                        if (bondState == 10) {
                            // Unpairing resets preference_gg_assistant_oobe to false.
                            c_2.u0("preference_gg_assistant_oobe", Boolean.FALSE);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if ("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED".equals(intent.getAction())) {
                    // A missing extra defaults to 0, which matches neither value, so no broadcast
                    // is sent.
                    int currentState = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                    DebugLog.logWithValue("ACTION_AUDIO_STATE_CHANGED  currentState : ", "Paran_CoreService", currentState);
                    // 10 == audio disconnected, 12 == audio connected
                    if (currentState == 10 || currentState == 12) {
                        Intent update = new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED");
                        HashSet set = DeviceManager.eventSet;
                        this$0.broadcast(update);
                    }
                }
                return;
            }
        }
    }
}
