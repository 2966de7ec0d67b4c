/*
 * Handles clicks on the settings screen, with kind choosing one of three actions that all act
 * through the stored SettingsActivity. Kind 0 opens the search results screen for a result, kind 1
 * cancels the activity's currently active dialog, and any other value starts the account flow. In
 * the account flow, Samsung devices either open the account settings intent or start sign-in.
 * Other devices first need a network, then get a bottom-aligned profile popup when signed in or
 * sign-in otherwise. Sign-in always goes through the activity's activityResultLauncher, so its
 * outcome is delivered back to the activity.
 */
package app.settings.listeners;

import app.bluetooth.BluetoothAliasHelper;
import app.dashboard.AccountLog;
import app.dashboard.DashboardHelper;
import dashboard.DisplayNameUtil;
import app.dashboard.DialogDismissListener;
import app.dashboard.ProfileDialogClickListener;
import app.galteto.analytics.Util;
import app.params.RequestQueueProvider;
import app.provider2.DeviceSession;
import app.resources.StringRes;

import accessory.DeviceFeatures;

import androidx.appcompat.app.AlertDialog;


import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 opens search, 1 cancels the active dialog, and every other value runs the account flow in
     * the default branch.
     */
    public final int kind;

    /**
     * Used as the Context for intents, dialogs and strings, and as the owner of activeDialog and
     * activityResultLauncher.
     */
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;

        switch (kind) {
            case 0: {
                int defaultState = SettingsActivity.defaultState;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, SearchResultActivity.class);
                // Request code 77 tags this launch so the activity can recognise the search result
                // when it comes back through onActivityResult.
                activity.startActivityForResult(intent, 77);
                break;
            }
            case 1: {
                // activeDialog must already be set when a kind 1 listener fires; a null field
                // throws NullPointerException here.
                activity.activeDialog.cancel();
                break;
            }
            default: {
                int defaultState = SettingsActivity.defaultState;
                Objects.requireNonNull(activity);
                // Samsung devices skip the network check and the profile popup: signed-in users go
                // straight to the settings intent and everyone else to sign-in.
                if (DeviceFeatures.isSamsungDevice()) {
                    Util.sendEvent2(SA.Event.SAMSUNG_ACCOUNT, SA.Screen.EARBUDS_SETTINGS, null, null);
                    try {
                        AccountLog.info("Paran_SettingsActivity", "performClickActionForSamsungDevices");
                        if (DashboardHelper.isSignedIn2(activity)) {
                            activity.startActivity(DashboardHelper.createElsaNorSettingsIntent());
                        } else {
                            RequestQueueProvider.signIn(false, activity.activityResultLauncher);
                        }
                    } catch (ActivityNotFoundException e) {
                        AccountLog.error("Paran_SettingsActivity", "Cannot find activity to handle this action");
                    }
                } else if (DeviceFeatures.getNetworkType() == -1) {
                    AccountLog.info("Paran_SettingsActivity", "No network available");
                    Toast.makeText(activity, activity.getString(StringRes.sa_network_error_text), 1).show();
                } else if (DashboardHelper.isSignedIn2(activity)) {
                    ArrayList arrayList = DisplayNameUtil.entries;
                    AccountLog.info("SaUiUtils", "showProfileClickPopUp");
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    String title = activity.getString(StringRes.samsung_account);
                    alertDialogBuilder.setTitle(title);
                    int manageAccountTextRes = StringRes.manage_samsung_account_text;
                    String accountId = DashboardHelper.getLoginId(activity);
                    // The generic device name string is the fallback; a non-empty Bluetooth alias
                    // replaces it, and any Throwable from the lookup is logged while the fallback
                    // is kept.
                    String deviceAlias = activity.getString(StringRes.device_name);
                    try {
                        String name = BluetoothAliasHelper.getAliasName(DeviceSession.getAddress());
                        deviceAlias = TextUtils.isEmpty(name) ? deviceAlias : name;
                    } catch (Throwable th) {
                        AccountLog.error("SaCommonUtils", "getBlueToothAliasName failed: " + th.getMessage());
                    }
                    // The account id and the device label fill the message's format arguments in
                    // that order.
                    alertDialogBuilder.setMessage(activity.getString(manageAccountTextRes, accountId, deviceAlias));
                    // The positive and neutral buttons share ProfileDialogClickListener and are
                    // told apart by kind 0 and 1; the negative button uses DialogDismissListener.
                    alertDialogBuilder.setPositiveButton(activity.getString(StringRes.mobile_networks_remove_profile_btn_text), new ProfileDialogClickListener(activity, 0));
                    alertDialogBuilder.setNegativeButton(activity.getString(StringRes.cancel_dialog_button), new DialogDismissListener(0));
                    String string = activity.getString(StringRes.manage_button);
                    ProfileDialogClickListener listener = new ProfileDialogClickListener(activity, 1);
                    alertDialogBuilder.setNeutralButton(string, listener);
                    Dialog dialog = alertDialogBuilder.create();
                    dialog.show();
                    // Gravity 80 is Gravity.BOTTOM, so the dialog sits at the bottom of the
                    // screen; the window is adjusted after show() and must be non-null.
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setGravity(80);
                } else {
                    // A non-Samsung device with a network but no signed-in account goes to the
                    // same sign-in path as signed-out Samsung devices.
                    RequestQueueProvider.signIn(false, activity.activityResultLauncher);
                }
                break;
            }
        }
    }
}
