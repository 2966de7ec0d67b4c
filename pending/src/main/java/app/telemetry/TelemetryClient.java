/*
 * Binds to a remote service through the inherited base class and supplies it with fixed answers: a
 * feature set, an empty Bundle, a constant number, the service interface name, a start action
 * string and a true flag. The constructor passes the context, looper, config and both listeners to
 * the parent along with the constant 270, and keeps the TelemetryOptions. When the base class gets
 * an IBinder, n wraps it in a TelemetryServiceProxy unless the binder already resolves locally to
 * one.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ApiFeature;
import gmsapi.ConnectionListener;
import gmsapi.FailureListener;
import gmsbase.FeatureSets;
import gmsclient.ClientConfig;
import gmstelemetry.TelemetryOptions;

public final class TelemetryClient extends com.google.android.gms.common.internal.a_2 {
    /**
     * Only null-checked in p; none of its values reach the returned Bundle.
     */
    public final TelemetryOptions config;

    public TelemetryClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions options, ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, 270, clientConfig, connectionListener, failureListener);
        this.config = options;
    }

    @Override
    public final ApiFeature[] o() {
        return FeatureSets.telemetryFeatures;
    }

    @Override
    public final Bundle p() {
        // getClass() throws NullPointerException when the options passed to the constructor were
        // null, so a missing config fails at this call.
        this.config.getClass();
        return new Bundle();
    }

    @Override
    public final int d() {
        return 203400000;
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface n(IBinder iBinder) {
        // A null binder gives null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local object here; for a remote binder this is
        // null or some other type, and the next line builds a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final boolean t() {
        return true;
    }
}
