/*
 * Thin wrapper over one ScspConfiguration: requestContentInfo downloads a configuration content
 * and wraps the SDK result in the local ContentInfo, and close releases the SDK object.
 */
package com.samsung.wearable.cloudhelper.scsp.odm.configuration;

import android.util.Log;

import com.samsung.scsp.framework.core.ScspException;
import com.samsung.scsp.odm.dos.configuration.ScspConfiguration;

public final class ConfigurationManager {
    public static final Companion Companion = new Companion();
    private static final String TAG = "CloudHelper_ConfigurationManager";
    private final ScspConfiguration configuration = new ScspConfiguration();

    /**
     * Declared to throw ScspException because the field initializer that constructs
     * ScspConfiguration can throw it.
     */
    public ConfigurationManager() throws ScspException {
    }

    public final ContentInfo requestContentInfo(String contentKey, String eTag, String path) throws ScspException {
        Log.d(TAG, "requestContentInfo()");
        // Passes contentKey, eTag and path through unchanged; any ScspException propagates to the
        // caller.
        com.samsung.scsp.odm.dos.configuration.ContentInfo download = this.configuration.download(contentKey, eTag, path);
        return new ContentInfo(download);
    }

    public final void close() {
        this.configuration.close();
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTAG() {
            return ConfigurationManager.TAG;
        }
    }
}
