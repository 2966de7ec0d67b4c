/*
 * Observes a lifecycle's ON_STOP event and marks the shared OnResumeLauncher as backgrounded by
 * setting its appBackgrounded field to true.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.d_2;

class OnResumeLauncher$1 implements LifecycleObserver {
    public final OnResumeLauncher launcher;

    public OnResumeLauncher$1(OnResumeLauncher launcher) {
        this.launcher = launcher;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        d_2.R("Paran_OnResumeLauncher", "onAppBackgrounded()");
        // The flag stays true until the ON_RESUME observer on the same launcher clears it.
        launcher.appBackgrounded = true;
    }
}
