/*
 * Reads and writes a headset setting for the currently connected device through Samsung platform
 * calls. Failures are logged and treated as off or unsupported.
 */
package app.bluetooth;

import android.bluetooth.BluetoothHeadset;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.android.SemPlatform;

public abstract class HeadsetSwbCodecMenu {
    /**
     * Passes true as 1 and false as 0. A NoSuchMethodError or NullPointerException is logged and
     * swallowed, while any other exception propagates.
     */
    public static final void setSwbEnabled(BluetoothHeadset bluetoothHeadset, boolean z) {
        try {
            // A null from the chained getCoreService() lookup surfaces as NullPointerException and
            // is handled by the second catch.
            int semSetHeadsetSetting = SemPlatform.semSetHeadsetSetting(bluetoothHeadset, Application.getCoreService().getConnectedDevice(), 202, z ? 1 : 0);
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "changeConfigureSWB result = " + semSetHeadsetSetting);
        } catch (NoSuchMethodError e) {
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "changeConfigureSWB not support method e = " + e);
        } catch (NullPointerException e2) {
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "changeConfigureSWB not support method e = " + e2);
        }
    }

    public static final boolean isSwbEnabled(BluetoothHeadset bluetoothHeadset) {
        try {
            int semGetHeadsetSetting = SemPlatform.semGetHeadsetSetting(bluetoothHeadset, Application.getCoreService().getConnectedDevice(), 202);
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "isEnabledSWB = " + semGetHeadsetSetting);
            // Only a result of exactly 1 counts as enabled, so any other value reads as false.
            return semGetHeadsetSetting == 1;
        } catch (NoSuchMethodError e) {
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "isEnabledSWB not support method e = " + e);
            return false;
        } catch (NullPointerException e2) {
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "isEnabledSWB not support method e = " + e2);
            return false;
        }
    }

    /**
     * Support requires two checks in turn. The phone feature query must return 1, and only then is
     * the headset setting queried, which must also return 1.
     */
    public static final boolean isSwbSupported(BluetoothHeadset bluetoothHeadset) {
        // Throws on a null proxy before any platform call. This check is outside the try, so it is
        // not converted to false.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothHeadset, "headsetProxy");
        try {
            int semGetFeatureSetting = SemPlatform.semGetFeatureSetting(bluetoothHeadset, 301);
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "isPhoneSupportSWB = " + semGetFeatureSetting);
            if (semGetFeatureSetting == 1) {
                // The inner try keeps failures in the headset query apart in the log from failures
                // in the phone feature query.
                try {
                    int semGetHeadsetSetting = SemPlatform.semGetHeadsetSetting(bluetoothHeadset, Application.getCoreService().getConnectedDevice(), 101);
                    Log.i("Paran_BluetoothHfpSwbCodecMenu", "isHeadsetSupportSWB = " + semGetHeadsetSetting);
                    return semGetHeadsetSetting == 1;
                } catch (NoSuchMethodError e) {
                    Log.i("Paran_BluetoothHfpSwbCodecMenu", "isHeadsetSupportSWB not support method e = " + e);
                    return false;
                } catch (NullPointerException e2) {
                    Log.i("Paran_BluetoothHfpSwbCodecMenu", "isHeadsetSupportSWB not support method e = " + e2);
                    return false;
                }
            }
            return false;
        } catch (NoSuchMethodError e3) {
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "isPhoneSupportSWB not support method e = " + e3);
            return false;
        } catch (NullPointerException e4) {
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "isPhoneSupportSWB not support method e = " + e4);
            return false;
        }
    }
}
