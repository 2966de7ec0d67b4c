package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.dashboard.DeviceDashboardBottomSheetActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The wearable host opens the device dashboard (the bottom sheet, by its component): the connected earbuds are listed
 * by name with their batteries; the host's disconnect request reaches our receiver, which drops both profiles, and
 * the sheet moves the earbuds to its disconnected list, where they stay (no reconnect 10 s later).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneA2dp.class)
public class DeviceDashboardTest {
    /**
     * The row's name, the disconnect request and both profile states are all keyed on this
     * address; the listed row shows the name set on it.
     */
    static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    /**
     * Reads only the first row, and throws on an empty list, so callers pump until the list has
     * one row.
     */
    static String rowText(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardListsTheEarbudsAndTheHostDisconnectsThem() throws Exception {
        // The name is set before connecting, so the listed row can show it.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS)).setName("Stand-in Buds");
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(64, 57, 33);
        DeviceManager core = Application.coreService;
        try {
            DeviceDashboardBottomSheetActivity sheet = Robolectric.buildActivity(DeviceDashboardBottomSheetActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DeviceDashboardBottomSheetActivity.class)).setup().get();
            RecyclerView connected = sheet.findViewById(ViewIds.dashboard_recycler_view);
            EarbudLinkTest.pump(2000, () -> connected.getChildCount() == 1);
            assertEquals(1, connected.getChildCount());
            assertEquals("Stand-in Buds", rowText(connected, ViewIds.item_device_desc));
            String battery = rowText(connected, ViewIds.item_device_battery_info_text);
            // 57% is the second level given to connectStandIn.
            assertTrue(battery, battery.contains("57%"));
            assertEquals(View.VISIBLE, sheet.findViewById(ViewIds.connected_device_category).getVisibility());

            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent("com.samsung.android.wearable.dashboard.action.DISCONNECT_REQUEST")
                            .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                            .putExtra("device_address", ADDRESS));
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
            // Polls the A2DP state until it reaches 0 (BluetoothProfile.STATE_DISCONNECTED), then
            // checks both profiles.
            EarbudLinkTest.pump(2000, () -> Application.bluetoothManager.getA2dpState(device) == 0);
            assertEquals(0, Application.bluetoothManager.getHeadsetState(device));
            assertEquals(0, Application.bluetoothManager.getA2dpState(device));
            // The phone's Bluetooth stack reports both profiles gone; the core service then closes its link.
            for (String action : new String[]{BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED,
                    BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED}) {
                // The shadows send no stack broadcasts, so they are sent here with previous state
                // 2 (STATE_CONNECTED) and new state 0 (STATE_DISCONNECTED), once for the headset
                // profile and once for A2DP.
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                        .putExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, 2).putExtra(BluetoothProfile.EXTRA_STATE, 0));
            }
            EarbudLinkTest.pump(5000, () -> core.getConnectionState() == 0);
            assertEquals(0, core.getConnectionState());
            RecyclerView disconnected = sheet.findViewById(ViewIds.dashboard_disconnected_recycler_view);
            EarbudLinkTest.pump(2000, () -> disconnected.getChildCount() == 1);
            // The earbuds have moved: the connected list is empty while the disconnected list
            // shows them.
            assertEquals(0, connected.getChildCount());
            assertEquals("Stand-in Buds", rowText(disconnected, ViewIds.item_device_desc));
            // The disconnect stays: 10 s later the link and both profiles are still down, the earbuds still listed so.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // This is a negative wait: it ends by timeout after 1 s unless a socket appears, and
            // the assertion then requires that none did.
            EarbudLinkTest.pump(1000, () -> core.sppConnectionManager.socket != null);
            assertNull(core.sppConnectionManager.socket);
            assertEquals(0, core.getConnectionState());
            assertEquals(0, Application.bluetoothManager.getHeadsetState(device));
            assertEquals(0, Application.bluetoothManager.getA2dpState(device));
            // A condition that is never true just lets 500 ms pass, so late list updates land
            // before the row counts are checked.
            EarbudLinkTest.pump(500, () -> false);
            assertEquals(0, connected.getChildCount());
            assertEquals(1, disconnected.getChildCount());
        } finally {
            earbud.stop();
        }
    }
}
