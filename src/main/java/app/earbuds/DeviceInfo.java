package app.earbuds;

/**
 * The identity of the earbuds the core service works with: Bluetooth address, the id the
 * find-my-earbuds service knows them by, the name, the model suffix (sku) and the notification
 * text picked from the two buds.
 */
public final class DeviceInfo {
    public String address;
    public String uid;
    public String name;
    public String sku;
    public String text;

    public DeviceInfo() {
    }

    /** Takes the address (also the find-my-earbuds uid) and name of a newly connected device; clears nothing else. */
    public final void setDevice(String address, String name) {
        this.address = address;
        this.uid = address;
        this.name = name;
    }
}
