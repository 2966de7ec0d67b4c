package infodata;

/**
 * Identity of the device registered for software updates: its device id (with a five-character
 * type prefix such as "IMEI:") and its sales code. {@link #current} is the last registered one.
 */
public final class DeviceInfoData {
    public static volatile DeviceInfoData current = new DeviceInfoData("", "");

    public final String deviceId;
    public final String salesCode;

    public DeviceInfoData(String deviceId, String salesCode) {
        this.deviceId = deviceId != null ? deviceId : "";
        this.salesCode = salesCode != null ? salesCode : "";
    }
}
