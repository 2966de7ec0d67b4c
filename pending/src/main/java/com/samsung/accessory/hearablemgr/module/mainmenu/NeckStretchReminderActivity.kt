/*
 * Shows the neck stretch reminder settings. A switch bar mirrors the neckStretchEnabled flag on
 * the shared EarBudsInfo. enableNeckStretch pushes a change to that flag, the last-device
 * preference, the earbuds and the feature helper. onCreate also takes over the calibrator's
 * callback, fills the description and registers an activity-result launcher. stretchReceiver is
 * registered on each resume and unregistered in onDestroy, and the options menu offers
 * recalibration through NeckCalibrationActivity.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.result.d_2
import androidx.appcompat.widget.SeslSwitchBar
import androidx.fragment.app.n_2

import app.base.ConnectionAwareActivity

import broadcast.ReceiverUtils

import app.ui.ValueHelpers

import app.activity.MultiplexCallback

import app.nordavio.ClickHandler

import com.samsung.accessory.hearablemgr.Application

import app.util.ParanUtil

import earbuds.EarBudsInfo

import handlers.BroadcastReceiverHandler

import compose.ui.locals.DebugHelpers

import home.HomeKt

import kotlinx.coroutines.c0_2

import app.buds.FeatureActionHelper
import app.buds.NeckManager

import app.message.MsgByteValue

import posture.NeckPostureState

import app.resources.DescriptionStringIds
import app.resources.LayoutIds
import app.resources.MenuIds
import app.resources.ViewIds
import result.ActivityResultRequest

import startup.AppContext

import app.ui.listeners.SwitchCheckedListener

import app.sa.TouchExpander

class NeckStretchReminderActivity : ConnectionAwareActivity() {

    lateinit var switchBar: SeslSwitchBar
    lateinit var settingsLauncher: d_2<*>

    /**
     * Read once when the activity is built. enableNeckStretch writes through this same object, so
     * the switch and the flag share one source.
     */
    val deviceState: EarBudsInfo = Application.coreService.earBudsInfo
    val switchChangeListener = SwitchCheckedListener(this, 6)
    val neckStretchListener = n_2(this)
    val stretchReceiver = BroadcastReceiverHandler(8, this)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        com.bumptech.glide.d_2.R("Paran_NeckStretchReminderActivity", "onCreate()")
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_neck_posture_tracking)
        setSupportActionBar(findViewById(ViewIds.toolbar))

        AppContext.initialize()

        // NeckCalibrationActivity also assigns its own callback on what getCalibrator2 returns.
        NeckManager.getCalibrator2().callback = neckStretchListener

        val log1 = StringBuilder("neckStretchCalibration : ")
        ValueHelpers.logBoolAndAppend(log1, deviceState.neckStretchEnabled, "Paran_NeckStretchReminderActivity")

        // Apply quantity string for description
        val count = 10
        val descText = resources.getQuantityString(
            DescriptionStringIds.neck_stretch_notification_expl_02,
            count,
            count
        )

        val descView = findViewById<TextView>(ViewIds.text_neck_stretch_notification_expl_02)
        descView.setText(descText)

        // Setup switch bar
        switchBar = findViewById(ViewIds.switch_bar)
        // The initial checked state comes from deviceState before switchBar.a receives the
        // listener on the next line.
        switchBar.setChecked(deviceState.neckStretchEnabled)
        switchBar.a(switchChangeListener)

        val guideButton = findViewById<TextView>(ViewIds.textview_neck_stretch_guide_button)
        guideButton.setOnClickListener(ClickHandler(4, this))

        // Expand the touch area of the guide button through its parent
        try {
            val view = guideButton
            val parentView = view.getParent() as View
            // Posted to run after onCreate returns. Any failure is only logged and the screen
            // still opens.
            parentView.post(TouchExpander(view, null, null, null, null, parentView))
        } catch (e: Throwable) {
            e.printStackTrace()
            DebugHelpers.logWarnString("expand() : Exception : ", e.message, "Paran_TouchExpansionUtil")
        }

        val contract = ActivityResultRequest()
        settingsLauncher = n(MultiplexCallback(16, this), contract)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(MenuIds.menu_neck_stretch, menu)

        val neckPostureManager = Application.coreService.getNeckPostureManager()

        val state = neckPostureManager.neckPosture.state as NeckPostureState

        // Recalibrate stays visible only when the posture state reports it is calibrated.
        if (!state.isCalibrated()) {
            val recalibrateItem = menu.findItem(ViewIds.menu_recalibrate)
            recalibrateItem?.setVisible(false)
        }

        return true
    }

    override fun onDestroy() {
        com.bumptech.glide.d_2.R("Paran_NeckStretchReminderActivity", "onDestroy()")
        super.onDestroy()
        val app = Application.instance
        ReceiverUtils.unregisterReceiverSafely(app, stretchReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == ViewIds.menu_recalibrate) {
            com.bumptech.glide.d_2.R("Paran_NeckStretchReminderActivity", "menu_recalibrate")
            val context = this
            val destination = NeckCalibrationActivity::class.java
            val intent = Intent(context, destination)
            context.startActivity(intent)
            c0_2.W1("SET138", "SET010", null, null)
            return true
        }
        // Returning false lets every other item fall through to default handling.
        return false
    }

    override fun onResume() {
        com.bumptech.glide.d_2.R("Paran_NeckStretchReminderActivity", "onResume()")
        super.onResume()
        c0_2.X1("SET010")

        val app = Application.instance
        // Registered with the application context on each resume, paired with
        // unregisterReceiverSafely in onDestroy.
        ReceiverUtils.registerReceiverWithFilter(app, stretchReceiver, 2)

        val talkbackEnabled = ParanUtil.isTalkBackEnabled()
        // With TalkBack on, the bar can be neither focused nor clicked directly.
        switchBar.setFocusable(!talkbackEnabled)
        switchBar.setClickable(!talkbackEnabled)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    public fun enableNeckStretch(enabled: Boolean) {
        ValueHelpers.logConcatBool("enableNeckStretch() : ", enabled, "Paran_NeckStretchReminderActivity")

        val info = deviceState
        // The flag is set first because the message byte below reads it back: true sends 1 and
        // false sends 0.
        info.neckStretchEnabled = enabled

        val prefKey = "preference_neck_stretch_settings"
        HomeKt.putBooleanFromLastBt(prefKey, enabled)

        val msg = MsgByteValue((-55).toByte(), (if (info.neckStretchEnabled) 1 else 0).toByte())
        Application.coreService.sendMessage(msg)

        val deviceAddr = ParanUtil.getLastBtAddress()
        // The address of the last Bluetooth device goes along with the new setting, the same
        // device used for the preference above.
        FeatureActionHelper.notifyNeckSettingUpdated(deviceAddr, enabled)

        c0_2.W1("SET136", "SET010", null, if (enabled) "1" else "0")
        c0_2.g2(if (enabled) 1 else 0, "SET53")
    }

    public fun setSwitchBarWithoutChangeListener(checked: Boolean) {
        ValueHelpers.logConcatBool("setSwitchBarWithoutChangeListener() : ", checked, "Paran_NeckStretchReminderActivity")

        val bar = switchBar
        // setChecked runs between the b and a calls with switchChangeListener. In onCreate, a is
        // called only after the initial setChecked.
        bar.b(switchChangeListener)
        bar.setChecked(checked)
        val listener = switchChangeListener
        bar.a(listener)
    }
}
