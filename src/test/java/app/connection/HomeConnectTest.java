/*
 * Checks that the home's connect row really disconnects and reconnects the earbuds through the
 * shared core service, and that the row's label follows the connection state. The test first bonds
 * the device and registers the Bluetooth support content provider, then connects an earbud. A
 * click on the connected row disconnects and waits for state 0. A second click opens a new socket,
 * and a second earbud is attached to that socket's streams so the app can become ready again.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;

import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.budsunitemgr.contentprovider.BluetoothSupportProvider;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home's disconnect and connect run through the core service, and the row follows the state. */
@RunWith(RobolectricTestRunner.class)
public class HomeConnectTest {
    @Test
    public void disconnectAndConnectRunThroughTheCoreService() throws Exception {
        HomeScreen.bond();
        // Registers `BluetoothSupportProvider` under its authority, so that queries against that
        // authority reach it during the test.
        Robolectric.setupContentProvider(BluetoothSupportProvider.class, BluetoothSupportProvider.AUTHORITY);
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        StandInEarbud again = null;
        DeviceManager core = Application.coreService;
        try {
            HomeOneUI8xActivity home = HomeScreen.openHome().get();
            assertEquals(home.getString(StringRes.disconnect), HomeScreen.text(home, ViewIds.connect_text_view));
            // The socket from before the disconnect is kept so the reconnect can be shown to open
            // a different one.
            BluetoothSocket first = core.sppConnectionManager.socket;

            // While connected, the row's click disconnects. The label then changes from
            // "disconnect" to "connect".
            home.findViewById(ViewIds.layout_connect_in_bt_function).performClick();
            EarbudLinkTest.pump(5000, () -> core.getConnectionState() == 0);
            assertEquals(0, core.getConnectionState());
            EarbudLinkTest.pump(2000, () -> home.getString(StringRes.connect).equals(HomeScreen.text(home, ViewIds.connect_text_view)));
            assertEquals(home.getString(StringRes.connect), HomeScreen.text(home, ViewIds.connect_text_view));

            home.findViewById(ViewIds.layout_connect_in_bt_function).performClick();
            EarbudLinkTest.pump(5000, () -> core.sppConnectionManager.socket != null);
            assertNotNull(core.sppConnectionManager.socket);
            assertNotSame(first, core.sppConnectionManager.socket);
            // The first earbud was bound to the old socket, so a new one is wired to the new
            // socket. It reads what the app writes through the output sink and answers through the
            // input feeder.
            again = new StandInEarbud(shadowOf(core.sppConnectionManager.socket).getOutputStreamSink(),
                    shadowOf(core.sppConnectionManager.socket).getInputStreamFeeder()).start();
            // Waits up to 8000 for the core to report ready, longer than the other waits here.
            EarbudLinkTest.pump(8000, core::isReady);
            assertTrue(core.isReady());
            EarbudLinkTest.pump(2000, () -> home.getString(StringRes.disconnect).equals(HomeScreen.text(home, ViewIds.connect_text_view)));
            assertEquals(home.getString(StringRes.disconnect), HomeScreen.text(home, ViewIds.connect_text_view));
        } finally {
            earbud.stop();
            // `again` stays null if the test fails before the reconnect, so it is stopped only
            // when it was created.
            if (again != null) {
                again.stop();
            }
        }
    }

}
