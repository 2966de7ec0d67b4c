package accessory;

import com.samsung.accessory.hearablemgr.Application;

import app.connection.DeviceManager;
import app.connection.FotaTransferManager;
import app.fota.FotaCallback;
import app.fota.FotaError;
import app.fota.FotaResultListener;

import logging.Logger2;

/**
 * The firmware-update provider's view of the earbuds (the accessory): whether it is connected to
 * them and they are coupled, and the one request that may be under way. A request connects the
 * provider over the core service's link: it is accepted only while that link is up and no other
 * request runs, and its callback is told the outcome once, through finishRequest; the provider
 * stays connected until that link goes or the state is released.
 */
public final class AccessoryState {
    private FotaCallback pendingRequest;
    /** The core service's link (its SPP socket) over which a request connected the provider. */
    private Object connectedLink;

    /** The provider is connected to the earbuds over the core service's current link. */
    public final synchronized boolean isConnected() {
        DeviceManager coreService = Application.coreService;
        return coreService != null && coreService.isConnected()
                && this.connectedLink == coreService.sppConnectionManager.socket;
    }

    /** The core service's link is up, and the earbuds report both buds paired to each other. */
    public final boolean isCoupled() {
        DeviceManager coreService = Application.coreService;
        return coreService != null && coreService.isConnected() && coreService.earBudsInfo != null
                && coreService.earBudsInfo.coupled;
    }

    public final synchronized boolean isInProgress() {
        return this.pendingRequest != null;
    }

    /**
     * Connects the provider over the core service's link and answers at once; it fails when the
     * link is down or another request runs.
     */
    public final void sendRequest(FotaCallback callback) {
        DeviceManager coreService = Application.coreService;
        boolean linkUp = coreService != null && coreService.isConnected();
        boolean accepted;
        synchronized (this) {
            accepted = this.pendingRequest == null && linkUp;
            if (accepted) {
                this.pendingRequest = callback;
                this.connectedLink = coreService.sppConnectionManager.socket;
            }
        }
        if (!accepted) {
            Logger2.error("request refused: " + (linkUp ? "in progress" : "not connected"));
            callback.onFailure();
            return;
        }
        Logger2.info("request sent");
        finishRequest(true);
    }

    /** Ends the running request with its outcome. */
    public final void finishRequest(boolean success) {
        FotaCallback callback;
        synchronized (this) {
            callback = this.pendingRequest;
            this.pendingRequest = null;
        }
        if (callback == null) {
            return;
        }
        if (success) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    /**
     * Asks for the earbuds' software information (bundle type, versions, update mode): answered
     * at once from the core service's update info while connected, with an error otherwise.
     */
    public final void dispatch(FotaResultListener listener) {
        if (!isConnected() || Application.coreService.updateInfo == null) {
            Logger2.error("device info refused: not connected");
            listener.onFailure(FotaError.ERROR_DEVICE_DISCONNECTED);
            return;
        }
        Application.coreService.updateInfo.reload();
        listener.onSuccess(FotaTransferManager.buildFotaInfo());
    }

    /** Disconnects the provider (the earbuds went, or the app ends); a running request fails. */
    public final void release() {
        Logger2.info("accessory state released");
        synchronized (this) {
            this.connectedLink = null;
        }
        finishRequest(false);
    }
}
