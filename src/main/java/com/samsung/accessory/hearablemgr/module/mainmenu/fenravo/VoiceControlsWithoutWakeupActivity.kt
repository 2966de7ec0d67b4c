/*
 * Shows an on/off switch and a language list for the earbuds' voice command feature and sends
 * changes to the earbuds as MsgSetFenraVo messages. onCreate takes the shared core service as both
 * device manager and EarBudsInfo source, derives switchState from the fenraVo flag, builds the
 * language rows and registers fenraVoReceiver, which onDestroy unregisters. switchState drives
 * updateSwitchBar, so it must be set before each call. changeToState and startUpdate2 rewrite the
 * state of the current language row in the shared list and refresh only that row.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu.fenravo

import base.BaseActivity
import app.connection.DeviceManager
import app.core2.AppHelper
import app.earbuds.EarBudsInfo
import app.bluetooth.util.ActivityEventReceiver
import app.galteto.analytics.Util
import app.galteto.log.CommonUtils2
import app.galteto.logutil.LogUtil
import app.galteto.text.StringUtil
import app.message.MsgSetFenraVo
import app.resources.AccessoryFeature
import app.resources.ColorResources
import app.resources.CoreServiceModel
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.search.SearchSuggestionAdapter2
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.common.ui.RoundedCornerLayout
import fenravo.FenraVoDefaults
import broadcast.BroadcastUtil
import voicecontrols.ClickHandler
import app.download.DownloadItemData
import voicecontrols.PauseMusicCallback

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SeslProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VoiceControlsWithoutWakeupActivity : BaseActivity() {
    /**
     * Set in onCreate to the same object as Application.coreService, and asserted with !!
     * elsewhere, so methods using it must not run before onCreate.
     */
    var fenraVoManager: DeviceManager? = null
    var switchBar: SwitchCompat? = null
    var switchProgress: SeslProgressBar? = null
    var statusText: TextView? = null
    var switchBarLayout: ConstraintLayout? = null
    var voiceCommandLayout: RoundedCornerLayout? = null
    @JvmField
    var languageRecyclerView: RecyclerView? = null
    @JvmField
    var languageAdapter: SearchSuggestionAdapter2? = null
    @JvmField
    var languageItems: ArrayList<DownloadItemData>? = null
    lateinit var earBudsInfo: EarBudsInfo
    /**
     * sendSelectedVoiceCommandToSplash copies this into EarBudsInfo.languageIndex before sending
     * it.
     */
    @JvmField
    var selectedLanguageIndex: Int = 0

    // 2: on, 1: updating, 0: off
    @JvmField
    var switchState: Int = 0

    @JvmField
    val logTag = "Paran_VoiceControlsWithoutWakeupActivity"
    @JvmField
    val STATE_ON = 2
    /**
     * With 1, updateSwitchBar hides the switch and shows the spinner, while 0 shows an unchecked
     * switch with no spinner.
     */
    @JvmField
    val STATE_OFF = 1

    /**
     * The analytics event is sent before finish(), and the superclass result is still returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        Util.sendEvent2("1000", null, null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Needs fenraVoManager and earBudsInfo set first; onCreate assigns both before calling
     * this. Every row starts unselected with state 0, then only the current language row is
     * changed.
     */
    fun getLanguageItems(): ArrayList<DownloadItemData> {
        val items = ArrayList<DownloadItemData>()

        // The row count comes from the device manager's voice command files when
        // HOT_COMMAND_LANGUAGE_UPDATE_5 is supported, otherwise from
        // FenraVoDefaults.languageNames. Either way, each row's name is read from
        // getVoiceCommandFiles().
        val languageNames: List<*> =
            if (CoreServiceModel.isSupported(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5)) {
                fenraVoManager!!.getVoiceCommandFiles()
            } else {
                FenraVoDefaults.languageNames
            }

        for (i in languageNames.indices) {
            val name: String = fenraVoManager!!.getVoiceCommandFiles()[i].language

            val item = DownloadItemData()
            item.name = name
            item.state = 0
            item.selected = false
            items.add(item)
        }

        FenraVoDefaults.binaryFiles
        val index = c_2.H(earBudsInfo.languageIndex)

        // The index from c_2.H is used without a bounds check, so it must be below items.size.
        items[index].selected = true

        // When c_2.x returns true for this key, the selected row gets state 1 instead of 0.
        if (c_2.x("preference_need_download_hot_command", false)) {
            items[index].state = 1
        }

        return items
    }

    fun setFenraVoEnabled(enable: Boolean) {
        Log.i(logTag, "sendTurnOnOffFenraVo $enable")

        // Only enabling touches the "preference_voice_command_turned_on" key, and only when c_2.x
        // reports false; disabling leaves it untouched.
        if (enable && !c_2.x("preference_voice_command_turned_on", false)) {
            c_2.u0("preference_voice_command_turned_on", true)
        }

        // The first byte is 1, and the second is 1 to enable or 0 to disable.
        fenraVoManager!!.sendMessage(
            MsgSetFenraVo(
                1.toByte(),
                (if (enable) 1 else 0).toByte()
            )
        )
    }

    fun sendSelectedVoiceCommandToSplash() {
        Log.i(logTag, LogUtil.formatWithPrefix(selectedLanguageIndex, "setSelectedVoiceCommandToSplash "))

        // The index is stored in EarBudsInfo first, so the message and later reads agree. The
        // first byte is 5 when HOT_COMMAND_LANGUAGE_UPDATE_5 is supported, else 2. toByte() keeps
        // only the low 8 bits, so an index above 127 goes out negative.
        Application.coreService.earBudsInfo.languageIndex = selectedLanguageIndex
        Application.coreService.sendMessage(
            MsgSetFenraVo(
                (if (CoreServiceModel.isSupported(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5))
                    5
                else
                    2).toByte(),
                Application.coreService.earBudsInfo.languageIndex.toByte()
            )
        )
    }

    fun startUpdate2(isExpired: Boolean) {
        Log.i(logTag, "startUpdate() $isExpired")
        // When isExpired is false, only the core service's FenraVo state is reset to 0; the UI is
        // untouched.
        if (!isExpired) {
            Application.coreService.updateFenraVoState(0)
            return
        }

        val binaryFiles = FenraVoDefaults.binaryFiles
        // When c_2.e0() is false, an enabled feature resends the current language and a disabled
        // one shows the switch as off; both then reset the service state to 0 and stop.
        if (!c_2.e0()) {
            if (earBudsInfo.fenraVo) {
                sendSelectedVoiceCommandToSplash()
            } else {
                switchState = 0
                updateSwitchBar()
            }
            Application.coreService.updateFenraVoState(0)
            return
        }

        val languageIndex = c_2.H(earBudsInfo.languageIndex)
        // When c_2.h() is true, the work goes to c_2.s0 with a PauseMusicCallback for the current
        // row. Otherwise an enabled feature sets that row to state 2 and refreshes it, and the
        // download-open request is sent.
        if (c_2.h()) {
            c_2.s0(
                this@VoiceControlsWithoutWakeupActivity,
                languageRecyclerView!!,
                PauseMusicCallback(this@VoiceControlsWithoutWakeupActivity, languageIndex)
            )
        } else {
            if (earBudsInfo.fenraVo) {
                languageItems!![languageIndex].state = 2
                languageAdapter?.notifyItemChanged(languageIndex)
            }
            AppHelper.sendFenraVoDownloadOpen()
        }
    }

    fun updateSwitchBar() {
        CommonUtils2.logDebug(logTag, LogUtil.formatWithPrefix(switchState, "updateSwitchBar "))

        // Each state sets background, label, label color, switch visibility and spinner
        // visibility; isChecked is written only when it differs.
        if (switchState == STATE_ON) {
            switchBarLayout?.setBackgroundColor(Application.instance.getColor(ColorResources.basic_divider_color))
            statusText?.text = Application.instance.getText(StringRes.vn_on)
            statusText?.setTextColor(Application.instance.getColor(ColorResources.colorPrimary))
            switchBar?.visibility = View.VISIBLE
            if (!switchBar?.isChecked!!) {
                switchBar?.isChecked = true
            }
            switchProgress?.visibility = View.GONE
        } else if (switchState == STATE_OFF) {
            switchBarLayout?.setBackgroundColor(Application.instance.getColor(ColorResources.contents_background))
            statusText?.text = Application.instance.getText(StringRes.vn_off)
            statusText?.setTextColor(Application.instance.getColor(ColorResources.color_list_item_text))
            switchBar?.visibility = View.GONE
            if (switchBar?.isChecked!!) {
                switchBar?.isChecked = false
            }
            switchProgress?.visibility = View.VISIBLE
        } else if (switchState == 0) {
            switchBarLayout?.setBackgroundColor(Application.instance.getColor(ColorResources.contents_background))
            statusText?.text = Application.instance.getText(StringRes.vn_off)
            statusText?.setTextColor(Application.instance.getColor(ColorResources.color_list_item_text))
            switchBar?.visibility = View.VISIBLE
            if (switchBar?.isChecked!!) {
                switchBar?.isChecked = false
            }
            switchProgress?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_voice_controls_without_wakeup)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        // Both must be assigned before getLanguageItems runs below, since it reads them.
        earBudsInfo = Application.coreService.earBudsInfo
        fenraVoManager = Application.coreService

        Log.i(logTag, LogUtil.formatWithPrefix(earBudsInfo.languageIndex, "HCM language "))

        switchBar = findViewById(ViewIds.switch_bar)
        switchProgress = findViewById(ViewIds.switch_progress)
        statusText = findViewById(ViewIds.textview_on_off)
        switchBarLayout = findViewById(ViewIds.layout_voice_command_on_off)
        voiceCommandLayout = findViewById(ViewIds.layout_voice_command)

        StringUtil.logFormat("init() mEarBudsInfo?.fenraVo : ", logTag, earBudsInfo!!.fenraVo)

        // A disabled feature starts at 0, which shows an unchecked switch, not STATE_OFF, which
        // would hide the switch behind the spinner.
        switchState = if (earBudsInfo!!.fenraVo) STATE_ON else 0

        updateSwitchBar()

        // Both listeners use ClickHandler, and the second argument, 0 or 1, tells the layout apart
        // from the switch.
        voiceCommandLayout?.setOnClickListener(ClickHandler(this@VoiceControlsWithoutWakeupActivity, 0))
        switchBar?.setOnClickListener(ClickHandler(this@VoiceControlsWithoutWakeupActivity, 1))

        languageRecyclerView = findViewById(ViewIds.reclerview_language)

        // The adapter receives this same list, so row changes written to languageItems show after
        // notifyItemChanged.
        languageItems = getLanguageItems()
        languageAdapter = SearchSuggestionAdapter2(
            this@VoiceControlsWithoutWakeupActivity,
            languageItems
        )
        languageRecyclerView?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        // With no item animator, per-row notifyItemChanged calls redraw without animation.
        languageRecyclerView?.setItemAnimator(null)
        languageRecyclerView?.setAdapter(languageAdapter)

        val filter = IntentFilter()
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_LANGUAGE_MISMATCH")
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_OPEN")
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_UPADATE_PERCENT")
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_IN_CASE_DOWNLOADING_CHANGE_HALL_IC")
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_NOTIFY_RESULT")
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_DATA_FILE")
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_HOT_COMMAND")
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_NEED_UPDATE")
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        BroadcastUtil.registerReceiver(this, fenraVoReceiver, filter, null, 4)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(fenraVoReceiver)
    }

    /**
     * Built with the object's other properties, before onCreate, so it exists when onCreate
     * registers it.
     */
    val fenraVoReceiver = ActivityEventReceiver(11, this)

    companion object {
        // Updates only the row at the current language index, and only when its state differs; for
        // example, state 2 on a row already at 2 does nothing. If languageItems is still null, the
        // call is ignored, and the index is not bounds-checked.
        @JvmStatic
        fun changeToState(activity: VoiceControlsWithoutWakeupActivity, state: Int) {
            FenraVoDefaults.binaryFiles
            val languageIndex = c_2.H(activity.earBudsInfo.languageIndex)

            Log.i(activity.logTag, StringUtil.formatStateMessage("changeToState ", " index ", state, languageIndex))

            if (activity.languageItems != null && activity.languageItems!![languageIndex].state != state) {
                activity.languageItems!![languageIndex].state = state
                if (activity.languageAdapter != null) {
                    activity.languageAdapter!!.notifyItemChanged(languageIndex)
                }
            }
        }
    }
}
