package app.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;

import com.samsung.accessory.hearablemgr.Application;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's Bluetooth receiver, driven by the phone's headset broadcasts: the earbuds' headset profile dropping
 * takes the link down, its coming back connects the link to the earbuds again.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneBroadcastsTest {
    private static void headset(BluetoothDevice device, int state, int previous) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothProfile.EXTRA_STATE, state)
                .putExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, previous));
    }

    @Test
    public void headsetStatesTakeTheLinkDownAndUp() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        StandInEarbud again = null;
        DeviceManager core = Application.coreService;
        try {
            BluetoothDevice device = core.getConnectedDevice();
            BluetoothSocket first = core.sppConnectionManager.socket;
            // The earbuds go out of range: the phone's profiles drop and it says so.
            shadowOf(Application.bluetoothManager.headset).addDevice(device, BluetoothProfile.STATE_DISCONNECTED);
            shadowOf(Application.bluetoothManager.a2dp).addDevice(device, BluetoothProfile.STATE_DISCONNECTED);
            headset(device, BluetoothProfile.STATE_DISCONNECTED, BluetoothProfile.STATE_CONNECTED);
            EarbudLinkTest.pump(5000, () -> core.getConnectionState() == 0);
            assertEquals(0, core.getConnectionState());

            shadowOf(Application.bluetoothManager.headset).addDevice(device, BluetoothProfile.STATE_CONNECTED);
            headset(device, BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_CONNECTING);
            EarbudLinkTest.pump(5000, () -> core.sppConnectionManager.socket != null && core.sppConnectionManager.socket != first);
            assertNotNull(core.sppConnectionManager.socket);
            assertNotSame(first, core.sppConnectionManager.socket);
            again = new StandInEarbud(shadowOf(core.sppConnectionManager.socket).getOutputStreamSink(),
                    shadowOf(core.sppConnectionManager.socket).getInputStreamFeeder()).start();
            EarbudLinkTest.pump(8000, core::isReady);
            assertTrue(core.isReady());
        } finally {
            earbud.stop();
            if (again != null) {
                again.stop();
            }
        }
    }
}
