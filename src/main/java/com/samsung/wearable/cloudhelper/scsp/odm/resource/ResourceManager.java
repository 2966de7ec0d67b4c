/*
 * Thin wrapper over one ScspResource: requestResourceInfo lists the resources for a content key,
 * and picks a device-targeted listing when a TargetDevice is given. requestDownload fetches a
 * single file to a path. ResourceRequest creates one per execute, lists, downloads each file, then
 * calls close in a finally block.
 */
package com.samsung.wearable.cloudhelper.scsp.odm.resource;

import android.util.Log;

import com.samsung.scsp.framework.core.ScspException;
import com.samsung.scsp.odm.dos.common.OdmDosTargetHeader;
import com.samsung.scsp.odm.dos.resource.ScspResource;

public final class ResourceManager {
    public static final Companion Companion = new Companion();
    private static final String TAG = "CloudHelper_ResourceManager";
    private final ScspResource resource = new ScspResource();

    /**
     * Declared to throw ScspException because the field initializer that constructs ScspResource
     * can throw it.
     */
    public ResourceManager() throws ScspException {
    }

    private final ResourceInfo requestResourceInfo(String contentKey, String eTag) throws ScspException {
        Log.d(TAG, "requestResourceInfo()");
        com.samsung.scsp.odm.dos.resource.ResourceInfo list = this.resource.list(contentKey, eTag);
        return new ResourceInfo(list);
    }

    private final ResourceInfo requestResourceInfoForTargetDevice(String contentKey, String eTag, TargetDevice targetDevice) throws ScspException {
        Log.d(TAG, "requestResourceInfoForTargetDevice()");
        // The target device is turned into an OdmDosTargetHeader and passed to
        // listForTargetDevice.
        OdmDosTargetHeader targetRequester = targetDevice.toResourceTargetRequester();
        com.samsung.scsp.odm.dos.resource.ResourceInfo listForTargetDevice = this.resource.listForTargetDevice(contentKey, eTag, targetRequester);
        return new ResourceInfo(listForTargetDevice);
    }

    public final ResourceInfo requestResourceInfo(String contentKey, String eTag, TargetDevice targetDevice) throws ScspException {
        // A null targetDevice, the default in ResourceRequest, selects the plain list call.
        if (targetDevice == null) {
            return requestResourceInfo(contentKey, eTag);
        }
        return requestResourceInfoForTargetDevice(contentKey, eTag, targetDevice);
    }

    public final boolean requestDownload(String downloadApi, String filePath) throws ScspException {
        // Returns the SDK's boolean result; ResourceRequest only logs it, so a false result does
        // not stop later downloads.
        return resource.download(downloadApi, filePath);
    }

    public final void close() {
        resource.close();
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTAG() {
            return ResourceManager.TAG;
        }
    }
}
