/*
 * Wraps an IBinder and its interface name by handing both straight to BaseProxy, and adds nothing
 * of its own.
 */
package app.telemetry;

import android.os.IBinder;

import gmsbase.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
