/*
 * Reacts to headset and A2DP connection-state broadcasts for the earbuds and keeps the core
 * service's connection state in step with them. Each broadcast is dropped unless
 * Application.bluetoothManager reports ready. It then makes sure MainService is running, starting
 * it if needed, before it looks at the action. For either profile, a device that fails
 * BudsDeviceFilter is ignored. Otherwise CONNECTING can move the core service from state 0 to 1,
 * CONNECTED can open SPP and then announces the connection, and DISCONNECTED is passed on unless
 * the core service says to ignore it. The session device address comes from DeviceSession.
 */
package com.samsung.accessory.hearablemgr.core.bluetooth

import accessory.DeviceFeatures as AddressUtil
import accessory.ErrorLogger
import app.galteto.logutil.LogUtil
import android.app.ActivityManager
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.core.service.MainService
import androidx.core.content.ContextCompat
import alrenia.task.BudsDeviceFilter
import logging.LogHelper
import oreocompat.InstantForegroundService
import app.provider2.DeviceSession

class BluetoothReceiver : BroadcastReceiver() {
    @JvmField
    val TAG = "Paran_BluetoothReceiver"

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent throws here, before any other check.
        val action = intent!!.action;
        Log.i(TAG, "onReceive() : ${action}")

        val bluetoothManager = Application.bluetoothManager
        // Returning here skips both the service start and the action handling, so broadcasts that
        // arrive before the manager is ready are lost.
        if(!bluetoothManager.isReady()) {
            Log.w(TAG, "onReceive() : BluetoothManager().isReady() == false")
            return
        }
        val activityManager = Application.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        var isRunning = false;
        // Int.MAX_VALUE lifts the result limit, and a service counts as running when its class
        // name equals MainService's.
        for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (MainService::class.java.getName() == service.service.className) {
                isRunning = true;
                break;
            }
        }
        val coreService = Application.coreService
        Log.i(TAG, "checking : ${isRunning}/${coreService.isStarted()}")
        // Either signal alone is enough to skip the start, so a start happens only when the
        // running-services list and coreService.isStarted() both say no.
        if(!(isRunning || coreService.isStarted())) {
            // Starts MainService; falls back to a foreground start when a background start is refused
            val appContext = Application.instance
            val serviceIntent = Intent(appContext, MainService::class.java)
            LogHelper.log("Paran_OreoCompatUtil", "startService() : ${serviceIntent}")
            // The InstantForegroundService start is a probe. If it throws any Exception,
            // MainService is started in the foreground right away and false skips the second
            // attempt below.
            val canStartService = try {
                appContext.startService(Intent(appContext, InstantForegroundService::class.java))
                true
            } catch (e: Exception) {
                Log.w("Paran_OreoCompatUtil", "canStartService() : IllegalStateException !!!")
                ContextCompat.startForegroundService(appContext, serviceIntent)
                false
            }
            // Even after the probe succeeds, a plain start can still be refused with
            // IllegalStateException, so the foreground start is kept as a fallback.
            if (canStartService) {
                try {
                    appContext.startService(serviceIntent)
                } catch (e: IllegalStateException) {
                    Log.w("Paran_OreoCompatUtil", "startService() : IllegalStateException !!!")
                    ContextCompat.startForegroundService(appContext, serviceIntent)
                }
            }
        }

        when (action) {
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                val deviceManager = Application.coreService
                // The device!! below needs this extra. The A2DP branch instead returns when the
                // extra is missing.
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE);
                // -1 is the default when the extra is absent. It matches none of the handled
                // states, so nothing further happens.
                val newState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                val prevState = intent.getIntExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, -1);
                val formattedAddress = LogUtil.formatAddress(device!!.address ?: "")
                // Reading the name can throw, for example a SecurityException when a Bluetooth
                // permission is missing. The error is logged and the name becomes null, which is
                // used only in the log line.
                val name = try {
                    device.name
                } catch (e: Throwable) {
                    ErrorLogger.log(e)
                    null
                }
                Log.i("Paran_CoreService", "BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED : ${formattedAddress} ${name}");
                Log.i("Paran_CoreService", "BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED : ${LogUtil.stateToString(newState)} (from ${LogUtil.stateToString(prevState)})");

                // The service start above has already run even for devices filtered out here.
                if (!BudsDeviceFilter.matches(device)) {
                    Log.i("Paran_CoreService", "galaxy buds+ name is not match");
                    return
                }

                when (newState) {
                    BluetoothProfile.STATE_CONNECTING -> {
                        Log.i("Paran_CoreService", "onHeadsetConnecting() : ${LogUtil.formatAddress(device.address)}");

                        // Only the session's device moves the state, and only from 0. For example,
                        // state 0 becomes 1, but a repeated CONNECTING while the state is 1
                        // changes nothing.
                        if (AddressUtil.isSameAddress(device.address, DeviceSession.getAddress()) && deviceManager.getConnectionState() == 0)
                            deviceManager.setConnectionState(device, 1)
                    }
                    BluetoothProfile.STATE_CONNECTED -> {
                        Log.i("Paran_CoreService", "onHeadsetConnected() : ${LogUtil.formatAddress(device.address)}");


                        // All three conditions must hold, and an SPP state other than 0 skips the
                        // connect. The broadcast below is still sent for any device that passes
                        // the filter.
                        if(ErrorLogger.isAutoConnectEnabled()
                            && AddressUtil.isSameAddress(device.address, DeviceSession.getAddress())
                            && deviceManager.sppConnectionManager.getState() == 0)

                            deviceManager.connectSpp(device);

                        deviceManager.broadcast(Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_ON_HEADSET_CONNECTED"));

                    }
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        // The disconnect is forwarded for any filtered device, without comparing
                        // it to the session address.
                        if (!deviceManager.shouldIgnoreDisconnect())
                            deviceManager.onDeviceDisconnected(device)
                    }
                }
            }
            BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> {
                val deviceManager = Application.coreService
                // Unlike the headset branch, a missing device extra ends handling quietly.
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return;
                val newState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                val prevState = intent.getIntExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, -1);
                Log.i("Paran_CoreService", "BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED : ${LogUtil.stateToString(newState)} (from ${LogUtil.stateToString(prevState)})");

                if (!BudsDeviceFilter.matches(device)) {
                    Log.i("Paran_CoreService", "galaxy buds+ name is not match");
                    return
                }

                // Follows the same rules as the headset branch above, including the 0-to-1 step on
                // CONNECTING and the SPP conditions on CONNECTED.
                when (newState) {
                    BluetoothProfile.STATE_CONNECTING -> {
                        Log.i("Paran_CoreService", "onA2dpConnecting() : ${LogUtil.formatAddress(device.address)}");

                        if (AddressUtil.isSameAddress(device.address, DeviceSession.getAddress()) && deviceManager.getConnectionState() == 0)
                            deviceManager.setConnectionState(device, 1)
                    }
                    BluetoothProfile.STATE_CONNECTED -> {
                        Log.i("Paran_CoreService", "onA2dpConnected() : ${LogUtil.formatAddress(device.address)}");


                        if(ErrorLogger.isAutoConnectEnabled()
                            && AddressUtil.isSameAddress(device.address, DeviceSession.getAddress())
                            && deviceManager.sppConnectionManager.getState() == 0) {
                            deviceManager.connectSpp(device)
                        }

                        // This action string differs from the headset one, so listeners can tell
                        // which profile connected.
                        deviceManager.broadcast(Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_ON_A2DP_CONNECTED"));

                    }
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        if (!deviceManager.shouldIgnoreDisconnect())
                            deviceManager.onDeviceDisconnected(device)
                    }
                }

            }
            else -> {

            }
        }

    }
}
