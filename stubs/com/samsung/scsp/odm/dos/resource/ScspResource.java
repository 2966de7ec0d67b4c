/*
 * Stand-in for the vendor cloud SDK's (SCSP ODM "DOS") resource client. The real client lists the
 * resource files of a content key on the Samsung server and downloads them; no server is reachable
 * here, so every call fails with ScspException (network error) and download reports false after
 * it. The list calls return the SDK's ResourceInfo (the app's copy of that class); the type is
 * inferred at the call site.
 */
package com.samsung.scsp.odm.dos.resource;

import com.samsung.scsp.framework.core.ScspException;
import com.samsung.scsp.odm.dos.common.OdmDosTargetHeader;
import com.samsung.scsp.odm.dos.common.OdmDosVo;

public class ScspResource {
    /** The SDK's result code of a failed network call. */
    public static final int NETWORK_ERROR = 80000001;

    private boolean closed;

    public ScspResource() throws ScspException {
    }

    public <T extends OdmDosVo> T list(String contentKey, String etag) throws ScspException {
        throw unavailable("list " + contentKey);
    }

    public <T extends OdmDosVo> T listForTargetDevice(String contentKey, String etag, OdmDosTargetHeader target) throws ScspException {
        throw unavailable("list " + contentKey + " for target");
    }

    public boolean download(String downloadApi, String filePath) throws ScspException {
        throw unavailable("download " + downloadApi);
    }

    public void close() {
        closed = true;
    }

    private ScspException unavailable(String what) {
        return new ScspException(NETWORK_ERROR, (closed ? "closed: " : "no server: ") + what);
    }
}
