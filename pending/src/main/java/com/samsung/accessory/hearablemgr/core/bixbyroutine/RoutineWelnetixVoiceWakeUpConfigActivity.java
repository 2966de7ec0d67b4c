/*
 * Shows the on/off routine setting screen titled with the voice wake-up string. When AomManager
 * reports no support, it first replaces the launch intent with one carrying routine_extra_option
 * 101, and it does this before the parent is created.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine;

import android.content.Intent;
import android.os.Bundle;

import app.resources.StringRes;

import aom.AomManager;

import app.routine2.RoutineOnOffConfigActivity;

public final class RoutineWelnetixVoiceWakeUpConfigActivity extends RoutineOnOffConfigActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        if (!AomManager.isAomSupported()) {
            // The new intent holds only this extra, so getIntent() no longer returns any data from
            // the launching intent.
            setIntent(new Intent().putExtra("routine_extra_option", 101));
        }
        titleResId = StringRes.settings_voice_wakeup_title;
        super.onCreate(savedInstanceState);
    }
}
