/*
 * Shows a bottom-anchored equalizer picker for one routine. The "routine_id" extra names the
 * routine, and the "routine_equalizer" extra preselects the radio button whose child index equals
 * the equalizer value. The OK and Cancel buttons each get a SoundCraftEqualizerDetailClickListener
 * with its own number.
 */
package com.samsung.accessory.hearablemgr.module.soundeffect

import app.soundeffect.click.SoundCraftEqualizerDetailClickListener
import app.galteto.log.AppLog
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class SoundCraftEqualizerDetailActivity : Activity() {

    @JvmField
    val logTag = "Paran_SoundCraftEqualizerDetailActivity"
    @JvmField
    var radioGroup: RadioGroup? = null
    @JvmField
    var routineId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(logTag, "onCreate()")

        setContentView(LayoutIds.activity_soundcraft_equalizer)
        window.setGravity(Gravity.BOTTOM)
        setTitle(StringRes.equalizer)

        val intent = intent
        routineId = intent.getStringExtra("routine_id")
        // A missing extra gives DEFAULT_EQUALIZER, 0, which selects the first child.
        val equalizerState = intent.getIntExtra("routine_equalizer", DEFAULT_EQUALIZER)

        radioGroup = findViewById(ViewIds.radio_group)
        // If the index has no child, getChildAt() returns null and the cast throws. The exception
        // is caught and logged, so the dialog opens with no button checked; for example, value 3
        // with three buttons checks nothing.
        try {
            val radioButton =
                radioGroup!!.getChildAt(equalizerState) as RadioButton
            radioButton.isChecked = true
        } catch (e: Exception) {
            AppLog.logDebug(logTag, e.toString())
        }

        val okButton = findViewById<View>(ViewIds.btn_ok)
        okButton.setOnClickListener(
            SoundCraftEqualizerDetailClickListener(
                this,
                0
            )
        )

        val cancelButton = findViewById<View>(ViewIds.btn_cancel)
        cancelButton.setOnClickListener(
            SoundCraftEqualizerDetailClickListener(
                this,
                1
            )
        )
    }

    companion object {

        const val DEFAULT_EQUALIZER = 0
    }
}
