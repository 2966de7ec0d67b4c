/*
 * Shows and edits the read-aloud settings for one notification source, named by the
 * "appPackageName" extra, which may be an app or the "incoming call" or "missed call" entries. The
 * first onStart finds the source in AppIconLoader's list, fills the icon and label, and wires the
 * allow switch, the two read-out radio rows and the repeat row. onResume then adjusts that layout
 * for the incoming-call case and TalkBack, so it relies on onStart having assigned
 * allowNotificationsSwitch. The static permission helpers turn the switch off and ask the system
 * for permissions or access. onRequestPermissionsResult feeds the outcome back through
 * setAppNotificationEnabled.
 */
package com.samsung.accessory.hearablemgr.module.notification;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.d_2;

import app.notification2.AlertItem;
import app.notification2.AppIconLoader;
import app.notification2.BluetoothUtil;

import setupwizard.ClickHandler;

import app.base.ConnectionAwareActivity;

import app.notificationsettings.NotificationDetailClickListener;

import app.galteto.util.GaltetoUtils;

import java.util.ArrayList;

import kotlinx.coroutines.c0_2;

import app.soundeffect.click.FeatureToggleListener;

import mode.StringUtils;

import app.util.ParanUtil;

import popup.DropdownPopupState;

import app.home.CommonUtilKt;

import com.samsung.accessory.paranmgr.R;

import app.ui.ClickableLinkSpan;

public class NotificationDetailActivity extends ConnectionAwareActivity {
    /**
     * Raw list from AppIconLoader whose elements are cast to AlertItem when read; onStart replaces
     * it on each rebuild.
     */
    public ArrayList mAlertItemList;
    public String mPackageName = null;
    public String mDefaultText = null;
    public Drawable mDefaultIcon = null;
    /**
     * Set from BluetoothUtil in onStart and by setAppNotificationEnabled; onResume reads it to
     * decide whether the repeat row shows.
     */
    public boolean mAlertsEnabled = false;
    /**
     * Reset only in onResume, which runs after onStart, so every onStart that follows a pause sees
     * true and skips the rebuild; only the first onStart after creation builds the screen.
     */
    public boolean mPause = false;
    /**
     * Holds the matched item's silent flag, not whether a match was found; it stays false when no
     * item matches.
     */
    public boolean mFind = false;
    /**
     * Index of the matched item; stays 0 when nothing matches.
     */
    public int mFindIndex = 0;
    public SwitchCompat allowNotificationsSwitch;
    public DropdownPopupState dropdownPopup;
    public NotificationDetailActivity activity;
    public TextView incomingCallGuideView;
    public TextView repeatSettingsSubtext;
    /** The repeat row's sub text as the repeat popup names it (the same view as repeatSettingsSubtext). */
    public TextView repeatText;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An open dropdown is dismissed and dropped on any configuration change, so the next open
        // builds a fresh one.
        if (this.dropdownPopup != null) {
            GaltetoUtils.requireNonNull(this.dropdownPopup.popupWindow);
            ((android.widget.PopupWindow) this.dropdownPopup.popupWindow).dismiss();
            this.dropdownPopup = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.resources.LayoutIds.activity_notifications_detail);
        // context is set here because the switch listener checks permissions with it.
        this.activity = this; this.context = this;
        // The extra must be present, since onStart, onResume and setDetailSettingsVisibility all
        // call equals on this value.
        this.mPackageName = getIntent().getStringExtra("appPackageName");
        d_2.R("Paran_NotificationDetailActivity", "pn = " + this.mPackageName);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(this.activity.getString(R.string.app_notification_to_read_aloud));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2.R("Paran_NotificationDetailActivity", "onDestroy()");
    }

    @Override
    public final void onPause() {
        super.onPause();
        d_2.R("Paran_NotificationDetailActivity", "onPause()");
        this.mPause = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        d_2.R("Paran_NotificationDetailActivity", "onResume()");
        this.mPause = false;
        c0_2.X1("670");
        // Mode 1 is for any ordinary source; for "incoming call" it is 3 when call notifications
        // are enabled and 2 otherwise.
        int callMode = 1;
        if (this.mPackageName.equals("incoming call")) {
            if (BluetoothUtil.isCallNotificationEnabled()) {
                callMode = 3;
            } else {
                callMode = 2;
            }
        }
        // Only normalized results 2 and 1 are handled; any other result leaves the rows as onStart
        // set them.
        switch (StringUtils.normalizeMode(callMode)) {
            case 2:
                // In this case the switch and its row are disabled, the detail and repeat rows are
                // hidden, and a guide text links to the call settings instead.
                this.allowNotificationsSwitch.setEnabled(false);
                findViewById(R.id.repeat_settings_layout).setVisibility(View.GONE);
                findViewById(R.id.read_notification_aloud_text).setEnabled(false);
                findViewById(R.id.allow_notification_layout).setEnabled(false);
                findViewById(R.id.detail_settings_layout).setVisibility(View.GONE);
                findViewById(R.id.incoming_call_guide_view).setVisibility(View.VISIBLE);
                String syncedSettingsText = getString(R.string.synced_with_call_settings_string);
                String readCallerNames = getString(R.string.read_caller_names_aloud);
                // The synced-settings string is a format whose placeholder receives the
                // caller-names phrase, so that phrase can be found again in the result.
                String guideText = String.format(syncedSettingsText, new Object[]{readCallerNames});
                SpannableString textToSpan = new SpannableString(guideText);
                // The link covers the caller-names phrase where format inserted it.
                textToSpan.setSpan(new ClickableLinkSpan(this, 1), guideText.indexOf(readCallerNames), guideText.indexOf(readCallerNames) + readCallerNames.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.incomingCallGuideView = (TextView) findViewById(R.id.incoming_call_guide_view);
                this.incomingCallGuideView.setText(textToSpan);
                // Without LinkMovementMethod the span would draw but not react to taps.
                this.incomingCallGuideView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 1:
                // The repeat row shows only when alerts are on and the source is the incoming
                // call, as setDetailSettingsVisibility also decides.
                findViewById(R.id.repeat_settings_layout).setVisibility(this.mAlertsEnabled && this.mPackageName.equals("incoming call") ? View.VISIBLE : View.GONE);
                break;
        }
        // For the incoming call the switch is re-read from BluetoothUtil on every resume, not only
        // on the first start.
        if (this.mPackageName.equals("incoming call")) {
            this.allowNotificationsSwitch.setChecked(BluetoothUtil.isNotificationAllowed(this.mPackageName));
        }
        // With TalkBack on, the switch itself takes neither focus nor clicks, so both go to the
        // enclosing allow row, which has its own click listener.
        if (ParanUtil.isTalkBackEnabled()) {
            this.allowNotificationsSwitch.setFocusable(false);
            this.allowNotificationsSwitch.setClickable(false);
            return;
        }
        this.allowNotificationsSwitch.setFocusable(true);
        this.allowNotificationsSwitch.setClickable(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        d_2.R("Paran_NotificationDetailActivity", "onStart()");
        if (this.mPause) {
            return;
        }
        // The scan takes the first item whose name equals the package name and stops there.
        this.mAlertItemList = AppIconLoader.getInstance(this.activity).getNotificationList();
        for (int i = 0; i < this.mAlertItemList.size(); i++) {
            AlertItem alertItem = (AlertItem) this.mAlertItemList.get(i);
            if (alertItem.name.equals(this.mPackageName)) {
                this.mDefaultText = alertItem.text;
                this.mDefaultIcon = AppIconLoader.loadIcon(this.activity, alertItem.name, alertItem.silent, alertItem.priority);
                this.mFind = alertItem.silent;
                this.mFindIndex = i;
                break;
            }
        }
        // The icon row's background is cleared when the matched item is silent, or, when there is
        // no silent match, for the two call entries only.
        if (!this.mFind) {
            if (this.mPackageName.equals("incoming call") || this.mPackageName.equals("missed call")) {
                findViewById(R.id.app_icon_layout).setBackground(null);
            }
        } else {
            findViewById(R.id.app_icon_layout).setBackground(null);
        }
        this.mAlertsEnabled = BluetoothUtil.isNotificationAllowed(this.mPackageName);
        // The icon and label are replaced only when both were found; otherwise the layout's
        // defaults stay.
        if (!(this.mDefaultIcon == null || this.mDefaultText == null)) {
            ((ImageView) findViewById(R.id.app_icon_image)).setImageDrawable(this.mDefaultIcon);
            ((TextView) findViewById(R.id.app_icon_text)).setText(this.mDefaultText);
        }
        findViewById(R.id.app_icon_layout).setOnClickListener(new ClickHandler(14, this));
        // The switch is looked up here, and onResume and the permission helpers use this field
        // afterwards.
        this.allowNotificationsSwitch = (SwitchCompat) findViewById(R.id.allow_notifications_switch);
        this.allowNotificationsSwitch.setChecked(this.mAlertsEnabled);
        this.allowNotificationsSwitch.setOnCheckedChangeListener(new FeatureToggleListener(3, this));
        this.notificationSwitch = this.allowNotificationsSwitch;
        // Detail rows follow the stored allow state, for example GONE when alerts are off.
        setDetailSettingsVisibility(this.mAlertsEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.detail_settings_sub_layout1).setOnClickListener(new NotificationDetailClickListener(this, 0));
        findViewById(R.id.detail_settings_sub_layout2).setOnClickListener(new NotificationDetailClickListener(this, 1));
        // Any stored mode other than "summary" counts as detail, and setReadOutMode writes the
        // mode back, so opening the screen stores it again.
        setReadOutMode(BluetoothUtil.getReadOutMode(this.mPackageName).equals("summary"));
        findViewById(R.id.allow_notification_layout).setOnClickListener(new NotificationDetailClickListener(this, 2));
        this.repeatSettingsSubtext = (TextView) findViewById(R.id.repeat_settings_subtext);
        this.repeatText = this.repeatSettingsSubtext;
        // The repeat sub text reads "repeat once" unless the stored call-repeat flag is false; the
        // flag defaults to true when unset.
        this.repeatSettingsSubtext.setText(CommonUtilKt.getBooleanFromLastBt("preference_notification.call_repeat", true) ? getResources().getString(R.string.repeat_once) : getResources().getString(R.string.do_not_repeat));
        findViewById(R.id.repeat_settings_layout).setOnClickListener(new NotificationDetailClickListener(this, 4));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        c0_2.W1("1000", "670", null, null);
        // finish closes this screen before the default up navigation runs.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Checks one radio row and clears the other, gives each row a spoken "selected" or "not
     * selected" description, and saves the mode for this package.
     */
    public final void setReadOutMode(boolean SummaryMode) {
        ((RadioButton) findViewById(R.id.read_out_notification_radio1)).setChecked(SummaryMode);
        findViewById(R.id.detail_settings_sub_layout1).setContentDescription(getString(SummaryMode ? R.string.selected : R.string.not_selected) + " " + getString(R.string.voice_notification_details01) + " " + getString(R.string.radio_button));
        ((RadioButton) findViewById(R.id.read_out_notification_radio2)).setChecked(!SummaryMode);
        findViewById(R.id.detail_settings_sub_layout2).setContentDescription(getString(!SummaryMode ? R.string.selected : R.string.not_selected) + " " + getString(R.string.voice_notification_details02) + " " + getString(R.string.radio_button));
        BluetoothUtil.saveReadOutMode(this.mPackageName, SummaryMode ? "summary" : "detail");
        // The extra calls here run only for packages that BluetoothUtil reports as having a
        // summary mode.
        if (BluetoothUtil.hasSummaryMode(this.mPackageName)) {
            c0_2.W1("6656", "670", null, this.mPackageName + ";" + (SummaryMode ? "b" : "a"));
            c0_2.i2("6661", SummaryMode ? "a" : "b");
        }
    }

    public final void setDetailSettingsVisibility(int visibility) {
        // For the incoming call with call notifications enabled, nothing changes here, because
        // onResume's mode 2 branch owns that layout.
        if (!this.mPackageName.equals("incoming call") || !BluetoothUtil.isCallNotificationEnabled()) {
            findViewById(R.id.detail_settings_layout).setVisibility(visibility);
            findViewById(R.id.detali_framelayout).setVisibility(visibility);
            // The repeat row shows only for an incoming call when visibility is VISIBLE. For
            // example, GONE hides it for every package.
            if (visibility != View.VISIBLE || !this.mPackageName.equals("incoming call")) {
                findViewById(R.id.repeat_settings_layout).setVisibility(View.GONE);
            } else {
                findViewById(R.id.repeat_settings_layout).setVisibility(View.VISIBLE);
            }
        }
    }


    /** Marker the click listeners read (no state of its own). */
    public static final int INIT_MARKER = 0;
    /** The allow switch as the click listener names it (the same view as allowNotificationsSwitch). */
    public SwitchCompat notificationSwitch;
    /** The Context the switch listener checks permissions with (this activity). */
    public android.content.Context context;
    /** Runtime permissions the app's read-out needs, as the switch listener last built them. */
    public ArrayList permissionList;
    public String[] permissions;
    /**
     * The request code that onRequestPermissionsResult checks before handling a result.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 100;

    /** Summary (true) or detail (false) read-out, as chosen with the two radio rows. */
    public final void applySelection(boolean summaryMode) {
        setReadOutMode(summaryMode);
    }

    public final void setOptionsVisibility(int visibility) {
        // Same as setDetailSettingsVisibility.
        setDetailSettingsVisibility(visibility);
    }

    /** Stores the app's read-out state and shows or hides the detail settings to match. */
    public final void setAppNotificationEnabled(boolean enabled) {
        d_2.R("Paran_NotificationDetailActivity", "setAppNotificationEnabled() : " + enabled);
        // Stores the state as "on" or "off" for this package.
        app.notification.DeviceSettings.setAppNotificationState(this.mPackageName, enabled ? "on" : "off");
        this.mAlertsEnabled = enabled;
        // The null check covers calls made before onStart has looked up the switch; the switch is
        // set only when it differs from the new state.
        if (this.allowNotificationsSwitch != null && this.allowNotificationsSwitch.isChecked() != enabled) {
            this.allowNotificationsSwitch.setChecked(enabled);
        }
        setDetailSettingsVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks for the runtime permissions the app's read-out needs. The first time (firstRequest
     * true) the system dialog is shown; after a refusal the app's settings page opens, since the
     * system no longer shows the dialog. The switch stays off until the permissions are granted.
     */
    public static void showPermissionRequest(NotificationDetailActivity activity, Boolean firstRequest, String[] permissions) {
        if (activity.allowNotificationsSwitch != null) {
            activity.allowNotificationsSwitch.setChecked(false);
        }
        // A null firstRequest counts as false, and permissions must hold at least one entry. The
        // rationale check is true after an earlier refusal, so the dialog is shown again. When
        // both are false, the settings page opens instead.
        if (Boolean.TRUE.equals(firstRequest) || activity.shouldShowRequestPermissionRationale(permissions[0])) {
            activity.requestPermissions(permissions, REQUEST_CODE_PERMISSIONS);
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", activity.getPackageName(), null));
        // A device without that settings screen only leaves the switch off.
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            d_2.R("Paran_NotificationDetailActivity", "no app settings: " + e);
        }
    }

    /** Opens the system's notification access settings; the switch stays off until access is given. */
    public static void showNotificationAccessRequest(NotificationDetailActivity activity) {
        if (activity.allowNotificationsSwitch != null) {
            activity.allowNotificationsSwitch.setChecked(false);
        }
        try {
            // No result comes back from this screen, so the switch stays off until it is turned on
            // again.
            activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (android.content.ActivityNotFoundException e) {
            d_2.R("Paran_NotificationDetailActivity", "no notification access settings: " + e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requested, grantResults);
        // Results for any other request code are left to the superclass.
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return;
        }
        // An empty result, as with a cancelled request, starts false. Each entry is then ANDed in,
        // so {GRANTED, DENIED} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        // The outcome both stores the state and updates the switch and the detail rows.
        setAppNotificationEnabled(granted);
    }
}
