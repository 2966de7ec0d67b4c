package infoloader;

import infodata.DeviceInfoData;

/**
 * Loads one kind of update information into {@link #result}. Kind 12 is the registered device
 * identity (a DeviceInfoData); other kinds load nothing (result is null).
 */
public final class InfoLoader {
    public static final int DEVICE_INFO = 12;

    public final int kind;
    public final Object result;

    public InfoLoader(int kind) {
        this.kind = kind;
        this.result = kind == DEVICE_INFO ? DeviceInfoData.current : null;
    }
}
