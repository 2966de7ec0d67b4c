/*
 * Receives broadcasts for the home activity passed to the constructor and turns each one into a
 * refresh or a dialog on it. The kind set at construction decides which actions are recognised.
 * Kind 0 handles LE audio connection, plugin update, emergency FOTA, alias change and FOTA
 * copy-result broadcasts. Every other kind handles the core service's status, connection, FMM,
 * database and tip broadcasts. Each call first maps the action string to a small code and then
 * switches on that code, so an action with no mapping does nothing.
 */
package app.home.handlers;

import app.resources.StringRes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMainFunction;

import app.clicklisteners.DialogButtonListener;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.widget.remote.RemoteViewsTranslator;
import app.home.cards.ViewHolderFactory;
import accessory.DeviceFeatures;
import com.bumptech.glide.c_2;
import dialog.AlertDialogBuilder;
import app.fota.AccessoryState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public final class HomeActivityReceiver2 extends BroadcastReceiver {
    /**
     * Fixed at construction: 0 selects the first action set, and any other value selects the
     * second.
     */
    public final int kind;
    public final HomeOneUI8xActivity activity;

    public HomeActivityReceiver2(HomeOneUI8xActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // messageCode starts at 2, so the noise-controls action, whose case sets nothing, still
        // lands in the updateUI2 group. actionCode starts at -1, so an unmatched kind-0 action
        // reaches no case.
        int messageCode = 2;
        int actionCode = -1;
        switch (this.kind) {
            case 0:
                Log.i("Paran_HomeOneUI8xActivity", "onReceive() : " + intent.getAction());
                String action = intent.getAction();
                // A switch on a String calls hashCode on it, so a broadcast with a null action
                // throws NullPointerException here; the second string switch behaves the same.
                switch (action) {
                    case "android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED":
                        actionCode = 0;
                        break;
                    case "com.samsung.accessory.hearablemgr.action.UPDATE_AVAILABLE":
                        actionCode = 1;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FOTA_EMERGENCY":
                        actionCode = 2;
                        break;
                    case "android.bluetooth.device.action.ALIAS_CHANGED":
                        actionCode = 3;
                        break;
                    case "com.samsung.accessory.service.action.FOTA_PROGRESS_COPY_RESULT":
                        actionCode = 4;
                        break;
                }
                HomeOneUI8xActivity activity = this.activity;
                // For an unmatched action, actionCode is still -1 and matches no case, so control
                // falls through to the return with no effect.
                switch (actionCode) {
                    case 0:
                        int defaultIndex = HomeOneUI8xActivity.defaultIndex;
                        activity.updateUI2();
                        break;
                    case 1:
                        // The array extra must be present and non-null; otherwise the case breaks
                        // without touching any preference.
                        if (intent.hasExtra("updateAvailableForApps")) {
                            String[] stringArrayExtra = intent.getStringArrayExtra("updateAvailableForApps");
                            if (stringArrayExtra != null) {
                                // Each entry equal to com.samsung.accessory.paranmgr repeats the
                                // work below, so duplicate entries repeat the write.
                                for (String appPackage : stringArrayExtra) {
                                    if (DeviceFeatures.isEqual(appPackage, "com.samsung.accessory.paranmgr")) {
                                        // Stores TRUE under the plugin-version key for the current
                                        // device address, then passes the same key and address to
                                        // c_2.w.
                                        c_2.x0("preference_about_galaxy_wearable.existed_new_version_plugin", Boolean.TRUE, DeviceSession.getAddress(), false);
                                        int defaultIndex1 = HomeOneUI8xActivity.defaultIndex;
                                        Log.i("Paran_HomeOneUI8xActivity", "updateDrawerBadge()");
                                        c_2.w("preference_about_galaxy_wearable.existed_new_version_plugin", DeviceSession.getAddress(), false);
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    case 2:
                        Log.i("Paran_HomeOneUI8xActivity", "ACTION_MSG_ID_FOTA_EMERGENCY");
                        int defaultIndex2 = HomeOneUI8xActivity.defaultIndex;
                        // No extras are read for the emergency FOTA action; the activity decides
                        // what to show.
                        activity.emergencyFotaDialogStub();
                        break;
                    case 3:
                        int defaultIndex3 = HomeOneUI8xActivity.defaultIndex;
                        // The Bluetooth alias-changed broadcast only refreshes the title.
                        activity.updateTitle();
                        break;
                    case 4:
                        // A missing extra reads as 0, so only an explicit result of 1 goes on; for
                        // example, a result of 0 or 2 is logged and the case breaks.
                        int intExtra = intent.getIntExtra("fota_result", 0);
                        DebugLog.logInt("ACTION_FOTA_PROGRESS_COPY_RESULT : ", "Paran_HomeOneUI8xActivity", intExtra);
                        if (intExtra != 1) {
                            break;
                        } else {
                            Log.i("Paran_HomeOneUI8xActivity", "ACTION_FOTA_UPDATE_DONE");
                            // The done time and the tip-card flag are written before the dialog
                            // decision, so both are stored even when the dialog is skipped below.
                            RemoteViewsTranslator.setLastDoneTime2(Calendar.getInstance().getTimeInMillis());
                            c_2.x0("preference_tipcards.auto_update_fota_card_show_again", Boolean.TRUE, DeviceSession.getAddress(), false);
                            // If background auto FOTA is supported and AccessoryState.isBackground
                            // is true, the flag is cleared under AccessoryState.lock and the
                            // method returns, so this completion shows no dialog. The flag is read
                            // before the lock is taken.
                            if (CoreServiceModel.isSupported(AccessoryFeature.BACKGROUND_AUTO_FOTA)) {
                                Log.i("Paran_HomeOneUI8xActivity", "FotaRequestController.isBackground : " + AccessoryState.isBackground);
                                if (AccessoryState.isBackground) {
                                    synchronized (AccessoryState.lock) {
                                        AccessoryState.isBackground = false;
                                        return;
                                    }
                                }
                            }
                            int defaultIndex4 = HomeOneUI8xActivity.defaultIndex;
                            // Otherwise a dialog opens on the activity with the keep-the-case-open
                            // title, the install-now text and a single OK button handled by
                            // DialogButtonListener kind 28.
                            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                            builder.setTitle(StringRes.keep_the_case_open);
                            builder.setMessage(StringRes.install_now_notice_content);
                            builder.setPositiveButton(android.R.string.ok, new DialogButtonListener(28));
                            builder.show();
                            break;
                        }
                }
                return;
            default:
                HomeOneUI8xActivity activity2 = this.activity;
                Log.i("Paran_HomeOneUI8xActivity", "onReceive() : " + intent.getAction());
                String action2 = intent.getAction();
                // Any non-zero kind maps core service and home-activity actions to codes from 0 to
                // 25; unknown actions get -1.
                switch (action2) {
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                        messageCode = 0;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED":
                        messageCode = 1;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTING":
                        messageCode = 4;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY":
                        messageCode = 3;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE":
                        break;
                    case "HomeActivity.ACTION_UPDATE_UI_TIPS":
                        messageCode = 5;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED":
                        messageCode = 6;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE":
                        messageCode = 7;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE":
                        messageCode = 8;
                        break;
                    case "HomeActivity.ACTION_UPDATE_UI":
                        messageCode = 9;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED":
                        messageCode = 10;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GET_FMM_CONFIG_RESP":
                        messageCode = 11;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT":
                        messageCode = 12;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AMBIENT_VOLUME_UPDATED":
                        messageCode = 13;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTING":
                        messageCode = 14;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_REDUCTION_UPDATED":
                        messageCode = 15;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA":
                        messageCode = 16;
                        break;
                    case "com.samsung.accessory.paranmgr.ACTION_BT_OPERATION_MODE_CHANGED":
                        messageCode = 17;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_GET_ALL_DATA":
                        messageCode = 18;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED":
                        messageCode = 19;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED":
                        messageCode = 20;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_FOTA_CHECK_UPDATE":
                        messageCode = 21;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED":
                        messageCode = 22;
                        break;
                    case "com.samsung.accessory.hearablenmgr.core.alrenia.UhmDatabase.ACTION_DB_UPDATED":
                        messageCode = 23;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AMBIENT_SOUND_UPDATED":
                        messageCode = 24;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED":
                        messageCode = 25;
                        break;
                    default:
                        messageCode = -1;
                        break;
                }
                // These codes only refresh the UI; code 2 comes from the noise-controls action
                // through the initial value.
                switch (messageCode) {
                    case 0:
                    case 1:
                    case 2:
                    case 7:
                    case 8:
                    case 10:
                    case 13:
                    case 15:
                    case 22:
                    case 24:
                    case 25:
                        int defaultIndex2 = HomeOneUI8xActivity.defaultIndex;
                        activity2.updateUI2();
                        return;
                    // Connecting (14) and debug get-all-data (18) also only refresh the UI.
                    case 14:
                    case 18:
                        int defaultIndex3 = HomeOneUI8xActivity.defaultIndex;
                        activity2.updateUI2();
                        return;
                    // BT operation mode changes (17) and tip updates (5) redraw only the tip card.
                    case 17:
                    case 5:
                        activity2.updateTipCard2();
                        return;
                    // Extended status ready (3) logs, queries the service's connection state
                    // without using the result and then refreshes the UI.
                    case 3:
                        int defaultIndex4 = HomeOneUI8xActivity.defaultIndex;
                        Log.i("Paran_HomeOneUI8xActivity", "checkBackGroundFotaAgreeDialog()");
                        Application.coreService.isConnected();
                        int defaultIndex5 = HomeOneUI8xActivity.defaultIndex;
                        activity2.updateUI2();
                        return;
                    case 19:
                        // On disconnect (19), the tooltip and UI refresh come before the decision
                        // to close the activity.
                        activity2.showTooltip();
                        int defaultIndex6 = HomeOneUI8xActivity.defaultIndex;
                        activity2.updateUI2();
                        // Reads the launched-from-Bluetooth-settings flag and the launch-from
                        // string; a launch-from value of WIDGET counts the same as the flag.
                        boolean launchFromBt = c_2.x("preference_launch_from_bluetooth_settings", false);
                        boolean equals = "WIDGET".equals(c_2.W("preference_launch_from", ""));
                        if (launchFromBt || equals) {
                            return;
                        }
                        // If the service reports a connection again by now, the activity stays
                        // open.
                        if (Application.coreService.isConnected()) {
                            return;
                        }
                        // The activity finishes only when it was not opened from Bluetooth
                        // settings or the widget and the service is not connected. For example, a
                        // normal launch with an empty launch-from value and a disconnected service
                        // ends here.
                        activity2.finish();
                        return;
                    case 20:
                        // On connect (20), the tip card is redrawn before the UI refresh.
                        activity2.updateTipCard2();
                        int defaultIndex7 = HomeOneUI8xActivity.defaultIndex;
                        activity2.updateUI2();
                        return;
                    case 4:
                        int defaultIndex8 = HomeOneUI8xActivity.defaultIndex;
                        activity2.updateUI2();
                        return;
                    case 12:
                        // A missing response extra reads as 1 and returns. A response of 0 falls
                        // through into case 11, so a successful FMM set result refreshes the same
                        // way as a config response.
                        if (intent.getIntExtra("response", 1) != 0) {
                            return;
                        }
                    case 11:
                        int defaultIndex9 = HomeOneUI8xActivity.defaultIndex;
                        // Both FMM config responses (11) and successful set results (12) refresh
                        // the lost-mode dialog.
                        activity2.updateLostModeDialog();
                        return;
                    case 23:
                        int defaultIndex10 = HomeOneUI8xActivity.defaultIndex;
                        // A database update (23) refreshes only the title.
                        activity2.updateTitle();
                        return;
                    case 21:
                        // A FOTA check-update message (21) redraws only the tip card.
                        activity2.updateTipCard2();
                        return;
                    case 9:
                        activity2.updateTipCard2();
                        int defaultIndex11 = HomeOneUI8xActivity.defaultIndex;
                        activity2.updateUI2();
                        return;
                    case 6:
                        ArrayList cardList = activity2.cardList;
                        Iterator it = cardList.iterator();
                        // Walks the cards up to the main function card; the list itself is left unchanged.
                        while (it.hasNext()
                                && !((ViewHolderFactory) it.next()).getClass().equals(CardMainFunction.class)) {
                        }
                        // Assigns the same list reference back, so cardList keeps the contents and
                        // order it had before the scan.
                        activity2.cardList = cardList;
                        activity2.updateUI2();
                        return;
                    case 16:
                        // On a background-FOTA disconnect (16), the UI is refreshed first and then
                        // the tip card, the reverse of the connect case.
                        int defaultIndex12 = HomeOneUI8xActivity.defaultIndex;
                        activity2.updateUI2();
                        activity2.updateTipCard2();
                        return;
                    // -1 and any code not listed above return without effect.
                    default:
                        return;
                }
        }
    }
}
