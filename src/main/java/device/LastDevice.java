package device;

import app.provider2.DeviceSession;

/** The earbuds the app was launched for last: the device the core service connects to. */
public final class LastDevice {
    private LastDevice() {
    }

    /** Their Bluetooth address, or null before any launch. */
    public static String getAddress() {
        return DeviceSession.getAddress();
    }
}
