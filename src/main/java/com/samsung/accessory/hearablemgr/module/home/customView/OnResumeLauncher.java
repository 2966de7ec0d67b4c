/*
 * Decides whether to hand off to a plugin for another device when the host activity returns after
 * the whole app went to the background, and launches it. Two lifecycle observers set flags. The
 * process-level one marks the app as backgrounded on ON_STOP. The activity-level one marks a fresh
 * ON_CREATE and clears both flags on ON_RESUME. needToLaunch2 reads the flags and the device list
 * to pick pendingDevice, and launchPlugin2 then uses it, so the two must be called in that order.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import accessory.DeviceFeatures;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.galteto.log.AppLog;

import app.galteto.logutil.LogUtil;

import app.provider2.DeviceInfo;
import app.provider2.DeviceSession;

import app.ui4.HostActivity;

import alrenia.task.BudsDeviceFilter;

import com.samsung.accessory.hearablemgr.Application;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class OnResumeLauncher
{
    public final HostActivity activity;
    public final LifecycleObserver backgroundObserver;
    public final LifecycleObserver activityObserver;
    public DeviceInfo pendingDevice;
    /**
     * Set on ON_CREATE so a freshly created activity never triggers a launch; cleared on
     * ON_RESUME.
     */
    public boolean isAfterOnCreate;
    /**
     * Set when the process-wide lifecycle reports ON_STOP; cleared on ON_RESUME.
     */
    public boolean isAfterBackgrounded;

    public OnResumeLauncher(final HostActivity activity) {
        this.backgroundObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onAppBackgrounded() {
                AppLog.d("Paran_OnResumeLauncher", "onAppBackgrounded()");
                OnResumeLauncher.this.isAfterBackgrounded = true;
            }
        };
        this.activityObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onActivityCreated() {
                AppLog.d("Paran_OnResumeLauncher", "onActivityCreated()");
                OnResumeLauncher.this.isAfterOnCreate = true;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onActivityResumed() {
                AppLog.d("Paran_OnResumeLauncher", "onActivityResumed()");
                OnResumeLauncher.this.isAfterOnCreate = false;
                OnResumeLauncher.this.isAfterBackgrounded = false;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onActivityDestroyed() {
                // The process lifecycle outlives this activity, so the process observer is removed
                // here to stop it holding this launcher.
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(OnResumeLauncher.this.backgroundObserver);
            }
        };
        this.activity = activity;
        activity.getLifecycle().addObserver(this.activityObserver);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.backgroundObserver);
    }

    public final boolean needToLaunch2() {
        // Cleared first so that any false result leaves launchPlugin2 with nothing to launch.
        this.pendingDevice = null;
        LogUtil.logWithFlag(new StringBuilder("needToLaunch() : mIsAfterOnCreate=").append(this.isAfterOnCreate).append(", mIsAfterBackgrounded="), this.isAfterBackgrounded, "Paran_OnResumeLauncher");
        // ON_RESUME clears both flags, so this check can only pass if it runs before this observer
        // receives ON_RESUME. For example, created false with backgrounded true continues, and
        // every other combination returns false.
        if (this.isAfterOnCreate || !this.isAfterBackgrounded) {
            return false;
        }

        String curSerial = DeviceSession.getCurrentSerial();
        DeviceInfo curDevice = null;

        ArrayList<DeviceInfo> devices = Application.routineReceiverManager.getDevices();
        for (DeviceInfo device : devices) {
            // Here the current session serial is compared with each device's address.
            if (DeviceFeatures.isSame(device.address, curSerial)) {
                curDevice = device;
                break;
            }
        }

        if (curDevice == null) {
            Log.e("Paran_OnResumeLauncher", "needToLaunch() : curDevice is null");
            return false;
        }

        // No launch happens when the current device itself has minor value 2.
        if (curDevice.minor == 2) {
            return false;
        }

        for (DeviceInfo device : devices) {
            String packageName = device.packageName;
            // Static read kept from the original flow; the value is not used
            SimpleDateFormat unusedFormat = BudsDeviceFilter.dateFormat;
            // Picks the first other device that has the given package name and minor value 2.
            if ("com.samsung.accessory.paranmgr".equals(packageName) && !DeviceFeatures.isSame(device.address, curSerial) && device.minor == 2) {
                this.pendingDevice = device;
                break;
            }
        }

        if (this.pendingDevice != null) {
            AppLog.d("Paran_OnResumeLauncher", "needToLaunch() : " + this.pendingDevice.model);
            return true;
        }
        return false;
    }

    public final void launchPlugin2() {
        final DeviceInfo pendingDevice = this.pendingDevice;
        if (pendingDevice != null) {
            AppLog.d("Paran_OnResumeLauncher", "launchPlugin() : " + pendingDevice.model);
            // Passes the current serial together with the chosen device's name and address.
            DeviceSession.handlePluginLaunch(this.activity, DeviceSession.getCurrentSerial(), pendingDevice.name, pendingDevice.address);
            return;
        }
        Log.e("Paran_OnResumeLauncher", "launch() : null");
    }
}
