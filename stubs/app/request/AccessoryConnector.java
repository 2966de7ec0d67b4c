/*
 * Stand-in for the device-management (FOTA) client's accessory connector (the client library is not
 * part of this tree). The client registers its update listener here and is told of transfer
 * errors. No client runs in this build, so no listener is ever registered: getListener() gives
 * null and the app's "if a listener is set" checks skip the notice.
 */
package app.request;

import fotalistener.UpdateListener;

public class AccessoryConnector {
    /** The connector the app reports to. */
    public static final AccessoryConnector current = new AccessoryConnector();

    private UpdateListener listener;

    /** The client's registered update listener, or null when none is registered. */
    public UpdateListener getListener() {
        return listener;
    }

    /** Tells the registered listener that the transfer failed with the given error code. */
    public static void notifyError(int errorCode) {
        // no client, so nobody to tell
    }
}
