/*
 * Shows the shared on/off routine setting screen titled with the read-notifications-aloud string.
 * The title is set before super.onCreate, so the parent has it during creation.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine;

import android.os.Bundle;

import app.resources.StringRes;

import app.routine2.RoutineOnOffConfigActivity;

public final class RoutineNotificationConfigActivity extends RoutineOnOffConfigActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        titleResId = StringRes.read_notifications_aloud;
        super.onCreate(savedInstanceState);
    }
}
