package app.connection;

import android.util.Log;

/**
 * The work the core service (DeviceManager) has queued on the main thread: the delayed SPP
 * reconnect, the state-change tasks posted on its handler and the request timeouts. stop() is the
 * first step of the service's teardown (Application.onTerminate), so none of that work runs
 * against a service that is being taken down.
 */
public final class ServiceRegistry {
    public final DeviceManager deviceManager;

    public ServiceRegistry(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    /** Cancels every task and timeout still queued; a second call finds nothing left. */
    public final void stop() {
        Log.i(DeviceManager.TAG, "stopServices()");
        DeviceManager service = this.deviceManager;
        service.handler.removeCallbacks(service.autoReconnectSppRunnable);
        service.handler.removeCallbacksAndMessages(null);
        service.timeoutHandler.removeAll();
    }
}
