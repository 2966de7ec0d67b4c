/*
 * One BroadcastReceiver class serves many unrelated receivers, and each instance is fixed at
 * construction to one branch of onReceive by receiverType. The branches react to plugin start
 * requests, Bluetooth profile, LE audio and bond changes, package changes, FMM config responses,
 * ring-state events and clock alarm starts and stops. Most branches read and check the intent's
 * extras, then pass the result to singletons such as OperationModeManager, FmmManager,
 * LeAudioStateUtil or the core service. The only state kept here is the static lastAlertAlarmId,
 * which all instances share and which the alarm branch uses to avoid announcing the same alarm
 * twice. Any type outside 0 to 9 unregisters itself on its first broadcast.
 */
package app.connection;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldActivity;

import app.bluetooth.OperationModeManager;
import app.gartetix.BroadcastSender;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import alrenia.task.BudsDeviceFilter;
import config.FmmConfig;
import fmm.FmmManager;
import fmm.FmmRequest;
import app.fmm.DeviceInfoModel;
import bluetooth.leaudio.LeAudioProxy;
import bluetooth.leaudio.LeAudioStateUtil;
import app.galteto.log.AppLog;
import app.message.SimpleMessage;
import app.notification.AlertAppConfig;
import app.notification.DeviceSettings;
import app.notification.NotificationMessage;
import app.notification.TtsController;
import app.resources.StringRes;
import app.routine.RoutineModelKt;
import app.audio.AudioRegistry;
import app.audio.SoundCraftRoutineUtils;
import app.core.FmmTaskRunnable;
import accessory.DeviceFeatures;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;

public final class ParanReceiver extends BroadcastReceiver {
    /**
     * Static, so every instance sees one value; -1 means no alarm is remembered. The alarm branch
     * sets it on each start with a new id and resets it to -1 when the alarm stops.
     */
    public static int lastAlertAlarmId = -1;
    /**
     * Chooses the branch that onReceive runs. It is final, so an instance never changes role; an
     * instance built with 6, for example, handles only the FMM config responses.
     */
    public final int receiverType;

    /**
     * Only the branch is chosen here; the caller must still register the instance for the actions
     * that its type handles.
     */
    public ParanReceiver(int receiverType) {
        this.receiverType = receiverType;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case returns on its own, so no branch falls into another, and a branch that gets an
        // action it does not know does nothing.
        switch (receiverType) {
            case 0: {
                // Type 0 ignores every broadcast.
                return;
            }
            case 1: {
                // The action string used for the checks below comes from describeIntent, and a
                // null result skips the whole branch.
                String action = DebugLog.describeIntent(context, "context", intent, "intent");
                DebugLog.logInfo("onReceive() : ", action, "Paran_RemoveTaskMonitor");
                // Passing true to StringsKt.equals compares ignoring case, so either plugin-start
                // action matches in any capitalization.
                if (action != null && (kotlin.text.StringsKt.equals(action, "com.samsung.android.app.watchmanager.ACTION_START_DEVICE_PLUGIN", true) || kotlin.text.StringsKt.equals(action, "com.samsung.accessory.hearablemgr.ACTION_START_DEVICE_PLUGIN", true))) {
                    String target = intent.getStringExtra("package_name");
                    DebugLog.logInfo("handleStartDevicePlugin() startTargetApp: ", target, "Paran_RemoveTaskMonitor");
                    Context appContext = Application.instance;
                    // A missing package_name extra makes this throw, and nothing in this branch
                    // catches it.
                    Objects.requireNonNull(target);
                    Log.i("Paran_UhmFwUtil", "selfTerminateApplication(): " + target + " mActivity.getPackageName(): " + appContext.getPackageName());
                    // Another plugin is being started: this one terminates itself.
                    if (!kotlin.text.StringsKt.equals(target, appContext.getPackageName(), true)) {
                        Log.i("Paran_UhmFwUtil", "selfTerminateApplication(): done");
                        // killApplication gets this app's own package name, so the request ends
                        // this app rather than the target; a target that differs from this package
                        // only in letter case leaves the app running.
                        DeviceFeatures.killApplication(appContext.getPackageName());
                    }
                }
                return;
            }
            case 2: {
                try {
                    // Any failure in this block, including a missing device extra or the
                    // empty-address exception below, lands in the catch and is only logged.
                    BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    Objects.requireNonNull(device);
                    String address = device.getAddress();
                    // -1 is the fallback when the intent has no state extra, and it is passed on
                    // unchanged.
                    int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                    if (address != null && address.length() != 0) {
                        String action = intent.getAction();
                        if (action != null) {
                            // The hash only narrows the choice: each case still checks the exact
                            // action with equals, so a different string with the same hash is
                            // ignored.
                            switch (action.hashCode()) {
                                case -829545364:
                                    if (action.equals("com.samsung.accessory.paranmgr.BluetoothLeAudioDevice.ACTION_CONNECTION_STATE_CHANGED")) {
                                        OperationModeManager operationModeManager = OperationModeManager.INSTANCE;
                                        // A mode is recomputed only for an address that already
                                        // has one cached, so unknown devices are never added to
                                        // the cache here.
                                        Integer cachedMode = operationModeManager.getCachedMode(address);
                                        if (cachedMode != null) {
                                            // resolveOperationMode takes the headset, A2DP and LE
                                            // audio states as its third, fourth and fifth
                                            // arguments; this case fills only the LE audio slot
                                            // and passes null for the others.
                                            operationModeManager.putCachedMode(OperationModeManager.resolveOperationMode(address, cachedMode, (Integer)null, (Integer)null, Integer.valueOf(state)), address);
                                        }
                                    }
                                    break;
                                case 545516589:
                                    if (action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                                        OperationModeManager operationModeManager = OperationModeManager.INSTANCE;
                                        Integer cachedMode = operationModeManager.getCachedMode(address);
                                        if (cachedMode != null) {
                                            // Here the new state goes in the headset slot, and the
                                            // A2DP and LE audio slots stay null.
                                            operationModeManager.putCachedMode(OperationModeManager.resolveOperationMode(address, cachedMode, Integer.valueOf(state), (Integer)null, (Integer)null), address);
                                        }
                                    }
                                    break;
                                case 1244161670:
                                    if (action.equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                                        OperationModeManager operationModeManager = OperationModeManager.INSTANCE;
                                        Integer cachedMode = operationModeManager.getCachedMode(address);
                                        if (cachedMode != null) {
                                            // Here the new state goes in the A2DP slot, and the
                                            // other two slots stay null.
                                            operationModeManager.putCachedMode(OperationModeManager.resolveOperationMode(address, cachedMode, (Integer)null, Integer.valueOf(state), (Integer)null), address);
                                        }
                                    }
                            }
                        }

                        return;
                    } else {
                        // Thrown only to reach the catch below, so an empty address is logged like
                        // any other failure.
                        throw new Exception("address is empty");
                    }
                } catch (Throwable t) {
                    Log.e("Paran_BluetoothOperationMode", "onReceive() : Exception : " + t.getMessage());
                }

                return;
            }
            case 3: {
                String action = DebugLog.describeIntent(context, "context", intent, "intent");
                Log.i("Paran_SoundCraftManager", "onReceive() : " + action);
                // This branch works on intent.getAction rather than on the described action, and
                // an intent without an action does nothing.
                if (intent.getAction() != null) {
                    // The string stays empty when the intent has no data URI, and the
                    // PACKAGE_REMOVED handling then deletes nothing.
                    String packageName = "";
                    if (intent.getData() != null) {
                        Uri data = intent.getData();
                        Objects.requireNonNull(data);
                        // For package broadcasts the data is a package URI, so the scheme-specific
                        // part of package:com.example.app is com.example.app.
                        packageName = data.getSchemeSpecificPart();
                    }

                    Log.i("Paran_SoundCraftManager", "onReceive() packageName : " + packageName);
                    String action2 = intent.getAction();
                    if (action2 != null) {
                        switch (action2.hashCode()) {
                            case 525384130:
                                if (action2.equals("android.intent.action.PACKAGE_REMOVED")) {
                                    HashMap routineMap = AudioRegistry.cache;
                                    Log.i("Paran_SoundCraftManager", "handlePackageRemoved()");
                                    if (TextUtils.isEmpty(packageName)) {
                                        Log.i("Paran_SoundCraftManager", "packageName is Empty");
                                    } else {
                                        // Only a removed package that maps to a routine id causes
                                        // a deletion; the routine is looked up by package name.
                                        String routineId = RoutineModelKt.getRoutineIdByPackageName(packageName);
                                        if (TextUtils.isEmpty(routineId)) {
                                            Log.i("Paran_SoundCraftManager", "Not found routineId for this package");
                                        } else {
                                            Log.i("Paran_SoundCraftManager", "deleteRoutine " + routineId + " because package removed " + packageName);
                                            // deleteRoutine2 gets the routine id, not the package
                                            // name.
                                            SoundCraftRoutineUtils.INSTANCE.deleteRoutine2(routineId);
                                        }
                                    }
                                }
                        }
                    }
                }

                return;
            }
            case 4: {
                // The touch-and-hold check runs only while the core service reports connection
                // state 2 and the broadcast has no data or names a package other than this app, so
                // changes to this app's own package never trigger it.
                if (Application.coreService.getConnectionState() == 2 && (intent.getData() == null || !intent.getData().getSchemeSpecificPart().equals(Application.instance.getPackageName()))) {
                    TouchAndHoldActivity.checkTouchAndHoldApp(context);
                }

                return;
            }
            case 5: {
                String action = DebugLog.describeIntent(context, "context", intent, "intent");
                if (action != null) {
                    switch (action.hashCode()) {
                        case -1765714821:
                            if (action.equals("android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED")) {
                                BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                                if (device != null) {
                                    int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                                    // The device and its new state go straight to
                                    // LeAudioStateUtil; the state is -1 if the extra is missing.
                                    LeAudioStateUtil.onConnectionStateChangedInternal2(device, state);
                                } else {
                                    Log.e("Paran_BluetoothLeAudioDevice", "onConnectionStateChanged() : device == null");
                                }
                            }
                            break;
                        case -749511570:
                            if (action.equals("android.bluetooth.action.LE_AUDIO_ACTIVE_DEVICE_CHANGED")) {
                                BluetoothDevice activeDevice = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                                if (activeDevice != null) {
                                    AppLog.logSamsungDebug("Paran_BluetoothLeAudioDevice", "onActiveDeviceChanged()");
                                    // The active-device intent has no state extra, so the current
                                    // state is read from LeAudioProxy and sent through the same
                                    // handler as a connection change.
                                    LeAudioStateUtil.onConnectionStateChangedInternal2(activeDevice, LeAudioProxy.getConnectionState2(activeDevice));
                                } else {
                                    Log.e("Paran_BluetoothLeAudioDevice", "onActiveDeviceChanged() : device == null");
                                }
                            }
                    }
                }

                return;
            }
            case 6: {
                // This branch handles two core-service responses: the full FMM config read and the
                // result of a config write.
                String action = DebugLog.describeIntent(context, "context", intent, "intent");
                if (action != null) {
                    switch (action.hashCode()) {
                        case -123216535:
                            if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GET_FMM_CONFIG_RESP")) {
                                AppLog.logDebug("Paran_FmmDeviceStatusReceiver", "ACTION_MSG_ID_GET_FMM_CONFIG_RESP");
                                // The payload is read little-endian, so each four-byte maxN is
                                // parsed low byte first. Every get moves the buffer position, so
                                // the reads below must stay in exactly this order.
                                ByteBuffer configByteBuffer = ByteBuffer.wrap(intent.getByteArrayExtra("getFmmConfig")).order(ByteOrder.LITTLE_ENDIAN);
                                Log.i("Paran_FmmManager", "responseGetDeviceInfo");
                                FmmConfig fmmConfig = FmmManager.fmmConfig;
                                // array() returns the whole backing array, so the logged length is
                                // the full payload size.
                                byte[] configBytes = configByteBuffer.array();
                                if (Application.debugMode) {
                                    // Only the size is logged: the payload carries the secret keys.
                                    Log.i("Paran_FmmManager", "GET_FMM_CONFIG : " + configBytes.length + " bytes");
                                }
                                // The header is one version byte, then one byte saying which
                                // earbud blocks follow. When both are present, the left block
                                // always comes before the right one.
                                fmmConfig.version = configByteBuffer.get();
                                byte earbudFlags = configByteBuffer.get();
                                // High nibble flags the left earbud, low nibble the right one.
                                boolean hasLeft = (byte) ((earbudFlags >> 4) & 0xf) == 1;
                                // A nibble must equal exactly 1: 0x11 reads both blocks, 0x10 only
                                // the left, 0x01 only the right, and 0x21 also only the right.
                                boolean hasRight = (byte) (earbudFlags & 0xf) == 1;
                                try {
                                    if (hasLeft) {
                                        byte enabledFlag = configByteBuffer.get();
                                        // A flag byte of -1 (0xFF) means unknown and is stored as
                                        // an empty string; 1 becomes Y and any other value becomes
                                        // N.
                                        if (enabledFlag != -1) {
                                            fmmConfig.leftEnabled = enabledFlag == 1 ? "Y" : "N";
                                        } else {
                                            fmmConfig.leftEnabled = "";
                                        }
                                        byte e2eFlag = configByteBuffer.get();
                                        if (e2eFlag != -1) {
                                            fmmConfig.leftE2eEnabled = e2eFlag == 1 ? "Y" : "N";
                                        } else {
                                            fmmConfig.leftE2eEnabled = "";
                                        }
                                        // Keys are always sixteen bytes, and a key that
                                        // FmmManager.isValid rejects is stored as an empty string.
                                        byte[] secretKey = new byte[16];
                                        for (int i = 0; i < 16; i++) {
                                            secretKey[i] = configByteBuffer.get();
                                        }
                                        // From version 3 on the keys arrive encoded.
                                        if (fmmConfig.version < 3) {
                                            fmmConfig.leftSecretKey = FmmManager.isValid(secretKey) ? FmmManager.keyToString(secretKey) : "";
                                        } else {
                                            byte[] decodedKey = FmmManager.decodeKey(secretKey);
                                            fmmConfig.leftSecretKey = FmmManager.isValid(decodedKey) ? FmmManager.keyToString(decodedKey) : "";
                                        }
                                        // A maxN of 0 is stored as -1; any other value is kept.
                                        int maxN = configByteBuffer.getInt();
                                        fmmConfig.leftMaxN = maxN == 0 ? -1 : maxN;
                                        fmmConfig.leftRegion = configByteBuffer.get();
                                        // The length byte is signed, so a stored length above 127
                                        // reads as negative, is clamped to 0 below and gives an
                                        // empty name.
                                        byte nameLength = configByteBuffer.get();
                                        // The name field is 26 bytes before version 2; from
                                        // version 2 on it is 31 bytes followed by a sixteen-byte
                                        // sub key. The full width is always read, even for a
                                        // shorter name, so the fields after it stay aligned.
                                        if (fmmConfig.version < 2) {
                                            byte[] name = new byte[26];
                                            for (int i = 0; i < 26; i++) {
                                                name[i] = configByteBuffer.get();
                                            }
                                            // The declared length is capped at the field width, so
                                            // a length of 40 keeps 26 bytes and a length of 5
                                            // keeps 5.
                                            int length = Math.min(nameLength, 26);
                                            fmmConfig.leftDeviceName = new String(name, 0, Math.max(length, 0), java.nio.charset.StandardCharsets.UTF_8);
                                        } else {
                                            byte[] name = new byte[31];
                                            for (int i = 0; i < 31; i++) {
                                                name[i] = configByteBuffer.get();
                                            }
                                            int length = Math.min(nameLength, 31);
                                            fmmConfig.leftDeviceName = new String(name, 0, Math.max(length, 0), java.nio.charset.StandardCharsets.UTF_8);
                                            // The sub key follows the name and, like the main key,
                                            // is decoded before the validity check from version 3
                                            // on.
                                            byte[] subKey = new byte[16];
                                            for (int i = 0; i < 16; i++) {
                                                subKey[i] = configByteBuffer.get();
                                            }
                                            if (fmmConfig.version < 3) {
                                                fmmConfig.leftSubKey = FmmManager.isValid(subKey) ? FmmManager.keyToString(subKey) : "";
                                            } else {
                                                byte[] decodedKey = FmmManager.decodeKey(subKey);
                                                fmmConfig.leftSubKey = FmmManager.isValid(decodedKey) ? FmmManager.keyToString(decodedKey) : "";
                                            }
                                        }
                                        // The serial has no length byte: all eleven bytes become
                                        // the string whenever isValid accepts them.
                                        byte[] serial = new byte[11];
                                        for (int i = 0; i < 11; i++) {
                                            serial[i] = configByteBuffer.get();
                                        }
                                        fmmConfig.leftSerialNumber = FmmManager.isValid(serial) ? new String(serial, java.nio.charset.StandardCharsets.UTF_8) : "";
                                        // Lost-mode, contact and message fields exist only above
                                        // version 3. Each block is 61 bytes for version 1, 82 for
                                        // versions 2 and 3, and 82 + 1 + 1 + 42 + 1 + 120 = 247
                                        // for version 4 and later.
                                        if (fmmConfig.version > 3) {
                                            byte lostModeFlag = configByteBuffer.get();
                                            if (lostModeFlag != -1) {
                                                fmmConfig.leftLostMode = lostModeFlag == 1 ? "Y" : "N";
                                            } else {
                                                fmmConfig.leftLostMode = "";
                                            }
                                            byte contactLength = configByteBuffer.get();
                                            byte[] contact = new byte[42];
                                            for (int i = 0; i < 42; i++) {
                                                contact[i] = configByteBuffer.get();
                                            }
                                            // The contact length is capped the same way as the
                                            // name, so a length of 50 keeps 42 bytes.
                                            int length = Math.min(contactLength, 42);
                                            fmmConfig.leftContact = new String(contact, 0, Math.max(length, 0), java.nio.charset.StandardCharsets.UTF_8);
                                            byte messageLength = configByteBuffer.get();
                                            byte[] message = new byte[120];
                                            for (int i = 0; i < 120; i++) {
                                                message[i] = configByteBuffer.get();
                                            }
                                            // A message length from 120 to 127 keeps all 120
                                            // bytes, and a byte above 127 reads as negative and
                                            // gives an empty message.
                                            int length2 = Math.min(messageLength, 120);
                                            fmmConfig.leftMessage = new String(message, 0, Math.max(length2, 0), java.nio.charset.StandardCharsets.UTF_8);
                                        }
                                    }
                                    // The right block has the same layout and version rules as the
                                    // left one. It starts where the left block ended, or straight
                                    // after the two header bytes when only the right earbud is
                                    // present.
                                    if (hasRight) {
                                        byte enabledFlag = configByteBuffer.get();
                                        if (enabledFlag != -1) {
                                            fmmConfig.rightEnabled = enabledFlag == 1 ? "Y" : "N";
                                        } else {
                                            fmmConfig.rightEnabled = "";
                                        }
                                        byte e2eFlag = configByteBuffer.get();
                                        if (e2eFlag != -1) {
                                            fmmConfig.rightE2eEnabled = e2eFlag == 1 ? "Y" : "N";
                                        } else {
                                            fmmConfig.rightE2eEnabled = "";
                                        }
                                        byte[] secretKey = new byte[16];
                                        for (int i = 0; i < 16; i++) {
                                            secretKey[i] = configByteBuffer.get();
                                        }
                                        if (fmmConfig.version < 3) {
                                            fmmConfig.rightSecretKey = FmmManager.isValid(secretKey) ? FmmManager.keyToString(secretKey) : "";
                                        } else {
                                            byte[] decodedKey = FmmManager.decodeKey(secretKey);
                                            fmmConfig.rightSecretKey = FmmManager.isValid(decodedKey) ? FmmManager.keyToString(decodedKey) : "";
                                        }
                                        int maxN = configByteBuffer.getInt();
                                        fmmConfig.rightMaxN = maxN == 0 ? -1 : maxN;
                                        fmmConfig.rightRegion = configByteBuffer.get();
                                        byte nameLength = configByteBuffer.get();
                                        if (fmmConfig.version < 2) {
                                            byte[] name = new byte[26];
                                            for (int i = 0; i < 26; i++) {
                                                name[i] = configByteBuffer.get();
                                            }
                                            int length = Math.min(nameLength, 26);
                                            fmmConfig.rightDeviceName = new String(name, 0, Math.max(length, 0), java.nio.charset.StandardCharsets.UTF_8);
                                        } else {
                                            byte[] name = new byte[31];
                                            for (int i = 0; i < 31; i++) {
                                                name[i] = configByteBuffer.get();
                                            }
                                            int length = Math.min(nameLength, 31);
                                            fmmConfig.rightDeviceName = new String(name, 0, Math.max(length, 0), java.nio.charset.StandardCharsets.UTF_8);
                                            byte[] subKey = new byte[16];
                                            for (int i = 0; i < 16; i++) {
                                                subKey[i] = configByteBuffer.get();
                                            }
                                            if (fmmConfig.version < 3) {
                                                fmmConfig.rightSubKey = FmmManager.isValid(subKey) ? FmmManager.keyToString(subKey) : "";
                                            } else {
                                                byte[] decodedKey = FmmManager.decodeKey(subKey);
                                                fmmConfig.rightSubKey = FmmManager.isValid(decodedKey) ? FmmManager.keyToString(decodedKey) : "";
                                            }
                                        }
                                        byte[] serial = new byte[11];
                                        for (int i = 0; i < 11; i++) {
                                            serial[i] = configByteBuffer.get();
                                        }
                                        fmmConfig.rightSerialNumber = FmmManager.isValid(serial) ? new String(serial, java.nio.charset.StandardCharsets.UTF_8) : "";
                                        if (fmmConfig.version > 3) {
                                            byte lostModeFlag = configByteBuffer.get();
                                            if (lostModeFlag != -1) {
                                                fmmConfig.rightLostMode = lostModeFlag == 1 ? "Y" : "N";
                                            } else {
                                                fmmConfig.rightLostMode = "";
                                            }
                                            byte contactLength = configByteBuffer.get();
                                            byte[] contact = new byte[42];
                                            for (int i = 0; i < 42; i++) {
                                                contact[i] = configByteBuffer.get();
                                            }
                                            int length = Math.min(contactLength, 42);
                                            fmmConfig.rightContact = new String(contact, 0, Math.max(length, 0), java.nio.charset.StandardCharsets.UTF_8);
                                            byte messageLength = configByteBuffer.get();
                                            byte[] message = new byte[120];
                                            for (int i = 0; i < 120; i++) {
                                                message[i] = configByteBuffer.get();
                                            }
                                            int length2 = Math.min(messageLength, 120);
                                            fmmConfig.rightMessage = new String(message, 0, Math.max(length2, 0), java.nio.charset.StandardCharsets.UTF_8);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A payload shorter than the layout makes get throw
                                    // BufferUnderflowException, which is caught here. Fields read
                                    // before that point keep their new values, later fields keep
                                    // their old ones, and the steps below still run.
                                    e.printStackTrace();
                                }
                                // update runs whether or not parsing finished.
                                fmmConfig.update();
                                String uid = Application.coreService.deviceInfo.uid;
                                FmmConfig fmmConfigValue = FmmManager.fmmConfig;
                                // A GET_DEVICE_INFO request is built with this device's uid, which
                                // is also set as its target.
                                FmmRequest request = new FmmRequest("GET_DEVICE_INFO", uid, 1);
                                request.targetUid = uid;
                                // The fmmConfig reference read just above is stored as
                                // fmmConfigValue before the request is sent.
                                FmmManager.fmmConfigValue = fmmConfigValue;
                                request.send(context);
                                // Listeners are notified only after the request has been sent.
                                FmmManager.fmmConfig.notifyChanged();
                            }
                            break;
                        case 89245058:
                            if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT")) {
                                AppLog.logDebug("Paran_FmmDeviceStatusReceiver", "ACTION_MSG_ID_SET_FMM_CONFIG_RESULT");
                                // A missing response extra defaults to 1, which this branch treats
                                // as a failure.
                                int response = intent.getIntExtra("response", 1);
                                Log.i("Paran_FmmManager", "responseSetDeviceInfo");
                                // The result is reported with the request type of the current
                                // config, before a failure can replace that config below.
                                new DeviceInfoModel(Application.coreService.deviceInfo.uid, FmmManager.fmmConfig.requestType, response).send(context);
                                if (response == 0) {
                                    // Only a response of 0 sends a one-byte message to the device
                                    // through the core service.
                                    Application.coreService.sendMessage(new SimpleMessage((byte) -45));
                                } else {
                                    // A failed write falls back to the default configuration.
                                    (FmmManager.fmmConfig = FmmManager.defaultFmmConfig).notifyChanged();
                                }
                            }
                    }
                }

                return;
            }
            case 7: {
                String action = DebugLog.describeIntent(context, "context", intent, "intent");
                // logBroadcastAction must return non-null and the action must be a bond-state
                // change; any other action is ignored.
                if (BroadcastSender.logBroadcastAction("onReceive() : ", action, "Paran_FmmDeviceStatusReceiver", intent) != null && Objects.equals(intent.getAction(), "android.bluetooth.device.action.BOND_STATE_CHANGED")) {
                    // With Integer.MIN_VALUE as the default, a missing extra never equals 10, and
                    // two missing extras count as no change.
                    int state = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
                    int prevState = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", Integer.MIN_VALUE);
                    BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    String address = "";
                    // A null device extra throws here; a null address leaves address as the empty
                    // string.
                    Objects.requireNonNull(device);
                    if (device.getAddress() != null) {
                        address = device.getAddress();
                    }

                    // 10 is BluetoothDevice.BOND_NONE: the device was unpaired.
                    if (Objects.equals(address, DeviceSession.getConnectedAddress()) && state == 10 && state != prevState) {
                        // Posting defers the REMOVE task until after onReceive returns. new
                        // Handler() binds to the looper of the thread that runs this receiver.
                        new Handler().post(new FmmTaskRunnable("REMOVE", 28, context));
                    }

                    // This check is separate from the one above, so a single unpair event can both
                    // post the REMOVE task and take this step when BudsDeviceFilter accepts the
                    // device.
                    if (BudsDeviceFilter.isBudsDevice(device) && state == 10 && state != prevState) {
                        com.bumptech.glide.c_2.x0("fmm_check_notice_lost_device", Boolean.TRUE, device.getAddress(), false);
                    }
                }

                return;
            }
            case 8: {
                String action = DebugLog.describeIntent(context, "context", intent, "intent");
                // The switch uses the value that logBroadcastAction returns, and a null result
                // skips it.
                String broadcastAction = BroadcastSender.logBroadcastAction("onReceive : ", action, "Paran_RingManager", intent);
                if (broadcastAction != null) {
                    switch (broadcastAction) {
                        // The background-FOTA disconnect takes the same path as a normal
                        // disconnect.
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED":
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA":
                            // The toast appears only when a ring is in progress, with tablet
                            // wording on tablets; duration 0 is Toast.LENGTH_SHORT.
                            if (FmmManager.ringing) {
                                Toast.makeText(context, context.getResources().getString(DeviceFeatures.isTablet() ? StringRes.settings_find_my_gear_disconnected_toast_tablet : StringRes.settings_find_my_gear_disconnected_toast), 0).show();
                            }

                            // ready(null) runs on every disconnect, whether or not a ring was in
                            // progress.
                            FmmManager.ready(null);
                            break;
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE":
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED": {
                            Handler ringHandler = FmmManager.handler;
                            // Call and SCO updates reach ready(null) only while a call is active;
                            // otherwise they change nothing.
                            if (DeviceFeatures.isCallActive()) {
                                FmmManager.ready(null);
                            }
                            break;
                        }
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FIND_MY_EARBUDS_STOP": {
                            Handler ringHandler = FmmManager.handler;
                            // Unlike the other cases, this one passes a non-null argument,
                            // fromDevice, and runs with no further check.
                            FmmManager.ready("fromDevice");
                            break;
                        }
                        default:
                            break;
                    }
                }

                return;
            }
            case 9: {
                String action = intent.getAction();
                DebugLog.printLog("onReceive action:", action, "Paran_AlarmReceiver");
                // Every alarm action, start or stop, is ignored unless alerts are enabled for
                // AlertAppConfig.packageName.
                if (!DeviceSettings.isEnabledForAlert(0, AlertAppConfig.packageName, false)) {
                    return;
                }

                if (action.equals("com.samsung.sec.android.clockpackage.alarm.ALARM_STOPPED_IN_ALERT")) {
                    // Resetting to -1 lets the next start with the same alarm id be announced
                    // again.
                    lastAlertAlarmId = -1;
                    TtsController ttsController = Application.notificationCoreService.ttsController;
                    LinkedList messageQueue = ttsController.messageQueue;
                    // Queued TTS messages are handed to a DispatchRunnable with code 27 after a
                    // 5000 ms delay, and only when the queue is not empty.
                    if (messageQueue != null && messageQueue.size() > 0) {
                        Handler handler = new Handler();
                        handler.postDelayed(new DispatchRunnable(27, ttsController, context, false), 5000L);
                    }

                    return;
                }

                if (action.equals("com.samsung.sec.android.clockpackage.alarm.ALARM_STARTED_IN_ALERT")) {
                    // A second gate: the start is announced only if isEnabledFor also accepts the
                    // alert package.
                    if (!DeviceSettings.isEnabledFor(AlertAppConfig.packageName)) {
                        AppLog.logDebug("Paran_AlarmReceiver", "is not enable");
                        return;
                    }

                    int alarmId = intent.getIntExtra("alertAlarmID", -1);
                    Uri alarmUri = Uri.parse("content://com.samsung.sec.android.clockpackage/alarm");
                    NotificationMessage message = null;
                    String top;
                    try {
                        // A null ContentResolver skips the query and leaves message null, so the
                        // fallback below is used.
                        ContentResolver cr = context.getContentResolver();
                        if (cr != null && alarmUri != null) {
                            // The row is chosen by _id, and only the first row is read.
                            Cursor cursor = cr.query(alarmUri, (String[])null, "_id = " + alarmId, (String[])null, "alerttime ASC");
                            if (cursor != null) {
                                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                                    // Columns are read by position, 20 for the name and 4 for the
                                    // time, so this code depends on the provider's column order.
                                    top = cursor.getString(20);
                                    int alertTime = cursor.getInt(4);
                                    Log.i("Paran_AlarmReceiver", "alarmName : " + top + ", alarmTime : " + alertTime);
                                    cursor.close();
                                    // A row is used only when it has a non-null name and a
                                    // positive time; otherwise message stays null and the fallback
                                    // below runs.
                                    if (top != null && alertTime > 0) {
                                        int template = 0;
                                        // With the summary notification type the time field is 0;
                                        // with any other type the alarm time is passed on.
                                        if (!DeviceSettings.getNotificationType(AlertAppConfig.packageName).equals("summary")) {
                                            template = alertTime;
                                        }

                                        NotificationMessage msg = new NotificationMessage(4864, AlertAppConfig.packageName, context.getResources().getString(StringRes.notification_alarm), (String)null, top, template);
                                        msg.logMessage();
                                        message = msg;
                                    } else {
                                        cursor.close();
                                    }
                                } else {
                                    cursor.close();
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        // A RuntimeException from the query or the cursor reads leaves message
                        // null, so the fallback below runs.
                        e.printStackTrace();
                    }

                    AppLog.logDebug("Paran_AlarmReceiver", "getAlarmMessage :" + message);
                    if (message == null) {
                        // No alarm entry found: announce the current time as HHmm instead.
                        long currentTimeMillis = System.currentTimeMillis();
                        Date date = new Date(currentTimeMillis);
                        DateFormat hourFormat = new SimpleDateFormat("HH", Locale.getDefault());
                        DateFormat minutesFormat = new SimpleDateFormat("mm", Locale.getDefault());
                        String hours = hourFormat.format(date);
                        String minutes = minutesFormat.format(date);
                        // Hours and minutes are joined as one HHmm number, so 07:05 gives 7 * 100
                        // + 5 = 705 and 23:40 gives 2340.
                        int currentTime = Integer.parseInt(hours) * 100 + Integer.parseInt(minutes);
                        int notificationTime = 0;
                        if (!DeviceSettings.getNotificationType(AlertAppConfig.packageName).equals("summary")) {
                            notificationTime = currentTime;
                        }

                        String top3 = null;
                        // The fallback message has no name text and, with the summary type, a time
                        // of 0.
                        message = new NotificationMessage(4864, AlertAppConfig.packageName, context.getResources().getString(StringRes.notification_alarm), (String)null, top3, notificationTime);
                        AppLog.logDebug("Paran_AlarmReceiver", "makeAlarmMessage :" + message);
                    }

                    // A start with the same id as the last announced alarm is dropped, so repeated
                    // starts of one alarm are broadcast once. Because the field starts at -1 and
                    // is reset to -1, a start without an alertAlarmID extra is dropped while
                    // lastAlertAlarmId is -1.
                    if (lastAlertAlarmId == alarmId) {
                        return;
                    } else {
                        lastAlertAlarmId = alarmId;
                        // The message travels as the vn_extra_msg extra of an UPDATE_VN_EVENT
                        // broadcast, which is sent through DeviceFeatures.
                        Intent alarmIntent = new Intent("com.samsung.accessory.paranmgr.service.UPDATE_VN_EVENT");
                        alarmIntent.putExtra("vn_extra_msg", message);
                        DeviceFeatures.sendBroadcastIntent(context, alarmIntent);
                    }
                }

                return;
            }
            default: {
                // Types outside 0 to 9 act once: the first broadcast unregisters this instance
                // from the context that delivered it.
                Log.i("ApplicationTriggerReceiver", "onReceived()");
                if (context != null) {
                    // The receiver must have been registered on this same context, since
                    // unregisterReceiver throws IllegalArgumentException otherwise.
                    context.unregisterReceiver(this);
                    Log.i("ApplicationTriggerReceiver", "ApplicationTriggerReceiver unRegistered");
                }

                return;
            }
        }
    }
}
