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
}
