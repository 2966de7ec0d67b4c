/*
 * Started, unbindable service that registers a ParanReceiver for a device-plugin start action when
 * started, and removes it when the app's task is removed or the service is destroyed. Both the
 * action and the required sender permission depend on one DeviceFeatures.isVersionAtLeast(80000)
 * check. onTaskRemoved unregisters the receiver and calls stopSelf, which leads to onDestroy
 * unregistering again; the IllegalArgumentException catch in each covers a receiver that is not
 * registered.
 */
package com.samsung.accessory.hearablemgr.core.service

import accessory.DeviceFeatures
import app.connection.ParanReceiver
import compat.ReceiverCompat
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.util.Log

class RemoveTaskMonitor : Service() {
    val receiver: ParanReceiver = ParanReceiver(1)

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        Log.i("Paran_RemoveTaskMonitor", "onDestroy()")
        try {
            unregisterReceiver(this.receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.i("Paran_RemoveTaskMonitor", "registerMainReceiver")
        IntentFilter().apply {
            val permission =
                if (DeviceFeatures.isVersionAtLeast(80000)) "com.samsung.accessory.hearablemgr.permission.ACCESS_UNIFIED_HOST_MANAGER"
                else "com.samsung.android.hostmanager.permission.ACCESS_UNIFIED_HOST_MANAGER"
            addAction(
                if (DeviceFeatures.isVersionAtLeast(80000)) "com.samsung.accessory.hearablemgr.ACTION_START_DEVICE_PLUGIN"
                else "com.samsung.android.app.watchmanager.ACTION_START_DEVICE_PLUGIN")
            // Exported, so other apps can deliver the broadcast, but only senders holding the
            // chosen permission.
            ReceiverCompat.registerReceiver(this@RemoveTaskMonitor, this@RemoveTaskMonitor.receiver, this, permission, Context.RECEIVER_EXPORTED)
        }
        // The service is not recreated if the system kills it.
        return Service.START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        Log.i("Paran_RemoveTaskMonitor", "This task removed from task list!")
        try {
            unregisterReceiver(this.receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // Stopping triggers onDestroy, whose second unregister attempt is absorbed by its catch.
        stopSelf()
    }
}
