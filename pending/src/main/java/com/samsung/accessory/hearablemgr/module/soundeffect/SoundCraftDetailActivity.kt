/*
 * Shows and edits the sound settings saved for one app's routine, picked by the "routine_id"
 * extra. Each refreshViews() call reloads the routine details through SoundCraftRoutineUtils and
 * ends the task if none come back. Otherwise it rebinds the name, icon, spatial audio, equalizer,
 * voice boost, volume normalization and reset rows, and gives each row a SoundCraftClickListener
 * with its own number. refreshViews() runs on every resume and whenever the update broadcast
 * arrives, so the screen follows changes saved elsewhere. Voice boost writes go straight back to
 * the routine through setVoiceBoostEnabled(), which also updates the cached mRoutineInfo.
 */
package com.samsung.accessory.hearablemgr.module.soundeffect

import routine.DelayedActivityAction
import app.galteto.analytics.Util
import app.audio.SoundCraftRoutineUtils
import base.BaseActivity
import broadcast.BroadcastUtil
import app.soundeffect.click.SoundCraftClickListener
import codec.CodecUtils
import app.dashboard.DialogDismissListener
import equalizer.getEqualizerName
import app.wellavo.RegistrationChecker
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.setup.DialogOnShowListener
import setupwizard.DialogClickHandler
import app.ui3.UiUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity

class SoundCraftDetailActivity : BaseActivity() {

    val logTag = "Paran_SoundCraftDetailActivity"
    /**
     * Last spatial value read from the routine. It changes only in refreshViews() when the spatial
     * sensor is supported; otherwise it keeps DEFAULT_SPATIAL.
     */
    var spatialState = DEFAULT_SPATIAL
    var mVoiceBoostSwitch: SwitchCompat? = null
    var equalizerDesc: TextView? = null
    var text360Desc: TextView? = null
    var voiceBoostDesc: TextView? = null
    var mVolumeNormalizationSwitch: SwitchCompat? = null
    var mVoiceBoostLayout: LinearLayout? = null
    var mVolumeNormalizationLayout: LinearLayout? = null
    var layout360Visible: LinearLayout? = null
    var mRoutineInfo: DelayedActivityAction? = null
    /**
     * Starts as an empty string, but onCreate() replaces it with the extra, which may be null. A
     * null id makes refreshViews() close the screen.
     */
    var mRoutineId: String? = ""
    var mRoutineName = ""
    /**
     * Value stored under the voice boost key when the switch is on; off is stored as 0.
     */
    val boostOnValue = 1

    /**
     * Reloads the whole screen on the sound craft UI update action. A null intent or null action
     * does not match, so nothing happens.
     */
    val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SOUND_CRAFT_UI_UPDATE")) {
                refreshViews()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        Util.sendEvent2("1000", null, null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_app_sound_settings_detail)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        // This is read before any refreshViews() call, since the first refresh comes from
        // onResume() after onCreate() returns.
        mRoutineId = intent.getStringExtra("routine_id")
        Log.i(logTag, "onCreate() with mRoutineId = $mRoutineId")

        val intentFilter =
            IntentFilter().apply { addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SOUND_CRAFT_UI_UPDATE") }
        // Flag 4: the receiver is not exported to other apps
        BroadcastUtil.registerReceiver(this, updateReceiver, intentFilter, null, 4)
    }

    /**
     * Unregisters the receiver registered in onCreate(), so registration and removal stay paired
     * over the activity's lifetime.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(updateReceiver)
    }

    /**
     * Refreshing here picks up any change saved to the routine while this screen was not visible.
     */
    override fun onResume() {
        Log.i(logTag, "onResume()")
        super.onResume()
        refreshViews()

    }

    /**
     * Saves voice boost for the current routine as 1 or 0 under the "paran_boost_voice" key. It
     * also copies the flag into mRoutineInfo, so later reads of the cached details in the same
     * refresh see the new value. With a null mRoutineId, only the cached copy changes.
     */
    fun setVoiceBoostEnabled(isChecked: Boolean) {
        Log.i(logTag, "handleVoiceBoostOnClicked: $isChecked")
        val value = if (isChecked) boostOnValue else 0
        mRoutineInfo?.voiceBoost = isChecked
        mRoutineId?.let {
            SoundCraftRoutineUtils.updateRoutineDetails(it, "paran_boost_voice", value)
        }
    }

    fun refreshViews() {
        // Details are fetched fresh on every call. A null id or missing details end the screen and
        // its task, and the early return keeps the rest of the method from using null data.
        mRoutineInfo = mRoutineId?.let { SoundCraftRoutineUtils.getRoutineDetails(it) }
        if (mRoutineInfo == null) {
            Log.i(logTag, "finish activity because routineInfor is empty")
            finishAndRemoveTask()
            return
        }
        val mTextSoundCraftName = findViewById<TextView>(ViewIds.app_sound_settings_name)

        mRoutineInfo?.let {
            // appName and appPackage are both cast to String, so the details are expected to carry
            // non-null values for them.
            mRoutineName = it.appName as String
            mTextSoundCraftName?.text = mRoutineName

            if (SoundCraftRoutineUtils.getAppIcon(it.appPackage as String) != null) {
                val imageView = findViewById<ImageView>(ViewIds.image_view)
                imageView.setImageDrawable(SoundCraftRoutineUtils.getAppIcon(it.appPackage as String))
            } else {
                findViewById<View>(ViewIds.image_view).visibility = View.GONE
            }
        }

        text360Desc = findViewById<TextView>(ViewIds.text_desc_360_audio)
        layout360Visible = findViewById<LinearLayout>(ViewIds.layout_visible_360_audio)

        // The 360 audio row exists only when the spatial sensor manager reports support. Otherwise
        // the row is hidden and spatialState is not updated.
        if (Application.coreService.spatialSensorManager
                .isSupported2(Application.getContext())
        ) {
            layout360Visible?.visibility = View.VISIBLE
            mRoutineInfo?.let {
                spatialState = it.spatial
                val isSwitchOn = spatialState != 0

                findViewById<View>(ViewIds.layout_360_audio)
                    .setOnClickListener(
                        SoundCraftClickListener(
                            this,
                            2
                        )
                    )

                // A value of 0 hides the description. A value of 2 shows the head tracking on
                // text, and any other non-zero value, such as 1, shows the head tracking off text.
                if (spatialState == 0) {
                    text360Desc?.visibility = View.GONE
                } else {
                    text360Desc?.visibility = View.VISIBLE
                    val textId = when (spatialState) {
                        2 -> StringRes.head_tracking_on
                        else -> StringRes.head_tracking_off
                    }
                    text360Desc?.text = getString(textId)
                }
                // Accessibility label made of three strings joined by ", ": the on/off state, the
                // advanced spatial audio title and the switch label. The state reads as on for any
                // non-zero spatialState.
                layout360Visible?.contentDescription =
                    Application.getContext().getString(if (isSwitchOn) StringRes.va_on else StringRes.va_off) +
                            ", " +
                            Application.getContext().getString(StringRes.advanced_spatial_audio) +
                            ", " +
                            Application.getContext().getString(StringRes.va_switch)
            }
        } else {
            layout360Visible?.visibility = View.GONE
        }

        // Setting Equalizer UI
        val equalizerLayout =
            findViewById<LinearLayout>(ViewIds.layout_visible_equalizer)
        equalizerDesc =
            findViewById<TextView>(ViewIds.text_description_equalizer)
        findViewById<View>(ViewIds.layout_item_equalizer).setOnClickListener(
            SoundCraftClickListener(
                this,
                1
            )
        )

        mRoutineInfo?.let {
            equalizerDesc?.text = EqualizerActivity.presetTitleIds.let { ids -> getEqualizerName(it.equalizer) }
        }

        mVoiceBoostSwitch = findViewById<SwitchCompat>(ViewIds.switch_voice_boost)
        mVoiceBoostLayout =
            findViewById<LinearLayout>(ViewIds.layout_visible_voice_boost)
        voiceBoostDesc = findViewById<TextView>(ViewIds.text_desc_voice_boost)
        findViewById<View>(ViewIds.layout_voice_boost).setOnClickListener(
            SoundCraftClickListener(
                this,
                5
            )
        )

        mVoiceBoostSwitch?.setOnClickListener(
            SoundCraftClickListener(
                this,
                6
            )
        )
        // When voice boost is unsupported, the row is hidden and neither the switch nor the stored
        // value is touched.
        val isSupport = RegistrationChecker.isVoiceBoostSupported()
        Log.i(logTag, "updateVoiceBoostState isSupport : $isSupport")
        if (!isSupport) {
            mVoiceBoostLayout?.visibility = View.GONE
        } else {
            mVoiceBoostLayout?.visibility = View.VISIBLE
            // While the UHQ codec is on, voice boost cannot stay on. For example, a routine with
            // voiceBoost true is rewritten to 0, the switch is unchecked, the description shows
            // the UHQ text and the whole row is disabled. With UHQ off, the switch simply mirrors
            // the stored flag and the row stays enabled.
            val isCodecUHQ = CodecUtils.isCodecEnabledUhq()
            val isEnabled = mRoutineInfo?.voiceBoost ?: false
            mVoiceBoostSwitch?.isChecked = isEnabled
            if (isEnabled && isCodecUHQ) {
                Log.i(logTag, "turn off Boost dialogue while using UHQ")
                setVoiceBoostEnabled(false)
                mVoiceBoostSwitch?.isChecked = false
            }
            voiceBoostDesc?.text =
                getText(if (isCodecUHQ) StringRes.unavailable_while_ultra_high_quality_uhq_audio_is_on else StringRes.boost_voice_desc)
            UiUtils.setEnabledRecursive(mVoiceBoostLayout, isCodecUHQ.not())
        }

        mVolumeNormalizationSwitch =
            findViewById<SwitchCompat>(ViewIds.switch_volume_normalization)
        mVolumeNormalizationLayout =
            findViewById<LinearLayout>(ViewIds.layout_visible_volume_normalization)
        findViewById<View>(ViewIds.layout_volume_normalization).setOnClickListener(
            SoundCraftClickListener(
                this,
                3
            )
        )

        mVolumeNormalizationSwitch?.setOnClickListener(
            SoundCraftClickListener(
                this,
                4
            )
        )
        // Visibility depends only on device support. The switch is still set from the routine even
        // when its row is hidden.
        mVolumeNormalizationLayout?.visibility =
            if (RegistrationChecker.isVolumeNormalizeSupported()) View.VISIBLE else View.GONE
        mRoutineInfo?.let {
            mVolumeNormalizationSwitch?.isChecked = it.volumeNormalization
        }

        val buttonResetLayout: View = findViewById(ViewIds.layout_reset_button)
        buttonResetLayout.setOnClickListener(
            SoundCraftClickListener(
                this,
                0
            )
        )
    }

    /**
     * Builds the confirmation dialog for removing this app's settings. It names the app with
     * mRoutineName as set by the last refreshViews(). The view argument is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun resetDialog(view: View) {
        val b = MaterialAlertDialogBuilder(this)
        b.setTitle(Application.getContext().getString(StringRes.remove_question, mRoutineName))
        b.setMessage(
            Application.getContext().getString(
                StringRes.applying_the_default_effects_to_will_remove,
                mRoutineName
            )
        )
        b.setNegativeButton(Application.getContext().getString(StringRes.cancel), DialogDismissListener(10))
        b.setPositiveButton(
            Application.getContext().getString(StringRes.sound_craft_reset_button),
            DialogClickHandler(3, this)
        )
        val alertDialog = b.create()
        alertDialog.setOnShowListener(DialogOnShowListener(alertDialog, 2))
        alertDialog.show()
        // The message view is looked up only after show(), once the dialog has built its content.
        // Its size is then set to 15 scaled pixels.
        val deleteText = alertDialog.findViewById<TextView>(android.R.id.message)
        deleteText?.textSize = 15f
    }

    companion object {

        const val DEFAULT_SPATIAL = 0
    }
}
