/*
 * Shows three auto ambient sound switches (voice detect, siren detect and relieve pressure during
 * call) and keeps them in step with the earbuds info held by the core service. In onCreate, each
 * switch and the layouts around them get an AutoAmbientSoundClickListener with its own index from
 * 0 to 6, and a receiver is registered for core-service update actions and phone state. That
 * receiver is unregistered in onDestroy. Every onResume refreshes the switches through updateUI.
 * On the first resume whose intent comes from search, it also posts one delayed task.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu

import accessory.DeviceFeatures
import app.galteto.analytics.Util
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.C_2
import app.resources.LayoutIds
import base.BaseActivity
import broadcast.BroadcastUtil
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.common.ui.RoundedCornerLayout
import app.earbuds.EarBudsInfo
import logging.LogHelper
import app.bluetooth.util.AutoAmbientSoundClickListener
import app.core.AppEventReceiver
import com.samsung.accessory.paranmgr.R
import app.broadcast.SearchUtil
import app.galteto.log.AppLog

class AutoAmbientSoundActivity : BaseActivity() {
    /**
     * Assigned in onCreate before the receiver is registered; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var earBudsInfo: EarBudsInfo
    private var voiceDetectLayout: RelativeLayout? = null
    private var sirenDetectLayout: RelativeLayout? = null
    private var relievePressureLayout: RoundedCornerLayout? = null
    lateinit var switchVoiceDetect: SwitchCompat
    lateinit var switchSirenDetect: SwitchCompat
    lateinit var switchRelieveDetect: SwitchCompat
    /**
     * Keeps the delayed search task to one post per activity instance, even though onResume runs
     * many times; onCreate resets it, so a recreated activity may post again.
     */
    private var searchIntentHandled: Boolean = false
    @JvmField val logTag = "Paran_${AutoAmbientSoundActivity::class.java.simpleName}"

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only receives while the activity
     * exists.
     */
    private val stateReceiver = AppEventReceiver(27, this)

    companion object {
        /** Read (and not used) by the click listeners before they act: the compiled access to this companion. */
        const val INITIAL_FLAG = 0
    }


    override fun onSupportNavigateUp(): Boolean {
        Util.sendEvent2("1000", null, null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Reads the core service's current earBudsInfo rather than the cached field, so it reflects
     * whatever object the service holds now.
     */
    fun updateVoiceDetectSwitch() {
        switchVoiceDetect.isChecked = Application.coreService.earBudsInfo.voiceDetect
    }

    /**
     * The voice switch is set twice; the second write, from the core service's current object, is
     * the value that sticks.
     */
    fun updateUI() {
        Log.i(logTag, "updateUI()")
        switchVoiceDetect.isChecked = earBudsInfo.voiceDetect
        switchSirenDetect.isChecked = earBudsInfo.sirenDetect
        switchRelieveDetect.isChecked = earBudsInfo.relieveDetect
        updateVoiceDetectSwitch()
        // Dimmed while a call is in progress
        relievePressureLayout?.alpha = if (DeviceFeatures.isCalling()) 0.4f else 1.0f
        LogHelper.logBoolean("updateUI_Util.isCalling() :", logTag, DeviceFeatures.isCalling())
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(LayoutIds.activity_auto_ambient_sound)
        setSupportActionBar(findViewById(R.id.toolbar))

        voiceDetectLayout = findViewById(R.id.layout_voice_detect)
        sirenDetectLayout = findViewById(R.id.visible_layout_siren_detect)
        relievePressureLayout = findViewById(R.id.relieve_pressure_during_call_layout)
        switchVoiceDetect = findViewById(R.id.switch_voice_detect)
        switchSirenDetect = findViewById(R.id.switch_siren_detect)
        switchRelieveDetect = findViewById(R.id.relieve_pressure_during_call_switch)


        // Each listener gets the activity and a distinct index (0 through 6) telling it which view
        // was clicked.
        voiceDetectLayout?.setOnClickListener(AutoAmbientSoundClickListener(this,0))
        switchVoiceDetect.setOnClickListener(AutoAmbientSoundClickListener(this,1))
        switchSirenDetect.setOnClickListener(AutoAmbientSoundClickListener(this,2))
        switchRelieveDetect.setOnClickListener(AutoAmbientSoundClickListener(this,3))
        findViewById<View>(R.id.switch_layout_voice_detect).setOnClickListener(AutoAmbientSoundClickListener(this,4))
        sirenDetectLayout?.setOnClickListener(AutoAmbientSoundClickListener(this,5))
        relievePressureLayout?.setOnClickListener(AutoAmbientSoundClickListener(this,6))


        // Cached before registering the receiver so that any broadcast handled afterwards finds it
        // initialised.
        earBudsInfo = Application.coreService.earBudsInfo
        val intentFilter = IntentFilter()
            .apply {
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED")
                addAction("android.intent.action.RECIVE_PHONE_STATE")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SIDETONE_UPDATE")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SIREN_DETECT_UPDATE")

            }
        BroadcastUtil.registerReceiver(this, stateReceiver, intentFilter, null, 4)
        searchIntentHandled = false

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(stateReceiver)

    }

    override fun onResume() {
        super.onResume()

        Log.i(logTag, "onResume()")
        Util.sendPage2("SET310")
        updateVoiceDetectSwitch()
        updateUI()
        // Both conditions must hold: a repeat resume or a non-search intent falls through to the
        // log line.
        if (!searchIntentHandled && SearchUtil.isIntentDataForSearch(intent)) {
           searchIntentHandled = true
           // The no-argument Handler binds to the current thread's looper, here the main thread,
           // and runs the task 1000 ms later.
           Handler().postDelayed(C_2(18, this), 1000)
        }
        else {
            AppLog.i(logTag, "onResume : Intent is not from the search Activity")
        }
    }

    }
