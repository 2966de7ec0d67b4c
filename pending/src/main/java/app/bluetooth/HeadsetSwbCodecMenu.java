package app.bluetooth;

import android.bluetooth.BluetoothHeadset;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Each vendor call catches NoSuchMethodError and NullPointerException, so unsupported platforms
 * end in a no-op or false.
 */
public abstract class HeadsetSwbCodecMenu {
    public static final void setSwbEnabled(BluetoothHeadset bluetoothHeadset, boolean z) {
        try {
            // isSwbEnabled reads back this same setting id, 202; it is written as 1 or 0.
            int semSetHeadsetSetting = bluetoothHeadset.semSetHeadsetSetting(Application.getCoreService().getBluetoothDevice(), 202, z ? 1 : 0);
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "changeConfigureSWB result = " + semSetHeadsetSetting);
        } catch (NoSuchMethodError e) {
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "changeConfigureSWB not support method e = " + e);
        } catch (NullPointerException e2) {
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "changeConfigureSWB not support method e = " + e2);
        }
    }

    public static final boolean isSwbEnabled(BluetoothHeadset bluetoothHeadset) {
        try {
            int semGetHeadsetSetting = bluetoothHeadset.semGetHeadsetSetting(Application.getCoreService().getBluetoothDevice(), 202);
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "isEnabledSWB = " + semGetHeadsetSetting);
            // Only a value of exactly 1 counts as enabled.
            return semGetHeadsetSetting == 1;
        } catch (NoSuchMethodError e) {
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "isEnabledSWB not support method e = " + e);
            return false;
        } catch (NullPointerException e2) {
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "isEnabledSWB not support method e = " + e2);
            return false;
        }
    }

    public static final boolean isSwbSupported(BluetoothHeadset bluetoothHeadset) {
        Ta.i_2.f(bluetoothHeadset, "headsetProxy");
        try {
            // Both checks must return 1: phone feature 301 first, then device setting 101. The
            // device is never queried when the phone check fails.
            int semGetFeatureSetting = bluetoothHeadset.semGetFeatureSetting(301);
            Log.i("Paran_BluetoothHfpSwbCodecMenu", "isPhoneSupportSWB = " + semGetFeatureSetting);
            if (semGetFeatureSetting == 1) {
                try {
                    int semGetHeadsetSetting = bluetoothHeadset.semGetHeadsetSetting(Application.getCoreService().getBluetoothDevice(), 101);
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
