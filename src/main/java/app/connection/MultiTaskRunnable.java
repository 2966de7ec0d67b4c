package app.connection;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import accessory.AddressFormatter;
import app.dispatch.DeferredCall;
import velrevia.TrackingStrategy;
import app.provider.DebugLog;
import bluetooth.BluetoothManager2;
import com.bumptech.glide.c_2;
import com.samsung.sht.sensor.RelativeQuat;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Runnable whose kind selects the job. first, second and number are read per kind: 0 is a
 * connection-state change (device, service, state), 2 is sensor delivery to listeners, and any
 * other value is a DeferredCall dispatch.
 */
public final class MultiTaskRunnable
implements Runnable {
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;
/* left out: a copy of library internals that no app code calls

    public MultiTaskRunnable(InstallConfirmPresenter presenter, InstallConfirmView view, int n) {
        this.kind = 1;
        this.first = presenter;
        this.second = view;
        this.number = n;
    }
*/

    public MultiTaskRunnable(int n, BluetoothDevice bluetoothDevice, DeviceManager coreService) {
        this.kind = 0;
        this.number = n;
        this.first = bluetoothDevice;
        this.second = coreService;
    }

    /**
     * kind is passed explicitly. Values other than 0, 1 and 2 reach the DeferredCall dispatch, so
     * first must then be a DeferredCall.
     */
    public MultiTaskRunnable(Object object, int n, Serializable serializable, int n2) {
        this.kind = n2;
        this.first = object;
        this.number = n;
        this.second = serializable;
    }

    @Override
    public final void run() {
        MultiTaskRunnable multiTaskRunnable = this;
        switch (this.kind) {
            case 0: {
                BluetoothDevice bluetoothDevice = (BluetoothDevice)multiTaskRunnable.first;
                DeviceManager coreService = (DeviceManager)multiTaskRunnable.second;
                Intrinsics.checkNotNullParameter((Object)bluetoothDevice, (String)"$device");
                Intrinsics.checkNotNullParameter((Object)coreService, (String)"this$0");
                DebugLog.logWithTag("onConnectionStateChanged() : ", AddressFormatter.formatState(multiTaskRunnable.number), "Paran_CoreService");
                // On disconnect (0), an SPP reconnect is scheduled 5 s later while the stored
                // per-device count is below 5. This code only reads the count, and resets it on
                // connect.
                if (multiTaskRunnable.number == 0) {
                    int n = c_2.J("preference_auto_reserve_reconnect_spp_count", bluetoothDevice.getAddress(), 0);
                    Log.i((String)"Paran_CoreService", (String)("reserveAutoReConnectSpp cnt = " + n + " device = " + AddressFormatter.formatAddress(bluetoothDevice.getAddress())));
                    int n2 = 5;
                    if (n < n2) {
                        boolean bl = DeviceManager.isSppUUIDsContainsTheDevice(coreService, bluetoothDevice);
                        if (bl) {
                            DebugLog.logWithTag("reserveAutoReConnectSpp() : ", AddressFormatter.formatDevice(bluetoothDevice), "Paran_CoreService");
                            DispatchRunnable dispatchRunnable = coreService.autoReconnectSppRunnable;
                            // The reconnect runnable is shared, so the last device assigned is the
                            // one every pending run uses.
                            dispatchRunnable.arg = bluetoothDevice;
                            coreService.getHandler().postDelayed(dispatchRunnable, 5000L);
                        }
                    }
                } else if (multiTaskRunnable.number == 2) {
                    String string = bluetoothDevice.getAddress();
                    // Connecting (2) resets the reconnect count for this address.
                    c_2.x0("preference_auto_reserve_reconnect_spp_count", 0, string, false);
                    Log.i((String)"Paran_CoreService", (String)("onConnectionStateChanged() CONNECTED reset reserve device = " + AddressFormatter.formatAddress(bluetoothDevice.getAddress())));
                    BluetoothManager2 bluetoothManager = DeviceManager.getBluetoothManager();
                    // The manager's lock is held across the readiness check, the profile reads and
                    // the connects.
                    synchronized (bluetoothManager) {
                        boolean bl = bluetoothManager.isReady();
                        if (bl) {
                            int a2dpState = bluetoothManager.getA2dpState(bluetoothDevice);
                            // A2DP and headset connects are forced only when neither profile is
                            // connecting (1) or connected (2).
                            if (a2dpState != 1 && a2dpState != 2) {
                                int headsetState = bluetoothManager.getHeadsetState(bluetoothDevice);
                                if (headsetState != 1 && headsetState != 2) {
                                    Log.w((String)"Paran_CoreService", (String)"onConnected() : force profile connect");
                                    bluetoothManager.connectA2dp(bluetoothDevice);
                                    bluetoothManager.connectHeadset(bluetoothDevice);
                                }
                            }
                        }
                    }
                }
                HashSet set = DeviceManager.eventSet;
                // The new state is stored for every value, after the disconnect and connect
                // handling above.
                coreService.setConnectionState(bluetoothDevice, (int)multiTaskRunnable.number);
                return;
            }
            // Kind 1 was a copy of the device-management (FOTA) client's install-confirm screen task; that client serves it.
/* left out: Kind 1 was a copy of the device-management (FOTA) client's install-confirm screen task; that client serves it.
            case 1: {
                ((InstallConfirmPresenter)multiTaskRunnable.first).getClass();
                ByteWriter byteWriter = ((XUIInstallConfirmActivity)multiTaskRunnable.second).messageWriter;
                int n = multiTaskRunnable.number;
                Resources resources = AppHelper.application.getResources();
                ((FotaInfo)FotaHolder.instance.value).getClass();
                String string = resources.getQuantityString(-1, n);
                byteWriter.write(String.format(string, new Object[]{n}));
                return;
            }
*/
            case 2: {
                // Every listener receives the same float array instance.
                Iterator iterator2 = ((RelativeQuat)multiTaskRunnable.first).listeners.iterator();
                while (iterator2.hasNext()) {
                    TrackingStrategy trackingStrategy = (TrackingStrategy)iterator2.next();
                    int n = multiTaskRunnable.number;
                    trackingStrategy.onSensor(n, (float[])multiTaskRunnable.second);
                }
                return;
            }
        }
        ((DeferredCall)multiTaskRunnable.first).target.dispatch(multiTaskRunnable.number, multiTaskRunnable.second);
    }
}
