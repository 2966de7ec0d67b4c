/*
 * Service that listens for one start action while it runs. onStartCommand registers the receiver
 * with a permission requirement. The receiver is unregistered when the app's task is removed from
 * the recent-tasks list, after which the service stops itself, and again in onDestroy. Binding is
 * not supported.
 */
package com.samsung.accessory.hearablemgr.core.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import app.receivers.MultiEventReceiver;

import compat.ReceiverCompat;

public final class RemoveTaskMonitor extends Service {

    public final MultiEventReceiver receiver = new MultiEventReceiver(6);

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, never bind to it.
        return null;
    }

    @Override
    public final void onDestroy() {
        Log.i("Paran_RemoveTaskMonitor", "onDestroy()");
        // onTaskRemoved may already have unregistered the receiver before stopSelf leads here, and
        // unregistering twice throws IllegalArgumentException, so that exception is caught.
        try {
            unregisterReceiver(this.receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("Paran_RemoveTaskMonitor", "registerMainReceiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.android.app.watchmanager.ACTION_START_DEVICE_PLUGIN");
        // Only senders holding the given permission can deliver this action to the receiver.
        ReceiverCompat.registerReceiver(this, this.receiver, intentFilter, "com.samsung.android.hostmanager.permission.ACCESS_UNIFIED_HOST_MANAGER", 2);
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        Log.i("Paran_RemoveTaskMonitor", "This task removed from task list!");
        try {
            unregisterReceiver(this.receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // stopSelf leads to onDestroy, which attempts the unregister again.
        stopSelf();
    }
}
