/*
 * Shows an "about the earbuds" screen: the device name, the left and right serial numbers, the
 * earbuds' and case's software versions, and two menu entries, with a dialog for renaming the
 * earbuds. onCreate binds the views, registers two broadcast receivers, and stores the case views
 * in static AmbientSoundHelper fields. updateUI reads those static fields, so they must be set
 * before the first refresh. Each onResume calls updateUI, which rebuilds the edit button, name,
 * serials and versions from Application.coreService.earBudsInfo. The rename dialog built by
 * onItemClick shares its views and validation flags with the input filters and text watcher
 * through public fields of this activity.
 */
package com.samsung.accessory.hearablemgr.module.aboutmenu;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.Application;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import compat.ReceiverCompat;

import app.util.ParanUtil;

import app.aboutmenu.listeners.NordaVioNavClickListener;
import app.aboutmenu.listeners.ByteLengthInputFilter;
import app.aboutmenu.listeners.NordaVioReceiver;
import app.aboutmenu.listeners.NordaVioCharFilter;
import app.aboutmenu.listeners.NordaVioLengthFilter;

import app.base.PermissionCheckActivity;

import kotlinx.coroutines.c0_2;

import app.base.AppTaskBase;

import app.broadcast.SearchUtil;

import app.earbuds.EarBudsInfo;

import common.AmbientSoundHelper;

import widget.ViewUtils;

import app.home.CommonUtilKt;

import accessory.AddressFormatter;

public class NordaVioActivity extends PermissionCheckActivity {
    public static final int unusedIntFlag = 0;

    public String messageText = "message";
    public TextView deviceNameText;
    public Button editButton;
    public TextView leftSerialNumberText;
    public TextView rightSerialNumberText;
    public View leftLabel;
    public View rightLabel;
    public View leftSerialLayout;
    public View rightSerialLayout;
    public TextView swVersionText;

    public int unusedCounter;
    public boolean unusedFlagN;
    public boolean unusedFlagG = false;
    public EditText unusedEditText;
    public Button unusedButton;
    public TextView unusedTextView;

    /**
     * Set by updateEditButton on every call: 400 when this screen was opened from search and the
     * edit button is clicked automatically, otherwise 100.
     */
    public long clickDelayMs = 100;
    /**
     * Keeps the search-triggered automatic click to once per activity instance. updateEditButton
     * runs once from onCreate and again from every onResume through updateUI.
     */
    public boolean searchIntentHandled = false;

    /**
     * Field initializers run when the activity is constructed, before onCreate, so the last
     * Bluetooth address is looked up at that point. Although named as a receiver, this object is
     * used as the third input filter of the rename field.
     */
    public final ByteLengthInputFilter cradleSerialReceiver =
            new ByteLengthInputFilter(this, AppTaskBase.forAddress(ParanUtil.getLastBtAddress()).getMode(), 0);
    /**
     * Math.max(1, …) keeps this filter's limit at 1 or more even when the mode is 0 or negative.
     */
    public final NordaVioLengthFilter caseInfoReceiver =
            new NordaVioLengthFilter(this, Math.max(1, AppTaskBase.forAddress(ParanUtil.getLastBtAddress()).getMode()), 0);
    public final NordaVioCharFilter aliasReceiver = new NordaVioCharFilter(this, 0);
    /**
     * The same receiver class is built with 0 and with 1. This instance is registered for the
     * CoreService actions and the next one for alias changes. Both are unregistered in onDestroy.
     */
    public final NordaVioReceiver statusReceiver = new NordaVioReceiver(this, 0);
    public final NordaVioReceiver aliasChangedReceiver = new NordaVioReceiver(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        d_2.R("Paran_NordaVioActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_about_earbuds);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        // Only the first TextView child of the toolbar is hidden, because the loop breaks at the
        // first match.
        int childCount = toolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                child.setVisibility(View.GONE);
                break;
            }
        }
        deviceNameText = findViewById(ViewIds.device_name);
        editButton = findViewById(ViewIds.edit_button);
        leftSerialNumberText = findViewById(ViewIds.left_serial_number);
        rightSerialNumberText = findViewById(ViewIds.right_serial_number);
        leftLabel = findViewById(ViewIds.label_left);
        rightLabel = findViewById(ViewIds.label_right);
        leftSerialLayout = findViewById(ViewIds.layout_left_serial_number);
        rightSerialLayout = findViewById(ViewIds.layout_right_serial_number);
        swVersionText = findViewById(ViewIds.menu_sw_version);

        TextView modelName = findViewById(ViewIds.text_model_name);
        // A fixed model string, set whatever device is connected.
        modelName.setText("SM-R630");

        TextView productName = findViewById(ViewIds.text_product_name);
        productName.setText(getString(StringRes.device_name));

        IntentFilter actions = new IntentFilter();
        actions.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        actions.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_SERIAL_NUMBER");
        actions.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_GET_ALL_DATA");
        actions.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CRADLE_SERIAL_NUMBER");
        actions.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED");
        actions.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        actions.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT");
        // Registered here and unregistered in onDestroy, so broadcasts keep arriving while the
        // screen is paused or stopped.
        ReceiverCompat.registerReceiver(this, statusReceiver, actions, null, 4);

        IntentFilter aliasActions = new IntentFilter();
        aliasActions.addAction("android.bluetooth.device.action.ALIAS_CHANGED");
        ReceiverCompat.registerReceiver(this, aliasChangedReceiver, aliasActions, null, 2);

        View legalInfoMenu = findViewById(ViewIds.menu_legal_information);
        legalInfoMenu.setOnClickListener(new NordaVioNavClickListener(this, 0));
        View batteryInfoMenu = findViewById(ViewIds.menu_battery_information);
        batteryInfoMenu.setOnClickListener(new NordaVioNavClickListener(this, 1));
        // This runs before onResume's updateUI, so the button is set up twice on first start.
        // searchIntentHandled stops the search click from firing twice.
        updateEditButton();
        // The case views are held in static fields so updateUI can reach them. They keep pointing
        // at this activity's views after it is gone, until the next onCreate replaces them.
        View rootView = getWindow().getDecorView().getRootView();
        TextView caseLabel = rootView.findViewById(ViewIds.label_cradle);
        caseLabel.setText(Application.instance.getString(StringRes.case_version) + " : ");
        AmbientSoundHelper.caseLabel = caseLabel;
        AmbientSoundHelper.caseSerialLayout = rootView.findViewById(ViewIds.layout_case_serial_number);
        AmbientSoundHelper.caseSerialText = rootView.findViewById(ViewIds.case_serial_number);
        AmbientSoundHelper.caseSwVersionText = rootView.findViewById(ViewIds.case_sw_version);
    }

    @Override
    public final void onDestroy() {
        d_2.R("Paran_NordaVioActivity", "onDestroy()");
        unregisterReceiver(statusReceiver);
        unregisterReceiver(aliasChangedReceiver);

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        d_2.R("Paran_NordaVioActivity", "onPause()");
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        c0_2.X1("239");
        // Refreshes everything each time the screen returns to the foreground, so values changed
        // while it was hidden show up.
        updateUI();
    }

    @Override
    public final void onStop() {
        d_2.R("Paran_NordaVioActivity", "onStop()");
        super.onStop();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        c0_2.W1("1000", "239", null, null);
        finish();
        // Returning true tells the support action bar that the up navigation was handled by
        // finishing this screen.
        return true;
    }

    /**
     * side 0 selects the left views and serial; any other value selects the right. The serial
     * comes from the live earbuds info and falls back to the saved preference when that is null.
     * If both are null, the label and layout are hidden but the old text is not cleared. Example:
     * side 1, right serial null, preference holds "R123" → the text shows R123 and both views
     * become visible.
     */
    public final void updateSerialNumber(int side) {
        TextView serialText;
        View label;
        View serialLayout;
        String serial;
        if (side == 0) {
            serialText = leftSerialNumberText;
        } else {
            serialText = rightSerialNumberText;
        }

        if (side == 0) {
            label = leftLabel;
        } else {
            label = rightLabel;
        }

        if (side == 0) {
            serialLayout = leftSerialLayout;
        } else {
            serialLayout = rightSerialLayout;
        }

        EarBudsInfo info = Application.coreService.earBudsInfo;
        if (side == 0) {
            serial = info.leftSerialNumber;
            if (serial == null) {
                serial = CommonUtilKt.getString("preference_device_info_left.serial_number", null,
                        CommonUtilKt.getPreferences());
            }
        } else {
            serial = info.rightSerialNumber;
            if (serial == null) {
                serial = CommonUtilKt.getString("preference_device_info_right.serial_number", null,
                        CommonUtilKt.getPreferences());
            }
        }

        int visibility = View.GONE;
        if (serial != null) {
            serialText.setText(serial);
            visibility = View.VISIBLE;
        }

        serialLayout.setVisibility(visibility);
        label.setVisibility(visibility);
    }

    /**
     * Name lookup order is the Bluetooth alias, then the name from the device object, then the
     * default device_name string. The alias is compared with the literal text "null" as well
     * as checked for emptiness.
     */
    public final void updateDeviceName() {
        String address = ParanUtil.getLastBtAddress();
        String name = app.device.DeviceAlias.getDeviceAliasName(address);
        if (TextUtils.isEmpty(name) || name.equals("null")) {
            name = remoteName(address);
        }

        // The status is "a" when the shown name equals the earbuds' own Bluetooth name and "b"
        // otherwise. When the alias was empty and replaced by remoteName above, this is always
        // "a". Example: alias "My buds", remote name "Buds" → "b".
        if (!TextUtils.isEmpty(name)) {
            String status = name.equals(remoteName(ParanUtil.getLastBtAddress()))
                    ? "a"
                    : "b";
            c0_2.i2("2214", status);
        }

        d_2.R("Paran_NordaVioActivity", "updateDeviceName() : name = " + name);

        // Reached only when both the alias and the remote name are null or empty.
        if (TextUtils.isEmpty(name)) {
            name = getString(StringRes.device_name);
        }

        deviceNameText.setText(name);
    }

    public final void updateEditButton() {
        // The button is looked up again on each call, and the field is refreshed to match.
        Button button = findViewById(ViewIds.edit_button);
        editButton = button;

        // The button is shown only for a supported model whose task is enabled. When disconnected
        // it stays visible but disabled and dimmed to 0.4 alpha. INVISIBLE, unlike GONE, keeps its
        // layout space.
        if (accessory.DeviceFeatures.isSupportedModel()
                && AppTaskBase.forAddress(ParanUtil.getLastBtAddress()).isEnabled()) {
            button.setVisibility(View.VISIBLE);
            editButton.setEnabled(Application.coreService.isConnected());
            editButton.setAlpha(Application.coreService.isConnected() ? 1.0f : 0.4f);
        } else {
            button.setVisibility(View.INVISIBLE);
        }

        // The listener is attached even when the button is invisible, and must be in place before
        // performClick below runs it.
        button.setOnClickListener(new NordaVioNavClickListener(this, 2));

        if (!searchIntentHandled && SearchUtil.isIntentDataForSearch(getIntent())) {
            d_2.R("Paran_NordaVioActivity",
                    "onResume : Intent is from the search Activity");
            searchIntentHandled = true;
            clickDelayMs = 400L;
            // performClick calls the listener synchronously, so a launch from search opens the
            // rename flow as soon as the button is set up.
            editButton.performClick();
        } else {
            clickDelayMs = 100L;
            d_2.R("Paran_NordaVioActivity",
                    "onResume : Intent is not from the search Activity");
        }
    }

    public final void updateUI() {
        d_2.R("Paran_NordaVioActivity", "updateUI()");

        // The edit button is refreshed first, so a search-triggered click happens before the name
        // and serial texts are updated in this pass.
        updateEditButton();
        updateDeviceName();

        updateSerialNumber(0);
        updateSerialNumber(1);

        TextView swVersionView = swVersionText;
        EarBudsInfo info = Application.coreService.earBudsInfo;
        String versionName = info.swVersion;
        // A null version becomes empty text. With debug mode on, the shown value is then just
        // ".DM"; for example, "R630XX" becomes "R630XX.DM".
        if (versionName == null) {
            versionName = "";
        }
        if (Application.coreService.earBudsInfo.firmwareDebugMode) {
            versionName = versionName + ".DM";
        }
        swVersionView.setText(String.format("%s : %s",
                Application.instance.getString(StringRes.earbuds_version), versionName));

        String caseSerial = Application.coreService.earBudsInfo.caseSerialNumber;
        // The case serial text is only overwritten when a value exists. When it is null, the label
        // and layout are hidden instead.
        if (caseSerial != null) {
            AmbientSoundHelper.caseSerialText.setText(caseSerial);
        }
        AmbientSoundHelper.caseLabel.setVisibility(caseSerial != null ? View.VISIBLE : View.GONE);
        AmbientSoundHelper.caseSerialLayout.setVisibility(caseSerial != null ? View.VISIBLE : View.GONE);

        String caseVersion = Application.coreService.earBudsInfo.caseSwVersion;
        if (caseVersion != null) {
            AmbientSoundHelper.caseSwVersionText.setText(String.format("%s : %s",
                    Application.instance.getString(StringRes.case_version), caseVersion));
        }
        AmbientSoundHelper.caseSwVersionText.setVisibility(caseVersion != null ? View.VISIBLE : View.GONE);

        // Both menu entries are usable only while the core service reports a connection.
        ViewUtils.setViewEnabled(findViewById(ViewIds.menu_legal_information),
                Application.coreService.isConnected());
        ViewUtils.setViewEnabled(findViewById(ViewIds.menu_battery_information),
                Application.coreService.isConnected());
    }

    /** Marker the listeners of this screen read (no state of its own). */
    public static int index = 0;

    /** Views and state of the rename dialog, read by its input filters and text watcher. */
    public EditText deviceNameEdit;
    /** The name last entered in the rename dialog (its rename button's listener stores it). */
    public String deviceName;
    public TextView invalidReasonText;
    public Button renameButton;
    public boolean hasInvalidCharacter = false;
    public boolean hasValidName = false;
    /**
     * Same formula as the limit given to caseInfoReceiver, evaluated when the activity is
     * constructed.
     */
    public int maxNameLength = Math.max(1, AppTaskBase.forAddress(ParanUtil.getLastBtAddress()).getMode());

    /** The earbuds' own Bluetooth name (before any alias), or null when unknown. */
    public static String remoteName(String address) {
        android.bluetooth.BluetoothDevice device = AddressFormatter.getDevice(address);
        if (device == null) {
            return null;
        }
        // On newer Android versions getName can throw SecurityException without the Bluetooth
        // connect permission. That case returns null, the same as an unknown device.
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Refreshes the whole screen, as the receivers ask on each status broadcast. */
    public final void updateView() {
        updateUI();
    }

    /** After a rename: the screen shows the earbuds' name again. */
    public final void onNameChanged() {
        updateView();
    }

    /**
     * The edit button: opens the rename dialog. Its text is checked by the byte length, length and
     * character filters and the text watcher; "rename" applies the new name as the Bluetooth alias
     * of the earbuds.
     */
    public static void onItemClick(NordaVioActivity activity, View view) {
        // Inflated with no parent, because the dialog becomes the view's parent through setView.
        View content = activity.getLayoutInflater().inflate(LayoutIds.edit_text_rename, null);
        activity.deviceNameEdit = content.findViewById(ViewIds.editText_device_name);
        activity.invalidReasonText = content.findViewById(ViewIds.text_invalid_reason);
        activity.hasInvalidCharacter = false;
        // Prefills the current name and puts the caret at its end.
        activity.deviceNameEdit.setText(activity.deviceNameText.getText());
        activity.deviceNameEdit.setSelection(activity.deviceNameEdit.getText().length());
        // Android applies input filters in array order, each seeing the previous one's output:
        // character filter, then length filter, then byte length filter.
        activity.deviceNameEdit.setFilters(new android.text.InputFilter[]{activity.aliasReceiver, activity.caseInfoReceiver, activity.cradleSerialReceiver});
        activity.deviceNameEdit.addTextChangedListener(new app.aboutmenu.listeners.EditTextWatcher(0, activity));
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(StringRes.about_earbuds_edit_title)
                .setView(content)
                .setNegativeButton(StringRes.cancel, null)
                .setPositiveButton(StringRes.about_earbuds_edit_rename, new setupwizard.DialogClickListener(6, activity))
                .create();
        dialog.setOnDismissListener(new setupwizard.DialogDismissListener(2, activity));
        dialog.show();
        // getButton returns the button only after show() has created the dialog's views, so this
        // must follow show().
        activity.renameButton = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        // The rename button is enabled only when the text has a character other than a space.
        // Example: "   " → length 0 after removing spaces → disabled. Only spaces are removed, so
        // tabs count as characters.
        activity.hasValidName = activity.deviceNameEdit.getText().toString().replaceAll(" ", "").length() > 0;
        activity.renameButton.setEnabled(activity.hasValidName);
    }
}
