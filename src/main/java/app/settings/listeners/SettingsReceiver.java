/*
 * Receives broadcasts for the settings activity, with kind choosing both which actions
 * configureFilter adds and how onReceive handles them. Kind 0 follows connect, disconnect and
 * reset-result events. Any other kind handles a find-my config result, a FOTA copy result and a
 * database update. Both branches share the activity's uiUpdatePending flag, progressDialog and
 * handler. When uiUpdatePending is set, a disconnect or a database update ends the screen, and the
 * reset and database paths clear the flag and close the progress dialog.
 */
package app.settings.listeners;

import app.clicklisteners.DialogButtonListener;
import app.fota.AccessoryState;
import app.galteto.log.AppLog;
import app.notification.AlertAppManager;
import app.provider.DebugLog;
import app.provider2.DeviceInfo;
import app.provider2.DeviceSession;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.resources.StringRes;

import accessory.AddressFormatter;
import accessory.FilterReceiver;

import androidx.appcompat.app.AlertDialog;


import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SettingsReceiver extends FilterReceiver {
    /**
     * The same kind drives configureFilter and onReceive, so a receiver only handles the actions
     * its own filter registered.
     */
    public final int kind;

    public final SettingsActivity activity;

    public SettingsReceiver(SettingsActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void configureFilter(IntentFilter filter) {
        switch (kind) {
            case 0: {
                DebugLog.addActions(filter,
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED",
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED",
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA",
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_RESET");
                break;
            }
            default: {
                filter.addAction("com.samsung.accessory.hearablenmgr.core.alrenia.UhmDatabase.ACTION_DB_UPDATED");
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT");
                filter.addAction("com.samsung.accessory.service.action.FOTA_PROGRESS_COPY_RESULT");
                break;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SettingsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                AppLog.logDebug("Paran_SettingsActivity", "fragment onReceive : " + intent.getAction());
                String action = intent.getAction();
                // A broadcast with no action fails here with NullPointerException before any
                // dispatch.
                action.getClass();
                // Maps the action to an index: 0 reset, 1 background-FOTA disconnect, 2
                // disconnect, 3 connect; -1 means unknown, so nothing runs.
                byte b = -1;
                switch (action) {
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_RESET":
                        b = 0;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA":
                        b = 1;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED":
                        b = 2;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED":
                        b = 3;
                        break;
                }
                switch (b) {
                    case 0: {
                        // A failed reset clears the pending flag, closes any progress dialog,
                        // drops queued handler work and shows a failure dialog; a successful reset
                        // only notifies AlertAppManager, and only when it is enabled.
                        if (!Application.coreService.earBudsInfo.resetSuccess) {
                            activity.uiUpdatePending = false;
                            Dialog dialog = activity.progressDialog;
                            // The field is nulled after cancel so later checks treat the dialog as
                            // gone.
                            if (dialog != null && dialog.isShowing()) {
                                activity.progressDialog.cancel();
                                activity.progressDialog = null;
                            }
                            // Passing null removes every queued callback and message, so no
                            // pending reset work runs after the failure is shown.
                            activity.handler.removeCallbacksAndMessages(null);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            String reset_fail_dialog_title = Application.instance.getString(StringRes.reset_fail_dialog_title);
                            builder.setTitle(reset_fail_dialog_title);
                            builder.setMessage(Application.instance.getString(StringRes.reset_fail_dialog_message));
                            builder.setPositiveButton(Application.instance.getString(StringRes.ok), new DialogButtonListener(3));
                            builder.show();
                        } else if (AlertAppManager.isEnabled()) {
                            AlertAppManager.getInstance(Application.instance).onDeviceReset();
                        }
                        break;
                    }
                    // Both disconnect actions refresh the connection state; only while a reset is
                    // pending do they also unbond the device and close the task.
                    case 1:
                    case 2: {
                        int defaultState = SettingsActivity.defaultState;
                        activity.updateConnectionState();
                        if (activity.uiUpdatePending) {
                            BluetoothDevice device = AddressFormatter.getBluetoothDevice(DeviceSession.getAddress());
                            if (device != null) {
                                AppLog.logDebug("Paran_SettingsActivity", "unpairDevice");
                                try {
                                    // removeBond is called through reflection. Any failure is only
                                    // printed, and the code still goes on to c_2.k and
                                    // finishAffinity.
                                    device.getClass().getMethod("removeBond", null).invoke(device, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // This branch is reached only when device is null, so the log
                                // always shows null.
                                AppLog.logDebug("Paran_SettingsActivity", "resetDevice- connected A2DP device : " + device);
                            }
                            c_2.k(DeviceSession.getAddress());
                            // finishAffinity closes this activity and the ones below it in the
                            // same task.
                            activity.finishAffinity();
                            AppLog.logDebug("Paran_SettingsActivity", "finishAffinity ");
                        }
                        break;
                    }
                    case 3: {
                        int defaultState = SettingsActivity.defaultState;
                        activity.updateConnectionState();
                        break;
                    }
                }
                break;
            }
            default: {
                AppLog.logDebug("Paran_SettingsActivity", "fragment onReceive : " + intent.getAction());
                String action2 = intent.getAction();
                action2.getClass();
                byte b2 = -1;
                // Dispatch uses the string's hashCode and then equals, so a hash collision with
                // another action still leaves b2 at -1.
                switch (action2.hashCode()) {
                    case 89245058:
                        if (action2.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT")) {
                            b2 = 0;
                        }
                        break;
                    case 1706155388:
                        if (action2.equals("com.samsung.accessory.service.action.FOTA_PROGRESS_COPY_RESULT")) {
                            b2 = 1;
                        }
                        break;
                    case 1780455812:
                        if (action2.equals("com.samsung.accessory.hearablenmgr.core.alrenia.UhmDatabase.ACTION_DB_UPDATED")) {
                            b2 = 2;
                        }
                        break;
                }
                switch (b2) {
                    case 0:
                        // A find-my config result continues only when "response" is 0, and a
                        // missing extra defaults to 1, so it is ignored. A success then falls into
                        // the FOTA check on the same intent.
                        if (intent.getIntExtra("response", 1) != 0) {
                            break;
                        }
                        // a successful response continues with the FOTA result check
                    case 1:
                        // A missing fota_result reads as 0, so only an explicit 1 can finish the
                        // screen.
                        int intExtra = intent.getIntExtra("fota_result", 0);
                        DebugLog.logValue("ACTION_FOTA_PROGRESS_COPY_RESULT : ", "Paran_SettingsActivity", intExtra);
                        // The screen finishes unless background auto FOTA is supported and
                        // AccessoryState.isBackground is set. For example, with the feature
                        // supported, isBackground true and result 1 it stays open; with the
                        // feature unsupported and result 1 it finishes.
                        if ((!CoreServiceModel.isSupported(AccessoryFeature.BACKGROUND_AUTO_FOTA) || !AccessoryState.isBackground) && intExtra == 1) {
                            Log.i("Paran_SettingsActivity", "Fota form Software Update DONE");
                            activity.finish();
                        }
                        break;
                    case 2:
                        // Acts only while a reset is pending and the current address is no longer
                        // in routineReceiverManager, which is taken as the reset device having
                        // been removed.
                        if (activity.uiUpdatePending && Application.routineReceiverManager.find(DeviceSession.getAddress()) == null) {
                            Dialog dialog2 = activity.progressDialog;
                            if (dialog2 != null && dialog2.isShowing()) {
                                activity.progressDialog.cancel();
                                activity.progressDialog = null;
                            }
                            activity.handler.removeCallbacksAndMessages(null);
                            // The toast uses the application context because the activity is
                            // finishing on the next line; duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(Application.instance, activity.getString(StringRes.earbuds_reset), 0).show();
                            activity.finishAffinity();
                            // The next device is chosen in order: the first entry with major 1,
                            // then findDevice(activity, 2), then findDevice(activity, 1). If all
                            // are null the setup wizard opens; otherwise the plugin launch gets
                            // the current address plus the target's name and address.
                            ArrayList devices = Application.routineReceiverManager.getAll();
                            DeviceInfo target = null;
                            if (!devices.isEmpty()) {
                                Iterator it = devices.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    DeviceInfo candidate = (DeviceInfo) it.next();
                                    if (candidate.major.intValue() == 1) {
                                        target = candidate;
                                        break;
                                    }
                                }
                            }
                            if (target == null) {
                                target = SettingsActivity.findDevice(activity, 2);
                            }
                            if (target == null) {
                                target = SettingsActivity.findDevice(activity, 1);
                            }
                            if (target == null) {
                                DeviceSession.startSetupWizardWelcomeActivity(activity);
                            } else {
                                DeviceSession.handlePluginLaunch(activity, DeviceSession.getAddress(), target.name, target.address);
                            }
                            // Cleared last, so a repeated database broadcast does not run this
                            // teardown again.
                            activity.uiUpdatePending = false;
                        }
                        break;
                }
                break;
            }
        }
    }
}
