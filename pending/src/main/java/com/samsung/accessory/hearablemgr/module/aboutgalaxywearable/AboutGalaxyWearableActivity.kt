/*
 * Shows an about screen with the version names of this app and of the package named by
 * ParanUtil.getUhmPackageName2(), and reports whether an app update is available. onCreate binds
 * the views, reads both versions, starts an update request and attaches click listeners. onResume
 * re-checks whether that package is installed and re-evaluates the update state.
 * refreshUpdateState combines PluginUpdateManager's flags, the active network type and a stored
 * per-device preference to pick one of three states. The lateinit views are bound in onCreate, so
 * they must exist before onResume or the delayed runnable use them.
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxywearable

import app.about.AboutItemClickListener
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.base.PermissionCheckActivity
import com.bumptech.glide.d_2
import com.samsung.accessory.hearablemgr.Application
import kotlinx.coroutines.c0_2
import app.receiver.ViewClickHandler
import logging.LogHelper
import preference.PreferenceUtil
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import touch.TouchAreaExpansionRunnable
import app.sa.TouchExpander
import helper.PluginUpdateManager
import app.util.ParanUtil

class AboutGalaxyWearableActivity : PermissionCheckActivity() {

    companion object {
        /**
         * Zero, used as the loop start, the span start and flags, and the package-info flags.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var updateStateText: TextView
    lateinit var appUpdateButton: FrameLayout
    lateinit var appUpdateText: TextView
    lateinit var appInfoImage: ImageView

    var updateCheckCount: Int = DEFAULT_VALUE
    /**
     * Recomputed on each refreshUpdateState call; true only when a runtime update check is not
     * left unsuccessful and a network type of zero or more is reported.
     */
    var updateCheckPassed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        d_2.R("Paran_AboutGalaxyWearableActivity", "onCreate()")
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_about_galaxy_wearable)
        val toolbar: Toolbar = findViewById(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        val max = toolbar.childCount
        // Hides only the first TextView child of the toolbar; the break stops after one match.
        for (i in DEFAULT_VALUE until max) {
            val view = toolbar.getChildAt(i)
            if (view is TextView) {
                view.visibility = View.GONE
                break
            }
        }
        updateStateText = findViewById(ViewIds.text_update_state)
        appUpdateButton = findViewById<FrameLayout>(ViewIds.button_app_update)
        appUpdateText = findViewById(ViewIds.text_app_update)
        val title = SpannableString(getString(StringRes.app_name))
        val hyperLink: UnderlineSpan = UnderlineSpan()
        // The underline runs from index 0 to the full length, so the whole app name is underlined.
        title.setSpan(hyperLink, DEFAULT_VALUE, title.length, DEFAULT_VALUE)
        findViewById<TextView>(ViewIds.text_plugin_title).text = title
        var pluginInfo: String? = null
        var uhmParanInfo: String? = null
        // Both lookups share one try, so if the first package is missing the second lookup is
        // skipped and both stay null; the version lines then end in the text null.
        try {
            uhmParanInfo =
                Application.instance.packageManager.getPackageInfo(ParanUtil.getUhmPackageName2(), DEFAULT_VALUE).versionName
            pluginInfo =
                Application.instance.packageManager.getPackageInfo(Application.instance.packageName, DEFAULT_VALUE).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        findViewById<TextView>(ViewIds.text_plugin_version).text =
            getString(StringRes.download_update_version) + " " + pluginInfo
        findViewById<TextView>(ViewIds.text_uhm_version).text =
            getString(StringRes.download_update_version) + " " + uhmParanInfo
        // Runs before the click listeners are attached, so the progress view is already showing
        // when the screen first draws.
        startUpdateCheck()

        findViewById<View>(ViewIds.text_uhm_title).setOnClickListener(ViewClickHandler(5, this))
        findViewById<View>(ViewIds.layout_plugin_name_version).setOnClickListener(
            AboutItemClickListener(this, 0)
        )
        appUpdateButton.setOnClickListener(AboutItemClickListener(this, 1))
        appInfoImage = findViewById(ViewIds.image_app_info)
        appInfoImage.setOnClickListener(AboutItemClickListener(this, 2))
        val touchExpansionEnabled = TouchExpander.isEnabled
        // Enlarge the touch area of the app info icon through its parent view
        try {
            // The cast throws if the parent is not a View; any Throwable is only logged, so
            // onCreate continues to the license link below.
            val parentView = appInfoImage.parent as View
            parentView.post(TouchAreaExpansionRunnable(appInfoImage, null, null, null, null, parentView))
        } catch (e: Throwable) {
            e.printStackTrace()
            LogHelper.v("expand() : Exception : ", e.message, "Paran_TouchExpansionUtil")
        }
        findViewById<TextView>(ViewIds.text_open_source_licenses).setOnClickListener(
            AboutItemClickListener(this, 3)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        d_2.R("Paran_AboutGalaxyWearableActivity", "onResume")
        // Checked on every resume, so the icon follows the package being installed or removed
        // while this screen was in the background.
        appInfoImage.visibility =
            if (ParanUtil.isPackageInstalled(ParanUtil.getUhmPackageName2())) View.VISIBLE else View.GONE
        c0_2.X1(
            "237"
        )
        // Runs on each resume, so the state text reflects the latest result from
        // PluginUpdateManager.
        refreshUpdateState()
    }

    override fun onSupportNavigateUp(): Boolean {
        c0_2.W1(
            "1000",
            "237",
            null,
            null
        )
        // Returning true marks the up navigation as handled after finish().
        finish()
        return true
    }

    fun startUpdateCheck() {
        PluginUpdateManager.requestUpdateInfo()
        // INVISIBLE rather than GONE keeps the layout space, so the progress view can replace the
        // state text and button without the layout shifting.
        updateStateText.visibility = View.INVISIBLE
        appUpdateButton.visibility = View.INVISIBLE
        findViewById<View>(ViewIds.progress_app_update).visibility = View.VISIBLE
        // A Handler built with no arguments posts to the current thread's looper, here the main
        // thread, and the runnable runs 500 ms later.
        Handler().postDelayed(
            androidx.activity.f_2(29, this),
            500
        )
    }

    fun showUpdateCheckFailed() {
        appUpdateButton.visibility = View.VISIBLE
        updateStateText.visibility = View.VISIBLE
        // The update button is reused with retry text in the failure state.
        appUpdateText.setText(StringRes.retry)
        updateStateText.setText(StringRes.couldnt_check_for_app_update)
        findViewById<View>(ViewIds.progress_app_update)
            .visibility = View.INVISIBLE
    }


    fun refreshUpdateState() {
        d_2.R(
            "Paran_AboutGalaxyWearableActivity", "UhmInformation.isSuccessCheck : " +
                    PluginUpdateManager.isSuccessCheck
        )

        // True when runtime updates are supported but the check has not succeeded. For example,
        // supported with no success gives true, so updateCheckPassed is false and the failure view
        // shows. If runtime updates are unsupported, this is false and only the network decides.
        val updateChecked =
            PluginUpdateManager.isSupportedRuntimeUpdate()
                && !PluginUpdateManager.isSuccessCheck
        // A negative network type means no active network, which also leads to the failure view.
        updateCheckPassed = !updateChecked && ParanUtil.getActiveNetworkType() >= 0
        if (updateCheckPassed) {
            // The flag is stored per last Bluetooth address and defaults to false, so a device
            // with no stored value shows the latest-installed text.
            if (PreferenceUtil.getBooleanPreference(
                    "preference_about_galaxy_wearable.existed_new_version_plugin",
                    ParanUtil.getLastBtAddress(),
                    false
                )
            ) {
                updateStateText.setText(StringRes.update_available)
                updateStateText.visibility = View.VISIBLE
                appUpdateButton.visibility = View.VISIBLE
            } else {
                updateStateText.setText(StringRes.latest_gw_and_apps_installed)
                updateStateText.visibility = View.VISIBLE
                // No update, so the button stays hidden but keeps its space.
                appUpdateButton.visibility = View.INVISIBLE
            }
        } else {
            showUpdateCheckFailed()
        }
    }
}
