/*
 * Runs the home activity's delayed task when kind is 0. Any other kind shuts the app down: it
 * marks the device session inactive, finishes each activity sharing the host activity's task
 * affinity, then passes the host's package name to DeviceFeatures.finishPackage.
 */
package app.home.handlers;

import accessory.DeviceFeatures;

import app.provider2.DeviceSession;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeActivity;

public final class ActivityTask implements Runnable {
    public final int kind;
    public final HomeActivity activity;

    public ActivityTask(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                this.activity.runDelayedTask();
            }
            default -> {
                HomeActivity a = this.activity;

                DeviceSession.setActive(a, false);
                a.hostActivity.finishAffinity();
                DeviceFeatures.finishPackage(a.hostActivity.getPackageName());

            }
        }
    }
}
