/*
 * Reuses the shared on/off routine configuration screen, setting the detect conversations title
 * before the base class runs its setup.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine

import android.os.Bundle
import app.resources.StringRes
import app.routine.OnOffConfigActivity

class RoutineVoiceDetectConfigActivity : OnOffConfigActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        this.titleResId = StringRes.detect_conversations_title
        super.onCreate(savedInstanceState)
    }
}
