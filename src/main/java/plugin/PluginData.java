package plugin;

/**
 * The last battery answer that another plugin's device gave (PluginInterfaceReceiver), as
 * PluginDataSaver keeps it per device address: the device type, the battery data and the extended
 * data. The battery data is the text the plugin sent for display.
 */
public final class PluginData {
    public final String deviceType;
    public final String data;
    public final String extendedData;

    public PluginData(String deviceType, String data, String extendedData) {
        this.deviceType = deviceType;
        this.data = data;
        this.extendedData = extendedData;
    }

    /** The battery text to show, or null when the plugin sent none ("-1"). */
    public String getBatteryText() {
        if (this.data == null || "-1".equals(this.data)) {
            return null;
        }
        return this.data;
    }
}
