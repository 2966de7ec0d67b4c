// Stand-in for the vendor's account SDK (com.samsung.android.sdk.mobileservice, which talks to the
// phone's account service; not served by any registry); only the members this app calls. The SDK is
// shrunk inside the app, so the members keep the shrunk names the app uses.
package com.samsung.android.sdk.mobileservice;

import android.content.Context;

import com.samsung.android.sdk.mobileservice.common.CommonUtils;
import com.samsung.android.sdk.mobileservice.util.SdkLog;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A session built by {@link SeMobileServiceSessionFactory}. b() connects, c() disconnects, i() tells
 * whether the profile service can be used. This host has no account service to bind to, so a
 * connection reports the reason it failed and the session stays disconnected.
 */
public class SeMobileServiceSessionImpl implements SeMobileServiceSession {

    private static final String TAG = "SeMobileServiceSession";

    private final Context context;
    private final Set<String> services;
    private final ConnectionResultCallback callback;
    private final String appId;
    private boolean connected;

    SeMobileServiceSessionImpl(Context context, Set<String> services, ConnectionResultCallback callback, String appId) {
        this.context = context;
        this.services = Collections.unmodifiableSet(new HashSet<>(services));
        this.callback = callback;
        this.appId = appId;
    }

    public Set<String> getServices() {
        return services;
    }

    public String getAppId() {
        return appId;
    }

    /** Connects to the account service and reports the result to the callback. */
    public void b() {
        int failure;
        if (services.isEmpty()) {
            failure = ERROR_NO_SERVICE;
        } else if (context == null || !CommonUtils.b(context)) {
            failure = ERROR_AGENT_NOT_INSTALLED;
        } else {
            failure = ERROR_CONNECTION_FAILED;
        }
        connected = false;
        SdkLog.a(TAG, "connect failed: " + failure);
        if (callback != null) {
            callback.b(failure);
        }
    }

    /** Disconnects; a disconnected session stays so. */
    public void c() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Whether the session is connected and includes the profile service. */
    public boolean i() {
        return connected && services.contains("ProfileService");
    }
}
