/*
 * Observes activity lifecycle events to keep two flags on an OnResumeLauncher: ON_CREATE sets
 * activityCreated, and ON_RESUME clears both activityCreated and appBackgrounded, the second of
 * which the ON_STOP observer sets.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.d_2;

class OnResumeLauncher$2 implements LifecycleObserver {
    public final OnResumeLauncher launcher;

    public OnResumeLauncher$2(OnResumeLauncher launcher) {
        this.launcher = launcher;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onActivityCreated() {
        d_2.R("Paran_OnResumeLauncher", "onActivityCreated()");
        launcher.activityCreated = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {
        d_2.R("Paran_OnResumeLauncher", "onActivityResumed()");
        OnResumeLauncher launcher = this.launcher;
        // Resetting both flags here means each one only reflects events seen since the latest
        // resume.
        launcher.activityCreated = false;
        launcher.appBackgrounded = false;
    }
}
