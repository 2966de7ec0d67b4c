/*
 * Shows a bottom-aligned radio list for choosing a noise-control mode in a routine. It first
 * checks the "valid_state" extra and shows an error dialog instead when that value is negative.
 * The checked button comes from "intent_params" in routine encoding, or otherwise from the stored
 * noise-control state converted to routine encoding. OK and cancel clicks go to
 * NoiseControlConfigClickListener, which reads radioGroup.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.bumptech.glide.c_2
import app.provider.DebugLog
import app.galteto.log.AppLog
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.routine.NoiseControlConfigClickListener
import app.util2.CommonUtils2

class RoutineNoiseControlConfigActivity : Activity() {
    /** Read by the OK button's click listener (Java), hence a plain field. */
    @JvmField
    var radioGroup: RadioGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra counts as 0, which is treated as valid.
        val validState = intent.getIntExtra("valid_state", 0)

        DebugLog.logWithTag(
            "validState  : ", "Paran_RoutineNoiseControlConfigActivity", validState
        )

        // A negative state shows the error dialog and returns before any layout is set, so the
        // buttons are never wired.
        if (validState < 0) {
            CommonUtils2.showErrorDialog(this, validState)
            return
        } else {
            setContentView(LayoutIds.activity_routine_config_noise_controls)
            window.setGravity(Gravity.BOTTOM)

            setTitle(StringRes.noise_controls)

            this.radioGroup = findViewById(ViewIds.radio_group)
            val param = intent.getStringExtra("intent_params")
            // A non-numeric param, or an index with no child button, is caught and logged, and
            // nothing is checked.
            try {
                var index = 0

                // The stored state uses the noise-control encoding and is converted to a routine
                // index, the same conversion getCurrentParam applies. A param is used as given.
                if (param == null) {
                    index = CommonUtils2.noiseControlsToRoutine(
                        c_2.I(
                            DEFAULT_INDEX, "preference_noise_controls.noise_control_state"
                        ).toString().toInt()
                    )
                } else {
                    index = param!!.toInt()
                }

                AppLog.logDebug(
                    "Paran_RoutineNoiseControlConfigActivity",
                    "index  : $index"
                )

                (radioGroup!!
                    .getChildAt(index) as RadioButton)
                    .isChecked = true
            } catch (e: Exception) {
                AppLog.logDebug("Paran_RoutineNoiseControlConfigActivity", e.toString())
            }

            // OK passes 0 to its listener and cancel passes 1.
            findViewById<View>(ViewIds.btn_ok).setOnClickListener(
                NoiseControlConfigClickListener(this, 0)
            )
            findViewById<View>(ViewIds.btn_cancel).setOnClickListener(
                NoiseControlConfigClickListener(this, 1)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
