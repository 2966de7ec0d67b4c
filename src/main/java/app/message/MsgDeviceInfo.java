/*
 * Builds message 0x88, which reports this phone's device type and SDK level, or wraps a reply
 * built from received bytes.
 */
package app.message;

import android.os.Build;

import accessory.DeviceFeatures;

public final class MsgDeviceInfo extends Message2 {
    public byte deviceType;
    public int sdkVersion;
    // Result byte of the device's reply (byte 4 of the received frame).
    public byte status;

    public MsgDeviceInfo() {
        super((byte) 0x88);
        this.deviceType = 1;
        // The device type is 1 by default and becomes 2 when DeviceFeatures reports that this is
        // not the primary device type.
        if (!DeviceFeatures.isPrimaryDeviceType()) this.deviceType = 2;
        this.sdkVersion = Build.VERSION.SDK_INT;
    }

    @Override
    public byte[] getPayload() {
        // The SDK level keeps only its low byte, so 34 is sent as 34.
        return new byte[]{1, this.deviceType, (byte) this.sdkVersion};
    }

    public MsgDeviceInfo(byte[] data) {
        super(data);
    }
}
