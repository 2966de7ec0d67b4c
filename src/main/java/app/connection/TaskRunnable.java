/*
 * Runs one of four device tasks on a DeviceManager, chosen by a task number fixed at construction:
 * a delayed-task handler, connecting the session's device, disconnecting the current device, or a
 * one-time extended-status-ready step. The connect and disconnect tasks lock the shared
 * BluetoothManager2 and do nothing but log when it is not ready. The connect task starts the
 * serial link only after a profile reports connected state. Any number other than 0, 1 or 2 runs
 * the extended-status step.
 */
package app.connection;

import accessory.AddressFormatter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.util.Log;
import app.audio.AudioRegistry;
import app.audio.SoundCraftRoutineUtils;
import bluetooth.BluetoothManager2;
import com.samsung.accessory.hearablemgr.Application;
import java.util.HashMap;
import bluetooth.leaudio.LeAudioStateUtil;
import app.message.Message2;
import app.provider2.DeviceSession;
import app.quickpanel.QuickPanelManager;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    // Selects which CoreService task run() performs
    public final int taskId;
    public final DeviceManager service;

    /**
     * The id is not range-checked, so a negative value or one above 2 still builds a valid task
     * that runs the default branch.
     */
    public TaskRunnable(DeviceManager coreService, int i) {
        this.taskId = i;
        this.service = coreService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                DeviceManager coreService0 = this.service;
                // Throws if the runnable was built with a null service, before any task work
                // starts.
                Intrinsics.checkNotNullParameter(coreService0, "this$0");
                coreService0.handleDelayedTask();
                break;
            case 1:
                DeviceManager coreService = this.service;
                Intrinsics.checkNotNullParameter(coreService, "this$0");
                // The device is looked up from the address stored in DeviceSession; when none is
                // found the task ends with only an error log.
                BluetoothDevice connectedDevice = AddressFormatter.getConnectedDevice(DeviceSession.getAddress());
                if (connectedDevice == null) {
                    Log.e("Paran_CoreService", "TaskConnectToDevice() : device == null !!!");
                    break;
                } else {
                    BluetoothManager2 bluetoothManager = DeviceManager.getBluetoothManager();
                    // Holding the manager's monitor keeps the ready check and the profile calls
                    // from interleaving with other code that synchronizes on the same instance.
                    synchronized (bluetoothManager) {
                        if (bluetoothManager.isReady()) {
                            bluetoothManager.connectPrimaryProfile(connectedDevice);
                            bluetoothManager.connectSecondaryProfile(connectedDevice);
                            // States are read right after the connect requests, so the serial
                            // connect happens only if a profile, or the integrated LE audio state,
                            // already reads 2; otherwise the task ends silently.
                            if (bluetoothManager.getPrimaryProfileState(connectedDevice) == 2 || bluetoothManager.getSecondaryProfileState(connectedDevice) == 2 || LeAudioStateUtil.getIntegratedState(connectedDevice) == 2) {
                                SppConnectionManager sppConnectionManager = coreService.sppConnectionManager;
                                if (sppConnectionManager == null) {
                                    // Reaching here with the property never assigned throws
                                    // instead of continuing.
                                    Intrinsics.throwUninitializedPropertyAccessException("mSppConnectionManager");
                                    throw null;
                                }
                                int state = sppConnectionManager.getState();
                                // The serial connect is skipped while the manager's state is 1 or
                                // 2, so repeated runs do not start duplicate connects; a state of
                                // 0, for example, leads to connect(device).
                                if (state != 1 && state != 2) {
                                    SppConnectionManager sppConnectionManager2 = coreService.sppConnectionManager;
                                    if (sppConnectionManager2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSppConnectionManager");
                                        throw null;
                                    }
                                    sppConnectionManager2.connect(connectedDevice);
                                }
                            }
                        } else {
                            Log.e("Paran_CoreService", "TaskConnectToDevice() : BluetoothManager.isReady() == false !!!");
                        }
                    }
                    break;
                }
            case 2:
                DeviceManager coreService2 = this.service;
                Intrinsics.checkNotNullParameter(coreService2, "this$0");
                BluetoothManager2 bluetoothManager2 = DeviceManager.getBluetoothManager();
                synchronized (bluetoothManager2) {
                    if (bluetoothManager2.isReady()) {
                        // Uses the service's current device field, and onDisconnected() runs
                        // straight after the requests, inside the lock, without waiting for the
                        // profiles to report.
                        bluetoothManager2.disconnectPrimaryProfile(coreService2.device);
                        bluetoothManager2.disconnectSecondaryProfile(coreService2.device);
                        coreService2.onDisconnected();
                    } else {
                        Log.e("Paran_CoreService", "TaskDisconnectToDevice() : BluetoothManager.isReady() == false !!!");
                    }
                }
                break;
            default:
                DeviceManager coreService3 = this.service;
                Intrinsics.checkNotNullParameter(coreService3, "this$0");
                // The flag makes this step run once; later runs return at once until the flag is
                // cleared elsewhere.
                if (!coreService3.extendedStatusReady) {
                    coreService3.extendedStatusReady = true;
                    Log.i("Paran_CoreService", "onExtendedStatusReady()");
                    Log.i("Paran_CoreService", "updateMultiPointInfo + MSG_ID_MULTIPOINT_INFO");
                    // The message goes through the application-wide core service, not through the
                    // DeviceManager held here.
                    Application.coreService.sendMessage(new Message2((byte) 118));
                    HashMap hashMap = AudioRegistry.cache;
                    if (SoundCraftRoutineUtils.INSTANCE.isSupportedDevice()) {
                        // The context is assigned before the singleton may be created, so a new
                        // QuickPanelManager can see it.
                        QuickPanelManager.context = coreService3.context;
                        if (QuickPanelManager.INSTANCE == null) {
                            QuickPanelManager.INSTANCE = new QuickPanelManager();
                        }
                        QuickPanelManager quickPanelManager = QuickPanelManager.INSTANCE;
                        if (quickPanelManager != null) {
                            quickPanelManager.sendChangeMessage();
                        }
                    }
                    // The ready broadcast goes out last, after the flag, the message and the
                    // quick-panel update.
                    coreService3.broadcast(new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY"));
                    break;
                } else {
                    return;
                }
        }}
}
