/*
 * Keeps a snapshot of known devices and decides, when a list of changed devices arrives, whether
 * to switch to a device of the paranmgr package. The constructor registers a receiver built around
 * this manager and loads the snapshot from Application.routineReceiverManager. handleDisconnect
 * and handleConnect match each changed entry to the snapshot by address and compare connection
 * state. On a qualifying change, when the target is switchable and the core service is not busy,
 * they call DeviceHelper.promote on the changed list and return true.
 */
package app.connection;

import android.content.Context;
import android.util.Log;

import accessory.AddressFormatter;
import accessory.ErrorLogger;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;
import app.provider2.DeviceInfo;
import app.provider2.DeviceSession;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import device.DeviceHelper;
import alrenia.task.BudsDeviceFilter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class BgSwitchingManager {
    /**
     * Built with this manager and registered in the constructor through
     * ErrorLogger.registerReceiver with flag 4.
     */
    public final AppBroadcastReceiver callback;
    public final Context context;
    /**
     * Snapshot that state changes are compared against; it is replaced by the filter's list, not
     * appended to.
     */
    public ArrayList devices;

    public BgSwitchingManager(Context context) {
        this.devices = new ArrayList();
        this.callback = new AppBroadcastReceiver(0, this);
        CommonUtils2.logDebug("Paran_BgSwitchingManager", "BackgroundSwitching()");
        this.context = context;
        // Runs under the instance lock. If Application.routineReceiverManager is null, devices stays an
        // empty list.
        synchronized (this) {
            CommonUtils2.logDebug("Paran_BgSwitchingManager", "init()");
            ErrorLogger.registerReceiver(context, this.callback, 4);
            BudsDeviceFilter budsDeviceFilter = Application.routineReceiverManager;
            if (budsDeviceFilter != null) {
                this.devices = budsDeviceFilter.getDevices();
            }
        }
    }

    /**
     * Returns true at the first changed device that was connected in the snapshot, is now
     * disconnected, and is accompanied in the same list by a connected, switchable paranmgr entry
     * while the service is idle. An empty list or no match returns false.
     */
    public final boolean handleDisconnect(ArrayList changedDevices) {
        for (DeviceInfo changed : (ArrayList<DeviceInfo>) changedDevices) {
            DeviceInfo device = DeviceHelper.findDevice(String.valueOf(changed.address), this.devices);
            // Example: the snapshot entry for address A is connected and the changed entry for A
            // is not, so A counts as dropped; an A already disconnected in the snapshot, or
            // missing from it, is skipped.
            if (device != null && DeviceHelper.isConnected(device) && !DeviceHelper.isConnected(changed)) {
                DeviceInfo paranDevice;
                // look for a connected Paran device among the changed devices
                Iterator it = changedDevices.iterator();
                // Picks the first connected paranmgr entry in the whole changed list, or null when
                // there is none.
                while (true) {
                    if (it.hasNext()) {
                        paranDevice = (DeviceInfo) it.next();
                        SimpleDateFormat simpleDateFormat = BudsDeviceFilter.dateFormat;
                        if ("com.samsung.accessory.paranmgr".equals(paranDevice.packageName) && DeviceHelper.isConnected(paranDevice)) {
                            break;
                        }
                    } else {
                        paranDevice = null;
                        break;
                    }
                }
                String serial = changed.address;
                String format = AddressFormatter.format(String.valueOf(serial));
                String address = AddressFormatter.format(DeviceSession.getAddress());
                String paranAddress = null;
                if (paranDevice != null) {
                    paranAddress = AddressFormatter.format(paranDevice.address);
                }
                // Read only for the log line; it does not affect the decision.
                boolean wizardCompleted = c_2.w("preference_setup_wizard.done", serial, false);
                Log.e("Paran_BgSwitchingManager",
                        LogUtil.buildLog("DISCONNECTED : ", format, " (", address, " -> ").append(paranAddress).append("), ").append(wizardCompleted).toString());
                // If this fails, the outer loop goes on to the next changed device, so a later
                // dropped device repeats the same search.
                if (paranDevice != null && DeviceHelper.isSwitchable(paranDevice) && !Application.coreService.isBusy()) {
                    DeviceHelper.promote(changedDevices, paranDevice);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counterpart of handleDisconnect for arrivals: only paranmgr entries are examined. The first
     * one that was disconnected in the snapshot and is connected now is promoted, if switchable
     * and the service is idle, and true is returned.
     */
    public final boolean handleConnect(ArrayList changedDevices) {
        for (DeviceInfo changed : (ArrayList<DeviceInfo>) changedDevices) {
            SimpleDateFormat simpleDateFormat = BudsDeviceFilter.dateFormat;
            if ("com.samsung.accessory.paranmgr".equals(changed.packageName)) {
                String str = changed.address;
                DeviceInfo device = DeviceHelper.findDevice(String.valueOf(str), this.devices);
                // An address whose lookup returns null is skipped, so a device absent from the
                // snapshot does not trigger a switch here.
                if (device != null && !DeviceHelper.isConnected(device) && DeviceHelper.isConnected(changed)) {
                    String format = AddressFormatter.format(String.valueOf(str));
                    String address = AddressFormatter.format(DeviceSession.getAddress());
                    boolean wizardCompleted = c_2.w("preference_setup_wizard.done", str, false);
                    Log.e("Paran_BgSwitchingManager", LogUtil.buildLog("CONNECTED : ", format, " (", address, "), ").append(wizardCompleted).toString());
                    if (DeviceHelper.isSwitchable(changed) && !Application.coreService.isBusy()) {
                        DeviceHelper.promote(changedDevices, changed);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
