/*
 * Runs one configuration download as a Request: execute builds a ConfigurationManager, fetches the
 * content for contentKey, etag and filePath, and hands the outcome to the callback by posting to
 * the main looper. Callers set it up with setEtag and the chainable setCallback before execute
 * runs.
 */
package com.samsung.wearable.cloudhelper.scsp.odm.configuration;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.samsung.scsp.framework.core.ScspException;
import com.samsung.wearable.cloudhelper.basic.Request;

public final class ConfigurationRequest extends Request {
    public static final Companion Companion = new Companion();
    private static final String TAG = ("CloudHelper_" + ConfigurationRequest.class.getSimpleName());
    private Callback callback;
    private final String contentKey;
    private final String filePath;
    /**
     * Starts empty and is sent as-is unless setEtag replaces it before execute.
     */
    private String etag = "";

    public ConfigurationRequest(String contentKey, String filePath) {
        super();
        this.contentKey = contentKey;
        this.filePath = filePath;
    }

    @Override
    public void execute() {
        // Results are delivered to the callback on the main thread.
        try {
            // A new manager is built on each call, so no SDK state is shared between executions.
            ConfigurationManager configurationManager = new ConfigurationManager();
            ContentInfo contentInfo = configurationManager.requestContentInfo(this.contentKey, this.etag, this.filePath);
            Log.d(TAG, "contentKey : " + this.contentKey);
            // The callback field is read when the posted task runs on the main thread, not when
            // execute posts it; if it is null then, the result is dropped.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onComplete(contentInfo);
                }
            });
        } catch (ScspException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    // SDK failures keep their own rcode and rmsg.
                    callback.onError(e.rcode, e.rmsg);
                }
            });
        } catch (Exception e2) {
            Log.e(TAG, Log.getStackTraceString(e2));
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    // Any other exception is reported with code -1 and its full stack trace as the
                    // message.
                    callback.onError(-1, Log.getStackTraceString(e2));
                }
            });
        }
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final ConfigurationRequest setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public interface Callback {
        void onComplete(ContentInfo contentInfo);

        void onError(int code, String message);
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTAG() {
            return ConfigurationRequest.TAG;
        }
    }
}
