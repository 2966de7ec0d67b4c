/*
 * Sets up the cloud access layer and records the application context, then hands requests to
 * RequestManager. initialize builds a Bundle carrying the HTTP/2 choice and passes the application
 * context, app id and Bundle to AccessManager. Only after that does it store the context in
 * CloudContext. executeRequest checks for null, logs, and forwards the request unchanged.
 */
package com.samsung.wearable.cloudhelper;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.samsung.scsp.framework.core.ScspException;
import com.samsung.wearable.cloudhelper.basic.Request;
import com.samsung.wearable.cloudhelper.basic.RequestManager;
import com.samsung.wearable.cloudhelper.scsp.pam.AccessManager;

import static app.galteto.util.GaltetoUtils.requireNonNullDescribed;
import static app.galteto.util.GaltetoUtils.requireNonNullWithSuffix;

public final class CloudHelper {

    public static final String TAG = "CloudHelper";
    public static final CloudHelper INSTANCE = new CloudHelper();

    private CloudHelper() { }

    public static final void initialize(final Context context, final String appId) throws ScspException {
        requireNonNullDescribed(context, "context");
        requireNonNullDescribed(appId, "appId");
        // Delegates with useHttp2 set to false.
        CloudHelper.initialize(context, appId, false);
    }

    public static final void initialize(final Context context, final String appId, final boolean useHttp2) throws ScspException {
        requireNonNullDescribed(context, "context");
        requireNonNullDescribed(appId, "appId");
        Log.d(TAG, "initialize()");

        Bundle bundle = new Bundle();
        bundle.putBoolean(CloudConstants.USE_HTTP2, useHttp2);

        // The caller's application context is handed on rather than the context itself, so the
        // stored reference is tied to the process, not to an Activity or Service.
        Context applicationContext = context.getApplicationContext();
        requireNonNullWithSuffix(applicationContext, "context.applicationContext");
        AccessManager.INSTANCE.initialize(applicationContext, appId, bundle);
        Context cloudApplicationContext = context.getApplicationContext();
        requireNonNullWithSuffix(cloudApplicationContext, "context.applicationContext");
        // Runs only after AccessManager.initialize returns; if that throws ScspException,
        // CloudContext stays unset.
        CloudContext.Companion.initialize(cloudApplicationContext);
    }

    public static final void executeRequest(final Request request) {
        requireNonNullDescribed(request, "request");
        Log.d(TAG, "executeRequest()");
        RequestManager.INSTANCE.execute(request);
    }
}
