package com.samsung.accessory.hearablemgr.core.bixbyroutine

import accessory.DeviceFeatures
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import app.galteto.touch.TouchAndHoldUtil
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.routine.RoutineBaseActivity
import app.routine.RoutineTouchpadClickListener
import com.google.gson.JsonParser
import com.samsung.accessory.hearablemgr.Application

/**
 * Routine screen for the "touch and hold" action of both earbuds: either volume control on both
 * sides (the first option) or one touch option per side (the second option), chosen from the radio
 * groups. The result is saved by RoutineTouchpadClickListener as the JSON of
 * CommonUtils2.buildTouchOptionsJson; each radio button carries its option number under
 * TAG_OPTION_ID and, for an app option (6), the app's package under TAG_PACKAGE_NAME.
 */
class RoutineTouchpadOptionConfigActivity : RoutineBaseActivity() {
    var volumeControlSwitch: CompoundButton? = null
    var otherOptionsButton: CompoundButton? = null
    var leftTouchpadGroup: RadioGroup? = null
    var rightTouchpadGroup: RadioGroup? = null

    override fun onValidState() {
        setContentView(LayoutIds.activity_routine_config_touchpad_option)
        window.setGravity(Gravity.BOTTOM)
        setTitle(StringRes.settings_touchpad)

        volumeControlSwitch = findViewById(ViewIds.btn_option_volume_control)
        otherOptionsButton = findViewById(ViewIds.btn_option_others)
        leftTouchpadGroup = findViewById(ViewIds.routine_touchpad_option_left_group)
        rightTouchpadGroup = findViewById(ViewIds.routine_touchpad_option_right_group)

        // The saved routine value wins; without one the earbuds' current options are shown.
        val info = Application.coreService.earBudsInfo
        var leftOption = info.touchpadOptionLeft
        var rightOption = info.touchpadOptionRight
        var leftPackage: String? = null
        var rightPackage: String? = null
        val param = intent.getStringExtra("intent_params")
        if (param != null) {
            try {
                val json = JsonParser.parseString(param).asJsonObject
                leftOption = json.get("touch_option_left").asInt
                rightOption = json.get("touch_option_right").asInt
                leftPackage = json.get("package_name_left")?.asString
                rightPackage = json.get("package_name_right")?.asString
            } catch (e: Exception) {
                Log.d(TAG, "intent_params is not a touch option: $e")
            }
        }

        fillGroup(leftTouchpadGroup!!, 0, leftOption, leftPackage)
        fillGroup(rightTouchpadGroup!!, 1, rightOption, rightPackage)

        // -1 on both sides is the volume control choice.
        if (leftOption == -1 && rightOption == -1) {
            onFirstOptionClick()
        } else {
            onSecondOptionClick()
        }

        volumeControlSwitch!!.setOnClickListener(RoutineTouchpadClickListener(this, 0))
        otherOptionsButton!!.setOnClickListener(RoutineTouchpadClickListener(this, 1))
        findViewById<View>(ViewIds.btn_ok).setOnClickListener(RoutineTouchpadClickListener(this, 2))
        findViewById<View>(ViewIds.btn_cancel).setOnClickListener(RoutineTouchpadClickListener(this, 3))
    }

    /** Volume control on both sides: the per-side groups are shown but cannot be used. */
    fun onFirstOptionClick() {
        volumeControlSwitch!!.isChecked = true
        otherOptionsButton!!.isChecked = false
        setGroupsEnabled(false)
    }

    /** One option per side, taken from the two radio groups. */
    fun onSecondOptionClick() {
        volumeControlSwitch!!.isChecked = false
        otherOptionsButton!!.isChecked = true
        setGroupsEnabled(true)
    }

    private fun setGroupsEnabled(enabled: Boolean) {
        for (group in listOf(leftTouchpadGroup!!, rightTouchpadGroup!!)) {
            group.isEnabled = enabled
            for (index in 0 until group.childCount) {
                group.getChildAt(index).isEnabled = enabled
            }
        }
    }

    /**
     * Adds one radio button per touch option this phone and these earbuds offer (the same rules
     * as TouchControlsActivity.resolveTouchOption), then one per app that takes touch events, and
     * checks the saved one; an unknown saved option checks the noise controls switch (2).
     */
    private fun fillGroup(group: RadioGroup, which: Int, selected: Int, selectedPackage: String?) {
        group.removeAllViews()
        val context = Application.instance
        val options = ArrayList<Int>()
        options.add(1)
        options.add(2)
        if (DeviceFeatures.isThirdOptionSupported()) {
            options.add(3)
        }
        if (!DeviceFeatures.isFourthOptionRestricted() && !DeviceFeatures.isLimitedDevice()) {
            options.add(4)
        }
        if (TouchAndHoldUtil.isReadySpotify2()) {
            options.add(5)
        }
        var checked: RadioButton? = null
        var fallback: RadioButton? = null
        for (option in options) {
            val button = newRadioButton(group, TouchAndHoldUtil.getOptionsText(context, which, option, false), option, null)
            if (option == selected) checked = button
            if (option == 2) fallback = button
        }
        for (app in TouchAndHoldUtil.getSupportAppList(context)) {
            val packageName = app["package_name"]
            val button = newRadioButton(group, app["menu_name"] ?: "", 6, packageName)
            if (selected == 6 && packageName == selectedPackage) checked = button
        }
        (checked ?: fallback)?.isChecked = true
    }

    private fun newRadioButton(group: RadioGroup, text: String, option: Int, packageName: String?): RadioButton {
        val button = layoutInflater.inflate(LayoutIds.view_radio_routine_touchpad, group, false) as RadioButton
        button.id = View.generateViewId()
        button.text = text
        button.setTag(TAG_OPTION_ID, option)
        button.setTag(TAG_PACKAGE_NAME, packageName)
        group.addView(button)
        return button
    }

    companion object {
        private const val TAG = "Paran_RoutineTouchpadOptionConfigActivity"

        /** View tag keys that RoutineTouchpadClickListener reads back. */
        const val TAG_OPTION_ID = 749736501
        const val TAG_PACKAGE_NAME = 811366742
    }
}
