// Stand-in for the vendor framework's com.samsung.android.media.SemMediaResourceHelper (reports which
// processes hold media codecs; not in the Android SDK, not served by any registry); only the members
// this app calls.
package com.samsung.android.media;

import java.util.ArrayList;

/**
 * Holds the listeners of one helper instance. Codec use is reported with the report methods; on
 * this host no media service reports any, so the listeners hear of nothing unless it is reported.
 */
public final class SemMediaResourceHelper {

    /** The codec resources (type 2 in createInstance) are watched. */
    public static final int RESOURCE_TYPE_CODEC = 2;

    public interface ResourceInfoChangedListener {
        void onResourceInfoChanged(ArrayList<MediaResourceInfo> infos, boolean isAdded);
    }

    public interface CodecStateChangedListener {
        void onStateChanged(ArrayList<MediaResourceInfo> infos);
    }

    /** One codec in use: the process holding it, whether it encodes, and its state. */
    public static final class MediaResourceInfo {
        private final int pid;
        private final boolean encoder;
        private final int codecState;

        public MediaResourceInfo(int pid, boolean encoder, int codecState) {
            this.pid = pid;
            this.encoder = encoder;
            this.codecState = codecState;
        }

        public int getPid() {
            return pid;
        }

        public boolean isEncoder() {
            return encoder;
        }

        public int getCodecState() {
            return codecState;
        }
    }

    private final int resourceType;
    private final boolean ownProcessIncluded;
    private ResourceInfoChangedListener resourceInfoListener;
    private CodecStateChangedListener codecStateListener;

    private SemMediaResourceHelper(int resourceType, boolean ownProcessIncluded) {
        this.resourceType = resourceType;
        this.ownProcessIncluded = ownProcessIncluded;
    }

    public static SemMediaResourceHelper createInstance(int resourceType, boolean ownProcessIncluded) {
        return new SemMediaResourceHelper(resourceType, ownProcessIncluded);
    }

    public int getResourceType() {
        return resourceType;
    }

    public boolean isOwnProcessIncluded() {
        return ownProcessIncluded;
    }

    /** A null listener stops the reports. */
    public synchronized void setResourceInfoChangedListener(ResourceInfoChangedListener listener) {
        this.resourceInfoListener = listener;
    }

    /** A null listener stops the reports. */
    public synchronized void setCodecStateChangedListener(CodecStateChangedListener listener) {
        this.codecStateListener = listener;
    }

    /** Passes a change of the codecs in use to the resource listener, if one is set. */
    public void reportResourceInfoChanged(ArrayList<MediaResourceInfo> infos, boolean isAdded) {
        ResourceInfoChangedListener listener;
        synchronized (this) {
            listener = resourceInfoListener;
        }
        if (listener != null) {
            listener.onResourceInfoChanged(infos, isAdded);
        }
    }

    /** Passes a change of codec states to the codec-state listener, if one is set. */
    public void reportCodecStateChanged(ArrayList<MediaResourceInfo> infos) {
        CodecStateChangedListener listener;
        synchronized (this) {
            listener = codecStateListener;
        }
        if (listener != null) {
            listener.onStateChanged(infos);
        }
    }
}
