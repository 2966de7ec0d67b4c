/*
 * Stand-in for the device-management (FOTA) client's accessory manager (the client library is not part of this tree): it
 * holds the accessory that updates are for. The stand-in holds one device model, named with the app's own name.
 */
package accessory;

import devices.DeviceModel;

public final class AccessoryManager {
    public static final AccessoryManager instance = new AccessoryManager();

    /** The accessory the client serves. */
    public Object device = new DeviceModel(com.samsung.accessory.paranmgr.R.string.app_name);

    private AccessoryManager() {
    }
}
