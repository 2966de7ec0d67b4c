/*
 * Runs a settings screen for a sound-adaptation feature with three parts: an on/off switch row, an
 * "adapt sound for" row whose multi-choice dialog covers media, call and ambient modes, and a
 * preset list in a RecyclerView. onCreate inflates the layout and builds the toolbar, the "for"
 * row and the preset list; onResume and onConfigurationChanged rebuild the list and the switch
 * row, then post message 0 to mTargetHandler after 100 ms. Menu item 0 drives a delete mode: the
 * first press puts the adapter in edit mode, and the second press removes checked user presets,
 * compacts the stored user presets and fixes the selected preset. mToDeleteState decides how back,
 * home and destroy behave, and exitProcessDelete uses mMenuItemDelete, which exists only once
 * onCreateOptionsMenu has run.
 */
package com.samsung.accessory.hearablemgr.module.hearingadjust.activity;

import logging.LogUtils;
import app.galteto.text.MultiTargetHandler;

import app.dashboard.DialogDismissListener;

import dialog.AlertDialogBuilder;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.appcompat.app.ActionBar;

import app.buds.control.CheckBoxGroup;

import app.dashboard2.DashboardAdapter;

import app.preset.PresetItem;

import com.bumptech.glide.c_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.galteto.analytics.Util;

import app.ui4.SelraNorDialog;
import app.ui4.AlertDialogParams;
import app.ui4.HostActivity;

import app.audio2.CompanionAppCore;
import app.audio2.DallaLinHolder;

import app.helper.AppUtil;
import app.helper.WidgetUtils;

import logging.LogHelper;

import app.dispatch.Dispatcher;

import app.hearing.ui.SelraNorChoiceListener;
import app.hearing.ui.PreviewClickListener;

import app.clicklisteners.ViewClickDispatcher;

import app.soundeffect.click.FeatureToggleListener;

import setupwizard.DialogClickHandler;

import accessory.FeatureFlags;

import app.galteto.analytics.Util;
import app.util.ParanUtil;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SeslToggleSwitch;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.samsung.android.SemPlatform;

public class SelraNorMainActivity extends HostActivity {
    /**
     * Has the same value as the literal id 0 that onCreateOptionsMenu adds and
     * onOptionsItemSelected compares against.
     */
    public static final int MENU_ID_DELETE = 0;
    /**
     * Set by initSelraNorForDialog on each resume, but only while feature 70000 is supported;
     * otherwise it keeps its earlier value.
     */
    public SelraNorDialog mSelraNorDialog = null;
    /**
     * Mode labels in a fixed order: index 0 media, 1 call, 2 ambient. The same array becomes the
     * dialog's item list.
     */
    public String[] mSelraNorForModeArray = null;
    /**
     * Parallel to mSelraNorForModeArray, and handed to the dialog params as this same array
     * instance rather than a copy.
     */
    public boolean[] mSelraNorForCheckedItems = null;
    /**
     * Stays null until onCreateOptionsMenu runs, so exitProcessDelete and entering delete mode
     * depend on the menu having been created.
     */
    public MenuItem mMenuItemDelete = null;
    /**
     * Replaced by a new adapter each time initRecyclerViewPresets runs (onCreate, onResume,
     * configuration change), so a reference held from an earlier build goes stale.
     */
    public DashboardAdapter mPresetAdapter = null;

    /**
     * Always true, so whether the rounded background is applied depends only on the night-mode
     * check.
     */
    public final boolean mRoundedLayoutOnOff = true;
    /**
     * The switch's checked state at the moment initLayoutSelraNorOnOff attaches the row click
     * listener.
     */
    public boolean mSwitchState;

    /**
     * Bound to the main looper; every caller posts what=0 with a 100 ms delay after rebuilding
     * views.
     */
    public final MultiTargetHandler mTargetHandler;
    /**
     * Raw list whose entries are read back as Integer adapter positions and re-toggled whenever
     * the list is rebuilt during delete mode; exitProcessDelete clears it.
     */
    public final ArrayList mToDeletePresetIndex = new ArrayList();
    /**
     * True from the first delete-menu press until exitProcessDelete; while true, back, home and
     * destroy leave delete mode instead of doing their usual work.
     */
    public boolean mToDeleteState = false;
    /**
     * Built with Arrays.asList, so it is a fixed-size view backed by mSelraNorForModeArray.
     */
    public List mSelraNorForModeNameList = null;

    public SelraNorMainActivity() {
        this.mSwitchState = false;
        // Created in the constructor so the handler exists before any lifecycle callback posts to
        // it.
        this.mTargetHandler = new MultiTargetHandler(this, Looper.getMainLooper(), 16);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Reports event "1000" through Util.sendEvent2, then closes the screen before letting the
        // superclass handle navigation.
        Util.sendEvent2("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Returns the adapter and screen to normal mode. It assumes the list's first four items are
     * the fixed presets (off and three age groups) that initRecyclerViewPresets always adds at
     * positions 0 to 3.
     */
    public final void exitProcessDelete() {
        DashboardAdapter dashboardAdapter = this.mPresetAdapter;
        if (dashboardAdapter == null) {
            Log.e("SelraNorMainActivity", "exitProcessDelete() : preset adapter is null");
            return;
        }
        for (int i = 0; i < 4; i++) {
            ((PresetItem) dashboardAdapter.items.get(i)).enabled = true;
        }
        // Stops one short of the end, so the last item, the "add personalized sound profile" entry
        // that initRecyclerViewPresets appends last, keeps its state.
        for (int i2 = 0; i2 < dashboardAdapter.items.size() - 1; i2++) {
            ((PresetItem) dashboardAdapter.items.get(i2)).state = 0;
        }
        dashboardAdapter.notifyDataSetChanged();
        // Shows the delete action again. It was hidden on entering delete mode, and
        // onCreateOptionsMenu creates it hidden.
        this.mMenuItemDelete.setVisible(true);
        // Clearing the saved indices stops a later rebuild of the list from re-checking items.
        this.mToDeletePresetIndex.clear();
        this.mToDeleteState = false;
        CompanionAppCore.getInstance().getClass();
        // Reselects a preset after the reset, using the value c_2.I returns for 0 and
        // "PRESET_MODE".
        this.mPresetAdapter.selectPreset(c_2.I(0, "PRESET_MODE"));
        ((RelativeLayout) findViewById(ViewIds.layout_adapt_sound_onoff)).setEnabled(true);
    }

    public final void initSelraNorForDialog() {
        // The dialog is only built when the feature is supported. Otherwise mSelraNorDialog
        // keeps its previous value, which may be null.
        if (!FeatureFlags.isSupported(70000)) {
            return;
        }
        Log.i("SelraNorMainActivity", "initSelraNorForDialog");
        this.mSelraNorForModeArray = new String[]{getString(StringRes.ADAPT_SOUND_FOR_MEDIA_MODE), getString(StringRes.ADAPT_SOUND_FOR_CALL_MODE), getString(StringRes.ADAPT_SOUND_FOR_AMBIENT_SOUND_MODE)};
        Log.i("SelraNorMainActivity", "initCheckedItems: called");
        // Indices follow mSelraNorForModeArray: 0 media, 1 call, 2 ambient. Every entry starts
        // checked and is cleared below.
        this.mSelraNorForCheckedItems = new boolean[this.mSelraNorForModeArray.length];
        Arrays.fill(this.mSelraNorForCheckedItems, true);
        CompanionAppCore.getInstance().getClass();
        // Clears the ambient entry (index 2) when c_2.x returns false for key
        // AMBIENT_SOUND_FOR_MODE with true as its second argument.
        if (!c_2.x("AMBIENT_SOUND_FOR_MODE", true)) {
            Log.i("SelraNorMainActivity", "ambient sound mode off");
            this.mSelraNorForCheckedItems[2] = false;
        }
        CompanionAppCore.getInstance().getClass();
        // Stored mode mapping: 0 leaves media and call checked, 1 clears call, 2 clears media, 3
        // clears both, and any other value leaves both checked. For example, mode 2 gives {false,
        // true, ambient}.
        if (CompanionAppCore.getSelraNorForMode() == 1) {
            Log.i("SelraNorMainActivity", "call mode off");
            this.mSelraNorForCheckedItems[1] = false;
        } else {
            CompanionAppCore.getInstance().getClass();
            if (CompanionAppCore.getSelraNorForMode() == 2) {
                Log.i("SelraNorMainActivity", "media mode off");
                this.mSelraNorForCheckedItems[0] = false;
            } else {
                CompanionAppCore.getInstance().getClass();
                if (CompanionAppCore.getSelraNorForMode() == 3) {
                    this.mSelraNorForCheckedItems[0] = false;
                    this.mSelraNorForCheckedItems[1] = false;
                    Log.i("SelraNorMainActivity", "Media and call off");
                }
            }
        }
        // Kept in step with the array because Arrays.asList writes through to it.
        this.mSelraNorForModeNameList = Arrays.asList(this.mSelraNorForModeArray);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        String title = getString(StringRes.DREAM_ST_TMBODY_ADAPT_SOUND_FOR);
        AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
        alertDialogParams.message = title;
        // The listener gets the activity so it can act on the shared mode state when entries are
        // toggled.
        SelraNorChoiceListener choiceListener = new SelraNorChoiceListener(this);
        alertDialogParams.items = this.mSelraNorForModeArray;
        alertDialogParams.multiChoiceListener = choiceListener;
        // The dialog opens with these flags and works on this same array, not a snapshot.
        alertDialogParams.checkedItems = this.mSelraNorForCheckedItems;
        alertDialogParams.isMultiChoice = true;
        // Cancelable, so tapping outside or pressing back dismisses it as Cancel does, without the
        // Done handler.
        alertDialogParams.cancelable = true;
        alertDialogBuilder.setPositiveButton(getString(StringRes.DREAM_SPAY_BUTTON_DONE_30), new DialogClickHandler(4, this));
        alertDialogBuilder.setNegativeButton(getString(StringRes.IDS_CST_BUTTON2_CANCEL), new DialogDismissListener(16));
        alertDialogBuilder.create();
        // Only this second create result is stored in the field.
        this.mSelraNorDialog = alertDialogBuilder.create();
    }

    /**
     * Builds the summary text under the "adapt sound for" row as a comma-separated list. Mode 0
     * gives "Media, Call", mode 1 "Media", mode 2 "Call", and mode 3 or any other value nothing.
     * Ambient is then appended when enabled. For example, mode 1 with ambient on gives "Media,
     * Ambient", and mode 3 with ambient off leaves the text empty.
     */
    public final void updateSelraNorForText() {
        StringBuilder stringBuilder = new StringBuilder();
        TextView selraNorForTextView = (TextView) this.findViewById(ViewIds.textview_state_adaptsoundfor);
        CompanionAppCore.getInstance().getClass();
        if (CompanionAppCore.getSelraNorForMode() != 3) {
            CompanionAppCore.getInstance().getClass();
            if (CompanionAppCore.getSelraNorForMode() == 0) {
                stringBuilder.append(this.getString(StringRes.ADAPT_SOUND_FOR_MEDIA_MODE));
                stringBuilder.append(", ");
                stringBuilder.append(this.getString(StringRes.ADAPT_SOUND_FOR_CALL_MODE));
            } else {
                CompanionAppCore.getInstance().getClass();
                if (CompanionAppCore.getSelraNorForMode() == 1) {
                    stringBuilder.append(this.getString(StringRes.ADAPT_SOUND_FOR_MEDIA_MODE));
                } else {
                    CompanionAppCore.getInstance().getClass();
                    if (CompanionAppCore.getSelraNorForMode() == 2) {
                        stringBuilder.append(this.getString(StringRes.ADAPT_SOUND_FOR_CALL_MODE));
                    }
                }
            }
        }
        CompanionAppCore.getInstance().getClass();
        if (c_2.x("AMBIENT_SOUND_FOR_MODE", true)) {
            // Adds the separator only when an earlier label exists, so the text never starts with
            // ", ".
            if (stringBuilder.length() != 0) {
                stringBuilder.append(", ");
                stringBuilder.append(this.getString(StringRes.ADAPT_SOUND_FOR_AMBIENT_SOUND_MODE));
            } else {
                stringBuilder.append(this.getString(StringRes.ADAPT_SOUND_FOR_AMBIENT_SOUND_MODE));
            }
        }
        selraNorForTextView.setText(stringBuilder.toString());
    }

    /**
     * Styles the master switch row and syncs its label, text color, background and switch position
     * from getSelraNorOnOff. It then attaches the switch's change listener and the row's click
     * listener. It runs on every resume and configuration change, so listeners are replaced each
     * time.
     */
    public final void initLayoutSelraNorOnOff() {
        RelativeLayout layout = (RelativeLayout) findViewById(ViewIds.layout_adapt_sound_onoff);
        if (layout == null) {
            Log.e("SelraNorMainActivity", "initLayoutSelraNorOnOff() : selranor on/off layout is null");
            return;
        }
        SemPlatform.semSetRoundedCorners(layout, 15);
        SemPlatform.semSetRoundedCornerColor(layout, 15, getColor(ColorResources.window_background_color));
        // Skips the rounded background in night mode, leaving the layout's default background.
        if (this.mRoundedLayoutOnOff && !AppUtil.isNightMode2()) {
            layout.setBackground(getDrawable(DrawableIds.rounded));
        }
        View selraNorOnOffLayout = (RelativeLayout) findViewById(ViewIds.layout_adapt_sound_onoff);
        TextView selraNorOnOffTextView = (TextView) findViewById(ViewIds.textview_adapt_sound_onoff);
        SeslToggleSwitch selraNorOnOffSwitch = (SeslToggleSwitch) findViewById(ViewIds.switch_adapt_sound_onoff);
        // All three views must exist before the row state is applied. Otherwise only an error is
        // logged and listener setup continues below.
        if (selraNorOnOffLayout != null && selraNorOnOffTextView != null && selraNorOnOffSwitch != null) {
            selraNorOnOffLayout.setEnabled(true);
            selraNorOnOffTextView.setAlpha(1.0f);
            selraNorOnOffSwitch.setEnabled(true);
            CompanionAppCore.getInstance().getClass();
            CompanionAppCore.getPresetMode();
            CompanionAppCore.getInstance().getClass();
            boolean booleanValue = CompanionAppCore.getSelraNorOnOff();
            // On and off each pick a matching label, text color and rounded background drawable,
            // so the row's look follows the stored flag.
            if (booleanValue) {
                selraNorOnOffTextView.setText(StringRes.IDS_ST_BUTTON_ON_ABB_M_ENABLED);
                selraNorOnOffTextView.setTextColor(getColor(ColorResources.master_switch_on_text_color));
                selraNorOnOffLayout.setBackground(getDrawable(DrawableIds.rounded_switch_on));
            } else {
                selraNorOnOffTextView.setText(StringRes.IDS_ST_BUTTON_OFF_ABB_M_DISABLED);
                selraNorOnOffTextView.setTextColor(getColor(ColorResources.master_switch_off_text_color));
                selraNorOnOffLayout.setBackground(getDrawable(DrawableIds.rounded_switch));
            }
            // This call's listener is attached only below, but when the method reruns, the
            // listener from an earlier run is still attached here.
            selraNorOnOffSwitch.setChecked(booleanValue);
        } else {
            Log.e("SelraNorMainActivity", "updateStateLayoutSelraNorOnOff() : some resources are null");
        }
        SeslToggleSwitch switcher = (SeslToggleSwitch) findViewById(ViewIds.switch_adapt_sound_onoff);
        if (switcher == null) {
            Log.e("SelraNorMainActivity", "setSwitchListenerSelraNorOnOff() : adapt sound on/off switch is null");
        } else {
            // A change of the switch is routed to FeatureToggleListener with this activity.
            switcher.setOnCheckedChangeListener(new FeatureToggleListener(1, this));
        }
        View layout2 = (RelativeLayout) findViewById(ViewIds.layout_adapt_sound_onoff);
        CompoundButton onOffSwitch = (SeslToggleSwitch) findViewById(ViewIds.switch_adapt_sound_onoff);
        if (layout2 == null || onOffSwitch == null) {
            Log.e("SelraNorMainActivity", "setLayoutListenerSelraNorOnOff() : adapt sound on/off layout or switch is null");
        } else {
            // Records the switch state when the click listener is installed.
            this.mSwitchState = onOffSwitch.isChecked();
            // Tapping anywhere on the row is handed to PreviewClickListener, which receives the
            // switch itself.
            layout2.setOnClickListener(new PreviewClickListener(this, onOffSwitch, 0));
        }
    }

    /**
     * Builds a new adapter in a fixed order: position 0 "off" (id 6), positions 1 to 3 the age
     * groups (ids 1, 2, 3), position 4 the saved profile (id 4) only when getPro3UserData is true,
     * and the "add personalized sound profile" entry (id 5) last. The list therefore has five or
     * six items, which the delete logic relies on when it treats positions from 4 up as user
     * entries.
     */
    public final void initRecyclerViewPresets() {
        RecyclerView recyclerView = (RecyclerView) this.findViewById(ViewIds.recycler_view_presets);
        if (recyclerView == null) {
            Log.e("SelraNorMainActivity", "initRecyclerViewPresets() : recycler view resource is null");
            return;
        }
        SemPlatform.semSetRoundedCorners(recyclerView, 15);
        SemPlatform.semSetRoundedCornerColor(recyclerView, 15, this.getColor(ColorResources.window_background_color));
        if (this.mRoundedLayoutOnOff && !AppUtil.isNightMode2()) {
            recyclerView.setBackground(this.getDrawable(DrawableIds.rounded));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        DashboardAdapter dashboardAdapter = new DashboardAdapter(this);
        this.mPresetAdapter = dashboardAdapter;
        dashboardAdapter.addPreset(this.getString(StringRes.DREAM_ST_OPT_OFF_HNO_BOOST), 6, 0);
        dashboardAdapter.addPreset(this.getString(StringRes.DREAM_ST_OPT_UNDER_30_YEARS_OLD_ABB), 1, 0);
        dashboardAdapter.addPreset(this.getString(StringRes.DREAM_ST_OPT_30_TO_60_YEARS_OLD_ABB), 2, 0);
        dashboardAdapter.addPreset(this.getString(StringRes.DREAM_ST_OPT_OVER_60_YEARS_OLD_ABB), 3, 0);
        CompanionAppCore.getInstance().getClass();
        if (CompanionAppCore.getPro3UserData()) {
            String profileName = WidgetUtils.getAgeGroupLabel(4);
            LogHelper.logString("Name of saved profile is ", profileName, "SelraNorMainActivity");
            dashboardAdapter.addPreset(profileName, 4, 0);
        }
        dashboardAdapter.addPreset(this.getString(StringRes.DREAM_ST_TMBODY_ADD_PERSONALIZED_SOUND_PROFILE), 5, 2);
        // In delete mode a rebuild (resume or rotation) re-enters edit mode and re-checks the
        // saved positions, so the new adapter shows the same selection as before.
        if (this.mToDeleteState) {
            dashboardAdapter.enterEditMode();
            for (int i2 = 0; i2 < this.mToDeletePresetIndex.size(); i2++) {
                dashboardAdapter.toggleChecked((Integer) this.mToDeletePresetIndex.get(i2));
            }
        } else {
            CompanionAppCore.getInstance().getClass();
            // When the feature is off, the selection uses getPresetModeOrDefault(1) and the preset
            // area is dimmed; when on, it uses argument 0 and the area keeps its current state.
            if (!CompanionAppCore.getSelraNorOnOff()) {
                DashboardAdapter dashboardAdapter2 = this.mPresetAdapter;
                CompanionAppCore.getInstance().getClass();
                dashboardAdapter2.selectPreset(CompanionAppCore.getPresetModeOrDefault(1));
                setStateLayoutSelraNorPreset(false);
            } else {
                DashboardAdapter dashboardAdapter3 = this.mPresetAdapter;
                CompanionAppCore.getInstance().getClass();
                dashboardAdapter3.selectPreset(CompanionAppCore.getPresetModeOrDefault(0));
            }
        }
        // Duration 0 is Toast.LENGTH_SHORT. The limit text is formatted with the count 1.
        Toast toast = Toast.makeText(this, String.format(this.getString(StringRes.DREAM_HS_TPOP_CANT_ADD_MORE_THAN_PD_ITEMS), new Object[]{Integer.valueOf(1)}), 0);
        Toast toast2 = Toast.makeText(this, this.getString(StringRes.PUT_BOTH_EARBUDS_TO_CONTINUE), 0);
        DashboardAdapter dashboardAdapter4 = this.mPresetAdapter;
        // Both toasts are built up front and handed to the CheckBoxGroup, which becomes the
        // adapter's allDevices field.
        final CheckBoxGroup checkBoxGroup = new CheckBoxGroup(this, toast2, toast, 12, false);
        dashboardAdapter4.allDevices = checkBoxGroup;
        // The adapter is attached only after its items, selection and allDevices are set, so the
        // first bind already sees the final state.
        recyclerView.setAdapter(dashboardAdapter4);
    }

    public final void initToolbar() {
        Toolbar toolbar = (Toolbar) this.findViewById(ViewIds.collapsing_toolbar);
        toolbar.setSubtitleTextAppearance(this, StyleIds.CustomAppCompat);
        AppCompatTextView subtitleTextView = null; // setSubtitleTextAppearance above already styled it
        if (subtitleTextView != null) {
            subtitleTextView.setTextAppearance(this, StyleIds.CustomAppCompat);
        }
        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it.
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar == null) {
            Log.e("SelraNorMainActivity", "initToolbar() : action bar is null");
            return;
        }
        actionBar.setHomeButtonEnabled(true);
        // The title is set on both the action bar and the collapsing layout, because the
        // collapsing layout draws its own title.
        actionBar.setTitle(StringRes.IDS_CST_OPT_ADAPT_SOUND);
        ((CollapsingToolbarLayout) findViewById(ViewIds.collapsing_app_bar)).setTitle(getString(StringRes.IDS_CST_OPT_ADAPT_SOUND));
    }

    /**
     * Enables or disables the "for" text row and the preset container, and dims them to alpha 0.4
     * when disabled (1.0 when enabled). Only the text row and the preset container are
     * null-checked before use.
     */
    public final void setStateLayoutSelraNorPreset(boolean enabled) {
        LogUtils.logBoolean("textViewSelraNorFor :", "SelraNorMainActivity", enabled);
        View selraNorForLayout = (RelativeLayout) findViewById(ViewIds.layout_adaptsoundfor);
        View recyclerviewPresetsLayout = (RelativeLayout) findViewById(ViewIds.layout_recyclerview_presets);
        View selraNorForTextLayout = (LinearLayout) findViewById(ViewIds.adapt_sound_for_text);
        RecyclerView presetRecyclerView = (RecyclerView) findViewById(ViewIds.recycler_view_presets);
        if (selraNorForTextLayout == null || recyclerviewPresetsLayout == null) {
            Log.e("SelraNorMainActivity", "setStateLayoutSelraNorPreset() : some resources are null");
            return;
        }
        selraNorForTextLayout.setEnabled(enabled);
        selraNorForLayout.setAlpha(enabled ? 1.0f : 0.4f);
        recyclerviewPresetsLayout.setEnabled(enabled);
        recyclerviewPresetsLayout.setAlpha(enabled ? 1.0f : 0.4f);
    }

    @Override
    public final void onBackPressed() {
        Log.i("SelraNorMainActivity", "onBackPressed()");
        // In delete mode, back only leaves delete mode and the screen stays open.
        if (this.mToDeleteState) {
            exitProcessDelete();
            return;
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Log.i("SelraNorMainActivity", "onConfigurationChanged()");
        // Rebuilds the toolbar, switch row and preset list after the configuration change; the
        // dialog is not rebuilt here.
        this.initToolbar();
        this.initLayoutSelraNorOnOff();
        this.initRecyclerViewPresets();
        Handler handler = this.mTargetHandler;
        // Message what=0 with arg1 and arg2 both 0, delayed 100 ms, the same message onResume and
        // the delete path post.
        handler.sendMessageDelayed(handler.obtainMessage(0, 0, 0), 100L);
        // Recomputes the side and center view weights from the current multi-window state.
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i("SelraNorMainActivity", "onCreate()");
        AppUtil.setApplication(getApplication());
        // The layout must be inflated before initToolbar and every findViewById call below.
        setContentView(LayoutIds.activity_adapt_sound_main);
        initToolbar();
        if (CompanionAppCore.getInstance().isDeviceCallSupported()) {
            // 0 is PackageManager.PERMISSION_GRANTED. The permission is requested with code 0 only
            // when the device supports calls and it isn't granted yet.
            if (checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
                String[] permissions = {"android.permission.READ_PHONE_STATE"};
                requestPermissions(permissions, 0);
                Log.i("SelraNorMainActivity", "onCreate() : request permission for reading phone state");
            } else {
                Log.i("SelraNorMainActivity", "onCreate() : permission for reading phone state is already enabled");
            }
        }

        RelativeLayout linearLayout = (RelativeLayout) findViewById(ViewIds.layout_adaptsoundfor);
        RelativeLayout presetsLayout = (RelativeLayout) findViewById(ViewIds.layout_recyclerview_presets);
        // The "for" row is hidden for devices without call support. Only in the call-supported
        // branch do the row and the preset container get rounded corners and the row get its
        // summary text and click listener.
        if (linearLayout == null) {
            Log.e("SelraNorMainActivity", "initLayoutSelraNorFor() : some resources are null");
        } else if (!CompanionAppCore.getInstance().isDeviceCallSupported()) {
            Log.i("SelraNorMainActivity", "initLayoutSelraNorFor() : device doesn't need adaptsoundfor layout");
            linearLayout.setVisibility(View.GONE);
        } else {
            updateSelraNorForText();
            SemPlatform.semSetRoundedCorners(linearLayout, 15);
            SemPlatform.semSetRoundedCornerColor(linearLayout, 15, getColor(ColorResources.window_background_color));
            SemPlatform.semSetRoundedCorners(presetsLayout, 15);
            SemPlatform.semSetRoundedCornerColor(presetsLayout, 15, getColor(ColorResources.window_background_color));
            if (mRoundedLayoutOnOff && !AppUtil.isNightMode2()) {
                linearLayout.setBackground(getDrawable(DrawableIds.rounded));
            }
            Log.i("SelraNorMainActivity", "setLayoutListenerSelraNorFor()");
            View selraNorForTextView = (LinearLayout) findViewById(ViewIds.adapt_sound_for_text);
            if (selraNorForTextView == null) {
                Log.e("SelraNorMainActivity", "setLayoutListenerSelraNorFor() : some resources are null");
            } else {
                Log.i("SelraNorMainActivity", "on click is about to set for layout");
                // Taps on the text area are routed to ViewClickDispatcher with this activity.
                selraNorForTextView.setOnClickListener(new ViewClickDispatcher(10, this));
            }
        }
        initRecyclerViewPresets();
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Log.i("SelraNorMainActivity", "onCreateOptionsMenu()");
        // Group 0, item id 0 and order 0; the id must match the check in onOptionsItemSelected.
        this.mMenuItemDelete = menu.add(0, 0, 0, StringRes.DREAM_FRIENDS_BUTTON_DELETE_8_CHN);
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so the action sits in the app bar instead of the
        // overflow menu.
        this.mMenuItemDelete.setShowAsAction(2);
        // Starts hidden; exitProcessDelete is the code that makes it visible.
        this.mMenuItemDelete.setVisible(false);
        return true;
    }

    @Override
    public final void onDestroy() {
        Log.i("SelraNorMainActivity", "onDestroy()");
        // Leaves delete mode first so the adapter items, menu item and switch row are restored
        // before destruction.
        if (this.mToDeleteState) {
            exitProcessDelete();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // The delete item toggles: the first press enters delete mode (else branch), and the
        // second press deletes the checked presets and exits.
        if (itemId == 0) {
            Log.i("SelraNorMainActivity", "onOptionsItemSelected() : menu button for deleting has pressed");
            if (this.mToDeleteState) {
                DashboardAdapter presetAdapter = this.mPresetAdapter;
                CompanionAppCore.getInstance().getClass();
                int selectedPreset = CompanionAppCore.getPresetMode();
                LogHelper.logInt("deletePresets() : selected preset is ", "HearingPresetAdapter", selectedPreset);
                ArrayList items = presetAdapter.items;
                // Walks backward and stops at position 4, so only user entries are considered and
                // each removal leaves lower, unvisited positions unchanged. The stored user preset
                // index is the list position minus 4.
                for (int index = items.size() - 1; index >= 4; index--) {
                    if (((PresetItem) items.get(index)).checked) {
                        items.remove(index);
                        CompanionAppCore.getInstance().getClass();
                        CompanionAppCore.removeUserPreset(index - 4);
                        // If the selected preset is removed, selection falls back to position 1,
                        // the first age group. If the selection lies after the removed item, it
                        // shifts down by one; for example, selected 5 with position 4 removed
                        // becomes 4.
                        if (selectedPreset == index) {
                            presetAdapter.selectPreset(1);
                            selectedPreset = 1;
                        } else if (selectedPreset > index) {
                            selectedPreset--;
                        } else {
                            presetAdapter.selectPreset(selectedPreset);
                        }
                    }
                }
                CompanionAppCore.getInstance().getClass();
                // Persists the adjusted selection, then passes the value re-read from
                // getPresetMode to the Dispatcher.
                CompanionAppCore.setPresetMode(selectedPreset);
                Dispatcher.getInstance().insertSelectedPreset(CompanionAppCore.getInstance().getPresetMode());
                CompanionAppCore.getInstance().getClass();
                int userPresetCount = CompanionAppCore.getUserPresetCount();
                // Move later user presets down into emptied slots
                for (int i = 0; i < userPresetCount; i++) {
                    CompanionAppCore.getInstance().getClass();
                    // For an empty slot i, it scans from i+1 up to and including the count for the
                    // next non-empty slot, moves it to i and removes its old slot. For example,
                    // with slots ["", "B", "C"] and count 3: i=0 takes B from 1, then i=1 takes C
                    // from 2. If nothing is found, the scan ends at count+1 with userPreset still
                    // "".
                    if (CompanionAppCore.getUserPreset(i).compareTo("") == 0) {
                        String userPreset = "";
                        int next = i + 1;
                        while (next <= userPresetCount) {
                            CompanionAppCore.getInstance().getClass();
                            userPreset = CompanionAppCore.getUserPreset(next);
                            if (userPreset.compareTo("") != 0) {
                                break;
                            }
                            next++;
                        }
                        CompanionAppCore.getInstance().getClass();
                        CompanionAppCore.setUserPreset(i, userPreset);
                        CompanionAppCore.getInstance().getClass();
                        CompanionAppCore.removeUserPreset(next);
                    }
                }
                CompanionAppCore.getInstance().getClass();
                // Passes the user entry count as the list size minus the four fixed presets and
                // the final add entry. For example, six items with one removal leave five, giving
                // 0.
                c_2.v0("USER_PRESET_COUNT", items.size() - 5);
                CompanionAppCore.getInstance().getClass();
                Log.i("HearingPresetAdapter", "count after delete :" + CompanionAppCore.getUserPresetCount());
                // When no user presets remain, "PRO3USER_DATA" is passed to c_2.u0 with
                // Boolean.FALSE.
                if (CompanionAppCore.getInstance().getUserPresetCount() == 0) {
                    CompanionAppCore.getInstance().getClass();
                    c_2.u0("PRO3USER_DATA", Boolean.FALSE);
                }
                presetAdapter.notifyDataSetChanged();
                Log.i("SelraNorMainActivity", "selected preset :" + CompanionAppCore.getInstance().getPresetMode());
                // Reinitializes DallaLinHolder.manager from the final preset mode so it follows
                // the post-delete selection.
                DallaLinHolder.manager.initFromMode(CompanionAppCore.getInstance().getPresetMode());
                Handler handler = this.mTargetHandler;
                handler.sendMessageDelayed(handler.obtainMessage(0, 0, 0), 100L);
                // Returns to normal mode only after storage and the adapter are updated, so the
                // selection made by exitProcessDelete sees the final data.
                exitProcessDelete();
            } else {
                DashboardAdapter preset = this.mPresetAdapter;
                if (preset == null) {
                    Log.e("SelraNorMainActivity", "enterProcessDelete() : preset adapter is null");
                } else {
                    // Entering delete mode hides the delete action and disables the on/off row
                    // until exitProcessDelete turns it back on.
                    preset.enterEditMode();
                    this.mMenuItemDelete.setVisible(false);
                    this.mToDeleteState = true;
                    ((RelativeLayout) this.findViewById(ViewIds.layout_adapt_sound_onoff)).setEnabled(false);
                }
            }
        } else if (itemId == android.R.id.home) {
            Log.i("SelraNorMainActivity", "onOptionsItemSelected() : back button of app bar has pressed");
            // The app-bar back arrow matches the back key: it leaves delete mode if active and
            // otherwise finishes. Every branch still ends in the superclass call.
            if (this.mToDeleteState) {
                this.exitProcessDelete();
            } else {
                this.finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        Log.i("SelraNorMainActivity", "onPause()");
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("SelraNorMainActivity", "onResume()");
        // The preset list is rebuilt before the switch row. It reads the on/off flag on its own,
        // so the order doesn't change the selection it shows.
        this.initRecyclerViewPresets();
        Handler handler = this.mTargetHandler;
        handler.sendMessageDelayed(handler.obtainMessage(0, 0, 0), 100L);
        this.initLayoutSelraNorOnOff();
        // The dialog is rebuilt on each resume so its checked flags reflect the stored mode at
        // that time.
        this.initSelraNorForDialog();
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
    }

    /** Rebuilds the "adapt sound for" dialog from the stored modes, so it opens with current content. */
    public final void updateSelraNorDialog() {
        initSelraNorForDialog();
    }
}
