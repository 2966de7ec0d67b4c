/*
 * An on/off routine configuration screen titled with the game mode setting string.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine

import android.os.Bundle
import app.resources.StringRes
import app.routine.OnOffConfigActivity

class RoutineGamingModeConfigActivity : OnOffConfigActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate so it is set by the time the base onCreate runs.
        titleResId = StringRes.settings_game_mode_title
        super.onCreate(savedInstanceState)
    }
}
