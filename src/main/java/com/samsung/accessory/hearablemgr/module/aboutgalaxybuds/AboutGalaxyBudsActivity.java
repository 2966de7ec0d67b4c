/*
 * Shows an about screen with the Buds Unite manager's version, this app's version and the app's
 * update state. onCreate binds the views to fields, fills the two version texts, starts an update
 * check through requestAppUpdateCheck and attaches click listeners. onResume then sets the info
 * image's visibility and calls refreshUpdateState. refreshUpdateState combines a static check
 * flag, the network type and a stored value to choose one of three displays, with
 * showUpdateCheckFailed as the fallback. Every update method dereferences fields bound in
 * onCreate, so none may run before it.
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxybuds;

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

import app.ui.about.AboutClickListener;

import app.ui3.UiUtils;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

import java.util.Locale;

/**
 * About screen for Buds Unite showing its version, the plugin's version and the plugin's update
 * state.
 */
public class AboutGalaxyBudsActivity extends ActivityHolder {
    public static final int REQUEST_CHECK_APP_UPDATE = 0;
    private static final String TAG = "Paran_AboutGalaxyBudsActivity";
    /**
     * Bound in onCreate after setContentView; until then these fields are null.
     */
    public FrameLayout appUpdateButton;
    public TextView appUpdateText;
    public ImageView appInfoImage;
    public int pendingState = 0;
    /**
     * Cleared at the start of each refreshUpdateState call before its condition is evaluated, so
     * it never carries a result over from an earlier resume.
     */
    public boolean hasUpdate = false;
    public TextView updateStateText;

    /**
     * Puts the screen into its waiting state by hiding the state text and the button and showing
     * the progress view. It then asks PluginUpdateHelper for update info, passing an ActionHolder
     * built from code 16 and this activity. In this class only showUpdateCheckFailed hides the
     * progress view again.
     */
    public final void requestAppUpdateCheck() {
        this.updateStateText.setVisibility(View.INVISIBLE);
        this.appUpdateButton.setVisibility(View.INVISIBLE);
        findViewById(ViewIds.progress_app_update).setVisibility(View.VISIBLE);
        PluginUpdateHelper.requestUpdateInfo(new ActionHolder(16, this));
    }

    /**
     * Fallback display: the update button is relabelled as retry and shown, the state text reports
     * that the check failed, and the progress view is hidden.
     */
    public final void showUpdateCheckFailed() {
        this.appUpdateButton.setVisibility(View.VISIBLE);
        this.updateStateText.setVisibility(View.VISIBLE);
        this.appUpdateText.setText(StringRes.retry);
        this.updateStateText.setText(StringRes.couldnt_check_for_app_update);
        findViewById(ViewIds.progress_app_update).setVisibility(View.INVISIBLE);
    }

    public final void refreshUpdateState() {
        Locale locale = Locale.US;
        String tag = TAG;
        CommonUtils2.logDebug(tag, String.format(locale, "UhmInformation.isSuccessCheck : %b", new Object[]{Boolean.valueOf(PluginUpdateHelper.runtimeUpdateChecked)}));
        this.hasUpdate = false;
        // hasUpdate ends true unless runtime updates are supported and the last check did not
        // succeed, or no network is connected (type -1). It marks a usable check result; the preference
        // below decides whether an update exists.
        if (!(PluginUpdateHelper.isRuntimeUpdateSupported() ? !PluginUpdateHelper.runtimeUpdateChecked : false) && DeviceFeatures.getNetworkType() >= 0) {
            this.hasUpdate = true;
        }
        // Example: runtime updates supported, last check not successful, network type 1. The
        // ternary yields true and its negation false, so hasUpdate stays false and the failure
        // view is shown. With runtime updates unsupported, only the network type matters.
        if (this.hasUpdate) {
            // The result of this lookup on the existed_new_version_plugin key, not hasUpdate,
            // decides whether the update button is offered.
            if (c_2.w("preference_about_galaxy_wearable.existed_new_version_plugin", DeviceSession.getPreferences(), false)) {
                this.updateStateText.setText(StringRes.update_available);
                this.updateStateText.setVisibility(View.VISIBLE);
                this.appUpdateButton.setVisibility(View.VISIBLE);
                return;
            }
            // The resource is a format pattern, and the galaxy_buds label fills its single
            // argument.
            this.updateStateText.setText(String.format(getString(StringRes.latest_buds_unite_and_apps_installed), new Object[]{getString(StringRes.galaxy_buds)}));
            this.updateStateText.setVisibility(View.VISIBLE);
            this.appUpdateButton.setVisibility(View.INVISIBLE);
            return;
        }
        showUpdateCheckFailed();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends an event with ids 1000 and 237 before closing; returning true reports the up
        // navigation as handled.
        Util.sendEvent2("1000", "237", null, null);
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        CommonUtils2.logDebug(TAG, "onCreate()");
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, otherwise the lookups find no
        // views.
        setContentView(LayoutIds.activity_about_galaxy_buds);
        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        UiUtils.hideToolbarTitle(toolbar);
        this.updateStateText = (TextView) findViewById(ViewIds.text_update_state);
        this.appUpdateButton = (FrameLayout) findViewById(ViewIds.button_app_update);
        this.appUpdateText = (TextView) findViewById(ViewIds.text_app_update);
        String appName = getString(StringRes.app_name);
        String pluginVersion = null;
        String budsUniteVersion = null;
        // Each lookup has its own try. If a package is absent, its version stays null, which
        // string concatenation prints as "null".
        try {
            // Reads the Buds Unite manager package's version name; flag 0 requests no extra
            // package details.
            budsUniteVersion = Application.instance.getPackageManager().getPackageInfo("com.samsung.accessory.budsunitemgr", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // This app's own version, shown under the underlined app-name title.
            pluginVersion = Application.instance.getPackageManager().getPackageInfo(Application.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView textVersion = findViewById(ViewIds.text_buds_unite_version);
        textVersion.setText(getString(StringRes.download_update_version) + " " + budsUniteVersion);
        SpannableString spannableString = new SpannableString(appName);
        // The underline covers the whole title, from 0 to its length, with no span flags.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        ((TextView) findViewById(ViewIds.text_plugin_title)).setText(spannableString);
        ((TextView) findViewById(ViewIds.text_plugin_version)).setText(getString(StringRes.download_update_version) + " " + pluginVersion);
        // Started once per creation; onResume later redraws the state from the flags available at
        // that time.
        requestAppUpdateCheck();
        // Each listener receives this activity plus a distinct code: 5 here, and 0 to 3 for the
        // AboutClickListener instances below.
        findViewById(ViewIds.text_buds_unite_title).setOnClickListener(new ViewClickDispatcher(5, this));
        findViewById(ViewIds.layout_plugin_name_version).setOnClickListener(new AboutClickListener(this, 0));
        this.appUpdateButton.setOnClickListener(new AboutClickListener(this, 1));
        this.appInfoImage = (ImageView) findViewById(ViewIds.image_app_info);
        // The info image's listener is attached through TouchExpander instead of
        // setOnClickListener.
        new TouchExpander(this.appInfoImage).expand2(new AboutClickListener(this, 2));
        ((TextView) findViewById(ViewIds.text_open_source_licenses)).setOnClickListener(new AboutClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CommonUtils2.logDebug(TAG, "onResume");
        // Shown only when the UHM package name is reported as supported; GONE removes the image
        // from the layout instead of leaving a gap.
        this.appInfoImage.setVisibility(DeviceFeatures.isDeviceSupported(DeviceSession.getUhmPackageName()) ? View.VISIBLE : View.GONE);
        // Runs on every resume, including the first one after onCreate, so returning from another
        // screen redraws the update state.
        refreshUpdateState();
    }
}
