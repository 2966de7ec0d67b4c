/*
 * Shows a bottom-aligned radio list for the spatial audio routine action. It preselects the
 * "intent_params" value, or otherwise a value computed from the live earBudsInfo. OK and cancel
 * clicks go to ZendeDexConfigClickListener, which reads the radioGroup field.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.samsung.accessory.hearablemgr.Application
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.routine.RoutineBaseActivity
import app.routine.ZendeDexConfigClickListener

class RoutineZendeDexConfigActivity : RoutineBaseActivity() {
    /** Read by the OK button's click listener (Java), hence a plain field. */
    @JvmField
    var radioGroup: RadioGroup? = null

    override fun onValidState() {
        setContentView(LayoutIds.activity_routine_config_spatial)
        window.setGravity(Gravity.BOTTOM)

        setTitle(StringRes.advanced_spatial_audio)

        radioGroup = findViewById<RadioGroup>(ViewIds.radio_group)
        val param = intent.getStringExtra("intent_params")
        // A supplied param string is used as-is. Without one, the index is computed from
        // zendeDexOn and ixnoTroOn. For example, spatial audio on with head tracking off gives
        // "1", and ixnoTroOn is ignored when spatial audio is off.
        val index = param ?: Application.coreService.earBudsInfo.let { info ->
            var label = 0
            if (!info.zendeDexOn) {
                label = 0
            } else if (!info.ixnoTroOn) {
                label = 1
            } else {
                label = 2
            }
            label
        }.toString()

        // A non-numeric index, or one beyond the child count, is logged through android.util.Log
        // and leaves every button unchecked.
        try {
            (radioGroup!!
                .getChildAt(index.toInt()) as RadioButton)
                .isChecked = true
        } catch (e: Exception) {
            Log.d("Paran_RoutineZendeDexConfigActivity", e.toString())
        }

        // The OK listener is built with 0 and the cancel listener with 1.
        findViewById<View>(ViewIds.btn_ok).setOnClickListener(
            ZendeDexConfigClickListener(this, 0)
        )
        findViewById<View>(ViewIds.btn_cancel).setOnClickListener(
            ZendeDexConfigClickListener(this, 1)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
