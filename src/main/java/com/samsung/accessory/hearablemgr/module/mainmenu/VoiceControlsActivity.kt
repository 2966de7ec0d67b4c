/*
 * Settings screen for an earbud's voice controls, with a wake-up row and a hot command section
 * that shows the chosen language and its supported command phrases. onCreate binds the views,
 * registers a receiver for six core service actions, and handles an update notification intent.
 * onResume sends the wake-up keyword again, refreshes both sections, handles a search intent once,
 * and resets the switch state when no download is in progress. An integer switchState (0 off, 1
 * downloading, 2 on) drives whether the hot command row shows its switch or a progress bar. The
 * wake-up views are bound only when AomSupport.isFirmwareReady() is true, so each path that
 * refreshes that row checks the same condition first.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu

import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SeslProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import app.base.ConnectionAwareActivity
import app.connection.DeviceManager as CoreService
import app.home.CommonUtilKt.getBooleanFromLastBt
import app.home.CommonUtilKt.putBooleanFromLastBt
import app.message.SppMessage
import com.bumptech.glide.c_2
import app.resources.ColorRes
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.gartetix.WelnetixSettings
import app.bluetooth.util.ActivityEventReceiver
import logging.LogUtils
import app.bluetooth.util.VoiceControlsClickListener
import app.broadcast.SearchUtil
import androidx.lifecycle.C_2

import app.gartetix.AomSupport

import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.common.ui.RecycleAnimationSwitchCompat
import com.samsung.accessory.hearablemgr.common.ui.RoundedCornerLayout

import compat.ReceiverCompat

import fenravo.FenraVoDefaults
import fenravo.VoiceCommandFile

import kotlinx.coroutines.c0_2

import app.earbuds.EarBudsInfo

import app.galteto.logutil.LogUtil

import widget.ViewUtils

@Suppress("DEPRECATION", "KotlinConstantConditions")
class VoiceControlsActivity : ConnectionAwareActivity() {
    // ── View references ───────────────────────────────────────────────────────

    var welnetixVoiceWakeUpLayout: ConstraintLayout? = null
    /**
     * Always looked up in onCreate, even when firmware is not ready; in that case it is hidden and
     * the wake-up views inside it stay null.
     */
    var welnetixVoiceWakeUpVisibilityLayout: RoundedCornerLayout? = null
    var fenraVoLayout: RelativeLayout? = null
    @JvmField var welnetixVoiceWakeUpSwitch: RecycleAnimationSwitchCompat? = null
    var welnetixVoiceWakeUpDesc: TextView? = null
    @JvmField var fenraVoSwitchLayout: RelativeLayout? = null
    @JvmField var fenraVoSwitch: RecycleAnimationSwitchCompat? = null
    var fenraVoDesc: TextView? = null
    var supportedCommandsLayout: LinearLayout? = null
    var musicCommandsText: TextView? = null
    var volumeCommandsText: TextView? = null
    var phoneCommandsText: TextView? = null
    var redBadgeDot: ImageView? = null
    var progressBar: SeslProgressBar? = null

    /**
     * Taken from the core service in onCreate; because of the !! uses throughout, a null value
     * throws on the first access.
     */
    @JvmField var voiceSettings: EarBudsInfo? = null
    lateinit var welnetixManager: CoreService
    /**
     * Stays -1 until onCreate computes it. It is used to index getVoiceCommandFiles(), so -1 would
     * throw there.
     */
    @JvmField var fenraVoIndex: Int = -1
    /**
     * Set by the first onResume that sees a search intent, so the delayed search action is posted
     * once per instance and not on every resume.
     */
    var searchIntentHandled = false

    /**
     * Registered in onCreate and unregistered in onDestroy; both calls are unconditional, so they
     * always come as a pair.
     */
    val commandReceiver = ActivityEventReceiver(9, this)

    // ── State ─────────────────────────────────────────────────────────────────

    @JvmField val stateDownloading = 1
    @JvmField val stateOn = 2
    @JvmField var switchState: Int = DEFAULT_STATE

    companion object {
        /** The switch state before any is set: off. */
        const val DEFAULT_STATE = 0
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Suppress("RedundantSuppression", "KotlinConstantConditions")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the content view must be set before any findViewById, and voiceSettings
        // must be set before the init methods, which dereference it.
        Log.i("Paran_WelnetixVoiceWakeUpActivity", "onCreate()")
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_voice_controls)

        welnetixVoiceWakeUpVisibilityLayout = findViewById(ViewIds.layout_welnetix_voice_wake_up_visibility)
        if (!AomSupport.isFirmwareReady()) {
            welnetixVoiceWakeUpVisibilityLayout?.visibility = View.GONE
        }

        voiceSettings = Application.coreService.earBudsInfo
        // Assigned before onResume, which passes it to WelnetixSettings.sendWakeupKeyword.
        welnetixManager  = Application.coreService

        // The !! throws if voiceSettings is null or has no fenraVoLanguage, before any view is
        // initialised.
        FenraVoDefaults.binaryFiles
        // voiceSettings and its fenraVoLanguage must be non-null here, or the !! throws.
        fenraVoIndex = c_2.H(voiceSettings?.fenraVoLanguage!!)

        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

        // With firmware not ready the wake-up switch stays null; updateVoiceWakeUp uses !! on it,
        // which is why every caller repeats this check.
        if (AomSupport.isFirmwareReady()) {
            initWelnetixVoiceWakeUp()
        }
        initFenraVo()

        // The receiver gets only these six actions; broadcasts about the hot command, AOM updates,
        // downloads and language mismatch reach it while the activity exists, not only while it is
        // visible.
        val filter = IntentFilter().apply {
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_HOT_COMMAND")
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AOM_UPDATED")
            addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_OPEN")
            addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_DATA_FILE")
            addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_NOTIFY_RESULT")
            addAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_LANGUAGE_MISMATCH")
        }
        // Registered with no broadcast permission; the final argument is a flags value passed
        // through to the compat helper.
        ReceiverCompat.registerReceiver(
            this,
            commandReceiver,
            filter,
            null,
            4,
        )

        // When opened from the update notification, records the installed version as the notified
        // one ("modelId/version", the form AppHelper.postFenraVoDownloadNotification reads), so the
        // same version is not notified again, then cancels notification 111.
        if (intent.action == "com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_NEED_UPDATE") {
            // The current downloader version is what gets stored, joined to the model id with a
            // slash.
            val newNotiVersion = Application.coreService.fenraVoManager.downloader.version.toString()
            c_2.y0("preference_need_download_hot_command_noti", "${voiceSettings!!.fenraVoModelId}/$newNotiVersion")
            c_2.i0("Paran_FenraVoManager", "clearNotificationDownloading 111")
            val notificationManager =
                Application.instance.getSystemService("notification") as NotificationManager
            notificationManager.cancel(111)
        }
    }

    /**
     * finish() runs before the superclass call, and the method returns whatever the superclass
     * returns.
     */
    override fun onSupportNavigateUp(): Boolean {
        c0_2.W1("1000", null, null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(commandReceiver)
    }

    override fun onResume() {
        super.onResume()
        Log.i("Paran_WelnetixVoiceWakeUpActivity", "onResume()")
        // Depends on welnetixManager, a lateinit set in onCreate, so this would throw if onResume
        // ran without it. It runs on every resume, not only the first.
        WelnetixSettings.sendWakeupKeyword(welnetixManager, Application.instance)

        if (AomSupport.isFirmwareReady()) {
            updateVoiceWakeUp()
        }
        Log.i("Paran_WelnetixVoiceWakeUpActivity", "onResume() done")

        updateFenraVoView()

        // The no-argument Handler uses the main thread's looper here, and the posted action runs
        // one second (1000 ms) later. The flag stops a later resume with the same intent from
        // posting it again.
        if (!searchIntentHandled && SearchUtil.isIntentDataForSearch(intent)) {
            searchIntentHandled = true
            Handler().postDelayed(C_2(25, this), 1000L)
        } else {
            com.bumptech.glide.d_2.R(
                "Paran_WelnetixVoiceWakeUpActivity",
                "onResume : Intent is not from the search Activity",
            )
        }

        // Only with a download state of 0 is switchState rebuilt from the enabled flag: enabled
        // gives 2 (on), disabled gives 0. Any other download state leaves switchState and the
        // switch bar as they are.
        if (Application.coreService.fenraVoManager!!.downloadState == 0) {
            switchState = if (voiceSettings!!.fenraVoEnabled) stateOn else 0
            updateSwitchBar()
        }
    }

    // ── Welnetix Voice Wake-Up ───────────────────────────────────────────────────

    private fun initWelnetixVoiceWakeUp() {
        Log.i("Paran_WelnetixVoiceWakeUpActivity", "initWelnetixVoiceWakeUp()")
        welnetixVoiceWakeUpLayout  = findViewById(ViewIds.layout_welnetix_voice_wake_up)
        welnetixVoiceWakeUpSwitch  = findViewById(ViewIds.switch_welnetix_voice_wake_up)
        welnetixVoiceWakeUpDesc    = findViewById(ViewIds.text_welnetix_voice_wake_up_desc)

        // The integer passed to each listener tells it which control was clicked; the hot command
        // controls use 2, 3 and 4.
        welnetixVoiceWakeUpSwitch?.setOnClickListener(VoiceControlsClickListener(this, 0))
        welnetixVoiceWakeUpLayout?.setOnClickListener(VoiceControlsClickListener(this, 1))

        // A dim state of 1 greys out the row, stops the switch taking clicks and replaces the
        // description. updateVoiceWakeUp repeats this block last so that its own description text
        // does not override it.
        if (voiceSettings != null && voiceSettings!!.voiceWakeUpDimState == 1) {
            ViewUtils.setViewEnabled(welnetixVoiceWakeUpLayout!!, false)
            welnetixVoiceWakeUpSwitch?.setClickable(false)
            welnetixVoiceWakeUpDesc?.setText(StringRes.settings_voice_wakeup_dim_desc)
        }
    }

    /**
     * Three cases. If wake-up is supported, the value is sent as given. If it is unsupported and
     * isOn is true, a pending flag is stored, the assistant app is opened through its deep link,
     * and the switch is set back to off. If it is unsupported and isOn is false, off is sent.
     */
    fun setUpWelnetixVoiceWakeup(isOn: Boolean) {
        Log.i("Paran_WelnetixVoiceWakeUpActivity", "setUpWelnetixVoiceWakeup() : isOn = $isOn")
        if (AomSupport.isSupported()) {
            setWelnetixVoiceWakeUp(isOn)
        } else if (isOn) {
            // Read back and cleared by updateVoiceWakeUp on a later resume once isSupported() is
            // true; that resume then turns wake-up on.
            putBooleanFromLastBt("preference_aom_first_settings", true)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("bixbyvoice://com.samsung.android.welnetix.agent/GoToFeature?featureName=AssistantHome"),
                ),
            )
            welnetixVoiceWakeUpSwitch?.setChecked(false)
        } else {
            setWelnetixVoiceWakeUp(false)
        }
    }

    /**
     * Updates the local flag first, so the message is built from the new value: 1 for on and 0 for
     * off.
     */
    fun setWelnetixVoiceWakeUp(on: Boolean) {
        LogUtils.logConcatBool(
            "setWelnetixVoiceWakeUp() : on = ",
            on,
            "Paran_WelnetixVoiceWakeUpActivity",
        )
        voiceSettings!!.voiceWakeUp = on
        Application.coreService.sendMessage(
            SppMessage((-105).toByte(), (if (voiceSettings!!.voiceWakeUp) 1 else 0).toByte()),
        )
        // Only turning off also applies the change through the receiver manager. Turning on just sends the
        // message.
        if (!voiceSettings!!.voiceWakeUp) {
            Application.getReceiverManager().applyWakeUp(false, voiceSettings!!.wakeUpConfig)
        }
    }

    fun updateVoiceWakeUp() {
        LogUtils.logConcatBool(
            "updateVoiceWakeUp() : ",
            voiceSettings!!.voiceWakeUp,
            "Paran_WelnetixVoiceWakeUpActivity",
        )
        // Captured before the pending flag may force the value to true, so the comparison below
        // detects that change.
        val prevState = voiceSettings!!.voiceWakeUp

        if (AomSupport.isSupported()) {
            // A pending enable left by setUpWelnetixVoiceWakeup is applied here once wake-up is
            // ready. The prevState check below then sends it to the earbuds.
            if (getBooleanFromLastBt("preference_aom_first_settings", false)) {
                putBooleanFromLastBt("preference_aom_first_settings", false)
                voiceSettings!!.voiceWakeUp = true
            }
            LogUtil.logInt(
                "updateVoiceWakeUp welnetixKeyword = ",
                voiceSettings!!.welnetixWakeupKeyword,
                "Paran_WelnetixVoiceWakeUpActivity",
            )
            // The description is two strings joined by a space. The first takes the keyword name
            // as its argument: a keyword of 0 selects hi_welnetix and any other value selects
            // welnetix.
            val wakeupDesc = LogUtil.concat(
                getString(
                    StringRes.settings_voice_wakeup_desc,
                    getString(if (voiceSettings!!.welnetixWakeupKeyword == 0) StringRes.hi_welnetix else StringRes.welnetix),
                ),
                " ",
                getString(StringRes.settings_voice_wakeup_desc1),
            )

            // Example: prevState false with the pending flag set gives true here. The switch shows
            // checked, and the mismatch below calls setUpWelnetixVoiceWakeup(true), which sends on
            // because wake-up is supported.
            welnetixVoiceWakeUpSwitch!!.setChecked(voiceSettings!!.voiceWakeUp)
            if (prevState != voiceSettings!!.voiceWakeUp) {
                setUpWelnetixVoiceWakeup(voiceSettings!!.voiceWakeUp)
            }
            welnetixVoiceWakeUpDesc?.setText(wakeupDesc)
        } else {
            // Not ready means the switch always shows off. The description says whether Welnetix
            // still needs updating or only its first-time setup.
            welnetixVoiceWakeUpSwitch!!.setChecked(false)
            // If Welnetix is unsupported, or firmware is not ready, or Welnetix is not enabled,
            // the update-incomplete text is shown. Only when all three checks pass does the
            // first-time setup text appear.
            if (!AomSupport.isWelnetixSupported()) {
                welnetixVoiceWakeUpDesc?.setText(StringRes.settings_voice_wakeup_update_incomplete_desc)
            } else if (AomSupport.isFirmwareReady() && AomSupport.isWelnetixSupported() && AomSupport.isWelnetixEnabled()) {
                welnetixVoiceWakeUpDesc?.setText(StringRes.settings_voice_wakeup_oobe_incomplete_desc)
            } else {
                welnetixVoiceWakeUpDesc?.setText(StringRes.settings_voice_wakeup_update_incomplete_desc)
            }
        }

        // Runs after both branches so that the dim state always has the final say over
        // clickability and description.
        if (voiceSettings != null && voiceSettings!!.voiceWakeUpDimState == 1) {
            ViewUtils.setViewEnabled(welnetixVoiceWakeUpLayout!!, false)
            welnetixVoiceWakeUpSwitch?.setClickable(false)
            welnetixVoiceWakeUpDesc?.setText(StringRes.settings_voice_wakeup_dim_desc)
        }

        // Cleared only once wake-up is ready, so a pending enable survives until it can be
        // applied.
        if (AomSupport.isSupported()) {
            putBooleanFromLastBt("preference_aom_first_settings", false)
        }
    }

    /**
     * Wake-up availability changed (AOM or multipoint update): the wake-up row is refreshed when
     * the earbuds support it, as its views exist only then.
     */
    fun updateEnabledState() {
        if (AomSupport.isFirmwareReady()) {
            updateVoiceWakeUp()
        }
    }

    // ── Hot Command ───────────────────────────────────────────────────────────

    private fun initFenraVo() {
        // The section is made visible first and may be hidden again below, depending on the
        // enabled flag and the stored preferences.
        Log.i("Paran_WelnetixVoiceWakeUpActivity", "initFenraVo()")
        fenraVoLayout = findViewById(ViewIds.layout_hot_command_switch)
        fenraVoLayout?.visibility = View.VISIBLE
        fenraVoSwitchLayout = findViewById(ViewIds.switch_layout_hot_command)
        fenraVoSwitch       = findViewById(ViewIds.switch_hot_command)
        fenraVoDesc         = findViewById(ViewIds.textview_hot_command_desc)
        supportedCommandsLayout = findViewById(ViewIds.layout_supported_commands)
        musicCommandsText      = findViewById(ViewIds.textview_music_commands)
        volumeCommandsText     = findViewById(ViewIds.textview_volume_commands)
        phoneCommandsText      = findViewById(ViewIds.textview_phone_commands)
        redBadgeDot            = findViewById(ViewIds.image_red_badge_dot)
        progressBar            = findViewById(ViewIds.switch_progress)
        progressBar?.setVisibility(View.GONE)

        // The badge follows a stored flag. updateFenraVoView re-reads it on each refresh, so a
        // change to the preference shows up on the next resume.
        redBadgeDot?.setVisibility(
            if (getBooleanFromLastBt("preference_need_download_hot_command", false))
                View.VISIBLE
            else
                View.GONE,
        )

        // This preference is set to true below whenever hot command is enabled and is never
        // cleared in this class. After a first enable, the section therefore stays visible here
        // even once hot command is turned off.
        val fenraVoTurnedOn = getBooleanFromLastBt("preference_voice_command_turned_on", false)
        if (voiceSettings!!.fenraVoEnabled || fenraVoTurnedOn || c_2.H0()) {
            Log.i("Paran_WelnetixVoiceWakeUpActivity", "VoiceControlsActivity::onCreate() : fenraVo is VISIBLE")
            supportedCommandsLayout!!.visibility = View.VISIBLE
            fenraVoLayout!!.visibility = View.VISIBLE
        } else {
            Log.i("Paran_WelnetixVoiceWakeUpActivity", "VoiceControlsActivity::onCreate() : fenraVo is GONE")
            supportedCommandsLayout!!.visibility = View.GONE
            fenraVoLayout!!.visibility = View.GONE
        }

        fenraVoLayout?.setOnClickListener(VoiceControlsClickListener(this, 4))
        fenraVoSwitch?.let { it.setChecked(voiceSettings!!.fenraVoEnabled) }
        // Gives the same initial state that onResume rebuilds when no download is running: 2 if
        // enabled, otherwise 0.
        switchState = if (voiceSettings!!.fenraVoEnabled) stateOn else 0
        if (voiceSettings!!.fenraVoEnabled) {
            putBooleanFromLastBt("preference_voice_command_turned_on", true)
        }
        fenraVoSwitch?.setOnClickListener(VoiceControlsClickListener(this, 3))
        fenraVoSwitchLayout?.setOnClickListener(VoiceControlsClickListener(this, 2))

        // Called here and on every onResume, so the view is refreshed twice when the activity
        // first opens.
        updateFenraVoView()
    }

    fun updateFenraVoView() {
        Log.i("Paran_WelnetixVoiceWakeUpActivity", "updateFenraVoView()")
        fenraVoSwitch!!.setChecked(voiceSettings!!.fenraVoEnabled)
        FenraVoDefaults.binaryFiles
        // Recomputed on every update because the language may have changed since onCreate. The
        // result must be a valid index into getVoiceCommandFiles(), or the lookups below throw.
        fenraVoIndex = c_2.H(voiceSettings?.fenraVoLanguage!!)
        // This only ever shows the section and never hides it. Unlike initFenraVo, it ignores
        // the turned-on preference.
        if (voiceSettings!!.fenraVoEnabled || c_2.H0()) {
            Log.i("Paran_WelnetixVoiceWakeUpActivity", "VoiceControlsActivity::onCreate() : fenraVo is VISIBLE")
            supportedCommandsLayout!!.visibility = View.VISIBLE
            fenraVoLayout!!.visibility = View.VISIBLE
        }
        // When enabled, the description shows the language of the selected command file in the
        // primary colour; when disabled it is hidden.
        if (voiceSettings!!.fenraVoEnabled) {
            fenraVoDesc?.setVisibility(View.VISIBLE)
            fenraVoDesc?.text =
                (Application.coreService.getVoiceCommandFiles()[fenraVoIndex] as VoiceCommandFile).language
            fenraVoDesc?.setTextColor(
                ReceiverCompat.getColor(
                    Application.instance,
                    ColorRes.selector_primary_color,
                ),
            )
        } else {
            fenraVoDesc?.setVisibility(View.GONE)
        }
        // listSupport must be non-null with at least eight entries. Indices 0 to 3 are music
        // commands, 4 and 5 volume, and 6 and 7 phone. Each group is shown as quoted phrases
        // joined by commas.
        val supportedCommands =
            (Application.coreService.getVoiceCommandFiles()[fenraVoIndex] as VoiceCommandFile).listSupport
        // Example: entries a, b, c and d give the text "a", "b", "c", "d", with the quotes
        // included.
        val music =
            "\"" + supportedCommands!![0] + "\", \"" + supportedCommands!![1] + "\", \"" +
                    supportedCommands!![2] + "\", \"" + supportedCommands!![3] + "\""
        musicCommandsText!!.setText(music)
        val volume =
            "\"" + supportedCommands!![4] + "\", \"" + supportedCommands!![5] + "\""
        volumeCommandsText!!.setText(volume)
        val phone =
            "\"" + supportedCommands!![6] + "\", \"" + supportedCommands!![7] + "\""
        phoneCommandsText!!.setText(phone)
        redBadgeDot?.setVisibility(
            if (getBooleanFromLastBt("preference_need_download_hot_command", false))
                View.VISIBLE
            else
                View.GONE,
        )
    }

    /**
     * Example: with a state of 1 the switch is hidden and unchecked and the progress bar is shown.
     * With 2 the switch is visible and checked and the progress bar is hidden. With 0 the switch
     * is visible and unchecked. Any other value also shows the switch unchecked.
     */
    fun updateSwitchBar() {
        LogUtils.logConcatBool(
            "updateSwitchBar ",
            switchState,
            "Paran_WelnetixVoiceWakeUpActivity",
        )
        fenraVoSwitch?.setVisibility(
            if (switchState == stateDownloading) View.GONE else View.VISIBLE,
        )
        fenraVoSwitch?.setChecked(switchState == stateOn)
        progressBar?.setVisibility(
            if (switchState == stateDownloading) View.VISIBLE else View.GONE,
        )
    }
}
