/*
 * Shows a bottom-aligned radio list of equalizer presets for a routine. It preselects the preset
 * given in the "intent_params" extra, or otherwise the stored equalizer type. OK and cancel clicks
 * go to EqualizerConfigClickListener, which reads the radioGroup field.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine

import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.bumptech.glide.c_2
import app.galteto.log.AppLog
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.routine.EqualizerConfigClickListener
import app.routine.RoutineBaseActivity

class RoutineEqualizerConfigActivity : RoutineBaseActivity() {
    /** Read by the OK button's click listener (Java), hence a plain field. */
    @JvmField
    var radioGroup: RadioGroup? = null

    override fun onValidState() {
        setContentView(LayoutIds.activity_routine_config_equalizer)
        window.setGravity(Gravity.BOTTOM)

        setTitle(StringRes.equalizer)

        radioGroup = findViewById(ViewIds.radio_group)
        val param = intent.getStringExtra("intent_params")

        // With no intent_params, the index is the value c_2.I returns for the stored equalizer
        // key, with DEFAULT_INDEX 0 as the other argument. It is turned into a string so both
        // sources parse the same way below.
        val index = param ?: c_2.I(
            DEFAULT_INDEX, "preference_equalizer.equalizer_type"
        ).toString()

        // A non-numeric index, or one with no matching child (getChildAt returns null and the cast
        // fails), is only logged and leaves no preset checked.
        try {
            (radioGroup!!
                .getChildAt(index.toInt()) as RadioButton)
                .isChecked = true
        } catch (e: Exception) {
            AppLog.logDebug("Paran_RoutineEqualizerConfigActivity", e.toString())
        }

        // The OK button's listener gets 0 and the cancel button's listener gets 1.
        findViewById<View>(ViewIds.btn_ok).setOnClickListener(
            EqualizerConfigClickListener(this, 0)
        )
        findViewById<View>(ViewIds.btn_cancel).setOnClickListener(
            EqualizerConfigClickListener(this, 1)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
