/*
 * Stand-in for the cloud helper's access manager, which registers the app (its app id) with the
 * vendor cloud before any request. Here it only records what it was given; it never reaches a
 * server. The static setting "refuse" lets tests see an initialisation failure.
 */
package com.samsung.wearable.cloudhelper.scsp.pam;

import android.content.Context;
import android.os.Bundle;

import com.samsung.scsp.framework.core.ScspException;

public final class AccessManager {
    public static final AccessManager INSTANCE = new AccessManager();

    /** When true, initialize fails as with an unreachable cloud. */
    public static volatile boolean refuse = false;

    public volatile Context context;
    public volatile String appId;
    public volatile Bundle options;

    private AccessManager() {
    }

    public void initialize(Context context, String appId, Bundle options) throws ScspException {
        if (refuse) {
            throw new ScspException(80300002, "Network is not allowed.");
        }
        this.context = context;
        this.appId = appId;
        this.options = options;
    }

    public boolean isInitialized() {
        return context != null;
    }
}
