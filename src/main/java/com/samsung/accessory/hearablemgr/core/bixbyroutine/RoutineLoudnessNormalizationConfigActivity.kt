/*
 * An on/off routine configuration screen whose title is the loudness normalization string.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine

import android.os.Bundle
import app.resources.StringRes
import app.routine.OnOffConfigActivity

class RoutineLoudnessNormalizationConfigActivity : OnOffConfigActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned ahead of super.onCreate so the title is set before the base onCreate
        // runs.
        titleResId = StringRes.loudness_normalization
        super.onCreate(savedInstanceState)
    }
}
