/*
 * Shows two toggles for the connected headset, UHQ audio and clear call sound, and keeps them in
 * step with codec and Bluetooth state. onResume refreshes both rows through updateUhqState and
 * updateClearCallSound. Each of these detaches its switch listener while setting the checked
 * state, then asks a content provider for priority values that enable or dim the row. A content
 * observer on that provider and a receiver for the SWB and UHQ state actions are registered in
 * onCreate and removed in onDestroy. showUhqDialog builds a confirmation whose text depends on
 * which EarBudsInfo features would be turned off, and an open dialog is dismissed on save and
 * flagged for restore.
 */
package com.samsung.accessory.hearablemgr.module.soundeffect

import app.galteto.text.MultiTargetHandler
import dialog.AlertDialogBuilder
import app.core.AppEventReceiver
import base.BaseActivity
import app.earbuds.EarBudsInfo
import broadcast.BroadcastUtil
import app.bluetooth.HeadsetSwbCodecMenu
import app.provider2.DeviceSession
import app.ui3.UiUtils
import accessory.DeviceFeatures
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SeslProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import app.broadcast.SearchUtil
import app.galteto.analytics.Util as AnalyticsUtil
import app.galteto.logutil.LogUtil
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.soundeffect.click.FeatureToggleListener
import app.soundeffect.click.KeyDismissListener
import app.soundeffect.click.LayoutChangeListener
import app.soundeffect.click.SettingsContentObserver
import app.soundeffect.click.UhqDialogClickListener
import app.soundeffect.click.UhqRunnable
import app.soundeffect.click.UhqViewClickListener
import app.ui.CheckedChangeHandler
import app.ui4.SelraNorDialog
import app.util.ParanUtil
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.samsung.accessory.hearablemgr.Application
import com.samsung.android.SemPlatform

class AdvancedSoundQualityActivity : BaseActivity() {
    @JvmField
    val logTag = "Paran_AdvancedSoundQualityActivity"
    lateinit var activity: AdvancedSoundQualityActivity
    lateinit var clearCallSoundLayout: View
    lateinit var clearCallSoundSwitch: SwitchCompat
    /**
     * Held as a field so updateClearCallSound can detach and reattach the same listener instance
     * around programmatic changes.
     */
    val clearCallListener = FeatureToggleListener(0, this)
    lateinit var settings: EarBudsInfo
    /**
     * Built on the first showUhqDialog call and reused afterwards, so its message reflects the
     * settings as they were at that first call.
     */
    var uhqDialog: SelraNorDialog? = null
    lateinit var uhqSwitch: SwitchCompat
    lateinit var uhqProgress: SeslProgressBar
    /**
     * This flag and launchedBySpatial make the delayed search and spatial-audio actions in
     * onResume run at most once; onCreate resets only launchedFromSearch.
     */
    var launchedFromSearch: Boolean = false
    var launchedBySpatial: Boolean = false

    /**
     * Shared by onCreate and updateUhqState, which attach it only after the switch's checked state
     * has been set.
     */
    @JvmField
    val uhqSwitchListener = CheckedChangeHandler(3, this)

    @JvmField
    var handler: MultiTargetHandler? = null
    @JvmField
    val timeoutMillis: Long = 2000
    @JvmField
    val delayMillis: Int = 2000
    /**
     * Queried with the semGetPriority method for the priority values that gate both rows, and
     * observed for changes from onCreate.
     */
    val providerUri =
        Uri.parse("content://com.samsung.accessory.budsunitemgr.contentprovider.BluetoothSupportProvider")
    // handler is not created until onCreate, so the observer gets null here
    val settingsObserver = SettingsContentObserver(this, handler, 0)
    /**
     * Registered in onCreate for the SWB and UHQ enabled-state broadcasts and unregistered in
     * onDestroy.
     */
    val stateReceiver = AppEventReceiver(4, this)

    public override fun onSupportNavigateUp(): Boolean {
        AnalyticsUtil.sendEvent2("1000", null, null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    fun showUhqDialog(view: View) {
        if (uhqDialog == null) {
            val context = AlertDialogBuilder(this)
            context.setTitle(Application.getContext().getString(StringRes.turn_on_uhq_audio))
            Log.i(logTag, "getMessage() voiceBoost : " + settings.voiceBoost + ", adjustSoundSync : "+ settings.adjustSoundSync + ", zendeDexIxnoTro : " + settings.zendeDexIxnoTro)
            val message = StringBuilder()
            val deviceSupportsDynamicIxnoTro: Boolean = settings.zendeDex && settings.zendeDexIxnoTro
            // The message depends on voiceBoost, adjustSoundSync and deviceSupportsDynamicIxnoTro.
            // For example, voiceBoost true, adjustSoundSync false, and both zendeDex and
            // zendeDexIxnoTro true take the second branch: the boost-dialogue warning, a space,
            // then the head-tracking lag warning. If all three are false, the message is empty.
            if (settings.voiceBoost && settings.adjustSoundSync && deviceSupportsDynamicIxnoTro) {
                message.append(getString(StringRes.boost_dialogue_and_gaming_mode_will_be_turned_off))
                message.append(" ")
                message.append(getString(StringRes.you_might_also_experience_lag_with_head_tracking_in_360_audio))
            } else if (settings.voiceBoost && deviceSupportsDynamicIxnoTro) {
                message.append(getString(StringRes.boost_dialogue_will_be_turned_off))
                message.append(" ")
                message.append(getString(StringRes.you_might_also_experience_lag_with_head_tracking_in_360_audio))
            } else if (settings.adjustSoundSync && deviceSupportsDynamicIxnoTro) {
                message.append(getString(StringRes.gaming_mode_will_be_turned_off))
                message.append(" ")
                message.append(getString(StringRes.you_might_also_experience_lag_with_head_tracking_in_360_audio))
            } else {
                if (settings.voiceBoost && settings.adjustSoundSync) {
                    message.append(getString(StringRes.boost_dialogue_and_gaming_mode_will_be_turned_off))
                } else if (settings.adjustSoundSync) {
                    message.append(getString(StringRes.gaming_mode_will_be_turned_off))
                } else if (settings.voiceBoost) {
                    message.append(getString(StringRes.boost_dialogue_will_be_turned_off))
                } else if (deviceSupportsDynamicIxnoTro){
                    message.append(getString(StringRes.you_might_also_experience_lag_with_head_tracking_in_360_audio))
                }
            }
            context.setMessage(message.toString())
            // Not cancelable, so it closes only through its buttons or the key listener; both
            // buttons use UhqDialogClickListener, told apart by the 0 or 1 argument.
            context.setCancelable(false)
            context.setNegativeButton(StringRes.cancel, UhqDialogClickListener(this, 0))
            context.setPositiveButton(StringRes.turn_on, UhqDialogClickListener(this, 1))
            context.setOnKeyListener(KeyDismissListener(0, this))
            uhqDialog = context.create()
        }

        // On large screens with semSetAnchor available, the dialog is anchored below the tapped
        // view; for a view spanning x 100 to 300, the anchor x is 200. Elsewhere it shows at the
        // default position.
        if (DeviceFeatures.isLargeScreen(this) && DeviceFeatures.canUseSemSetAnchor()) {
            val rectGlobal = Rect()
            view.getGlobalVisibleRect(rectGlobal)
            // Anchor the dialog at the horizontal center of the view's bottom edge
            val centerX = rectGlobal.left + (rectGlobal.right - rectGlobal.left) / 2
            val centerY = rectGlobal.bottom // Use bottom for y-position alignment

            LogUtil.i(logTag, "isLargeScreen canUseSemSetAnchor x= $centerX -y =$centerY")
            uhqDialog?.let { SemPlatform.semSetAnchor(it, centerX, centerY) }
        }

        uhqDialog?.show()
    }

    /**
     * With no headset, or a headset without SWB support, the row and the divider are hidden and
     * the method returns before the analytics status and the priority query.
     */
    fun updateClearCallSound() {
        val device = Application.bluetoothManager.headset
        if (device == null || !HeadsetSwbCodecMenu.isSwbSupported(device)) {
            findViewById<View>(ViewIds.view_divider).visibility = View.GONE
            clearCallSoundLayout.visibility = View.GONE
            return
        }
        
        clearCallSoundLayout.visibility = View.VISIBLE
        // The listener is removed before isChecked is set so the programmatic change does not call
        // clearCallListener; it is restored afterwards.
        clearCallSoundSwitch.setOnCheckedChangeListener(null)

        // The divider follows the same isCodecSupportedUhq check that shows the UHQ row in
        // updateUhqState.
        if (ParanUtil.isCodecSupportedUhq()) {
            findViewById<View>(ViewIds.view_divider).visibility = View.VISIBLE
        } else {
            findViewById<View>(ViewIds.view_divider).visibility = View.GONE
        }

        // The headset is read again here; if it is gone by now, enabled is null, the switch keeps
        // its state, and analytics reports "0".
        val enabled = Application.bluetoothManager.headset?.let { HeadsetSwbCodecMenu.isSwbEnabled(it) }
        if (enabled != null) {
            clearCallSoundSwitch.isChecked = enabled
        }
        clearCallSoundSwitch.setOnCheckedChangeListener(clearCallListener)

        AnalyticsUtil.setStatusString2("status0020", if (enabled == true) "1" else "0")

        // The row is fully enabled only when semGetPriorityHeadset is exactly 100. Any other
        // value, including a missing key, which getInt reads as 0, disables it and draws it at 0.4
        // alpha. A null result or any exception is only logged, and the row keeps its previous
        // state.
        try {
            val result = contentResolver.call(providerUri, "semGetPriority", DeviceSession.getCallArgument(), Bundle())
                ?: throw Exception("content provider null")

            val layoutClearCallSound = findViewById<View>(ViewIds.extra_clear_call_sound_layout)
            UiUtils.setEnabledRecursive(layoutClearCallSound, result.getInt("semGetPriorityHeadset") == 100)
            layoutClearCallSound.alpha = if (result.getInt("semGetPriorityHeadset") == 100) 1.0f else 0.4f
        } catch (e: Exception) {
            LogUtil.d(logTag, "Error: $e")
        }
    }

    /**
     * When the codec does not support UHQ, the row is hidden, and the switch, analytics status and
     * priority check are left untouched.
     */
    fun updateUhqState() {
        val whetherCodecSupportedUhq = ParanUtil.isCodecSupportedUhq()

        val layoutUhq = findViewById<View>(ViewIds.layout_visible_uhq)
        layoutUhq.visibility = if (whetherCodecSupportedUhq) View.VISIBLE else View.GONE

        if (whetherCodecSupportedUhq) {
            val isEnableUHQ = ParanUtil.isCodecEnabledUhq()
            Log.i(logTag, "updateUIUHQ isEnableUHQ : $isEnableUHQ")

            // Detaching the listener stops the programmatic isChecked change from reaching
            // uhqSwitchListener.
            uhqSwitch.setOnCheckedChangeListener(null)
            uhqSwitch.isChecked = isEnableUHQ
            uhqSwitch.setOnCheckedChangeListener(uhqSwitchListener)

            AnalyticsUtil.setStatusString2("status0019", if (isEnableUHQ) "1" else "0")

            try {
                val result = contentResolver.call(providerUri, "semGetPriority", DeviceSession.getCallArgument(), Bundle())
                    ?: throw Exception("content provider null")
                // Same rule as the clear call row, keyed on semGetPriorityA2dp: 100 enables the
                // row, anything else disables and dims it.
                UiUtils.setEnabledRecursive(layoutUhq, result.getInt("semGetPriorityA2dp") == 100)
                layoutUhq.alpha = if (result.getInt("semGetPriorityA2dp") == 100) 1.0f else 0.4f
            } catch (e: Exception) {
                LogUtil.d(logTag, "Error: $e")
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        Log.i(logTag, "onCreate()")
        setContentView(LayoutIds.activity_advanced_sound_quality)
        activity = this
        settings = Application.coreService.earBudsInfo

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.setTitle(activity.getString(StringRes.advanced_sound_quality))
        (findViewById<View>(ViewIds.collapsing_app_bar) as CollapsingToolbarLayout).title =
            activity.getString(StringRes.advanced_sound_quality)
        setSupportActionBar(toolbar)

        // Observes the provider URI and its descendants; a registration failure is only logged,
        // and setup continues.
        try {
            contentResolver.registerContentObserver(providerUri, true, settingsObserver)
        } catch (e: Exception) {
            LogUtil.d(logTag, "Error: $e")
        }
        // Reset here so a newly created instance handles a search intent once in onResume.
        launchedFromSearch = false
        uhqSwitch = findViewById(ViewIds.switch_uhq)
        uhqProgress = findViewById(ViewIds.switch_uhq_progress)
        uhqProgress.visibility = View.INVISIBLE
        findViewById<View>(ViewIds.layout_item_uhq).setOnClickListener(UhqViewClickListener(this, 1))
        // The initial checked state is applied before the listener is attached, so it does not
        // fire uhqSwitchListener.
        uhqSwitch.isChecked = ParanUtil.isCodecEnabledUhq()
        uhqSwitch.setOnCheckedChangeListener(uhqSwitchListener)

        clearCallSoundLayout = findViewById(ViewIds.extra_clear_call_sound_layout)
        clearCallSoundSwitch = findViewById(ViewIds.extra_clear_call_sound_switch)
        clearCallSoundLayout.setOnClickListener(UhqViewClickListener(this, 0))
        clearCallSoundSwitch.setOnCheckedChangeListener(clearCallListener)

        this.handler = MultiTargetHandler(this, Looper.getMainLooper(), 5)
        val filter = IntentFilter().apply {
                addAction("com.samsung.bt.hfp.intent.action.SWB_ENABLED_STATE_CHANGED")
                addAction("com.samsung.accessory.hearablemgr.common.bluetooth.action.SSC_UHQ_ENABLED_STATE_CHANGED")
            }
        BroadcastUtil.registerReceiver(activity, stateReceiver, filter, null, 4)
    }

    /**
     * Undoes both registrations made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(stateReceiver)
        contentResolver.unregisterContentObserver(settingsObserver)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        Log.i(logTag, "onRestoreInstanceState()")
        // isUhqShowing is written by onSaveInstanceState; when it is true, restoring is deferred
        // to a LayoutChangeListener on the UHQ switch's global layout pass.
        if (savedInstanceState.getBoolean("isUhqShowing")) {
            uhqSwitch.viewTreeObserver?.addOnGlobalLayoutListener(LayoutChangeListener(0, this))
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Log.i(logTag, "onResume()")
        AnalyticsUtil.sendPage2("SET302")
        // Both rows are refreshed on every resume so they match codec and headset state changes
        // made while the screen was hidden.
        updateUhqState()
        updateClearCallSound()

        // The flag is set before posting, so a later resume with the same intent does not post
        // UhqRunnable 0 again; the runnable runs 1000 ms later.
        if (!launchedFromSearch && SearchUtil.isIntentDataForSearch(intent)) {
            launchedFromSearch = true
            Handler().postDelayed(UhqRunnable(this, 0), 1000)
        } else {
            Log.i(logTag, "onResume : Intent is not from the search Activity")
        }

        // A spatial launch is detected by the LAUNCH_BY_SPATIAL extra. When found, UhqRunnable 1
        // is posted after 1000 ms and the method returns early, so the final log runs only when no
        // spatial launch is handled.
        if (!launchedBySpatial) {
            val intent = intent
            LogUtil.d("Paran_ZendeDexActivity", "isIntentAdvancedSoundQualityActivity")
            if (intent != null && intent.getBooleanExtra("LAUNCH_BY_SPATIAL", false)) {
                Log.i("Paran_ZendeDexActivity", "checkIntentAdvancedSoundQualityActivity")
                launchedBySpatial = true
                Handler().postDelayed(UhqRunnable(this, 1), 1000)
                return
            }
        }
        Log.i(logTag, "onResume : Intent is not from the Spatial Audio Activity")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.i(logTag, "onSaveInstanceState()")
        // An open dialog is dismissed here and isUhqShowing records that it was visible; a null
        // dialog and a hidden dialog both save false.
        if (uhqDialog == null) {
            outState.putBoolean("isUhqShowing", false)
        } else if (uhqDialog!!.isShowing) {
            uhqDialog!!.dismiss()
            outState.putBoolean("isUhqShowing", true)
        } else {
            outState.putBoolean("isUhqShowing", false)
        }
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val defaultValue = 0
    }
}
