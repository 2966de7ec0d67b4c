/*
 * Earbuds software update settings screen. It shows an update badge, the time of the last version
 * check, and a summary of the auto-update preference. Its two rows hand taps to
 * EarbudsUpdateRowClickListener. getAutoUpdateSummaryResId maps the stored auto-update state to a
 * string, and updateAutoUpdateOptions sets the three radio buttons, closes downloadDialog and
 * refreshes that summary. onResume refreshes the badges, the check time and the summary, since
 * they may have changed while the screen was away.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.broadcast.SearchUtil;

import app.galteto.analytics.Util;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.util3.AppUtil;

import app.provider2.DeviceSession;

import accessory.DeviceFeatures;

import base.BaseActivity;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.C_2;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

import app.ui4.SelraNorDialog;

import app.galteto.log.CommonUtils2;

import app.widget.remote.RemoteViewsTranslator;

import app.bluetooth.util.EarbudsUpdateRowClickListener;

import state.ComposeRecomposeScope;

public class EarbudsSoftwareUpdateActivity extends BaseActivity {
    private static final String TAG = "Paran_EarbudsSoftwareUpdateActivity";
    public SelraNorDialog downloadDialog;
    public TextView badgeNotification;
    public TextView badgeNotificationNew;
    public TextView lastCheckedText;
    public TextView autoUpdateDescText;
    public RadioButton neverRadioButton;
    public RadioButton wifiOnlyRadioButton;
    public RadioButton mobileRadioButton;
    public boolean searchIntentHandled = false;

    /** The class's default-value constant that the settings listeners read before opening this screen. */
    public static final int defaultValue = 0;

    /**
     * Maps the ordinal of the stored state to a summary. 0 gives never, 1 gives Wi-Fi only, 2
     * gives mobile, and any other value also gives never. For cases 1 and 2 a China sales code
     * picks the China string instead, so ordinal 1 on a China code returns
     * auto_update_wlan_only_chn.
     */
    public static int getAutoUpdateSummaryResId() {
        int autoUpdateState = AppUtil.getAutoUpdateState();
        String salesCode = DeviceFeatures.getSalesCode();
        int option = ComposeRecomposeScope.ordinal(autoUpdateState);
        if (option != 0) {
            if (option != 1) {
                if (option != 2) {
                    return StringRes.auto_update_never;
                } else if(DeviceFeatures.isChinaSalesCode(salesCode))
                    return StringRes.auto_update_mobile_chn;
                return StringRes.auto_update_mobile;
            } else if(DeviceFeatures.isChinaSalesCode(salesCode))
                return StringRes.auto_update_wlan_only_chn;
            return StringRes.auto_update_wifi_only;
        } else {
            return StringRes.auto_update_never;
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", "700", null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Expects the three radio buttons and downloadDialog to be set before it is called. It closes
     * the dialog and then refreshes the summary from the stored state, not from the arguments.
     */
    public final void updateAutoUpdateOptions(boolean never, boolean wifiOnly, boolean mobile) {
        neverRadioButton.setChecked(never);
        wifiOnlyRadioButton.setChecked(wifiOnly);
        mobileRadioButton.setChecked(mobile);
        downloadDialog.cancel();
        autoUpdateDescText.setText(getAutoUpdateSummaryResId());
    }

    /**
     * Reads the last check time from the device session preferences with 0 as the default. Any
     * value above zero is shown as a long date in the device's format after the "last checked"
     * label. Zero or a negative value shows the manual download text instead.
     */
    public final void updateLastCheckedText() {
        long lastCheckTime = c_2.L(0L,
                "preference_device_sw_version." + "last_version_check_time", DeviceSession.getPreferences());
        CommonUtils2.logDebug("Paran_FotaUtil","getLatestSWVersionDownloadUrl(): " + lastCheckTime);
        if (lastCheckTime > 0L) {
            String dateText = DateFormat.getLongDateFormat(Application.context).format(lastCheckTime);
            String text = getString(StringRes.last_checked) + " " + dateText;
            lastCheckedText.setText(text);
        }
        else {
           lastCheckedText.setText(getString(StringRes.download_update_manually_content1));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_earbuds_software_update);
        badgeNotification = findViewById(ViewIds.badge_notification);
        // The two badges are exclusive: at most one is visible. Which one depends on feature
        // 80000, and both are hidden when getCheckFotaUpdate2 is false.
        badgeNotification.setVisibility(
                RemoteViewsTranslator.getCheckFotaUpdate2() && !DeviceFeatures.supportsFeature(80000) ? View.VISIBLE : View.GONE);
        badgeNotificationNew = findViewById(ViewIds.badge_notification_new);
        badgeNotificationNew.setVisibility(
                RemoteViewsTranslator.getCheckFotaUpdate2() && DeviceFeatures.supportsFeature(80000) ? View.VISIBLE : View.GONE);
        lastCheckedText = findViewById(ViewIds.download_update_last_checked_on_content);
        TextView view = findViewById(ViewIds.download_update_request_using_wifi);
        // The Wi-Fi request note is shown only when isSalesCodeAvailable is true.
        view.setVisibility(CommonUtils2.isSalesCodeAvailable() ? View.VISIBLE : View.GONE);
        this.setSupportActionBar(findViewById(ViewIds.toolbar));
        // Needs lastCheckedText, which was bound just above.
        this.updateLastCheckedText();
        this.autoUpdateDescText = findViewById(ViewIds.textview_auto_update_desc);
        findViewById(ViewIds.layout_download_install).setOnClickListener(
                new EarbudsUpdateRowClickListener(this, 0));
        findViewById(ViewIds.layout_auto_update).setOnClickListener(
                new EarbudsUpdateRowClickListener(this, 1));
        searchIntentHandled = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i(TAG, "onResume()");
        this.autoUpdateDescText.setText(getAutoUpdateSummaryResId());
        badgeNotification.setVisibility(
                RemoteViewsTranslator.getCheckFotaUpdate2() && !DeviceFeatures.supportsFeature(80000) ? View.VISIBLE : View.GONE);
        badgeNotificationNew.setVisibility(
                RemoteViewsTranslator.getCheckFotaUpdate2() && DeviceFeatures.supportsFeature(80000) ? View.VISIBLE : View.GONE);
        updateLastCheckedText();
        // Intents from the search screen are handled once, after a delay
        if (!searchIntentHandled && SearchUtil.isIntentDataForSearch(getIntent())) {
            searchIntentHandled = true;
            new Handler().postDelayed(new C_2(22, this), 1000L);
        } else
            CommonUtils2.logDebug(TAG,"onResume : Intent is not from the search Activity");
    }
}
