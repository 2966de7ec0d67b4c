package app.provider2;

public final class DeviceInfo {
    public String address;
    public String model;
    public String name;
    public String serial;
    /**
     * Boxed, so these stay null until assigned.
     */
    public Integer major;
    public Integer minor;
    /** Package of the plugin app that handles the device. */
    public String packageName;
    /** Launch state: 1 for the device launched last, else 0. */
    public int state;
    /** The device's name, as the registry holds it (same value as name). */
    public String deviceName;
    /** The device's id, its Bluetooth address (same value as address). */
    public String deviceId;
}
