/*
 * Handles the result of copying a delta package. Success hides the progress dialog, resets the
 * device flag, clears native storage, writes device state 251, completes the update through the
 * shared UpdateController and dispatches a UI confirm event. Failure is routed by error code: an
 * uncoupled accessory or any unlisted code goes to the parent adapter's handleError, while
 * accessory low memory picks one of three watch events from the cached memory state.
 */
package app.device.update;

import app.fota.FotaErrorCode;
import app.fota.FotaProviderConfig;
import app.galteto.logutil.DeviceStorage;
import app.galteto.logutil.NativeStorage;
import app.core2.AppHelper;
import app.util.ParanUtil;
import logging.Logger2;
import events.EventDispatcher;
import app.event.DeviceEvent;
import app.event.UiEvent;
import update.UpdateController;
import app.helper.InfoCache;
import progress.ProgressDialogState;

public final class CopyDeltaCallback extends ParanUtil {
    /**
     * Receives the mapped transfer error for every failure except the low-memory case.
     */
    public final CursorBackedAdapter parent;

    public CopyDeltaCallback(CursorBackedAdapter adapter) {
        this.parent = adapter;
    }

    @Override
    public void onSuccess(FotaProviderConfig config) {
        Logger2.info("copyDelta succeeded");
        ProgressDialogState.setVisible(false);
        DeviceStorage.setDeviceFlag(0);
        NativeStorage.clear();
        DeviceStorage.setDeviceState(251);
        UpdateController.INSTANCE.completeUpdate();
        EventDispatcher.dispatch(UiEvent.XUI_DL_UPDATE_CONFIRM, null);
    }

    @Override
    public void onFailure(FotaErrorCode errorCode) {
        Logger2.error("copyDelta failed");
        Logger2.error("error: " + errorCode);
        // Ordinal 4 reports an uncoupled accessory, ordinal 7 low memory on the accessory
        switch (errorCode.ordinal()) {
            // Matching on ordinal ties each branch to the enum's declaration order, so reordering
            // FotaErrorCode constants changes which branch runs.
            case 4:
                this.parent.handleError( FotaErrorCode.ERROR_FILE_TRANSFER_ACCESSORY_UNCOUPLED);
                return;
            case 7:
                Logger2.info("");
                // Modes 0 and 1 clear native storage, record result 471 and request a new update
                // check besides dispatching their event; mode 2 only dispatches, and any other
                // mode does nothing.
                int mode = InfoCache.getMemoryState(2);
                switch (mode) {
                    case 0:
                        NativeStorage.clear();
                        AppHelper.setUpdateResult("471");
                        EventDispatcher.dispatch(DeviceEvent
                                .XUI_DM_ACCESSORY_LOW_MEMORY_DOWNLOAD_WATCH, null);
                        AppHelper.requestUpdateCheckOne();
                        return;
                    case 1:
                        NativeStorage.clear();
                        AppHelper.setUpdateResult("471");
                        EventDispatcher.dispatch(DeviceEvent
                                .XUI_DM_ACCESSORY_LOW_MEMORY_COPY_WATCH, null);
                        AppHelper.requestUpdateCheckOne();
                        return;
                    case 2:
                        EventDispatcher.dispatch(DeviceEvent
                                .XUI_DM_ACCESSORY_LOW_MEMORY_INSTALL_WATCH, null);
                        return;
                    default:
                        return;
                }
            default:
                this.parent.handleError( FotaErrorCode.ERROR_FILE_TRANSFER);
                return;
        }
    }
}
