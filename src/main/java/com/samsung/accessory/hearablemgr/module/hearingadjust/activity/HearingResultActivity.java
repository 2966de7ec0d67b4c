/*
 * Shows the hearing-test result screen: a GraphManager graph, an on/off switch, a preview button,
 * a profile-name row and a set-up-again row. Their visibility and enabled state depend on feature
 * 70000, CompanionAppCore's on/off flag and the current preset. onCreate sends the user to
 * HearingInstructionActivity when CompanionAppCore.getPro3UserData() is false. onResume and
 * onConfigurationChanged re-inflate the layout and rebuild the views in the same order. The
 * profile-name dialog keeps its state in static fields of ProfileNameAlertDialog (dialogShowing,
 * profileNameView, profileName), which this activity reads and clears around configuration changes
 * and destruction.
 */
package com.samsung.accessory.hearablemgr.module.hearingadjust.activity;

import accessory.DeviceFeatures;

import app.audio2.CompanionAppCore;

import clicklisteners.SetupAgainClickListener;
import app.clicklisteners.ViewClickDispatcher;

import app.helper.AppUtil;
import app.helper.WidgetUtils;

import app.galteto.analytics.Util;
import app.galteto.text.MultiTargetHandler;
import app.galteto.touch.SwitchCheckListener;

import app.hearing.ui.LayoutChangeListener;
import app.hearing.ui.PreviewClickListener;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.ui4.HostActivity;
import app.ui4.TaskRunnable;

import app.util.ParanUtil;

import app.util3.DallaLinCallback;

import chartui.ProfileNameAlertDialog;

import graph.GraphManager;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SeslSwitchBar;

public class HearingResultActivity extends HostActivity {
    public static final int RESULT_DEFAULT = 0;
    /**
     * Main-looper handler; each setup pass posts message 0 to it after 40 ms.
     */
    public final MultiTargetHandler resultHandler;
    public final boolean isSoundEnabled;
    /**
     * Looked up again in each initSwitchBar call; its checked state mirrors CompanionAppCore's
     * on/off flag.
     */
    public SeslSwitchBar selraNorSwitchBar;
    public GraphManager soundOptionView;
    /**
     * Name shown in the profile row and the title; it is set from the preset's label, from the
     * text view in onPause, and from the dialog's static name after a configuration change.
     */
    public String profileName;
    /**
     * Kept across rebuilds so that initProfileNameView can reuse a dialog that is still showing;
     * onDestroy dismisses it.
     */
    public ProfileNameAlertDialog profileNameDialog;

    public HearingResultActivity() {
        isSoundEnabled = true;
        soundOptionView = null;
        profileName = "";
        profileNameDialog = null;
        resultHandler = new MultiTargetHandler(this, Looper.getMainLooper(), 18);
    }

    /**
     * Reports event 1000 through Util.sendEvent2 before closing the screen.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", null, null, null);

        this.finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Reads the global on/off flag. Off dims the area below the switch to 40 % opacity and
     * disables the preview button and the set-up-again row; on restores full opacity and enables
     * both. It must run after the layout is set, because it looks up these views and uses them
     * directly.
     */
    public final void updatePreviewState() {
        LinearLayout layoutBelowSwitch = this.findViewById(ViewIds.layout_below_switch);
        Button previewButton = this.findViewById(ViewIds.button_preview);
        LinearLayout layoutSetUpAgain = this.findViewById(ViewIds.layout_set_up_again);

        CompanionAppCore companion = CompanionAppCore.getInstance();
        companion.getClass();
        if (CompanionAppCore.getSelraNorOnOff()) {
            layoutBelowSwitch.setAlpha(1.0F);
            previewButton.setEnabled(true);
            layoutSetUpAgain.setEnabled(true);
        } else {
            layoutBelowSwitch.setAlpha(0.4F);
            previewButton.setEnabled(false);
            layoutSetUpAgain.setEnabled(false);
        }

    }

    /**
     * Unlike the preview screen, the graph is always initialized with type 1, and landscape calls
     * animate(true).
     */
    public final void setupSoundOptionView() {
        final DallaLinCallback cb = new DallaLinCallback(this);
        soundOptionView = new GraphManager(this, cb);
        soundOptionView.init(1, 1);
        soundOptionView.updateBackground(isSoundEnabled);
        if (ParanUtil.isLandscape()) {
            soundOptionView.animate(true);
        } else {
            soundOptionView.startAnimation();
        }
    }

    /**
     * The toast is built before the feature check and is passed to the listener with argument 1.
     * When the feature is not supported or not enabled, the layout keeps its inflated visibility
     * and no listener is set.
     */
    public final void initPreviewButton() {
        Toast toast = Toast.makeText(this, this.getString(StringRes.PUT_BOTH_EARBUDS_TO_CONTINUE), Toast.LENGTH_SHORT);
        LinearLayout layout = this.findViewById(ViewIds.preview_button_layout);
        Button button = this.findViewById(ViewIds.button_preview);
        boolean isOneUi7 = DeviceFeatures.isFeatureSupported(70000) && DeviceFeatures.isFeatureEnabled();
        if (!isOneUi7) {
            return;
        }

        layout.setVisibility(View.VISIBLE);
        if (button == null) {
            Log.e("HearingResultActivity", "initLayoutPreview() : preview button is null");
            return;
        }
        button.setOnClickListener(new PreviewClickListener(this, toast, 1));
    }

    /**
     * The view is shown only when feature 70000 is supported and enabled and the current preset is
     * 4; otherwise the views keep their inflated visibility. Each call builds a new dialog from
     * the preset's age-group label, which also becomes the title, unless one is still showing:
     * that one is kept and writes its name into the rebuilt view.
     */
    public final void initProfileNameView() {
        LinearLayout layout = this.findViewById(ViewIds.layout_profile_name);
        LinearLayout profileNameView = this.findViewById(ViewIds.profile_name);
        View viewDivider = this.findViewById(ViewIds.profile_divider);
        boolean isOneUi7 = DeviceFeatures.isFeatureSupported(70000) && DeviceFeatures.isFeatureEnabled();
        if (!isOneUi7) {
            return;
        }
        CompanionAppCore companion = CompanionAppCore.getInstance();
        companion.getClass();
        int selectedPreset = CompanionAppCore.getPresetMode();
        if (selectedPreset != 4) {
            return;
        }

        profileNameView.setVisibility(View.VISIBLE);
        viewDivider.setVisibility(View.VISIBLE);
        TextView textView = this.findViewById(ViewIds.textview_profile_name);
        if (layout == null || textView == null) {
            Log.e("HearingResultActivity", "initLayoutProfileName() : some resources are null");
            return;
        }
        companion = CompanionAppCore.getInstance();
        companion.getClass();
        Log.i("HearingResultActivity", "Selected preset is :" + CompanionAppCore.getPresetMode());
        companion = CompanionAppCore.getInstance();
        companion.getClass();
        String ageGroupLabel = WidgetUtils.getAgeGroupLabel(CompanionAppCore.getPresetMode());
        this.profileName = ageGroupLabel;
        this.setTitle(ageGroupLabel);
        textView.setText(this.profileName);
        if (this.profileNameDialog != null && this.profileNameDialog.dialog != null && this.profileNameDialog.dialog.isShowing()) {
            ProfileNameAlertDialog.profileNameView = textView;
        } else {
            this.profileNameDialog = new ProfileNameAlertDialog(this, this.profileName);
        }
        layout.setOnClickListener(new ViewClickDispatcher(11, this));
        layout.addOnLayoutChangeListener(new LayoutChangeListener(this, layout, 0));
    }

    public final void initSetUpAgainButton() {
        LinearLayout layout = this.findViewById(ViewIds.layout_set_up_again);
        CompanionAppCore companion = CompanionAppCore.getInstance();
        companion.getClass();
        int preset = CompanionAppCore.getPresetMode();
        // The row is hidden only when feature 70000 is supported and enabled and the preset is not
        // 4. For example, preset 2 with the feature on hides it, while preset 4, or the feature
        // off, leaves it as inflated. A click listener is attached whenever the layout exists,
        // even when it is hidden.
        boolean hideSetUpAgain = preset != 4 && DeviceFeatures.isFeatureSupported(70000) && DeviceFeatures.isFeatureEnabled();
        if (hideSetUpAgain) {
            layout.setVisibility(View.GONE);
        }

        if (layout == null) {
            Log.e("HearingResultActivity", "initLayoutSetUpAgain() : set up layout is null");
            return;
        }
        Log.i("HearingResultActivity", "initLayoutSetUpAgain() : set up layout is not null");
        Log.d("ActivityUtil", "getOnClickListenerForSetupAgain called");
        layout.setOnClickListener(new SetupAgainClickListener(this));
    }

    /**
     * The switch bar is looked up on each call because the layout is re-inflated before this runs.
     * Its checked state is set before the listener is attached, so the new listener is not
     * notified of the initial value; the bar is hidden when the feature is supported and enabled.
     */
    public final void initSwitchBar() {
        AppUtil.setApplication(this.getApplication());
        selraNorSwitchBar = this.findViewById(ViewIds.result_switch_bar_adapt_sound);
        boolean isOneUi7 = DeviceFeatures.isFeatureSupported(70000) && DeviceFeatures.isFeatureEnabled();
        selraNorSwitchBar.setVisibility(isOneUi7 ? View.GONE : View.VISIBLE);
        SeslSwitchBar seslSwitchBar = selraNorSwitchBar;
        CompanionAppCore companion = CompanionAppCore.getInstance();
        companion.getClass();
        seslSwitchBar.setChecked(CompanionAppCore.getSelraNorOnOff());
        selraNorSwitchBar.a(new SwitchCheckListener(this, 3));
    }

    /**
     * On API 30+ the window fills the display when its current bounds equal the maximum bounds;
     * below 30 fillsDisplay stays false.
     */
    public final void setContentLayout() {
        boolean fillsDisplay = false;
        if (Build.VERSION.SDK_INT >= 30) {
            fillsDisplay = this.getWindow().getWindowManager().getMaximumWindowMetrics().getBounds().equals(this.getWindow().getWindowManager().getCurrentWindowMetrics().getBounds());
        }
        boolean isTablet = ParanUtil.isLandscape() && DeviceFeatures.isTabletDevice() && !fillsDisplay;
        if (isTablet) {
            this.setContentView(LayoutIds.activity_hearing_result);
        } else {
            this.setContentView(LayoutIds.activity_hearing_result);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Log.i("HearingResultActivity", "onBackPressed()");
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Log.i("HearingResultActivity", "onConfigurationChanged()");
        // On tablets, an existing dialog is dismissed before the layout is replaced, after
        // recording whether it was showing; its static view reference is cleared so it no longer
        // points at a view of the old layout.
        final ProfileNameAlertDialog dialog = this.profileNameDialog;
        boolean tabletAndDialogShowing = false;
        if (dialog != null && DeviceFeatures.isTabletDevice()) {
            dialog.getClass();
            tabletAndDialogShowing = ProfileNameAlertDialog.dialogShowing;
            dialog.getClass();
            ProfileNameAlertDialog.profileNameView = null;
            ProfileNameAlertDialog.dialogShowing = false;
            dialog.dialog.dismiss();
        }
        this.setContentLayout();
        this.invalidateOptionsMenu();
        ParanUtil.hideStatusBarIfNecessary2(this.getWindow(), this.isInMultiWindowMode());
        AppUtil.initActionBar2(this);
        // If the dialog has been set up, the name it last stored is copied in before the views are
        // rebuilt.
        if (this.profileNameDialog != null && this.profileNameDialog.initialized) {
            this.profileName = ProfileNameAlertDialog.profileName;
        }

        this.setTitle(DeviceFeatures.isFeatureSupported(70000) && DeviceFeatures.isFeatureEnabled() ? StringRes.IDS_CST_OPT_ADAPT_SOUND : StringRes.adapt_ambient_sound);
        // Same rebuild order as onResume, running after a re-inflate that replaced every view.
        this.updatePreviewState();
        this.setupSoundOptionView();
        this.initPreviewButton();
        this.initProfileNameView();
        this.initSetUpAgainButton();
        this.initSwitchBar();
        this.resultHandler.sendMessageDelayed(this.resultHandler.obtainMessage(0, 0, 0), 40L);
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
        // Only a dialog that was showing on a tablet is shown again, with the stored name filled
        // in and fully selected for editing.
        final ProfileNameAlertDialog dialogOld = tabletAndDialogShowing ? this.profileNameDialog : null;
        if (dialogOld != null) {
            final ProfileNameAlertDialog profileNameAlertDialog = this.profileNameDialog;
            final Dialog dialog2 = profileNameAlertDialog.dialog;
            if (dialog2 == null) {
                Log.e("ProfileNameAlertDialog", "showAlertDialog() : dialog is null");
            } else {
                dialog2.show();
                ProfileNameAlertDialog.dialogShowing = true;
                final String profileName = ProfileNameAlertDialog.profileName;
                final EditText nameEditText = profileNameAlertDialog.nameEditText;
                nameEditText.setText(profileName);
                nameEditText.selectAll();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setApplication(this.getApplication());
        CompanionAppCore companion = CompanionAppCore.getInstance();
        companion.getClass();
        // finish() only schedules the close, so the rest of onCreate still runs and lays out this
        // screen before it goes away.
        if (!CompanionAppCore.getPro3UserData()) {
            Log.d("HearingResultActivity", "profile not saved sent to instructions");
            this.startActivity(new Intent(this.getApplicationContext(), HearingInstructionActivity.class));
            this.finish();
        }
        Log.i("HearingResultActivity", "onCreate()");
        this.setContentLayout();
        AppUtil.initActionBar2(this);
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
        this.setTitle(DeviceFeatures.isFeatureSupported(70000) && DeviceFeatures.isFeatureEnabled() ? StringRes.IDS_CST_OPT_ADAPT_SOUND : StringRes.adapt_ambient_sound);
    }

    @Override
    public final void onDestroy() {
        Log.i("HearingResultActivity", "onDestroy()");
        super.onDestroy();
        // Static state is reset first, so a later instance does not see this dialog as showing or
        // write into a TextView of this destroyed activity.
        if (this.profileNameDialog != null) {
            ProfileNameAlertDialog.profileNameView = null;
            ProfileNameAlertDialog.dialogShowing = false;
            this.profileNameDialog.dialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        Log.i("HearingResultActivity", "onPause()");
        super.onPause();
        TextView textView = this.findViewById(ViewIds.textview_profile_name);
        if (textView != null) {
            // Appending an empty string turns the CharSequence into a String.
            this.profileName = textView.getText() + "";
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("HearingResultActivity", "onResume()");
        // Each resume re-inflates the content view, so every init step below binds to new views;
        // updatePreviewState must follow the inflate because it uses those views directly.
        this.setContentLayout();
        ParanUtil.hideStatusBarIfNecessary2(this.getWindow(), this.isInMultiWindowMode());
        this.updatePreviewState();
        this.setupSoundOptionView();
        this.initPreviewButton();
        this.initProfileNameView();
        this.initSetUpAgainButton();
        this.initSwitchBar();
        this.resultHandler.sendMessageDelayed(this.resultHandler.obtainMessage(0, 0, 0), 40L);
        // For the preset-4 case, applies this.profileName to the row and the title again, after
        // initProfileNameView has set it.
        if (DeviceFeatures.isFeatureSupported(70000) && DeviceFeatures.isFeatureEnabled() && CompanionAppCore.getPresetMode() == 4) {
            TextView textView = this.findViewById(ViewIds.textview_profile_name);
            if (textView != null) {
                textView.setText(this.profileName);
                this.setTitle(this.profileName);
            }
        }
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
        // If the static flag says a dialog is showing, a TaskRunnable for that dialog is posted
        // 300 ms later on this thread's looper, so it runs after the resume work above has
        // finished.
        if (this.profileNameDialog != null && ProfileNameAlertDialog.dialogShowing) {
            final ProfileNameAlertDialog profileNameAlertDialog = this.profileNameDialog;
            profileNameAlertDialog.getClass();
            Handler handler = new Handler(Looper.myLooper());
            TaskRunnable task = new TaskRunnable(6, profileNameAlertDialog);
            handler.postDelayed(task, 300L);
        }
    }
}
