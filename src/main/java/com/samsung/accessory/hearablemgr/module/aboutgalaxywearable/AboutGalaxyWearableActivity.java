/*
 * Runs the same flow as the Buds about screen, but for the Galaxy Wearable app. onCreate binds the
 * views, shows the UHM package's version and this app's version, starts an update check and
 * attaches listeners. onResume sends a page event for screen 237 and redraws the update state.
 * requestAppUpdateCheck hands PluginUpdateHelper an ActionHolder with code 17. refreshUpdateState
 * chooses between update available, latest installed and the failure view from
 * showUpdateCheckFailed. Visibility is set with raw ints: 0 for VISIBLE, 4 for INVISIBLE and 8 for
 * GONE.
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxywearable;

import accessory.DeviceFeatures;

import accessory.TouchExpander;

import base.ActivityHolder;

import app.clicklisteners.ViewClickDispatcher;

import app.galteto.analytics.Util;

import app.galteto.log.CommonUtils2;

import app.galteto.text.ActionHolder;

import app.home.listeners.PluginUpdateHelper;

import com.bumptech.glide.c_2;

import app.provider2.DeviceSession;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.ui.settings.SettingsClickListener;

import app.ui3.UiUtils;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

import java.util.Locale;

public class AboutGalaxyWearableActivity extends ActivityHolder {
    public static final int initialValue = 0;
    private static final String TAG = "Paran_AboutGalaxyWearableActivity";
    public TextView appUpdateText;
    public int pendingState = 0;
    /**
     * Cleared at the start of each refreshUpdateState call and set only when its condition passes.
     */
    public boolean hasUpdate = false;
    public TextView updateStateText;
    public FrameLayout appUpdateButton;
    public ImageView appInfoImage;

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", "237", null, null);
        finish();
        return true;
    }

    /**
     * Hides the state text and the button, shows the progress view, then requests update info. In
     * this class only showUpdateCheckFailed hides the progress view again.
     */
    public final void requestAppUpdateCheck() {
        this.updateStateText.setVisibility(4);
        this.appUpdateButton.setVisibility(4);
        findViewById(ViewIds.progress_app_update).setVisibility(0);
        PluginUpdateHelper.requestUpdateInfo(new ActionHolder(17, this));
    }

    /**
     * Relabels the update button as retry and shows it together with the check-failed message,
     * then hides the progress view.
     */
    public final void showUpdateCheckFailed() {
        this.appUpdateButton.setVisibility(0);
        this.updateStateText.setVisibility(0);
        this.appUpdateText.setText(StringRes.retry);
        this.updateStateText.setText(StringRes.couldnt_check_for_app_update);
        findViewById(ViewIds.progress_app_update).setVisibility(4);
    }

    public final void refreshUpdateState() {
        Locale locale = Locale.US;
        Object[] formatArgs = new Object[1];
        String tag = TAG;
        formatArgs[0] = Boolean.valueOf(PluginUpdateHelper.runtimeUpdateChecked);
        String text = "UhmInformation.isSuccessCheck : %b";
        String message = String.format(locale, text, formatArgs);
        CommonUtils2.logDebug(tag, message);
        this.hasUpdate = false;
        // True unless runtime updates are supported and the last check failed, or no network is
        // connected (type -1).
        if (!(PluginUpdateHelper.isRuntimeUpdateSupported() ? !PluginUpdateHelper.runtimeUpdateChecked : false) && DeviceFeatures.getNetworkType() >= 0) {
            this.hasUpdate = true;
        }
        // Example: runtime updates not supported and network type 0. The ternary gives false and
        // its negation true, and 0 >= 0 holds, so hasUpdate is true. Network type -1 sends every
        // case to the failure view.
        if (this.hasUpdate) {
            text = "preference_about_galaxy_wearable.existed_new_version_plugin";
            // This result, not hasUpdate, decides whether the update button is offered or the
            // latest-installed text is shown.
            boolean newVersionExisted = c_2.w(text, DeviceSession.getPreferences(), false);
            if (newVersionExisted) {
                this.updateStateText.setText(StringRes.update_available);
                this.updateStateText.setVisibility(0);
                this.appUpdateButton.setVisibility(0);
                return;
            }
            // Unlike the Buds screen, this text is a plain resource with no format argument.
            this.updateStateText.setText(StringRes.latest_gw_and_apps_installed);
            this.updateStateText.setVisibility(0);
            this.appUpdateButton.setVisibility(4);
            return;
        }
        showUpdateCheckFailed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        CommonUtils2.logDebug(TAG, "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_about_galaxy_wearable);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        UiUtils.hideToolbarTitle(toolbar);
        this.updateStateText = (TextView) findViewById(ViewIds.text_update_state);
        this.appUpdateButton = (FrameLayout) findViewById(ViewIds.button_app_update);
        this.appUpdateText = (TextView) findViewById(ViewIds.text_app_update);
        String appTitle = getString(StringRes.app_name);
        String pluginVersion = null;
        String uhmVersion = null;
        // Both lookups share one try. If the UHM package is not found, the second lookup is
        // skipped and pluginVersion stays null, which concatenation prints as "null".
        try {
            uhmVersion = Application.instance.getPackageManager().getPackageInfo(DeviceSession.getUhmPackageName(), 0).versionName;
            pluginVersion = Application.instance.getPackageManager().getPackageInfo(Application.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView textVersion = (TextView) findViewById(ViewIds.text_uhm_version);
        textVersion.setText(getString(StringRes.download_update_version) + " " + uhmVersion);
        SpannableString spannableString = new SpannableString(appTitle);
        // The underline covers the whole title, from 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        TextView textView = findViewById(ViewIds.text_plugin_title);
        textView.setText(spannableString);
        TextView textView2 = (TextView) findViewById(ViewIds.text_plugin_version);
        textView2.setText(getString(StringRes.download_update_version) + " " + pluginVersion);
        // Started once per creation, before the listeners are attached; the state is redrawn later
        // in onResume.
        requestAppUpdateCheck();
        // The listener codes are distinct per view: 6 here, and 0 to 3 for the
        // SettingsClickListener instances below.
        findViewById(ViewIds.text_uhm_title).setOnClickListener(new ViewClickDispatcher(6, this));
        findViewById(ViewIds.layout_plugin_name_version).setOnClickListener(new SettingsClickListener(this, 0));
        this.appUpdateButton.setOnClickListener(new SettingsClickListener(this, 1));
        this.appInfoImage = (ImageView) findViewById(ViewIds.image_app_info);
        // The info image's listener is attached through TouchExpander instead of
        // setOnClickListener.
        new TouchExpander(this.appInfoImage).expand2(new SettingsClickListener(this, 2));
        ((TextView) findViewById(ViewIds.text_open_source_licenses)).setOnClickListener(new SettingsClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CommonUtils2.logDebug(TAG, "onResume");
        // The info image is shown only for a supported UHM package; 8 (GONE) removes it from the
        // layout.
        this.appInfoImage.setVisibility(DeviceFeatures.isDeviceSupported(DeviceSession.getUhmPackageName()) ? 0 : 8);
        // A page event for screen id 237 is sent on each resume, the same id the up-navigation
        // event uses.
        Util.sendPage2("237");
        refreshUpdateState();
    }
}
