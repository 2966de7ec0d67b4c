/*
 * An on/off routine configuration screen titled with the touchpad lock menu string.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine

import android.os.Bundle
import app.resources.StringRes
import app.routine.OnOffConfigActivity

class RoutineLockTouchpadConfigActivity : OnOffConfigActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned ahead of super.onCreate so the base onCreate already sees this title.
        titleResId = StringRes.settings_touchpad_menu1
        super.onCreate(savedInstanceState)
    }
}
