/*
 * Shows the earbuds' connection settings: call and audio profile switches, seamless connection,
 * auto switch and reset. Profile states come from a Bluetooth support content provider through its
 * "semGetPriority" call. The provider is probed in onCreate and read again on every resume by
 * updateConnectionsUi. A content observer on the same URI and a settings receiver are registered
 * in onCreate and released in onDestroy. Rows that need a live link are enabled or dimmed
 * according to coreService.isConnected(). Helper methods start a connection, build the low-battery
 * and reset dialogs and look up a device by its minor value.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.timer.CountdownTimer;

import app.connection.AppBroadcastReceiver;

import app.soundeffect.click.SettingsContentObserver;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes;

import app.provider2.DeviceSession;
import app.provider2.DeviceInfo;

import app.ui3.UiUtils;

import base.ActivityHolder;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.C_2;

import com.samsung.accessory.hearablemgr.Application;

import app.ui4.SelraNorDialog;
import app.ui4.AlertDialogParams;

import java.util.ArrayList;
import java.util.Iterator;

import app.home.handlers.DialogClickListener;

import app.bluetooth.util.ConnectionsCheckedChangeListener;
import app.bluetooth.util.ConnectionsClickListener;

import app.galteto.log.CommonUtils2;

import app.galteto.analytics.Util;

import app.earbuds.EarBudsInfo;

import dialog.AlertDialogBuilder;

import app.ui.widgets.ClickDispatcher;

import app.settings.listeners.BackKeyDismissListener;

import app.dashboard2.DashboardDialogClickListener;

import accessory.AddressFormatter;
import accessory.ErrorLogger;

import app.broadcast.SearchUtil;

public class ConnectionsActivity extends ActivityHolder {
    static public final int defaultFlag = 0;
    /**
     * The same URI serves both the provider calls and the content observer registration.
     */
    public final Uri bluetoothSupportUri = Uri.parse("content://com.samsung.accessory.budsunitemgr.contentprovider.BluetoothSupportProvider");
    public CountdownTimer connectionHelper;
    public boolean pendingFlag;
    public final Handler handler = new Handler();
    public ProgressDialog progressDialog;
    /**
     * The observer's handler is bound to the main looper, so its notifications arrive on the UI
     * thread.
     */
    public final SettingsContentObserver priorityObserver = new SettingsContentObserver(this, new Handler(Looper.getMainLooper()), 6);
    public SwitchCompat callsSwitch;
    public SwitchCompat audioSwitch;
    /**
     * Reset to false in onCreate and set in onResume, so the delayed search action runs at most
     * once per activity creation.
     */
    public boolean searchIntentHandled = false;
    public EarBudsInfo settings;

    public final AppBroadcastReceiver settingsListener =
            new AppBroadcastReceiver(9, this);
    /**
     * Holds the most recently created reset dialog.
     */
    public SelraNorDialog resetAlertDialog;

    /**
     * Scans the device list in order and returns the first entry whose minor value equals i. It
     * returns null when the list is empty or when nothing matches.
     */
    public static DeviceInfo findDeviceById(ConnectionsActivity connectionsActivity, int i) {
        // Called only so that a null activity fails at once with a NullPointerException; the
        // result is not used.
        connectionsActivity.getClass();
        ArrayList devices = Application.routineReceiverManager.getDeviceList();
        if (devices.isEmpty()) {
            return null;
        }
        Iterator it = devices.iterator();
        while (it.hasNext()) {
            DeviceInfo deviceInfo = (DeviceInfo) it.next();
            if (deviceInfo.minor.intValue() == i) {
                return deviceInfo;
            }
        }
        return null;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * With Bluetooth off, the user is asked to turn it on, and the device is handed to the OK
     * handler. With Bluetooth on, the connection starts immediately once the profiles are ready;
     * until then they are asked for again.
     */
    public final void requestConnect() {
        // The device is looked up before the Bluetooth check, so it can be passed to the OK
        // handler of the turn-on dialog while Bluetooth is still off.
        BluetoothDevice device = AddressFormatter.getDevice(DeviceSession.getAddress());

        if (!AddressFormatter.isBluetoothOn()) {
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setMessage(StringRes.turn_on_bluetooth_q);
            builder.setPositiveButton(android.R.string.ok, new DashboardDialogClickListener(this, 2, device));
            builder.setNegativeButton(android.R.string.cancel, new DialogClickListener(5));
            builder.show();
        } else if (Application.bluetoothManager.isReady()) {
            Application.coreService.connectDevice();
        } else {
            Log.e("Paran_ConnectionsActivity", "requestConnectToDevice() : BluetoothManager is NOT ready");
            // Only prepares the manager and does not connect, so nothing connects until
            // requestConnect runs again.
            Application.bluetoothManager.prepare();
        }
    }

    /**
     * Fills the screen from settings and the provider. It is called on every resume so that
     * changes made while the screen was paused are shown.
     */
    public final void updateConnectionsUi() {
        TextView seamlessDescTextView = findViewById(ViewIds.seamless_desc);
        // With seamless connection off, the auto switch row and its divider are GONE, so they take
        // no space rather than staying as empty gaps.
        if (settings.seamlessConnection) {
            seamlessDescTextView.setText(StringRes.connections_on);
            findViewById(ViewIds.divider_autoswitch).setVisibility(View.VISIBLE);
            findViewById(ViewIds.layout_autoswitch).setVisibility(View.VISIBLE);
        } else {
            seamlessDescTextView.setText(StringRes.connections_off);
            findViewById(ViewIds.divider_autoswitch).setVisibility(View.GONE);
            findViewById(ViewIds.layout_autoswitch).setVisibility(View.GONE);
        }

        try {
            Bundle call = getContentResolver().call(
                    bluetoothSupportUri, "semGetPriority", DeviceSession.getAddress(), new Bundle());
            // A null Bundle is treated like a failed call and goes to the catch block's disabled
            // state.
            if (call == null) {
                throw new Exception("content provider null");
            }
            // Listeners are removed before the programmatic setChecked calls so that refreshing
            // the UI does not run the toggle handlers; they are attached again below.
            callsSwitch.setOnCheckedChangeListener(null);
            audioSwitch.setOnCheckedChangeListener(null);
            if (Application.coreService.isConnected()) {
                // A profile shows as on only when its priority is exactly 100; any other value is
                // off, including a missing key, which Bundle.getInt reads as 0.
                callsSwitch.setChecked(call.getInt("semGetPriorityHeadset") == 100);
                audioSwitch.setChecked(call.getInt("semGetPriorityA2dp") == 100);
            } else {
                // While disconnected, both switches show off whatever the provider reports.
                callsSwitch.setChecked(false);
                audioSwitch.setChecked(false);
            }
            callsSwitch.setOnCheckedChangeListener(new ConnectionsCheckedChangeListener(this, 1));
            findViewById(ViewIds.layout_calls).setOnClickListener(new ConnectionsClickListener(this, 4));
            audioSwitch.setOnCheckedChangeListener(new ConnectionsCheckedChangeListener(this, 0));
            findViewById(ViewIds.layout_audio).setOnClickListener(new ConnectionsClickListener(this, 1));
            UiUtils.setEnabledRecursive(findViewById(ViewIds.layout_calls), true);
            findViewById(ViewIds.layout_calls).setAlpha(1.0f);
            UiUtils.setEnabledRecursive(findViewById(ViewIds.layout_audio), true);
            findViewById(ViewIds.layout_audio).setAlpha(1.0f);
        } catch (Exception e) {
            // On any failure both rows are unchecked, disabled and dimmed to 0.4 alpha. A later
            // successful call enables them again and restores their alpha.
            CommonUtils2.logDebug("Paran_ConnectionsActivity", "Error: " + e);
            callsSwitch.setChecked(false);
            audioSwitch.setChecked(false);
            UiUtils.setEnabledRecursive(findViewById(ViewIds.layout_calls), false);
            findViewById(ViewIds.layout_calls).setAlpha(0.4f);
            UiUtils.setEnabledRecursive(findViewById(ViewIds.layout_audio), false);
            findViewById(ViewIds.layout_audio).setAlpha(0.4f);
        }
        // These rows are set outside the try, so they follow the connection state even when the
        // provider call fails; they are dimmed to 0.4 alpha while disconnected.
        UiUtils.setEnabledRecursive(
                findViewById(ViewIds.layout_corner_reset),
                Application.coreService.isConnected());
        findViewById(ViewIds.layout_corner_reset).setAlpha(Application.coreService.isConnected() ? 1.0f : 0.4f);
        UiUtils.setEnabledRecursive(
                findViewById(ViewIds.layout_corner_seamless_and_autoswitch),
                Application.coreService.isConnected());
        findViewById(ViewIds.layout_corner_seamless_and_autoswitch).setAlpha(Application.coreService.isConnected() ? 1.0f : 0.4f);
    }

    /**
     * Title and message are set directly on the builder's params, and the message string is
     * formatted with the integer 15. Only a positive button is added.
     */
    public void batteryLowDialog(View view) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        String title = Application.instance.getString(StringRes.battery_low_dialog_title);
        AlertDialogParams params = builder.params;
        params.title = title;
        params.message = Application.instance.getString(StringRes.battery_low_dialog_message, Integer.valueOf(15));
        builder.setPositiveButton(Application.instance.getString(StringRes.ok), new DialogClickListener(6));
        builder.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Log.i("Paran_ConnectionsActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_connections);
        settings = Application.coreService.earBudsInfo;
        callsSwitch = findViewById(ViewIds.switch_calls);
        audioSwitch = findViewById(ViewIds.switch_audio);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        // Passing true for notifyForDescendants means changes to any URI under the provider path
        // also notify priorityObserver.
        getContentResolver().registerContentObserver(bluetoothSupportUri, true, priorityObserver);
        try {
            // This first probe only attaches the switch listeners or disables the rows. It does
            // not set checked states, which updateConnectionsUi fills in from onResume.
            Bundle call = getContentResolver().call(
                    bluetoothSupportUri, "semGetPriority", DeviceSession.getAddress(), new Bundle());
            if (call == null) {
                throw new Exception("content provider null");
            }
            callsSwitch.setOnCheckedChangeListener(new ConnectionsCheckedChangeListener(this, 1));
            findViewById(ViewIds.layout_calls).setOnClickListener(new ConnectionsClickListener(this, 4));
            audioSwitch.setOnCheckedChangeListener(new ConnectionsCheckedChangeListener(this, 0));
            findViewById(ViewIds.layout_audio).setOnClickListener(new ConnectionsClickListener(this, 1));
        } catch (Exception e) {
            CommonUtils2.logDebug("Paran_ConnectionsActivity", "Error: " + e);
            callsSwitch.setChecked(false);
            audioSwitch.setChecked(false);
            UiUtils.setEnabledRecursive(findViewById(ViewIds.layout_calls), false);
            findViewById(ViewIds.layout_calls).setAlpha(0.4f);
            UiUtils.setEnabledRecursive(findViewById(ViewIds.layout_audio), false);
            findViewById(ViewIds.layout_audio).setAlpha(0.4f);
        }
        // The seamless, auto switch and reset rows get click handlers whatever the provider probe
        // returned.
        findViewById(ViewIds.layout_seamless).setOnClickListener(new ConnectionsClickListener(this, 5));
        findViewById(ViewIds.layout_autoswitch).setOnClickListener(new ConnectionsClickListener(this, 3));
        findViewById(ViewIds.layout_reset).setOnClickListener(new ConnectionsClickListener(this, 0));
        // Registered with this activity and released in onDestroy with the same activity.
        ErrorLogger.register(this, settingsListener, 2);
        searchIntentHandled = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ErrorLogger.unregister(this, settingsListener);
        getContentResolver().unregisterContentObserver(priorityObserver);
    }

    @Override
    public final void onPause() {
        // A showing progress dialog is cancelled and the field cleared when the screen pauses; a
        // dialog that is not showing stays referenced.
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateConnectionsUi();
        // A search intent triggers the delayed action only the first time after onCreate; it runs
        // 1000 ms later on the handler of the thread running onResume.
        if (!searchIntentHandled && SearchUtil.isIntentDataForSearch(getIntent())) {
            searchIntentHandled = true;
            new Handler().postDelayed(new C_2(19, this), 1000L);
        } else {
            CommonUtils2.logDebug("Paran_ConnectionsActivity", "onResume : Intent is not from the search Activity");
        }
    }

    /**
     * Inflates a custom layout with cancel and reset buttons; the reset button's listener also
     * receives the view passed in.
     */
    public void resetDialog(View view) {
        View inflate = View.inflate(this, LayoutIds.reset_dialog, null);
        ((Button) inflate.findViewById(ViewIds.button_cancel)).setOnClickListener(new ConnectionsClickListener(this, 2));
        ((Button) inflate.findViewById(ViewIds.button_reset)).setOnClickListener(new ClickDispatcher(this, 11, view));
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        BackKeyDismissListener keyListener = new BackKeyDismissListener(4);
        AlertDialogParams params = builder.params;
        params.onKeyListener = keyListener;
        // With cancelable false, touches outside the dialog and the default back behaviour do not
        // dismiss it; key events go to the BackKeyDismissListener.
        params.cancelable = false;
        params.view = inflate;
        // The dialog is stored in resetAlertDialog before it is shown, so other members can reach
        // it while it is open.
        SelraNorDialog dialog = builder.create();
        resetAlertDialog = dialog;
        dialog.show();
    }
}
