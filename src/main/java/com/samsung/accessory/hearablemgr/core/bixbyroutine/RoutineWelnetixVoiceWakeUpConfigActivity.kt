package com.samsung.accessory.hearablemgr.core.bixbyroutine

import android.content.Intent
import android.os.Bundle
import app.gartetix.AomSupport
import com.samsung.accessory.hearablemgr.Application
import app.resources.StringRes
import app.routine.OnOffConfigActivity

class RoutineWelnetixVoiceWakeUpConfigActivity : OnOffConfigActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        Application.getReceiverManager()
        if (!AomSupport.isWelnetixEnabled()) {
            // While Welnetix is off, the launch intent is replaced by one carrying only
            // routine_extra_option 101, before the base onCreate runs.
            intent = Intent().putExtra("routine_extra_option", 101)
        }
        titleResId = StringRes.settings_voice_wakeup_title

        super.onCreate(savedInstanceState)
    }
}
