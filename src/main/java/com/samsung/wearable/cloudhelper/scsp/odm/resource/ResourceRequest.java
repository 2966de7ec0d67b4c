package com.samsung.wearable.cloudhelper.scsp.odm.resource;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

import com.bumptech.glide.d_2;
import com.samsung.scsp.framework.core.ScspException;
import com.samsung.wearable.cloudhelper.basic.Request;
import com.samsung.wearable.cloudhelper.scsp.odm.resource.filter.FilterManager;
import com.samsung.wearable.cloudhelper.scsp.odm.resource.filter.ResourceFilter;

public final class ResourceRequest extends Request {
    public static final Companion Companion = new Companion();
    private static final String TAG = ("CloudHelper_" + ResourceRequest.class.getSimpleName());
    private Callback callback;
    private final String contentKey;
    private String etag = "";
    private final FilterManager filterManager = new FilterManager();
    private final String folderPath;
    private TargetDevice targetDevice;

    public ResourceRequest(String contentKey, String folderPath) {
        super();
        this.contentKey = contentKey;
        this.folderPath = folderPath;
    }

    private final void printDownloadInfo(ResourceInfo resourceInfo) {
        Log.i(TAG, "printDownloadInfo()");
        for (ResourceFile resourceFile : resourceInfo.getResources()) {
            Log.i(TAG, "name : " + resourceFile.getName() + "." + resourceFile.getExtension() + ", size : " + resourceFile.getSize());
        }
    }

    private final void updateFilePath(ResourceFile resourceFile) {
        if (resourceFile.getFilePath() == null) {
            String fileName = resourceFile.getName() + "." + resourceFile.getExtension();
            if (!isPlainFileName(fileName)) {
                throw new IllegalArgumentException("invalid resource file name : " + fileName);
            }
            resourceFile.setFilePath(this.folderPath + fileName);
        }
    }

    private static boolean isPlainFileName(String fileName) {
        return !fileName.equals(".") && !fileName.equals("..")
                && fileName.indexOf('\\') < 0 && fileName.indexOf('\u0000') < 0
                && new File(fileName).getName().equals(fileName);
    }

    @Override
    public void execute() {
        // Results are delivered to the callback on the main thread.
        ResourceManager resourceManager = null;
        try {
            resourceManager = new ResourceManager();
            ResourceInfo requestResourceInfo = resourceManager.requestResourceInfo(this.contentKey, this.etag, this.targetDevice);
            Log.d(TAG, "contentKey : " + this.contentKey + ", etag : " + this.etag);
            this.filterManager.apply(requestResourceInfo);
            printDownloadInfo(requestResourceInfo);
            download(resourceManager, requestResourceInfo);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onComplete(requestResourceInfo);
                }
            });
        } catch (ScspException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onError(e.rcode, e.rmsg);
                }
            });
        } catch (Exception e2) {
            Log.e(TAG, Log.getStackTraceString(e2));
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onError(-1, Log.getStackTraceString(e2));
                }
            });
        } finally {
            if (resourceManager != null) {
                resourceManager.close();
            }
        }
    }

    private final void download(ResourceManager resourceManager, ResourceInfo resourceInfo) throws ScspException {
        for (ResourceFile resourceFile : resourceInfo.getResources()) {
            Log.d(TAG, "download start : " + resourceFile.getName());
            updateFilePath(resourceFile);
            boolean requestDownload = resourceManager.requestDownload(resourceFile.getDownloadApi(), resourceFile.getFilePath());
            Log.d(TAG, "download complete result : " + requestDownload);
        }
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final ResourceRequest addFilter(ResourceFilter filter) {
        this.filterManager.add(filter);
        return this;
    }

    public final ResourceRequest setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public final ResourceRequest setTargetDevice(TargetDevice targetDevice) {
        this.targetDevice = targetDevice;
        return this;
    }

    public interface Callback {
        void onComplete(ResourceInfo resourceInfo);

        void onError(int code, String message);
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTAG() {
            return ResourceRequest.TAG;
        }
    }
}
