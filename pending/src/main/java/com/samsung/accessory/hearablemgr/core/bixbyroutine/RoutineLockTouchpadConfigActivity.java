/*
 * Shows the shared on/off routine setting screen titled with the first touchpad menu string.
 * titleResId is assigned before super.onCreate, so the parent has it while creating.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine;

import android.os.Bundle;

import app.resources.StringRes;

import app.routine2.RoutineOnOffConfigActivity;

public final class RoutineLockTouchpadConfigActivity extends RoutineOnOffConfigActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        titleResId = StringRes.settings_touchpad_menu1;
        super.onCreate(savedInstanceState);
    }
}
