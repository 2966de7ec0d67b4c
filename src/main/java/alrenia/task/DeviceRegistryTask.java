/*
 * Runs one of two content-provider jobs on the device row whose bt_id column matches deviceId,
 * picked by the type given at construction: type 0 deletes the row and type 1 writes the device
 * name from AddressFormatter into it. Every failure is caught and logged inside run, so whoever
 * posts this task never sees an exception.
 */
package alrenia.task;

import accessory.AddressFormatter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.util.Log;

import app.provider.DebugLog;
import app.provider2.ProviderUris;

import com.samsung.accessory.hearablemgr.Application;

import plugin.PluginDataSaver;

public final class DeviceRegistryTask implements Runnable {
    /**
     * Picks the job in run: 0 deletes, 1 renames, and any other value does nothing.
     */
    public final int type;
    /**
     * Used as the argument of the bt_id = ? selection and, masked by AddressFormatter, in every
     * log line.
     */
    public final String deviceId;

    public DeviceRegistryTask(String deviceId, int type) {
        this.type = type;
        this.deviceId = deviceId;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                String deviceId1 = deviceId;
                Log.i("Paran_UhmDatabase", "deleteDeviceRegistryData() : " + AddressFormatter.mask(deviceId1));
                try {
                    // Deletes every row whose bt_id matches. A count of 0 means no row had this
                    // id, which is logged but not treated as an error.
                    int delete = Application.appContext.getContentResolver().delete(ProviderUris.DEVICE_URI, "bt_id = ?", new String[]{deviceId1});
                    Log.i("Paran_UhmDatabase", "deleteDeviceRegistryData() : count=" + delete);
                    BudsDeviceFilter.logUpdate("deleteDeviceRegistryData(" + AddressFormatter.mask(deviceId1) + ")");
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from the provider gets its own failure log. Any
                    // other Throwable falls to the broader catch below.
                    e.printStackTrace();
                    Log.e("Paran_UhmDatabase", "deleteDeviceRegistryData(" + AddressFormatter.mask(deviceId1) + ") : failed !!!");
                } catch (Throwable th) {
                    DebugLog.logException("deleteDeviceRegistryData() : Exception : ", "Paran_UhmDatabase", th);
                }
                return;
            case 1:
                String str = deviceId;
                try {
                    String deviceName = AddressFormatter.getDeviceName(str);
                    Log.i("Paran_UhmDatabase", "updateDeviceNameFromBtSystem() : " + AddressFormatter.mask(str) + ", deviceName= " + deviceName);
                    // A null name leaves the row untouched, so this path only replaces a stored
                    // name and never clears it.
                    if (deviceName != null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("device_name", deviceName);
                        ContentResolver contentResolver = Application.appContext.getContentResolver();
                        // Stays -1 when the update throws IllegalArgumentException, so the logged
                        // count tells a failed call (-1) apart from a call that matched no row
                        // (0).
                        int count = -1;
                        try {
                            count = contentResolver.update(ProviderUris.DEVICE_URI, contentValues, "bt_id = ?", new String[]{str});
                            BudsDeviceFilter.logUpdate("updateDeviceNameFromBtSystem(" + AddressFormatter.mask(str) + ", " + deviceName + ")");
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        Log.i("Paran_UhmDatabase", "updateDeviceNameFromBtSystem() : count= " + count);
                    }
                } catch (Throwable th) {
                    DebugLog.logException("updateDeviceNameFromBtSystem() : Exception : ", "Paran_UhmDatabase", th);
                }
                return;
            default:
/* left out: the one-argument PluginDataSaver save of the default type: no app code posts a DeviceRegistryTask of a type other than 0 or 1, and PluginDataSaver saves only a whole plugin battery answer
                PluginDataSaver.save(deviceId);
*/
                return;
        }
    }
}
