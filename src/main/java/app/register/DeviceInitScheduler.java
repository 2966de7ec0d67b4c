package app.register;

/**
 * Schedules the device initialisation for the update registration as unique work (the
 * InitDeviceWorker); workName is the unique name it is enqueued and cancelled under.
 */
public final class DeviceInitScheduler {
    public static final DeviceInitScheduler instance = new DeviceInitScheduler();

    public final String workName = "InitDeviceWork";

    private DeviceInitScheduler() {
    }
}
