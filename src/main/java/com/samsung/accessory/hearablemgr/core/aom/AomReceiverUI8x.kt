/*
 * Reacts to a broadcast by opening a screen, once it passes the ErrorLogger gate, carries a
 * packageName extra matching this app, and names a device address that DeviceFeatures reports
 * installed. With the core service connected it opens VoiceControlsActivity in a cleared task,
 * otherwise LaunchActivity with a launch mode and the device id.
 */
package com.samsung.accessory.hearablemgr.core.aom

import accessory.DeviceFeatures
import accessory.ErrorLogger
import app.provider2.DeviceSession
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.LaunchActivity
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity

class AomReceiverUI8x : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Nothing is read or launched while ErrorLogger.isEnabled() returns false.
        if (!ErrorLogger.isEnabled()) return

        // A broadcast without extras throws here, is logged, and exits early. A mismatching
        // packageName also exits early at this step.
        try {
            if (intent.extras!!.getString("packageName") != context.packageName) {
                return
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            return
        }

        // Stops here unless the device address is reported as installed.
        if (!DeviceFeatures.isInstalled(DeviceSession.getAddress())) {
            return
        }

        DeviceSession.getDeviceId()
        if (Application.coreService.isConnected) {
            Intent(context, VoiceControlsActivity::class.java).apply {
                // A receiver context needs NEW_TASK to start an activity; CLEAR_TASK additionally
                // empties any existing task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.let { context.startActivity(it) }
        } else {
            Intent(context, LaunchActivity::class.java).apply {
                val bundle = Bundle()
                // launch_mode and deviceid reach LaunchActivity as extras merged from this Bundle.
                bundle.putInt("launch_mode", 1009)
                bundle.putString("deviceid", DeviceSession.getDeviceId())

                putExtras(bundle)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let { context.startActivity(it) }
        }
    }
}
