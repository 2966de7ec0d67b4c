/*
 * Stand-in for the vendor cloud SDK's (SCSP ODM "DOS") configuration client. The real client
 * downloads the configuration of a content key from the Samsung server into a file; no server is
 * reachable here, so download fails with ScspException (network error).
 */
package com.samsung.scsp.odm.dos.configuration;

import com.samsung.scsp.framework.core.ScspException;

public class ScspConfiguration {
    public static final int NETWORK_ERROR = 80000001;

    public ScspConfiguration() throws ScspException {
    }

    public ContentInfo download(String contentKey, String etag, String path) throws ScspException {
        throw new ScspException(NETWORK_ERROR, "no server: configuration " + contentKey);
    }

    public void close() {
    }
}
