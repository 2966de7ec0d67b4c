/*
 * Manages the state of a firmware transfer for one device manager. The constructor wires
 * everything up in one go: it adds an SPP listener to the given coreService, builds a
 * VelreViaController on a main-looper MultiTargetHandler and resets it, and registers fotaReceiver
 * for two core-service broadcasts. initFotaStatus returns the shared state to idle by cancelling
 * the response timeout, resetting the transfer controller, clearing the emergency-FOTA flag and
 * zeroing fotaError. ScheduledAction of kind 0 calls it when the response timeout fires.
 */
package app.connection;

import android.os.Looper;
import android.content.IntentFilter;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import broadcast.BroadcastUtil;
import app.core.AppEventReceiver;
import app.earbuds.UpdateInfo;
import app.fota.FotaProviderConfig;
import fota.FotaBinaryFile;
import app.galteto.log.CommonUtils2;
import app.galteto.text.MultiTargetHandler;
import app.version.VelreViaController;
import app.widget.remote.RemoteViewsTranslator;

import java.util.Timer;
import java.util.TimerTask;

public final class FotaTransferManager implements Marker {
    public final DeviceManager coreService;
    public final SppMessageListener2 coreServiceListener;
    public int fotaError;
    public final AppEventReceiver fotaReceiver;
    public final VelreViaController fotaTransfer;
    public FotaBinaryFile fotaListener;
    public long fotaStartTime;
    public int fotaState;
    public int fotaProgress;
    public boolean backgroundFota;
    /**
     * Pending response timeout. Both initFotaStatus and the firing ScheduledAction set it to null,
     * so non-null means a timer is still armed.
     */
    public TimerTask fotaTimeoutTask;
    public final Timer timer = new Timer();

    public FotaTransferManager(DeviceManager coreService) {
        this.coreService = coreService;
        SppMessageListener2 sppMessageListener2 = new SppMessageListener2(0, this);
        this.coreServiceListener = sppMessageListener2;
        // The handler is bound to the main looper, so whatever it processes for the transfer
        // controller runs on the main thread.
        MultiTargetHandler multiTargetHandler = new MultiTargetHandler(this, Looper.getMainLooper(), 4);
        this.fotaReceiver = new AppEventReceiver(3, this);
        coreService.addListener(sppMessageListener2);
        VelreViaController velreViaController = new VelreViaController(multiTargetHandler);
        this.fotaTransfer = velreViaController;
        // Resets the controller before any transfer, so it starts from the same state
        // initFotaStatus later restores.
        velreViaController.reset();
        Application application = Application.instance;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_GET_ALL_DATA");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        // fotaReceiver listens only for the debug get-all-data action and the device-disconnected
        // action.
        BroadcastUtil.registerReceiver(application, this.fotaReceiver, intentFilter, null, 4);
    }

    /**
     * Reads the current earbud data from the application core service, not this manager's
     * coreService.
     */
    public static FotaProviderConfig buildFotaInfo() {
        final UpdateInfo data = Application.coreService.updateInfo;
        return new FotaProviderConfig(
                data.bundleType,
                data.softwareVersion,
                data.hardwareVersion,
                data.updateMode,
                data.supportAutoUpdate
        );
    }

    public final void initFotaStatus() {
        CommonUtils2.logDebug("Paran_FotaTransferManager", "initFOTAStatus()");
        // Cancels the armed timeout so it cannot fire after this reset. When called from the
        // firing task itself, the field is already null, so this block is skipped.
        if (this.fotaTimeoutTask != null) {
            TimerTask timerTask = this.fotaTimeoutTask;
            if (timerTask != null) {
                timerTask.cancel();
            }
            this.fotaTimeoutTask = null;
            Log.i("Paran_FotaTransferManager", "killFOTAResponseWaitingTimer");
        }
        final VelreViaController velreViaController = this.fotaTransfer;
        if (velreViaController != null) {
            velreViaController.reset();
        }
        // Clears the emergency flag and the error code, so the next transfer does not inherit the
        // previous run's failure.
        RemoteViewsTranslator.setEmergencyFotaRunning(false);
        this.fotaError = 0;
    }
}
