/*
 * Lets the user choose what touch-and-hold does on one earbud and pushes the choice to the
 * earbuds. onCreate reads the side from the intent and counts connected earbuds, then builds the
 * option rows and hands them to an adapter that is also given this activity. The rows are the
 * built-in types that pass device checks, followed by apps from the support list numbered from 6.
 * setLeftOption and setRightOption write the choice into the shared earbud info, record app
 * choices, send both sides, then re-mark the checked row. The noise control dialog works on a
 * five-slot flag array shared by its checkbox listeners and its Done listener.
 */
package com.samsung.accessory.hearablemgr.module.touchcontrols;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import accessory.DeviceFeatures;

import app.clicklisteners.DialogButtonListener;
import app.core.AppEventReceiver;
import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import app.galteto.log.AppLog;
import app.galteto.touch.ButtonProxyClickListener;
import app.galteto.touch.CheckBoxClickListener;
import app.galteto.touch.MindfulnessDialogListener;
import app.galteto.touch.NoiseControlsDialogListener;
import app.galteto.touch.OptionItem;
import app.galteto.touch.SwitchCheckListener;
import app.galteto.touch.TouchAndHoldAdapter;
import app.galteto.touch.TouchAndHoldUtil;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui4.SelraNorDialog;

import base.BaseActivity;

import broadcast.BroadcastUtil;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.paranmgr.R;
import com.samsung.android.SemPlatform;

import dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Touch-and-hold settings of one earbud (extra "clickSide": 0 left, 1 right): a switch that turns
 * the gesture on or off, and the list of actions it can run (noise controls, voice commands,
 * interpreter, mindfulness, Spotify and the apps that register for it). Noise controls have their
 * own dialog choosing the modes the gesture cycles through.
 */
public final class TouchAndHoldActivity extends BaseActivity {
    /**
     * Log tag shared by the static helpers and the instance methods.
     */
    private static final String TAG = "Paran_TouchAndHoldActivity";

    /** The built-in action types in list order; supporting apps follow from 6 on. */
    public static final ArrayList<Integer> touchOptions = new ArrayList<>(Arrays.asList(2, 1, 3, 4, 5));

    /** Number of connected earbuds, read by updateStatus(). */
    public static final class BudsStatus {
        /**
         * Ranges from 0 to 2, one for each connected earbud.
         */
        public int count;
    }

    /**
     * Taken from the core service, so writes here change the same object that checkTouchAndHoldApp
     * and the send path read.
     */
    public EarBudsInfo earBudsInfo;
    /** 0 for the left earbud, any other value for the right. */
    public int side;
    public SeslSwitchBar switchBar;
    public RecyclerView recyclerView;
    /**
     * Holds OptionItem rows in list order; positions match the indexes of primaryOptionStates.
     */
    public ArrayList itemList;
    public TouchAndHoldAdapter optionAdapter;
    public final BudsStatus budsStatus = new BudsStatus();
    /**
     * Connected-earbud count captured once in onCreate, right after updateStatus.
     */
    public int previousCount;
    /** Checked flags of the rows by position, and the flags before the last change. */
    public boolean[] primaryOptionStates = new boolean[0];
    public boolean[] secondaryOptionStates = new boolean[0];
    /**
     * The four checkboxes are replaced each time the noise control dialog is built.
     */
    public CheckBox ancCheckBox;
    public CheckBox adaptiveCheckBox;
    public CheckBox ambientCheckBox;
    public CheckBox offCheckBox;
    /**
     * Kept so onDestroy can dismiss it if it is still showing.
     */
    public SelraNorDialog noiseControlsDialog;
    public final AppEventReceiver receiver = new AppEventReceiver(8, this);

    /**
     * Replaces an option the device cannot run with noise controls (2): the side option (3)
     * without support, mindfulness (4) on models without it, and Spotify (5) when it is not ready.
     */
    public static int resolveAvailableItem(int item) {
        // Each check maps only its own type; for example, type 4 on a legacy-case model falls
        // through to the second check and returns 2.
        if (item == 3 && !DeviceFeatures.supportsSideOption()) {
            return 2;
        }
        if (item == 4 && (DeviceFeatures.isLegacyCase() || DeviceFeatures.isNoAssistantModel())) {
            return 2;
        }
        if (item == 5 && !isSpotifySupported()) {
            return 2;
        }
        // Noise controls, voice commands, 0 and app types of 6 or more come back unchanged.
        return item;
    }

    public static boolean isSpotifySupported() {
        return TouchAndHoldUtil.INSTANCE.isReadySpotify2();
    }

    /** Sends both sides' touch-and-hold options (0 is off) to the earbuds. */
    public static void sendTouchAndHoldOption(EarBudsInfo earBudsInfo) {
        AppLog.logDebug(TAG, "sendTouchAndHoldOption() L:" + earBudsInfo.touchAndHoldLeft + " R:" + earBudsInfo.touchAndHoldRight);
        // Both sides are copied before the message is sent, so changing one side also resends the
        // other side's current value.
        earBudsInfo.touchpadOptionLeft = earBudsInfo.touchAndHoldLeft;
        earBudsInfo.touchpadOptionRight = earBudsInfo.touchAndHoldRight;
        TouchAndHoldUtil.INSTANCE.sendTouchpadOptionMessage(earBudsInfo);
    }

    /** Keeps the current flags in secondary, then checks only the row at index in primary. */
    public static void updateOptionStates(boolean[] primary, boolean[] secondary, int index) {
        // Copying only the shorter length avoids an out-of-bounds copy when the arrays differ in
        // size.
        int count = Math.min(primary.length, secondary.length);
        System.arraycopy(primary, 0, secondary, 0, count);
        // For example, primary [true, false, false] with index 2 leaves secondary [true, false,
        // false] and primary [false, false, true]; an index outside the array unchecks every row.
        for (int i = 0; i < primary.length; i++) {
            primary[i] = i == index;
        }
    }

    /** Slots 1 to 4 of the noise control choices (slot 0 is unused). */
    public static int countSelectedOptions(boolean[] selected) {
        int count = 0;
        // The array needs at least five entries; {false, true, false, true, false} counts 2.
        for (int i = 1; i < 5; i++) {
            if (selected[i]) {
                count++;
            }
        }
        return count;
    }

    /**
     * After an app was added, changed or removed: a side whose touch-and-hold runs an app (6 or
     * more) that no longer offers it goes back to noise controls, and the options are sent again.
     */
    public static void checkTouchAndHoldApp(Context context) {
        EarBudsInfo info = Application.coreService.earBudsInfo;
        // The list is only used for its size in the log lines.
        ArrayList<HashMap<String, String>> apps = TouchAndHoldUtil.INSTANCE.getSupportAppList(context);
        boolean changed = false;
        // A negative saved index means the app stored for that side is no longer in the support
        // list; for example, left 7 with index -1 becomes 2.
        if (info.touchAndHoldLeft >= 6 && TouchAndHoldUtil.INSTANCE.getSavedAppIndex(0, info.touchAndHoldLeft) < 0) {
            Log.i(TAG, "checkTouchAndHoldApp() : left app is gone, apps = " + apps.size());
            info.touchAndHoldLeft = 2;
            changed = true;
        }
        if (info.touchAndHoldRight >= 6 && TouchAndHoldUtil.INSTANCE.getSavedAppIndex(1, info.touchAndHoldRight) < 0) {
            Log.i(TAG, "checkTouchAndHoldApp() : right app is gone, apps = " + apps.size());
            info.touchAndHoldRight = 2;
            changed = true;
        }
        // Nothing is sent when both sides still point at existing apps.
        if (changed) {
            sendTouchAndHoldOption(info);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i(TAG, "onCreate()");
        setContentView(LayoutIds.activity_touch_and_hold);
        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        this.earBudsInfo = Application.coreService.earBudsInfo;
        // With no extra the page shows the left earbud.
        this.side = getIntent().getIntExtra("clickSide", 0);
        toolbar.setSubtitle(this.side == 0 ? R.string.device_left : R.string.device_right);

        this.switchBar = (SeslSwitchBar) findViewById(ViewIds.switch_bar);
        // Any option above 0 counts as on, since 0 means off.
        this.switchBar.setChecked(currentOption() > 0);
        this.switchBar.a(new SwitchCheckListener(this, 1));

        this.recyclerView = (RecyclerView) findViewById(ViewIds.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must run before buildItemList, which greys out every row when the count is 0.
        updateStatus();
        this.previousCount = this.budsStatus.count;
        this.itemList = buildItemList(this.side);
        this.optionAdapter = new TouchAndHoldAdapter(this.itemList, this);
        this.recyclerView.setAdapter(this.optionAdapter);

        IntentFilter statusFilter = new IntentFilter();
        statusFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        // Status updates arrive on this receiver while the page is open.
        BroadcastUtil.registerReceiver(this, this.receiver, statusFilter, null, 4);
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
        packageFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        packageFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        packageFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // not match them.
        packageFilter.addDataScheme("package");
        BroadcastUtil.registerReceiver(this, this.receiver, packageFilter, null, 4);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only on first creation.
        Util.sendPage2("SET003");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets teardown go on to dismiss the dialog.
        try {
            unregisterReceiver(this.receiver);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "onDestroy() : " + e);
        }
        // A dialog still showing when the activity is destroyed would leak its window.
        if (this.noiseControlsDialog != null && this.noiseControlsDialog.isShowing()) {
            this.noiseControlsDialog.dismiss();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The event is logged before finish so it is recorded even though the page closes.
        Util.sendEvent2("1000", "268", null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    private int currentOption() {
        return this.side == 0 ? this.earBudsInfo.touchAndHoldLeft : this.earBudsInfo.touchAndHoldRight;
    }

    /** Counts the connected earbuds. */
    public void updateStatus() {
        EarBudsInfo info = Application.coreService.earBudsInfo;
        this.budsStatus.count = (info.leftConnected ? 1 : 0) + (info.rightConnected ? 1 : 0);
        AppLog.logDebug(TAG, "updateStatus() count = " + this.budsStatus.count);
    }

    /** The actions this device can run for the side, the current one checked. */
    public ArrayList buildItemList(int side) {
        int current = side == 0 ? this.earBudsInfo.touchAndHoldLeft : this.earBudsInfo.touchAndHoldRight;
        // When no earbud is connected every row is built disabled, though the current one is still
        // checked.
        boolean enabled = this.budsStatus.count > 0;
        ArrayList<OptionItem> list = new ArrayList<>();
        for (Integer type : touchOptions) {
            String title;
            // Type 2 is always listed; types 1, 3, 4 and 5 are skipped when the device lacks them.
            switch (type) {
                case 2:
                    title = getString(StringRes.switch_noise_controls);
                    break;
                case 1:
                    if (!DeviceFeatures.supportsWelnetix()) {
                        continue;
                    }
                    title = getString(StringRes.settings_touchpad_popup_txt1_welnetix);
                    break;
                case 3:
                    if (!DeviceFeatures.supportsSideOption()) {
                        continue;
                    }
                    title = getString(StringRes.interpreter);
                    break;
                case 4:
                    // Mindfulness needs both the model check and the health app package installed.
                    if (resolveAvailableItem(4) != 4 || DeviceFeatures.getInstalledPackage("com.sec.android.app.shealth") == null) {
                        continue;
                    }
                    title = getString(StringRes.mindfulness);
                    break;
                // Only type 5 reaches this branch, since touchOptions holds no other value.
                default:
                    if (!isSpotifySupported()) {
                        continue;
                    }
                    title = "Spotify";
                    break;
            }
            list.add(new OptionItem(type, title, current == type, side, enabled, null));
        }
        ArrayList<HashMap<String, String>> apps = TouchAndHoldUtil.INSTANCE.getSupportAppList(this);
        // Types come from the position in the full app list, so skipped entries leave gaps: apps
        // [A, empty, B] give types 6 and 8.
        for (int i = 0; i < apps.size(); i++) {
            String menuName = apps.get(i).get("menu_name");
            if (TextUtils.isEmpty(menuName)) {
                continue;
            }
            int type = 6 + i;
            list.add(new OptionItem(type, menuName, current == type, side, enabled, null));
        }
        // Both arrays are resized to the new list; secondary starts all false and primary mirrors
        // each row's checked flag.
        this.primaryOptionStates = new boolean[list.size()];
        this.secondaryOptionStates = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.primaryOptionStates[i] = list.get(i).checked;
        }
        return list;
    }

    public void setLeftOption(int option) {
        AppLog.logDebug(TAG, "setLeftOption() " + option);
        // The field is set before sending because sendTouchAndHoldOption copies it into the
        // touchpad fields.
        this.earBudsInfo.touchAndHoldLeft = option;
        // App choices (6 or more) are also saved together with the current support list; built-in
        // types and 0 skip this.
        if (option >= 6) {
            TouchAndHoldUtil.INSTANCE.saveOtherOption(0, option, TouchAndHoldUtil.INSTANCE.getSupportAppList(this), this.earBudsInfo);
        }
        sendTouchAndHoldOption(this.earBudsInfo);
        refreshChecked(option);
    }

    public void setRightOption(int option) {
        AppLog.logDebug(TAG, "setRightOption() " + option);
        this.earBudsInfo.touchAndHoldRight = option;
        if (option >= 6) {
            TouchAndHoldUtil.INSTANCE.saveOtherOption(1, option, TouchAndHoldUtil.INSTANCE.getSupportAppList(this), this.earBudsInfo);
        }
        sendTouchAndHoldOption(this.earBudsInfo);
        refreshChecked(option);
    }

    private void refreshChecked(int option) {
        // Nothing is refreshed before onCreate has built the list and adapter.
        if (this.itemList == null || this.optionAdapter == null) {
            return;
        }
        for (int i = 0; i < this.itemList.size(); i++) {
            OptionItem item = (OptionItem) this.itemList.get(i);
            // If the option matches no row, every row ends unchecked and the adapter keeps its
            // previous selection.
            item.checked = item.type == option;
            if (item.checked) {
                this.optionAdapter.selectedIndex = i;
                this.optionAdapter.selectedOption = option;
            }
        }
        // A full refresh is needed because both the old and the new checked row change.
        this.optionAdapter.notifyDataSetChanged();
    }

    /** The noise control row: its dialog picks the modes the gesture cycles through. */
    public void handleCustomOptionClick(LinearLayout layout, int viewType) {
        AppLog.logDebug(TAG, "handleCustomOptionClick() viewType = " + viewType);
        // A fresh view is inflated on every click, so checkbox state always starts from the earbud
        // info.
        ScrollView view = (ScrollView) View.inflate(this, LayoutIds.check_box_noise_controls, null);
        EarBudsInfo info = this.earBudsInfo;
        // The booleans are copied into the array, so ticking boxes changes only this array and not
        // the earbud info.
        boolean left = this.side == 0;
        // Slot 0 is unused so that 1 to 4 are noise reduction, adaptive, ambient and off.
        boolean[] selected = {
                false,
                left ? info.leftNoiseControlsAnc : info.rightNoiseControlsAnc,
                left ? info.leftNoiseControlsAdaptive : info.rightNoiseControlsAdaptive,
                left ? info.leftNoiseControlsAmbient : info.rightNoiseControlsAmbient,
                left ? info.leftNoiseControlsOff : info.rightNoiseControlsOff
        };
        // The last argument is the zero-based checkbox position; bindCheckBox reads slot position
        // plus one, so the noise reduction box reads selected[1].
        this.ancCheckBox = bindCheckBox(view, ViewIds.text_anc, R.string.settings_noise_reduction_title, ViewIds.radio_button_anc_ambient, ViewIds.checkbox_anc, selected, 0);
        this.adaptiveCheckBox = bindCheckBox(view, ViewIds.text_adaptive, R.string.adaptive, ViewIds.radio_button_adaptive, ViewIds.checkbox_adaptive, selected, 1);
        this.ambientCheckBox = bindCheckBox(view, ViewIds.text_ambient, R.string.settings_ambient_sound, ViewIds.radio_button_ambient, ViewIds.checkbox_ambient, selected, 2);
        this.offCheckBox = bindCheckBox(view, ViewIds.text_off, StringRes.touch_and_hold_option_off, ViewIds.radio_button_off, ViewIds.checkbox_off, selected, 3);

        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(getString(StringRes.switch_noise_controls));
        builder.setCancelable(false);
        builder.setView(view);
        // The Done listener gets the same array the checkbox listeners change, so it sees every
        // toggle made in the dialog.
        builder.setPositiveButton(getString(StringRes.button_done), new NoiseControlsDialogListener(this, selected, 0));
        builder.setNegativeButton(getString(StringRes.cancel), new DialogButtonListener(3));
        // Stored in the field so onDestroy can close it.
        this.noiseControlsDialog = builder.create();
        // Anchoring has to happen before show.
        anchorTo(this.noiseControlsDialog, layout);
        this.noiseControlsDialog.show();
        // At least two modes must stay selected.
        this.noiseControlsDialog.getButton(-1).setEnabled(countSelectedOptions(selected) >= 2);
    }

    private CheckBox bindCheckBox(View root, int textId, int titleRes, int checkBoxId, int rowId, boolean[] selected, int index) {
        ((android.widget.TextView) root.findViewById(textId)).setText(titleRes);
        CheckBox checkBox = (CheckBox) root.findViewById(checkBoxId);
        // Offset by one because slot 0 of the array is unused.
        checkBox.setChecked(selected[index + 1]);
        checkBox.setOnClickListener(new CheckBoxClickListener(this, selected, index));
        // Tapping the row rather than the box is routed through the same position index.
        root.findViewById(rowId).setOnClickListener(new ButtonProxyClickListener(this, index));
        return checkBox;
    }

    /** Rows other than noise controls that need a confirmation first (mindfulness, 4). */
    public void handleOptionClick(LinearLayout layout, int viewType, int position) {
        AppLog.logDebug(TAG, "handleOptionClick() viewType = " + viewType + ", position = " + position);
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(getString(R.string.mindfulness_to_get_stated));
        builder.setMessage(getString(R.string.mindfulness_to_get_stated_content));
        builder.setCancelable(false);
        // The listener is given the row position and view type so the choice can be applied after
        // confirmation.
        builder.setPositiveButton(R.string.open_mindfulness, new MindfulnessDialogListener(this, position, viewType));
        builder.setNegativeButton(R.string.cancel_dialog_button, new DialogButtonListener(8));
        SelraNorDialog dialog = builder.create();
        // Dialogs are anchored only on large screens that support it; otherwise they open in the
        // default position.
        anchorTo(dialog, layout);
        dialog.show();
    }

    private void anchorTo(SelraNorDialog dialog, View anchor) {
        if (anchor != null && DeviceFeatures.supportsDialogAnchor(this) && DeviceFeatures.isLargeScreen()) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The dialog is pinned below the horizontal centre of the tapped row: a row from x 100
            // to 300 with bottom 500 anchors at (200, 500).
            SemPlatform.semSetAnchor(dialog, rect.left + (rect.right - rect.left) / 2, rect.bottom);
        }
    }
}
