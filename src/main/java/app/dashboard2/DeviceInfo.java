package app.dashboard2;

import android.database.Cursor;

import java.util.Arrays;

/**
 * One device of the device dashboard: a row of the dashboard provider's table (column names in
 * {@link #fromCursor}) plus the values the dashboard and home lists derive from it.
 * <p>
 * Some values are read under two names by different lists; both are filled when an entry is
 * built: connectionState = connectionStatus, pairingTime = paringTime, order = deviceOrder,
 * address = deviceId, name = the alias name or else the device name.
 * Two entries are equal when their device ids are equal.
 */
public final class DeviceInfo {

    // ---- provider columns ----
    public String packageName = "";
    public String deviceName = "";
    public String aliasName = "";
    public String deviceId = "";
    public int lastLaunch;
    /** 2 connected; other values not connected. */
    public int connectionStatus;
    public int batteryInfo;
    /** 1 when a software update is available. */
    public int fotaUpdateAvailable;
    public byte[] image = new byte[0];
    public byte[] watchface = new byte[0];
    public long paringTime;
    public int deviceOrder;
    /** 2 for rows written by the current dashboard, 1 for entries built from the local device. */
    public int revision;

    // ---- derived ----
    public int connectionState;
    public long pairingTime;
    public int order;
    /** Order kept while the entry is shown first (order 2). */
    public long savedOrder;
    public String address = "";
    public String name = "";
    public String modelName = "";
    /** 1 while an update is ready for this device. */
    public int fotaState;
    /** Device type (model family) used to pick the home page layout. */
    public String deviceType = "";
    /** Home page title and image of the device. */
    public String title = "";
    public int imageRes;

    public DeviceInfo() {
    }

    /** An entry from the current row of a dashboard table cursor. */
    public DeviceInfo(Cursor cursor) {
        this.packageName = getString(cursor, "package_name");
        this.deviceName = getString(cursor, "device_name");
        this.aliasName = getString(cursor, "alias_name");
        this.deviceId = getString(cursor, "device_id");
        this.lastLaunch = getInt(cursor, "last_launch");
        this.connectionStatus = getInt(cursor, "connection_status");
        this.batteryInfo = getInt(cursor, "battery_info");
        this.fotaUpdateAvailable = getInt(cursor, "fota_update_available");
        this.image = getBlob(cursor, "image");
        this.watchface = getBlob(cursor, "watchface");
        this.paringTime = getLong(cursor, "paring_time");
        this.deviceOrder = getInt(cursor, "device_order");
        this.revision = getInt(cursor, "revision");
        derive();
    }

    /** An entry for a device of the older device registry. */
    public DeviceInfo(app.provider2.DeviceInfo registryEntry) {
        this.packageName = nonNull(registryEntry.packageName);
        this.deviceName = nonNull(registryEntry.deviceName != null ? registryEntry.deviceName : registryEntry.name);
        this.aliasName = nonNull(registryEntry.name);
        this.deviceId = nonNull(registryEntry.deviceId != null ? registryEntry.deviceId : registryEntry.address);
        this.connectionStatus = registryEntry.state;
        this.modelName = nonNull(registryEntry.model);
        this.revision = 2;
        derive();
    }

    public void derive() {
        this.connectionState = this.connectionStatus;
        this.pairingTime = this.paringTime;
        this.order = this.deviceOrder;
        this.savedOrder = this.deviceOrder;
        this.address = this.deviceId;
        this.name = this.aliasName != null && !this.aliasName.isEmpty() ? this.aliasName : this.deviceName;
        this.title = this.name;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? "" : cursor.getString(index);
    }

    private static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }

    private static byte[] getBlob(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return new byte[0];
        }
        byte[] blob = cursor.getBlob(index);
        return blob == null ? new byte[0] : blob;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        String otherId = ((DeviceInfo) other).deviceId;
        return this.deviceId == null ? otherId == null : this.deviceId.equals(otherId);
    }

    @Override
    public int hashCode() {
        return this.deviceId == null ? 0 : this.deviceId.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceInfo{deviceId=" + deviceId + ", deviceName=" + deviceName + ", aliasName=" + aliasName
                + ", packageName=" + packageName + ", connectionStatus=" + connectionStatus + ", deviceOrder=" + deviceOrder
                + ", revision=" + revision + ", image=" + (image == null ? 0 : image.length) + "B"
                + ", watchface=" + Arrays.hashCode(watchface) + "}";
    }
}
