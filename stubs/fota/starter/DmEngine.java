/*
 * Stand-in for the device-management (FOTA) client's engine (the client library is not part of
 * this tree). The engine is set up once per process; the stand-in has nothing to set up and only
 * records that it was.
 */
package fota.starter;

import android.util.Log;

public final class DmEngine {
    public static final DmEngine INSTANCE = new DmEngine();

    private boolean initialized;

    private DmEngine() {
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized void initialize() {
        Log.d("FotaAgent", "engine: no server in this build");
        initialized = true;
    }
}
