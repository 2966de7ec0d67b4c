/*
 * Shows the sound-effect settings screen for the connected earbuds and keeps it in step with the
 * shared EarBudsInfo object held by the core service. onCreate binds the switches and layouts,
 * gives each clickable view a SoundEffectClickListener or SoundEffectSwitchClickListener chosen by
 * an integer code, and registers a receiver for core-service update actions. onResume rebuilds the
 * whole screen through refreshSoundEffectUI, which calls one update method per feature. Handlers
 * such as handleVoiceBoostClicked and applySoundEffectState write into the shared settings and
 * pass the change on to the buds or core service. The lateinit views are assigned only on the
 * onCreate path that passes the permission and setup checks.
 */
package com.samsung.accessory.hearablemgr.module.soundeffect

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import app.audio.AudioRegistry
import app.audio.SoundCraftRoutineUtils
import app.audio2.CompanionAppCore
import app.gartetix.BroadcastSender
import app.bluetooth.HeadsetSwbCodecMenu
import app.bluetooth.util.getEqualizerName
import app.bluetooth.util.sendEarBudsInfo
import app.broadcast.SearchUtil
import app.core.AppEventReceiver
import app.core.TaskRunnable
import app.earbuds.EarBudsInfo
import app.helper.AppUtil
import app.galteto.analytics.Util
import app.message.BooleanPairMsg
import app.message.Message2
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.soundeffect.click.SoundEffectClickListener
import app.soundeffect.click.SoundEffectSwitchClickListener
import app.wellavo.RegistrationChecker
import app.ui3.UiUtils
import app.util.ParanUtil
import accessory.DeviceFeatures
import accessory.ErrorLogger
import oobe.ActionSpan
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity
import routine.DelayedActivityAction
import broadcast.BroadcastUtil
import base.BaseActivity

class SoundEffectActivity : BaseActivity() {

    /**
     * Tag used by every Log call in this activity.
     */
    @JvmField
    val logTag = "Paran_SoundEffectActivity"

    /**
     * Both this field and activityRef are set to this activity in onCreate; activityContext is
     * what updateIxnoTroUI uses to resolve the head tracking strings.
     */
    lateinit var activityContext: SoundEffectActivity
    lateinit var activityRef: SoundEffectActivity

    /**
     * Taken from Application.coreService.earBudsInfo in onCreate, before the permission and setup
     * checks; every read and write of settings in this class goes through this reference.
     */
    lateinit var soundEffectSettings: EarBudsInfo

    lateinit var zendeDexSwitch: SwitchCompat
    lateinit var zendeDexLayout: LinearLayout
    /**
     * Nullable but dereferenced with !! in updateIxnoTroUI, so it must be bound in onCreate before
     * any UI refresh runs.
     */
    var zendeDexDescText: TextView? = null

    /**
     * Forced with !! in updateEqualizerUI but safe-called in updateSoundCraftCommonUI; onCreate
     * binds it before the first refresh.
     */
    var equalizerDescText: TextView? = null
    lateinit var equalizerLayout: LinearLayout

    lateinit var voiceBoostSwitch: SwitchCompat
    lateinit var voiceBoostLayout: LinearLayout

    lateinit var volumeNormalizationSwitch: SwitchCompat
    lateinit var volumeNormalizationLayout: LinearLayout

    lateinit var adaptiveVolumeSwitch: SwitchCompat
    lateinit var adaptiveEqModeSwitch: SwitchCompat
    /**
     * Bound in onCreate; refreshSoundEffectUI forces it with !! when feature 70000 is supported
     * and safe-calls it otherwise.
     */
    @JvmField
    var selraNorSwitch: SwitchCompat? = null
    lateinit var voiceBoostDescText: TextView

    /**
     * Set true only after registerReceiver returns, so onDestroy skips unregistering when onCreate
     * finished early.
     */
    var isReceiverRegistered = false
    /**
     * Reset in onCreate and set on the first matching onResume, so the delayed search task is
     * posted at most once per activity instance.
     */
    var isSearchIntentHandled = false

    /**
     * Sends event "1000" and finishes the activity before delegating to the default up handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        Util.sendEvent2("1000", null, null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Writes the same flag into both zendeDexEnabled and zendeDex. The settings go to the buds
     * only when sendBuds is true; updateZendeDexUI passes false, so a plain refresh never pushes.
     * The two c_2 calls run in either case.
     */
    fun applySoundEffectState(zendeDexEnabled: Boolean, sendBuds: Boolean) {
        this.soundEffectSettings.zendeDexEnabled = zendeDexEnabled
        this.soundEffectSettings.zendeDex = zendeDexEnabled
        if (sendBuds) {
            sendEarBudsInfo(this.soundEffectSettings)
        }
        c_2.m0(this.soundEffectSettings.zendeDex)
        c_2.l0(this.soundEffectSettings.ixnoTro)
    }

    /**
     * Forced to false by updateVoiceBoostUI when UHQ is enabled, and otherwise reached with the
     * user's choice. The message sent to the core service carries both voice boost and the current
     * volume normalization value, so the second flag is resent unchanged.
     */
    fun handleVoiceBoostClicked(isChecked: Boolean) {
        Log.i(this.logTag, "handleVoiceBoostOnClicked: $isChecked")
        this.soundEffectSettings.voiceBoostEnabled = isChecked
        RegistrationChecker.setVoiceBoostEffect(isChecked)
        // The pair is read back from soundEffectSettings after the assignment above, so its first
        // value always equals isChecked.
        Application.coreService.sendMessage(
            BooleanPairMsg(
                this.soundEffectSettings.voiceBoostEnabled,
                this.soundEffectSettings.volumeNormalization
            )
        )
        c_2.u0("preference_voice_boost", isChecked)
        // ACTION_VOICE_BOOST_UPDATE is also in this activity's own intent filter, so the
        // registered receiver hears its own change.
        BroadcastSender.sendBroadcast(
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE",
            Application.instance
        )
        Util.setStatusString2(
            "status0015",
            if (this.soundEffectSettings.voiceBoostEnabled) "1" else "0"
        )
    }

    /**
     * Builds the accessibility description from the switch state, the feature name and the switch
     * role, joined by ", ". For example, a checked switch gives "<va_on>,
     * <advanced_spatial_audio>, <va_switch>". It reads isChecked, so it must run after the switch
     * is set, as updateZendeDexUI does.
     */
    fun updateZendeDexDescription() {
        val lbl = Application.instance.getString(
            if (this.zendeDexSwitch.isChecked) StringRes.va_on else StringRes.va_off
        ) + ", " + Application.instance.getString(
            StringRes.advanced_spatial_audio
        ) + ", " + Application.instance.getString(StringRes.va_switch)
        this.zendeDexLayout.contentDescription = lbl
    }

    /**
     * The head tracking line shows only while zendeDex is on, with its text chosen by ixnoTro. The
     * early return keeps the view visible; otherwise it is hidden.
     */
    fun updateIxnoTroUI() {
        if (this.soundEffectSettings.zendeDex) {
            this.zendeDexDescText!!.visibility = View.VISIBLE
            val ixnotroDescription = this.activityContext.getString(
                if (this.soundEffectSettings.ixnoTro)
                    StringRes.head_tracking_on
                else
                    StringRes.head_tracking_off
            )
            this.zendeDexDescText!!.text = ixnotroDescription
            return
        }
        this.zendeDexDescText!!.visibility = View.GONE
    }


    /**
     * supported is true when no app routine applies and false when a routine's app settings are in
     * force. False shows the playing-app text, disables the four feature layouts and dims both
     * descriptions. Voice boost also stays disabled while a UHQ-capable codec has UHQ enabled. For
     * example, supported=true with UHQ enabled disables only voice boost.
     */
    fun updateSoundCraftCommonUI(supported: Boolean) {
        Log.i(this.logTag, "updateSoundCraftCommonUI: $supported")
        // Null until refreshSoundEffectUI binds it on a sound-craft device, so the safe call skips
        // it elsewhere.
        this.playingAppDescText?.visibility = if (supported) View.GONE else View.VISIBLE
        UiUtils.setEnabledRecursive(this.zendeDexLayout, supported)
        UiUtils.setEnabledRecursive(this.equalizerLayout, supported)
        UiUtils.setEnabledRecursive(this.volumeNormalizationLayout, supported)
        if (ParanUtil.isCodecSupportedUhq()) {
            // Disable voice boost when UHQ-enabled
            UiUtils.setEnabledRecursive(this.voiceBoostLayout, supported && !ParanUtil.isCodecEnabledUhq())
        } else {
            UiUtils.setEnabledRecursive(this.voiceBoostLayout, supported)
        }

        if (supported) {
            zendeDexDescText?.setTextColor(BroadcastUtil.getColor(Application.instance, ColorResources.color_primary_dark))
            equalizerDescText?.setTextColor(BroadcastUtil.getColor(Application.instance, ColorResources.color_primary_dark))
        } else {
            zendeDexDescText?.setTextColor(BroadcastUtil.getColor(Application.instance, ColorResources.color_primary_dark_dim))
            equalizerDescText?.setTextColor(BroadcastUtil.getColor(Application.instance, ColorResources.color_primary_dark_dim))
        }
    }

    /**
     * Runs on every onResume. It refreshes each feature row, then the adaptive EQ switch, which is
     * on for any non-zero adaptiveEqMode (0 gives off, 2 gives on), then adaptive volume, the
     * adapt-sound switch, the advanced sound quality entry and finally the app routine state.
     */
    fun refreshSoundEffectUI() {
        updateZendeDexUI()
        updateEqualizerUI()
        updateVoiceBoostUI()
        updateVolumeNormalizationUI()
        this.adaptiveEqModeSwitch.isChecked = (this.soundEffectSettings.adaptiveEqMode != 0)
        // Right Now Keep the adaptive Volume hidden
        findViewById<View>(ViewIds.layout_visible_adaptive_volume).visibility = View.GONE
        this.adaptiveVolumeSwitch.isChecked = this.soundEffectSettings.adaptiveVolumeEnabled
        Util.setStatusString2(
            "status0018",
            if (this.soundEffectSettings.adaptiveVolumeEnabled) "1" else "0"
        )

        // When feature 70000 is supported, selraNorSwitch must be non-null here; otherwise the
        // switch is updated only if it exists.
        if (DeviceFeatures.isFeatureSupported(70000)) {
            selraNorSwitch!!.isChecked =
                CompanionAppCore.getSelraNorOnOff()
        } else {
            selraNorSwitch?.isChecked =
                CompanionAppCore.getSelraNorOnOff()
        }

        // The entry shows if the codec supports UHQ or the current headset supports SWB. With no
        // headset, the let yields null, null == true is false, and the entry shows only for UHQ.
        findViewById<View>(ViewIds.layout_corner_advanced_sound_quality).visibility =
            if (ParanUtil.isCodecSupportedUhq() || (Application.bluetoothManager.headset
                    ?.let { HeadsetSwbCodecMenu.isSwbSupported(it) } == true)
            ) View.VISIBLE else View.GONE

        // Only sound-craft devices look up the playing routine; on other devices
        // playingAppDescText stays null and the layouts keep their current enabled state.
        if (SoundCraftRoutineUtils.isSupportedDevice) {
            this.playingPackageName = SoundCraftRoutineUtils.getPlayingRoutineId2()
            findViewById<TextView>(ViewIds.textview_playing_app_description).also {
                this.playingAppDescText = it
            }

            // An empty routine id means no routine is playing, so every feature row is enabled.
            if (this.playingPackageName.equals("", false)) {
                updateSoundCraftCommonUI(true)
            } else {
                // A routine id without details is treated the same as no routine.
                val routine: DelayedActivityAction? = SoundCraftRoutineUtils.getRoutineDetails2(this.playingPackageName!!)
                if (routine == null) {
                    Log.i(logTag, "App information is null")
                    updateSoundCraftCommonUI(true)
                } else {
                    updateSoundCraftCommonUI(false)
                    val callback = ActionSpan(1, this)
                    val sourceString = getString(StringRes.DREAM_ST_BODY_P1SSP2SSP3SS_SETTINGS_ARE_APPLIED)
                    // Span offsets come from where %1$s sits in the raw template, and the end adds
                    // the app name length. For example, "%1$s%2$s%3$s are applied" with "Music"
                    // gives start 0, end 5 and text "Music are applied", so the span covers
                    // "Music".
                    val appNameStart = TextUtils.indexOf(sourceString, "%1\$s")
                    val appNameEnd = appNameStart + routine.appName.length
                    val text = sourceString
                        .replace("%1\$s", "")
                        .replace("%2\$s", routine.appName)
                        .replace("%3\$s", "")
                    val spannableString = SpannableString(text)
                    spannableString.setSpan(callback, appNameStart, appNameEnd, 0)
                    // Style 1 is Typeface.BOLD, so the same range is both clickable and bold.
                    spannableString.setSpan(StyleSpan(1), appNameStart, appNameEnd, 0)
                    this.playingAppDescText?.text = spannableString
                    // LinkMovementMethod is what lets the ActionSpan receive taps on the TextView.
                    this.playingAppDescText?.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /**
     * Routine id from SoundCraftRoutineUtils.getPlayingRoutineId2; it starts empty, which counts
     * as no routine.
     */
    var playingPackageName: String? = ""
    var playingAppDescText: TextView? = null


    /**
     * Feature support comes from the core service's spatial sensor manager. When unsupported, the
     * row is hidden and nothing else runs, so status0013 is not reported. When supported, the
     * status is "a" with both zendeDex and ixnoTro on, "b" with only zendeDex on, and "c" when it
     * is off.
     */
    fun updateZendeDexUI() {
        val spatialSensorManager =
            Application.coreService.getSpatialSensorManager()
        val isSupportZendeDex: Boolean =
            spatialSensorManager.isSupported2(Application.instance)
        this.zendeDexLayout.visibility =
            if (isSupportZendeDex) View.VISIBLE else View.GONE
        if (isSupportZendeDex) {
            this.zendeDexSwitch.isChecked = this.soundEffectSettings.zendeDex
            // Reapplies the stored state with sendBuds false, so refreshing never sends settings
            // to the buds.
            this.applySoundEffectState(this.soundEffectSettings.zendeDex, false)
            // The description text is updated before the accessibility label, and both are updated
            // after the switch state above.
            updateIxnoTroUI()
            updateZendeDexDescription()
            val str =
                if (this.soundEffectSettings.zendeDex && this.soundEffectSettings.ixnoTro) "a" else if (this.soundEffectSettings.zendeDex) "b" else "c"
            Util.setStatusString2("status0013", str)
        }
    }

    /**
     * The equalizer type is read through c_2.I with key "preference_equalizer.equalizer_type" and
     * default 0, then read again for the status code. Types 0 to 4 map to "a" to "e" and any other
     * value maps to "f", for example 7 gives "f".
     */
    fun updateEqualizerUI() {
        val resIds = EqualizerActivity.presetTitleIds

        val llEqualizerType = c_2.I(
            0,
            "preference_equalizer.equalizer_type"
        )
        val text = getEqualizerName(llEqualizerType)
        this.equalizerDescText!!.text = text

        Util.setStatusString2(
            "status0014", when (c_2.I(0, "preference_equalizer.equalizer_type")) {
                0 -> "a"
                1 -> "b"
                2 -> "c"
                3 -> "d"
                4 -> "e"
                else -> "f"
            }
        )
    }

    /**
     * Rows are hidden when voice boost is unsupported, but the switch and status are still
     * updated. With UHQ enabled, the row is disabled and shows the unavailability text instead of
     * the normal description.
     */
    fun updateVoiceBoostUI() {
        val isSupportedVoiceBoost = RegistrationChecker.isVoiceBoostSupported()
        Log.i(logTag, "updateUIVoiceBoost isSupport : $isSupportedVoiceBoost")
        this.voiceBoostLayout.visibility =
            if (isSupportedVoiceBoost) View.VISIBLE else View.GONE

        if (isSupportedVoiceBoost) {
            val isEnabledUhq = ParanUtil.isCodecEnabledUhq()
            UiUtils.setEnabledRecursive(voiceBoostLayout, !isEnabledUhq)

            voiceBoostDescText.text = getText(
                if (isEnabledUhq)
                    StringRes.unavailable_while_ultra_high_quality_uhq_audio_is_on
                else StringRes.boost_voice_desc
            )

            // Voice Boost Off when UHQ is on
            if (this.soundEffectSettings.voiceBoostEnabled && isEnabledUhq) {
                Log.i(logTag, "update VoiceBoost when UHQ is true")
                // This clears the setting, notifies the core service and broadcasts the update, so
                // the switch set below shows off.
                handleVoiceBoostClicked(false)
            }
        }

        // Set after the possible forced off above, so the switch matches the stored value.
        this.voiceBoostSwitch.isChecked = this.soundEffectSettings.voiceBoostEnabled
        Util.setStatusString2(
            "status0015",
            if (this.soundEffectSettings.voiceBoostEnabled) "1" else "0"
        )
    }

    /**
     * Support decides only visibility; the switch and the status0016 report update whether or not
     * the row is shown.
     */
    fun updateVolumeNormalizationUI() {
        this.volumeNormalizationLayout.visibility =
            if (RegistrationChecker.isVolumeNormalizeSupported()) View.VISIBLE else View.GONE
        this.volumeNormalizationSwitch.isChecked =
            this.soundEffectSettings.volumeNormalization
        Util.setStatusString2(
            "status0016",
            if (this.soundEffectSettings.volumeNormalizationEnabled) "1" else "0"
        )
    }

    /**
     * setContentView must come before any findViewById. On API 31 and up, a missing
     * BLUETOOTH_CONNECT grant (any non-zero check result) finishes the activity, and so does
     * unfinished setup. Only the path past both checks binds views and registers the receiver.
     * Each listener receives this activity and an integer that selects its action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(this.logTag, "onCreate()")

        setContentView(LayoutIds.activity_sound_effect)
        this.activityContext = this
        this.activityRef = this
        this.soundEffectSettings = Application.coreService.earBudsInfo
        this.setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

        // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S), so older versions skip
        // this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (BroadcastUtil.checkPermission(
                    this,
                    "android.permission.BLUETOOTH_CONNECT"
                ) != 0
            ) {
                finish()
                Log.i(this.logTag, "finish by permission")
                return
            }
        }
        if (!ErrorLogger.isSetupFinished()) {
            Log.i(this.logTag, "finish by SetupWizardUtil")
            finish()
            return
        } else {
            (findViewById(ViewIds.layout_item_fit_test) as View).setOnClickListener(
                SoundEffectClickListener(
                    this,
                    0
                )
            )
            (findViewById(ViewIds.layout_advanced_sound_quality) as View).setOnClickListener(
                SoundEffectClickListener(
                    this,
                    6
                )
            )
            AppUtil.setApplication(application)
            // The adapt sound row is shown only when feature 70000 is supported.
            findViewById<View>(ViewIds.layout_visible_adapt_sound).visibility =
                if (DeviceFeatures.isFeatureSupported(70000)) View.VISIBLE else View.GONE
            // The switch gets listener code 2 when feature 70000 is both supported and enabled,
            // and code 3 otherwise.
            findViewById<SwitchCompat>(ViewIds.switch_adapt_sound).also {
                selraNorSwitch = it
            }.setOnClickListener(
                if (DeviceFeatures.isFeatureSupported(70000) && DeviceFeatures.isFeatureEnabled()) {
                    SoundEffectClickListener(
                        this,
                        2
                    )
                } else {
                    SoundEffectClickListener(
                        this,
                        3
                    )
                }
            )
            findViewById<View>(ViewIds.layout_adapt_sound).setOnClickListener(
                SoundEffectClickListener(
                    this,
                    10
                )
            )

            // The zendeDex views are bound here, before onResume calls updateZendeDexUI and its !!
            // uses.
            findViewById<TextView>(ViewIds.text_desc_360_audio).also {
                this.zendeDexDescText = it
            }
            findViewById<SwitchCompat>(ViewIds.switch_360_audio).also {
                this.zendeDexSwitch = it
            }
            findViewById<LinearLayout>(ViewIds.layout_visible_360_audio).also {
                this.zendeDexLayout = it
            }
            findViewById<View>(ViewIds.layout_360_audio).setOnClickListener(
                SoundEffectClickListener(
                    this,
                    4
                )
            )
            // The switch has its own listener code (5), separate from the row's code (4); voice
            // boost and volume normalization follow the same pattern.
            this.zendeDexSwitch.setOnClickListener(SoundEffectClickListener(this, 5))

            findViewById<LinearLayout>(ViewIds.layout_visible_equalizer).also {
                this.equalizerLayout = it
            }
            findViewById<TextView>(ViewIds.text_description_equalizer).also {
                this.equalizerDescText = it
            }
            (findViewById(ViewIds.layout_item_equalizer) as View).setOnClickListener(
                SoundEffectClickListener(
                    this,
                    11
                )
            )

            Log.i(this.logTag, "send TWU_MSG_ID_EQUALIZER_SEND_DATA")
            Application.coreService.sendMessage(Message2(105.toByte()))

            findViewById<SwitchCompat>(ViewIds.switch_voice_boost).also {
                this.voiceBoostSwitch = it
            }
            findViewById<LinearLayout>(ViewIds.layout_visible_voice_boost).also {
                this.voiceBoostLayout = it
            }
            findViewById<TextView>(ViewIds.text_desc_voice_boost).also {
                this.voiceBoostDescText = it
            }
            (findViewById(ViewIds.layout_voice_boost) as View).setOnClickListener(
                SoundEffectClickListener(
                    this,
                    12
                )
            )
            this.voiceBoostSwitch.setOnClickListener(SoundEffectClickListener(this, 1))

            findViewById<SwitchCompat>(ViewIds.switch_volume_normalization).also {
                this.volumeNormalizationSwitch = it
            }
            findViewById<LinearLayout>(ViewIds.layout_visible_volume_normalization).also {
                this.volumeNormalizationLayout = it
            }
            (findViewById(ViewIds.layout_volume_normalization) as View).setOnClickListener(
                SoundEffectClickListener(
                    this,
                    7
                )
            )
            this.volumeNormalizationSwitch.setOnClickListener(
                SoundEffectClickListener(
                    this,
                    8
                )
            )

            (findViewById(ViewIds.layout_visible_app_sound_settings) as View).visibility = if (SoundCraftRoutineUtils.isSupportedDevice) View.VISIBLE else View.GONE
            (findViewById(ViewIds.layout_app_sound_settings) as View).setOnClickListener(
                SoundEffectClickListener(
                    this,
                    9
                )
            )

            // The adaptive EQ row and switch use switch-listener codes 0 and 1, and adaptive
            // volume uses 2 and 3.
            findViewById<SwitchCompat>(ViewIds.adaptive_eq_mode_switch).also {
                this.adaptiveEqModeSwitch = it
            }
            (findViewById(ViewIds.layout_item_adaptive_eq_mode) as View).setOnClickListener(
                SoundEffectSwitchClickListener(
                    this,
                    0
                )
            )
            this.adaptiveEqModeSwitch.setOnClickListener(
                SoundEffectSwitchClickListener(
                    this,
                    1
                )
            )
            findViewById<SwitchCompat>(ViewIds.switch_adaptive_volume).also {
                this.adaptiveVolumeSwitch = it
            }
            (findViewById(ViewIds.layout_item_adaptive_volume) as View).setOnClickListener(
                SoundEffectSwitchClickListener(
                    this,
                    2
                )
            )
            this.adaptiveVolumeSwitch.setOnClickListener(
                SoundEffectSwitchClickListener(
                    this,
                    3
                )
            )

            // The seven CoreService actions below are delivered to broadcastReceiver, including
            // the voice boost update this activity sends itself.
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED")
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE")
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE")
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOLUME_NORMALIZATION_UPDATED")
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_VOLUME_CONTROL")
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_EQ_MODE")
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SOUND_CRAFT_UI_UPDATE")
            BroadcastUtil.registerReceiver(
                this, broadcastReceiver, intentFilter, null, 4
            )
            // The flag is set only after registration returns, so onDestroy unregisters only what
            // was registered.
            this.isReceiverRegistered = true
            this.isSearchIntentHandled = false
            return
        }
    }

    /**
     * Unregisters only if onCreate got as far as registering. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, and here that is logged
     * rather than rethrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (isReceiverRegistered) {
                unregisterReceiver(this.broadcastReceiver)
                isReceiverRegistered = false
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Log.e(this.logTag, "unregister() : IllegalArgumentException e !!!")
        }
    }

    /**
     * Reports the page and counts, rebuilds the UI from the current settings, then handles a
     * search intent at most once.
     */
    override fun onResume() {
        super.onResume()
        Log.i(this.logTag, "onResume()")
        Util.sendPage2("SET301")

        if (SoundCraftRoutineUtils.isSupportedDevice) {
            // On sound-craft devices, reports the number of entries in AudioRegistry.cache as
            // status0060.
            val size = AudioRegistry.cache.size
            Log.i(this.logTag, "send AppSoundSettings size : $size")
            Util.setStatusInt2(size, "status0060")
        }
        if (DeviceFeatures.isFeatureSupported(70000)) {
            val selraNorSelected = CompanionAppCore.getPresetMode()
            Log.i(this.logTag, "send SelraNor selected: $selraNorSelected")
            // A preset mode of 0 is reported as 1 and any other value as is, so 0 gives 1 and 2
            // gives 2.
            Util.setStatusInt2(
                if (selraNorSelected == 0) 1 else selraNorSelected,
                "status0062"
            )
        }
        refreshSoundEffectUI()

        if (!this.isSearchIntentHandled && SearchUtil.isIntentDataForSearch(this.intent)) {
            this.isSearchIntentHandled = true
            // Handler() binds to the looper of the calling thread, which is the main thread here,
            // and runs TaskRunnable(8, this) after 1000 ms.
            Handler().postDelayed(TaskRunnable(8, this), 1000L)
        } else {
            Log.i(this.logTag, "onResume : Intent is not from the search Activity")
        }
    }

    /**
     * A property initializer runs at construction, so the receiver exists before onCreate
     * registers it even though it is declared below.
     */
    val broadcastReceiver = AppEventReceiver(6, this)

    companion object {
        const val defaultMode = 0
        const val CLASS_INIT_FLAG = defaultMode
    }
}
