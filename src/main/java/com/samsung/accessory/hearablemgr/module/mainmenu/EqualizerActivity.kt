/*
 * Lets the user pick one of seven equalizer presets (index 6 is custom) and shows the nine band
 * levels on vertical seek bars. updateUI reads equalizerType and the band values from the core
 * service's earBudsInfo. It places each bar at level plus 10, sets the preset description and
 * highlights the matching button. setEqualizerOption is the write path: it stores the chosen type
 * and, for custom, collects the nine band values, passes them as a space-separated string to
 * c_2.y0, and sends them to the core service as a SettingsMsg. The flags isInitializing and
 * isUpdatingSeekBars tell programmatic seek bar changes apart from user actions, so setup and
 * refreshes neither save nor send.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu

import app.galteto.analytics.Util
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseActivity
import broadcast.BroadcastUtil
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.common.ui.VerticalSeekBar
import app.provider.DebugLog
import logging.LogHelper
import app.bluetooth.util.ActivityEventReceiver
import app.bluetooth.util.ButtonHolder
import app.bluetooth.util.EqualizerBandHolder
import app.bluetooth.util.setEqualizerIndex
import app.bluetooth.util.EqualizerSeekBarListener
import app.message.SettingsMsg
import com.samsung.accessory.paranmgr.R
import app.search.holder.EqualizerTouchListener
import app.ui.widgets.ClickDispatcher

/**
 * Activity that lets the user select an equalizer preset.
 */

class EqualizerActivity : BaseActivity() {

    /**
     * Seven preset title ids, in the same order as the button indices 0 to 6 set in onCreate.
     */
    companion object {
        @JvmField
        val presetTitleIds = intArrayOf(
            R.string.eq_preset_balanced,
            R.string.eq_preset_bass_boost,
            R.string.eq_preset_smooth,
            R.string.eq_preset_dynamic,
            R.string.eq_preset_clear,
            R.string.eq_preset_treble_boost,
            R.string.eq_preset_custom
        )
    }

    /**
     * Nine holders where list position equals band number; both refresh loops index it up to
     * equalizerBandCount, so that count is expected to stay at most nine.
     */
    @JvmField var bandSeekBars: ArrayList<EqualizerBandHolder>? = null
    @JvmField var levelText: TextView? = null
    private var presetButtons: ArrayList<ButtonHolder>? = null
    /**
     * True only while updateUI writes bar positions for a stored preset; while set, updateUI and
     * setEqualizerOption both skip their custom-preset branch.
     */
    @JvmField var isUpdatingSeekBars = false
    /**
     * True for the whole of onCreate, so seek bar callbacks fired by the first updateUI neither
     * save nor send custom values.
     */
    private var isInitializing = false
    @JvmField var pendingCustomUpdate = false

    /**
     * Indexed directly by equalizerType in updateUI; a type outside 0 to 6 would throw
     * ArrayIndexOutOfBoundsException.
     */
    private val presetDescriptionIds = arrayOf(
        R.string.equalizer_sound_natural_decs,
        R.string.equalizer_sound_bassboost_decs,
        R.string.equalizer_sound_smooth_decs,
        R.string.equalizer_sound_dynamic_decs,
        R.string.equalizer_sound_clear_decs,
        R.string.equalizer_sound_trebleboost_decs,
        R.string.equalizer_sound_custom_decs
    )

    private val presetReceiver = ActivityEventReceiver(0, this)

    override fun onSupportNavigateUp(): Boolean {
        Util.sendEvent2("1000", "103", null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(bundle: Bundle?) {
        Log.i("Paran_EqualizerActivity", "onCreate()")
        super.onCreate(bundle)
        setContentView(app.resources.LayoutIds.activity_equalizer)
        setSupportActionBar(findViewById(R.id.toolbar))
        // Set before any listener is attached, so the flag already covers callbacks triggered
        // during setup.
        isInitializing = true

        val layout_equalizer_option = findViewById<LinearLayout>(R.id.layout_equalizer_option)
        levelText = findViewById(R.id.text_equalizer_decs)
        presetButtons = ArrayList()
        val balancedBtn: Button = findViewById(R.id.btn_balanced)
        // The index stored in each holder is what updateUI compares against equalizerType when
        // choosing the highlighted button.
        presetButtons?.add(ButtonHolder().apply { button = balancedBtn; index = 0 })

        val bassBoostBtn: Button = findViewById(R.id.btn_bass_boost)
        presetButtons?.add(ButtonHolder().apply { button = bassBoostBtn; index = 1 })

        val smoothBtn: Button = findViewById(R.id.btn_smooth)
        presetButtons?.add(ButtonHolder().apply { button = smoothBtn; index = 2 })

        val dynamicBtn: Button = findViewById(R.id.btn_dynamic)
        presetButtons?.add(ButtonHolder().apply { button = dynamicBtn; index = 3 })

        val clearBtn: Button = findViewById(R.id.btn_clear)
        presetButtons?.add(ButtonHolder().apply { button = clearBtn; index = 4 })

        val trebleBoostBtn: Button = findViewById(R.id.btn_treble_boost)
        presetButtons?.add(ButtonHolder().apply { button = trebleBoostBtn; index = 5 })

        val customBtn: Button = findViewById(R.id.btn_custom)
        presetButtons?.add(ButtonHolder().apply { button = customBtn; index = 6 })

        for (holder in presetButtons!!) {
            // A TextView only scrolls a MARQUEE ellipsis while it is selected or focused, so every
            // button is marked selected; the text then scrolls at most three times.
            holder.button?.isSelected = true
            holder.button?.ellipsize = TextUtils.TruncateAt.MARQUEE
            holder.button?.marqueeRepeatLimit=3
            holder.button?.setOnClickListener(ClickDispatcher(holder,12,this))
        }

        bandSeekBars = ArrayList()
        val seekBar1: VerticalSeekBar = findViewById(R.id.seek_bar_band_1)
        val label1: TextView = findViewById(R.id.text_level_band_1)
        bandSeekBars?.add(EqualizerBandHolder().apply { seekBar = seekBar1; label = label1 } )

        val seekBar2: VerticalSeekBar = findViewById(R.id.seek_bar_band_2)
        val label2: TextView = findViewById(R.id.text_level_band_2)
        bandSeekBars?.add(EqualizerBandHolder().apply { seekBar = seekBar2; label = label2 })

        val seekBar3: VerticalSeekBar = findViewById(R.id.seek_bar_band_3)
        val label3: TextView = findViewById(R.id.text_level_band_3)
        bandSeekBars?.add(EqualizerBandHolder().apply { seekBar = seekBar3; label = label3 })

        val seekBar4: VerticalSeekBar = findViewById(R.id.seek_bar_band_4)
        val label4: TextView = findViewById(R.id.text_level_band_4)
        bandSeekBars?.add(EqualizerBandHolder().apply { seekBar = seekBar4; label = label4 })

        val seekBar5: VerticalSeekBar = findViewById(R.id.seek_bar_band_5)
        val label5: TextView = findViewById(R.id.text_level_band_5)
        bandSeekBars?.add(EqualizerBandHolder().apply { seekBar = seekBar5; label = label5 })

        val seekBar6: VerticalSeekBar = findViewById(R.id.seek_bar_band_6)
        val label6: TextView = findViewById(R.id.text_level_band_6)
        bandSeekBars?.add(EqualizerBandHolder().apply { seekBar = seekBar6; label = label6 })

        val seekBar7: VerticalSeekBar = findViewById(R.id.seek_bar_band_7)
        val label7: TextView = findViewById(R.id.text_level_band_7)
        bandSeekBars?.add(EqualizerBandHolder().apply { seekBar = seekBar7; label = label7 })

        val seekBar8: VerticalSeekBar = findViewById(R.id.seek_bar_band_8)
        val label8: TextView = findViewById(R.id.text_level_band_8)
        bandSeekBars?.add(EqualizerBandHolder().apply { seekBar = seekBar8; label = label8 })

        val seekBar9: VerticalSeekBar = findViewById(R.id.seek_bar_band_9)
        val label9: TextView = findViewById(R.id.text_level_band_9)
        bandSeekBars?.add(EqualizerBandHolder().apply { seekBar = seekBar9; label = label9 })

        for (bandSeekBar in bandSeekBars!!) {
            bandSeekBar.seekBar?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            // Seek bar positions are offset by 10 from the band level
            bandSeekBar.progress = bandSeekBar.seekBar!!.progress - 10
            bandSeekBar.seekBar?.setOnSeekBarChangeListener(EqualizerSeekBarListener(bandSeekBar, this))
            bandSeekBar.seekBar?.setOnTouchListener(EqualizerTouchListener(1))

        }
        // Runs while isInitializing is still true and before the receiver is registered.
        updateUI(false)

        val intentFilter = IntentFilter()
            .apply {
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SET_CUSTOM_EQUALIZER")
            }
        BroadcastUtil.registerReceiver(this, presetReceiver, intentFilter, null, 4)
        this.isInitializing = false

    }

    override fun onDestroy() {
        // Unregisters before calling super, so no broadcast reaches a destroyed activity.
        unregisterReceiver(presetReceiver)
        super.onDestroy()
    }


    /**
     * flag is the fromSeekBar value passed by setEqualizerOption; a true flag stops
     * updateCustomSeekBars from moving bars the user is dragging.
     */
    fun updateUI(flag: Boolean) {
        LogHelper.logBoolean("updateUI ", "Paran_EqualizerActivity", flag)
        val earBudsInfo = Application.coreService.earBudsInfo
        val option = earBudsInfo.equalizerType
        var equalizerList: IntArray
        var maxBand = earBudsInfo.equalizerBandCount

        // A band count of 0 falls back to nine bands.
        if (maxBand == 0) {
            maxBand = 9
        }
        // All-zero default: when no stored list exists for the preset, every bar goes to position
        // 10.
        equalizerList = IntArray(maxBand)
        for (i in 0 until maxBand) {
            equalizerList[i] = 0
        }

        // The custom preset reads its levels from c_2.W; every other preset reads its row of
        // earBudsInfo.customEqualizer.
        if (option == 6 && !this.isUpdatingSeekBars) {
            updateCustomSeekBars(flag)
        } else {
            this.isUpdatingSeekBars = true
            val eqList = earBudsInfo.customEqualizer
            if ((eqList != null) && (eqList[option] != null)) {
                // Example: if option is 1 and row 1 starts with 3, band 1's bar moves to position
                // 13.
                equalizerList = eqList[option]
            }

            for (i in 0 until maxBand) {
                var progress = equalizerList[i]
                val seek_bar = bandSeekBars!!.get(i).seekBar
                if (seek_bar != null) {
                    progress +=10
                    seek_bar.progress = progress
                }
            }
            this.isUpdatingSeekBars = false
        }
        levelText?.setText(presetDescriptionIds[option])


        // Only the button whose index equals equalizerType gets the white text and the selected
        // background; all others get the unselected style.
        presetButtons?.let {
            for (holder in it) {
                val index = holder.index
                val button = holder.button
                if (index == option) {
                    button?.setTextColor(Application.instance.getColor(R.color.color_white))
                    button?.setBackground(getDrawable(R.drawable.background_button_in_equalizer_select))
                } else {
                    button?.setTextColor(Application.instance.getColor(R.color.search_result_show_more_text_color))
                    button?.setBackground(getDrawable(R.drawable.background_button_in_equalizer_unselect))
                }
            }
        }
    }

    /**
     * Does nothing when flag is true. Otherwise, the value c_2.W returns for
     * "preference_custom_equalizer" is split into exactly nine levels; with no value, all levels
     * are 0.
     */
    fun updateCustomSeekBars(flag: Boolean) {
        if (flag) return
        Log.i("Paran_EqualizerActivity", "updateSeeKBarOfCustom")
        var maxBand = Application.coreService.earBudsInfo.equalizerBandCount
        if (maxBand == 0) {
            maxBand = 9
        }
        var equalizerList = IntArray(maxBand) { 0 }

        val savedData = c_2.W("preference_custom_equalizer", null)
        if (savedData != null) {
            equalizerList = IntArray(9)
            // Example: "3 -2 0 1 0 0 0 0 0 " trims and splits into nine tokens. A missing or
            // non-numeric token throws and is caught, which leaves that band at 0.
            val preferenceList = savedData.trim().split(" ")
            for (i in 0 until 9) {
                try {
                    equalizerList[i] = preferenceList[i].toInt()
                } catch (ex: Exception) {
                    equalizerList[i] = 0
                }
            }
        }
        // Only the first maxBand of the nine parsed values are applied.
        for (i1 in 0 until maxBand) {
            var progress = equalizerList.get(i1)
            val seekBar = bandSeekBars!!.get(i1).seekBar
            if (seekBar != null) {
                progress += 10
                seekBar.progress = progress
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreating runs onDestroy then onCreate, so the receiver is unregistered and registered
        // again and the layout is rebuilt for the new configuration.
        recreate()
    }

    override fun onResume() {
        super.onResume()
        updateUI(false)
    }

    /**
     * Skipped while initialising. Example: [3, -2, 0] becomes "3 -2 0 " with a trailing space,
     * which the trim in updateCustomSeekBars removes before splitting.
     */
    fun saveCustomEqualizer(values: IntArray) {
        if (isInitializing) return
        var data = ""
        for (i in 0 until values.size) {
            data = data + values[i] + " "
        }
        Log.i("Paran_EqualizerActivity", "sendSppMessageCustomEqualize saveData : " + data)
        c_2.y0("preference_custom_equalizer", data)
    }

    fun setEqualizerOption(equalizerOption: Int, fromSeekBar: Boolean) {
        DebugLog.logInt("setOption : ", "Paran_EqualizerActivity", equalizerOption)
        Application.coreService.earBudsInfo.equalizerType = equalizerOption
        // Non-custom presets, and custom while bars are being set by updateUI, go straight to
        // setEqualizerIndex.
        if (equalizerOption != 6 || this.isUpdatingSeekBars) {
            setEqualizerIndex(equalizerOption, true)
        }
        else {
            // When the call does not come from a seek bar, this first resets the bars to the
            // stored custom values, so a tap on the custom button resends the saved curve rather
            // than the bars' previous positions.
            updateCustomSeekBars(fromSeekBar)
            if (!this.isInitializing) {
                // Always nine values read from the holders' progress, whatever equalizerBandCount
                // is; a null list or holder fails at the !! below.
                val equalizer = IntArray(9)
                    for (i in 0 until 9) {
                        val value = bandSeekBars?.get(i)?.progress
                        equalizer[i] = value!!
                    }
                    // The values are persisted first and then sent to the core service, so the
                    // stored string and the sent message carry the same values.
                    saveCustomEqualizer(equalizer)
                    Log.i("Paran_EqualizerActivity", "sendSppMessageCustomEqualize ")
                    c_2.v0("preference_equalizer.equalizer_type", 6)
                val equalizerStartMsg = SettingsMsg((-119).toByte())
                // The first payload byte is the band count, nine, followed by the nine band values.
                equalizerStartMsg.msgId = 9
                equalizerStartMsg.payload = equalizer
                Application.coreService.sendMessage(equalizerStartMsg)
                app.bluetooth.util.sendSA(6, true)

            }
            // A seek bar change leaves setEqualizerIndex uncalled; the send above covers it.
            if (!fromSeekBar) {
                setEqualizerIndex(equalizerOption, true)
            }
            levelText?.setText(R.string.equalizer_sound_custom_decs)
        }
        // Runs in both branches. For custom, updateUI then takes its custom branch and passes
        // fromSeekBar through, so bars are only reset after button taps.
        updateUI(fromSeekBar)
    }

}
