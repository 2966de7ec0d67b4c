/*
 * Stand-in for the device-management (FOTA) client's accessory model (the client library is not part of this tree): the
 * string resource of the model's display name.
 */
package devices;

public class DeviceModel {
    private final int nameResId;

    public DeviceModel(int nameResId) {
        this.nameResId = nameResId;
    }

    /** The string resource of the model's display name. */
    public int nameResId() {
        return nameResId;
    }
}
