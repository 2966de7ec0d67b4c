/*
 * Shows a bottom-anchored advanced spatial audio picker for one routine. It preselects the radio
 * button at the child index given by the "routine_spatial" extra. The routine id, radio group and
 * starting spatial value are kept in public Java fields, and the OK and Cancel buttons each get a
 * SoundCraftSpatialDetailClickListener with its own number.
 */
package com.samsung.accessory.hearablemgr.module.soundeffect

import app.soundeffect.click.SoundCraftSpatialDetailClickListener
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

class SoundCraftSpatialDetailActivity : Activity() {

    @JvmField
    val logTag = "Paran_SoundCraftSpatialDetailActivity"
    @JvmField
    var radioGroup: RadioGroup? = null
    @JvmField
    var routineId: String? = null
    /**
     * Starts at 0 and is replaced in onCreate() by the extra, or by DEFAULT_SPATIAL when the extra
     * is absent.
     */
    @JvmField
    var spatialState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_soundcraft_spatial)
        window.setGravity(Gravity.BOTTOM)
        setTitle(StringRes.advanced_spatial_audio)

        val intent = intent
        routineId = intent.getStringExtra("routine_id")
        spatialState = intent.getIntExtra("routine_spatial", DEFAULT_SPATIAL)
        Log.i(logTag, "onCreate() with spatialState: $spatialState")

        radioGroup = findViewById(ViewIds.radio_group)
        // Example: spatial value 2 checks the third child. An index with no child, or a child that
        // is not a RadioButton, throws inside the try; the exception is logged and nothing is
        // checked.
        try {
            val radioButton = radioGroup!!.getChildAt(spatialState) as RadioButton
            radioButton.isChecked = true
        } catch (e: Exception) {
            AppLog.logDebug(logTag, e.toString())
        }

        val okButton = findViewById<View>(ViewIds.btn_ok)
        okButton.setOnClickListener(
            SoundCraftSpatialDetailClickListener(
                this,
                0
            )
        )

        val cancelButton = findViewById<View>(ViewIds.btn_cancel)
        cancelButton.setOnClickListener(
            SoundCraftSpatialDetailClickListener(
                this,
                1
            )
        )
    }

    companion object {

        const val DEFAULT_SPATIAL = 0
    }
}
