package app.galteto.logutil;

/** The model of the device that the update client speaks for (used in its user agent). */
public final class DeviceInfo {
    public final String modelName;

    public DeviceInfo(String modelName) {
        this.modelName = modelName != null ? modelName : "";
    }
}
