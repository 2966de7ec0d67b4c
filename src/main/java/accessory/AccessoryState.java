package accessory;

import com.samsung.accessory.hearablemgr.Application;

import app.connection.DeviceManager;
import app.connection.FotaTransferManager;
import app.fota.FotaCallback;
import app.fota.FotaError;
import app.fota.FotaResultListener;

import logging.Logger2;

/**
 * The firmware-update provider's view of the earbuds (the accessory): whether they are connected
 * and coupled, and the one request (such as installing a package) that may be under way. A request
 * is accepted only while the earbuds are coupled and no other request runs; its callback is told
 * the outcome once, through finishRequest, or fails when the state is released.
 */
public final class AccessoryState {
    private FotaCallback pendingRequest;

    /** The core service has a connection to the earbuds. */
    public final boolean isConnected() {
        DeviceManager coreService = Application.coreService;
        return coreService != null && coreService.isConnected();
    }

    /** Connected, and the earbuds report themselves coupled (both buds paired to each other). */
    public final boolean isCoupled() {
        DeviceManager coreService = Application.coreService;
        return isConnected() && coreService.earBudsInfo != null && coreService.earBudsInfo.coupled;
    }

    public final synchronized boolean isInProgress() {
        return this.pendingRequest != null;
    }

    /** Starts a request; it fails at once when the earbuds are not coupled or another request runs. */
    public final void sendRequest(FotaCallback callback) {
        boolean accepted;
        synchronized (this) {
            accepted = this.pendingRequest == null && isCoupled();
            if (accepted) {
                this.pendingRequest = callback;
            }
        }
        if (!accepted) {
            Logger2.error("request refused: " + (isCoupled() ? "in progress" : "uncoupled"));
            callback.onFailure();
            return;
        }
        Logger2.info("request sent");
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

    /** Drops the state when the app ends; a running request fails. */
    public final void release() {
        Logger2.info("accessory state released");
        finishRequest(false);
    }
}
