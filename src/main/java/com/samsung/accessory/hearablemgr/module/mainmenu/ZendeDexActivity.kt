/*
 * Runs a settings screen for two earbud options stored in the shared EarBudsInfo: a main switch
 * bar, and a head-tracking row and switch shown only when that feature is supported.
 * enableZendeDex and enableIxnoTro write the new value into settings, push the whole object with
 * sendEarBudsInfo and record status values through Util. onCreate wires the views, fills them from
 * settings and registers a receiver that onDestroy unregisters. onResume refreshes touch state,
 * the disclaimer and the accessibility delegate. An OK result from GyroCalibrationActivity turns
 * the main setting on and updates the switch bar.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu

import accessory.DeviceFeatures
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SeslSwitchBar
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import base.BaseActivity
import app.bluetooth.util.ActivityEventReceiver
import app.bluetooth.util.ZendeDexClickListener
import app.bluetooth.util.ZendeDexSwitchListener
import app.bluetooth.util.sendEarBudsInfo
import broadcast.BroadcastUtil
import app.earbuds.EarBudsInfo
import app.galteto.analytics.Util
import app.galteto.log.CommonUtils2
import app.galteto.touch.AnimationAccessibilityDelegate
import app.galteto.touch.SwitchCheckListener
import app.provider.DebugLog
import app.resources.AccessoryFeature
import app.resources.CoreServiceModel
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.ui3.UiUtils
import app.util.ParanUtil
import app.version.VelreViaController
import com.airbnb.lottie.LottieAnimationView
import com.samsung.accessory.hearablemgr.Application
import velrevia.ContextMonitor
import setupwizard.ClickHandler

/**
 * The lateinit views are assigned in onCreate, so every method that touches them must run after
 * it.
 */
class ZendeDexActivity : BaseActivity() {
    lateinit var switchBar: SeslSwitchBar
    @JvmField
    val settings: EarBudsInfo = Application.coreService.earBudsInfo
    @JvmField
    var ixnoTroLayout: ViewGroup? = null
    @JvmField
    var ixnoTroSwitch: SwitchCompat? = null
    lateinit var disclaimerText: TextView
    /**
     * One instance is kept so the same listener goes to switchBar.a in onCreate and to b, then a,
     * in setSwitchBarWithoutChangeListener.
     */
    val switchBarListener = SwitchCheckListener(this, 12)
    lateinit var animationView: LottieAnimationView
    /**
     * Reset to false on every resume; updateAccessibilityDelegate passes 8 to the delegate when
     * this is true and 9 when it is false.
     */
    var accessibilityFocused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils2.logDebug("Paran_ZendeDexActivity", "onCreate()")
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_spatial_audio)

        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        switchBar = findViewById(ViewIds.switch_bar)
        // The stored value is applied before the listener is attached on the next line, so this
        // assignment does not reach that listener.
        switchBar.isChecked = settings.zendeDex
        switchBar.a(switchBarListener)
        animationView = findViewById(ViewIds.lottie_animation)
        animationView.setOnClickListener(ZendeDexClickListener(this, 0))
        ixnoTroLayout = findViewById(ViewIds.layout_head_tracking)
        ixnoTroSwitch = findViewById(ViewIds.switch_head_tracking)
        disclaimerText = findViewById(ViewIds.using_both_360_and_UHQ_note_desc)

        // Must follow the disclaimerText assignment above, because the method writes to that view
        // on both branches.
        updateDisclaimerVisibility()

        ixnoTroLayout?.let {
            it.visibility =
                if (CoreServiceModel.isSupported(AccessoryFeature.HEAD_TRACKING_ON_OFF)) View.VISIBLE else View.GONE
            it.setOnClickListener(ZendeDexClickListener(this, 1))
            // The head-tracking row starts enabled only if the state read through switchBar.u is
            // checked; otherwise setEnabledRecursive disables the row and its children.
            val isZendeDexEnabled = switchBar.u.isChecked
            ixnoTroLayout?.let { layout ->
                UiUtils.setEnabledRecursive(layout, isZendeDexEnabled)
            }
        }
        ixnoTroSwitch?.apply {
            isChecked = settings.ixnoTro
            setOnCheckedChangeListener(ZendeDexSwitchListener(this@ZendeDexActivity, 0))
        }

        // The safe call leaves the text untouched if the layout has no such view; tablets get the
        // tablet string and all other devices the phone string.
        val descTextView = findViewById<TextView>(ViewIds.text_spatial_audio_disclaimer)
        descTextView?.setText(
            if (DeviceFeatures.isTablet()) {
                StringRes.advanced_spatial_audio_disclaimer_tablet
            } else {
                StringRes.advanced_spatial_audio_disclaimer_phone
            }
        )
        val intentFilter = IntentFilter().apply {
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE")
        }
        // ixnoTroReceiver is a property initialized at construction, so it exists here;
        // onDestroy unregisters it, keeping the pair balanced.
        BroadcastUtil.registerReceiver(this, ixnoTroReceiver, intentFilter, null, 4)

        // accessibilityFocused is still false here, so the first delegate is built with 9.
        updateAccessibilityDelegate()
    }

    fun updateAccessibilityDelegate() {
        if (accessibilityFocused) {
            animationView.setAccessibilityDelegate(AnimationAccessibilityDelegate(8))
        } else {
            animationView.setAccessibilityDelegate(AnimationAccessibilityDelegate(9))
        }
    }

    val ixnoTroReceiver = ActivityEventReceiver(8, this)

    /**
     * Changes the switch bar from code: the listener goes to b before the change and to a after
     * it. In between, c_2.m0 and status 2721 are updated as in enableZendeDex, but settings are
     * neither written nor sent.
     */
    fun setSwitchBarWithoutChangeListener(isChecked: Boolean) {
        DebugLog.logFlag(
            "setSwitchBarWithoutChangeListener() : ",
            "Paran_ZendeDexActivity",
            isChecked
        )
        switchBar.b(switchBarListener)
        switchBar.isChecked = isChecked
        com.bumptech.glide.c_2.m0(isChecked)
        Util.setStatusInt2(if (isChecked) 1 else 0, "2721")
        // Only in debuggable builds, and only when turning off while c_2.F returns an object, is
        // that object's target cast to ContextMonitor and resumed.
        if (Application.isDebuggable && !isChecked && com.bumptech.glide.c_2.F<Any>() != null) {
            val gyroCalibrator = com.bumptech.glide.c_2.F<app.connection.BluetoothSocketConnector>()!!
            (gyroCalibrator.target as ContextMonitor).resume()
        }
        switchBar.a(switchBarListener)
    }

    /**
     * Records the event for page SET004 and finishes before handing off to the superclass.
     */
    override fun onSupportNavigateUp(): Boolean {
        Util.sendEvent2("1000", "SET004", null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onResume() {
        CommonUtils2.logDebug("Paran_ZendeDexActivity", "onResume()")
        super.onResume()
        // Checked on every resume rather than once, so focus and click on the switch bar follow
        // the current result of isTouchDisabled.
        if (DeviceFeatures.isTouchDisabled()) {
            switchBar.isFocusable = false
            switchBar.isClickable = false
        } else {
            switchBar.isFocusable = true
            switchBar.isClickable = true
        }
        // Re-run so the disclaimer follows the current result of isCodecSupportedUhq each time the
        // screen returns.
        updateDisclaimerVisibility()
        accessibilityFocused = false
        updateAccessibilityDelegate()
        Util.sendPage2("SET004")
    }

    override fun onDestroy() {
        CommonUtils2.logDebug("Paran_ZendeDexActivity", "onDestroy()")
        super.onDestroy()
        unregisterReceiver(ixnoTroReceiver)
    }

    fun updateDisclaimerVisibility() {
        // With UHQ supported, the note string is wrapped with 1, span 0 gets the click handler,
        // and LinkMovementMethod lets that span react to taps; otherwise the view is hidden and
        // keeps its old text.
        if (ParanUtil.isCodecSupportedUhq()) {
            disclaimerText.visibility = View.VISIBLE
            val handler = ClickHandler(8, this)
            val spannableStringBuilder = SpannableStringBuilder()
            val velreViaController = VelreViaController(
                Application.instance.getString(
                    StringRes.using_both_360_and_UHQ_note_desc
                ), 1
            )
            velreViaController.setClickSpan(0, handler)
            // The cast requires spannable to be a SpannableString; any other type throws
            // ClassCastException.
            spannableStringBuilder.append(velreViaController.spannable as SpannableString)
            disclaimerText.text = spannableStringBuilder
            disclaimerText.movementMethod = LinkMovementMethod.getInstance()
        } else {
            disclaimerText.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the disclaimer, stores the head-tracking value and sends the settings, then records
     * event SET127 and status SET48 as 1 for true or 0 for false.
     */
    fun enableIxnoTro(isChecked: Boolean) {
        CommonUtils2.logDebug(
            "Paran_ZendeDexActivity",
            "enableIxnoTro() : " + isChecked
        )
        updateDisclaimerVisibility()
        settings.ixnoTro = isChecked
        sendEarBudsInfo(settings)
        com.bumptech.glide.c_2.l0(isChecked)
        Util.sendEvent2("SET127", "SET004", null, null)
        Util.setStatusInt2(if (isChecked) 1 else 0, "SET48")
    }

    /**
     * Stores and sends the main value, then records event 2720 with "1" or "0" as its last
     * argument and status 2721 as 1 or 0; the debuggable block below matches the one in
     * setSwitchBarWithoutChangeListener.
     */
    fun enableZendeDex(isChecked: Boolean) {
        DebugLog.logFlag("enableZendeDex() : ", "Paran_ZendeDexActivity", isChecked)
        settings.zendeDex = isChecked
        sendEarBudsInfo(settings)
        com.bumptech.glide.c_2.m0(isChecked)
        Util.sendEvent2("2720", "SET004", null, if (isChecked) "1" else "0")
        Util.setStatusInt2(if (isChecked) 1 else 0, "2721")
        if (Application.isDebuggable && !isChecked && com.bumptech.glide.c_2.F<Any>() != null) {
            val gyroCalibrator = com.bumptech.glide.c_2.F<app.connection.BluetoothSocketConnector>()!!
            (gyroCalibrator.target as ContextMonitor).resume()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        CommonUtils2.logDebug(
            "Paran_ZendeDexActivity",
            "onActivityResult() : requestCode=$requestCode, resultCode=$resultCode"
        )
        // Both calls are needed: enableZendeDex stores and sends true, while
        // setSwitchBarWithoutChangeListener moves the switch bar, so c_2.m0 and status 2721 are
        // each set to true twice. Any other request code or result goes to the superclass.
        if (requestCode == GyroCalibrationActivity.activityId && resultCode == RESULT_OK) {
            enableZendeDex(true)
            setSwitchBarWithoutChangeListener(true)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
