/*
 * An on/off routine configuration screen whose title is the boost voice string.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine

import android.os.Bundle
import app.resources.StringRes
import app.routine.OnOffConfigActivity

class RoutineBoostVoiceConfigActivity : OnOffConfigActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the title is already in place when the base
        // onCreate runs.
        titleResId = StringRes.boost_voice
        super.onCreate(savedInstanceState)
    }
}
