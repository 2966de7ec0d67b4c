/*
 * Runs one of two background jobs chosen by the constructor used. One job applies a
 * firmware-update broadcast intent: it stores check times and update flags, refreshes the
 * dashboard device record and may message the device. The other job opens an RFCOMM socket to a
 * Bluetooth device for SppConnectionManager and stores the device, socket, streams and connection
 * state on that manager. That state is shared with the manager, whose disconnect this task calls
 * on conflict or failure.
 */
package app.connection;

import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.service.FotaManager;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import accessory.AddressFormatter;
import accessory.BackgroundTask;
import accessory.DeviceFeatures;
import app.dashboard.DashboardHelper;
import app.dashboard2.DeviceInfo;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;
import app.galteto.text.StringUtil;
import app.message.MsgNoiseControl;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.wellavo.RegistrationChecker;
import app.fota.AccessoryState;
import app.util3.AppUtil;
import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WorkerTask extends BackgroundTask {
    public final int kind;
    public final Object target;
    public final Parcelable payload;

    /**
     * Builds the intent job (kind 0): the intent becomes the payload and the FotaManager becomes
     * the target, which is later cast back in executeTask.
     */
    public WorkerTask(final Intent intent, final FotaManager this$0) {super();
    this.kind=0;
        Intrinsics.checkNotNullParameter(intent, "$intent");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this.payload = intent;
        this.target = this$0;
    }

    /**
     * Builds the connect job (kind 1); executeTask reaches it through the default branch because
     * only kinds 0 and 1 are ever set.
     */
    public WorkerTask(final SppConnectionManager this$0,final BluetoothDevice bluetoothDevice) {
        super();
        this.kind=1;
        this.target=this$0;
        this.payload = bluetoothDevice;
    }

    @Override
    public final void executeTask() {
        final Object target = this.target;
        final Parcelable payload = this.payload;
        // Any kind other than 0 runs the connect path, so payload and target must be a
        // BluetoothDevice and an SppConnectionManager or the casts throw.
        switch(this.kind){
            default:
            {
                BluetoothDevice bluetoothDevice=(BluetoothDevice)payload;
                SppConnectionManager sppConnectionManager=(SppConnectionManager)target;
                CommonUtils2.logDebug("Paran_WorkerTask", "connect() : " + AddressFormatter.format(bluetoothDevice.getAddress()));
                int n = sppConnectionManager.state;
                // This task sets state 1 before the socket exists and 2 after the streams are
                // open, so both values mean a connection is under way or up; a repeat request for
                // the same device is ignored, while any other device first tears the current one
                // down.
                if (n == 1 || n == 2) {
                    if (bluetoothDevice.equals((Object)sppConnectionManager.device)) {
                        Log.w("Paran_WorkerTask", "connect() : Already connecting");
                        return;
                    }
                    Log.e("Paran_WorkerTask", "connect() : Force disconnect");
                    SppConnectionManager.disconnect(sppConnectionManager);
                }
                try {
                    // The device is stored before state 1 is set, so a later request for the same
                    // device matches the check above while this one is still connecting.
                    sppConnectionManager.device=bluetoothDevice;
                    sppConnectionManager.setState(1);
                    CommonUtils2.logDebug("Paran_WorkerTask", "connect() : connectSocket()");
                    // The insecure variant opens the RFCOMM channel to the SPP_UUID service record
                    // without requiring an authenticated link key.
                    sppConnectionManager.socket=sppConnectionManager.device.createInsecureRfcommSocketToServiceRecord(SppConnectionManager.SPP_UUID);
                    CommonUtils2.logDebug("Paran_WorkerTask", "connect() : createInsecureRfcommSocketToServiceRecord()_end");
                    if(sppConnectionManager.socket == null)
                        return;
                    // BluetoothSocketConnector is handed the socket to connect; anything thrown
                    // while connecting or reading the streams lands in the catch below.
                    BluetoothSocketConnector connector = new BluetoothSocketConnector();
                    connector.target = sppConnectionManager.socket;
                    connector.connect2();
                    CommonUtils2.logDebug("Paran_WorkerTask", "connect() : connectSocket()_end");
                    sppConnectionManager.inputStream=sppConnectionManager.socket.getInputStream();
                    sppConnectionManager.outputStream=sppConnectionManager.socket.getOutputStream();
                    // State 2 is set only after both streams are stored, and then the reader
                    // thread is started on this manager.
                    sppConnectionManager.setState(2);
                    new ReaderThread(sppConnectionManager).start();
                    CommonUtils2.logDebug("Paran_WorkerTask", "connect() : done");
                }
                catch (final Throwable t) {
                    // Catching Throwable means any failure in the setup, including unchecked
                    // errors, ends in disconnect rather than leaving a half-built connection.
                    t.printStackTrace();
                    Log.e("Paran_WorkerTask", "connect() : Exception : " + t);
                    SppConnectionManager.disconnect(sppConnectionManager);
                }
                return;
            }
            case 0:
            {
                final Intent intent = (Intent)payload;
                // The intent's action picks one branch; an action matching none of the four
                // constants does nothing.
                if(Intrinsics.areEqual(FotaManager.FOTA_CHECKED_DATE_UPDATE, intent.getAction())) {
                    CommonUtils2.logDebug("Paran_WorkerTask", "FOTA_CHECKED_DATE_UPDATE");
                    // A missing "time" extra yields -1, which is still logged and stored under the
                    // per-device key.
                    final long longExtra = intent.getLongExtra("time", -1L);
                    CommonUtils2.logDebug("Paran_WorkerTask", "FOTA_CHECKED_DATE_UPDATE : time :" + longExtra);
                    CommonUtils2.logDebug("Paran_FotaUtil", "setLastSWVersionCheckTime(): " + longExtra);
                    c_2.x0("preference_device_sw_version.last_version_check_time", longExtra, DeviceSession.getDeviceId(), false);
                }
                else if(Intrinsics.areEqual(FotaManager.UPDATE_IN_PROGRESS, intent.getAction())) {
                    CommonUtils2.logDebug("Paran_WorkerTask", "UPDATE_IN_PROGRESS");
                }
                else if(Intrinsics.areEqual(FotaManager.FOTA_BADGECOUNT, intent.getAction())) {
                    CommonUtils2.logDebug("Paran_WorkerTask", "FOTA_BADGECOUNT");
                    // A missing extra gives -1, so only an explicit badge count of exactly 1 turns
                    // the flag on; 0, -1 or 2 all give false.
                    final int intExtra = intent.getIntExtra("badge_count", -1);
                    DebugLog.logInt("FOTA_BADGECOUNT : badge_count : ", "Paran_WorkerTask", intExtra);
                    final boolean checkUpdate = intExtra == 1;
                    CommonUtils2.logDebug("Paran_FotaUtil", "setCheckFotaUpdate(): " + checkUpdate);
                    c_2.x0("preference_check_fota_update", checkUpdate, DeviceSession.getDeviceId(), false);
                    // The core service is told to re-check the update through this action whatever
                    // the badge value was.
                    DeviceFeatures.sendIntent(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_FOTA_CHECK_UPDATE"));
                    // The dashboard record is refreshed only when
                    // DeviceFeatures.isThrottled(80000) returns false.
                    if (!DeviceFeatures.isThrottled(80000)) {
                        final Context mContext = ((FotaManager)target).getMContext();
                        final String deviceId = DeviceSession.getDeviceId();
                        int value;
                        // The stored column uses the same rule as checkUpdate, written as 1 or 0.
                        if (intExtra == 1) {
                            value = 1;
                        }
                        else {
                            value = 0;
                        }
                        Log.i("Paran_DashboardHelper", "updateFotaAvailableByDeviceId() : deviceId = " + AddressFormatter.format(deviceId));
                        final ArrayList list = DashboardHelper.getDevicesByDeviceId(mContext, deviceId);
                        // Only the first record returned for the device id is compared; with no
                        // record nothing is written.
                        if (!list.isEmpty()) {
                            final ContentValues contentValues = new ContentValues();
                            final DeviceInfo deviceInfo = (DeviceInfo)list.get(0);
                            // The column is written only when it differs, e.g. stored 0 with badge
                            // 1 writes 1, while stored 1 with badge 1 only logs.
                            if (deviceInfo.fotaUpdateAvailable != value) {
                                contentValues.put("fota_update_available", Integer.valueOf(value));
                                Log.i("Paran_DashboardHelper", "updateFotaAvailableByDeviceId() " + deviceInfo.fotaUpdateAvailable + " -> " + value);
                                DashboardHelper.updateDeviceRecord(mContext, deviceId, contentValues, "updateFotaAvailableByDeviceId()");
                            }
                            else {
                                Log.i("Paran_DashboardHelper", "() : state is not changed");
                            }
                        }
                    }
                    // The device message is sent only when the feature is supported, terms are
                    // accepted and AccessoryState.isInProgress is false.
                    if (CoreServiceModel.isSupported(AccessoryFeature.BACKGROUND_AUTO_FOTA) && TermsAndConditionsActivity.isTermsAccepted() && !AccessoryState.isInProgress) {
                        // The value from AppUtil is shifted up by one before the comparison below
                        // and before it is turned into a label.
                        final int autoUpdateState = AppUtil.getAutoUpdateState() + 1;
                        // True only when the badge is 1 and the auto-update state code is not 1
                        // (never), e.g. badge 1 with Wi-Fi only (2) gives true, with never false.
                        final boolean b2 = (autoUpdateState == 1 || intExtra != 1) ? false : true;
                        LogUtil.logBoolean(new StringBuilder("send FOTA_BACKGROUND_NEED : autoStatus(").append(StringUtil.toAutoStatusLabel(autoUpdateState)).append(")_badge(").append(intExtra).append(")_"), b2, "Paran_WorkerTask");
                        final String tag7 = "Paran_WorkerTask";
                        RegistrationChecker.sendLog2(7, "FOTA_BACKGROUND_NEED : autoStatus(" + StringUtil.toAutoStatusLabel(autoUpdateState) + ")_badge(" + intExtra + ")_" + b2);
                        // The flag goes out as the second byte of the message, 1 when b2 is true
                        // and 0 otherwise, after the fixed first byte.
                        Application.coreService.sendMessage(new MsgNoiseControl((byte)(-75), (byte)(b2 ? 1 : 0)));
                    }
                }
                else if (Intrinsics.areEqual(FotaManager.LAST_UPDATE_INFO, intent.getAction())) {
                    // This action and UPDATE_IN_PROGRESS are only logged, with no state change.
                    CommonUtils2.logDebug("Paran_WorkerTask", "LAST_UPDATE_INFO");
                }
                return;
            }
        }
    }
}
