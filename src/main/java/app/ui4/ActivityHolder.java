package app.ui4;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import dialogs.DialogButtonListener;

/**
 * Carries an object of the app to code that gets it back later by kind: kind 14 the gyro
 * calibration screen for the head-tracking callbacks, kind 21 the notification screen for its
 * permission dialog. A holder that carries a system service (such as the AudioManager) keeps it
 * in service. For kind 21 it answers the permission dialog: settings opens the app's details page.
 */
public final class ActivityHolder implements DialogButtonListener {
    public final int kind;
    public final Object activity;
    public Object service;

    public ActivityHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        if (kind == 21) {
            Activity host = (Activity) activity;
            com.bumptech.glide.c_2.u0("request_permission_from_setting", Boolean.TRUE);
            host.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse("package:" + host.getPackageName())));
        }
    }

    @Override
    public void onNegativeClick() {
    }
}
