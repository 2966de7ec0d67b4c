package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import com.samsung.accessory.hearablemgr.Application;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The earbuds drop the link (as out of range): the core service goes disconnected and, 5 s later, makes its own
 * reconnect, while the per-device reconnect count is below 5.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkLossTest {
    static final String COUNT = "preference_auto_reserve_reconnect_spp_count";

    /**
     * The earbuds drop the link (as out of range), the core service goes disconnected and reconnects on its own 5 s
     * later; the earbuds, back in range with these batteries, are read again on the new link. Returns them on it.
     */
    public static StandInEarbud dropAndReconnect(StandInEarbud earbud, int left, int right, int caseBattery)
            throws InterruptedException {
        DeviceManager core = Application.coreService;
        BluetoothSocket first = core.sppConnectionManager.socket;

        earbud.stop();
        EarbudLinkTest.pump(5000, () -> core.getConnectionState() == 0);
        assertEquals(0, core.getConnectionState());
        assertNull(core.sppConnectionManager.socket);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        EarbudLinkTest.pump(5000, () -> core.sppConnectionManager.socket != null);
        BluetoothSocket second = core.sppConnectionManager.socket;
        assertNotNull(second);
        assertNotSame(first, second);
        // The earbuds are back in range: the new link reads them again.
        StandInEarbud back = new StandInEarbud(shadowOf(second).getOutputStreamSink(), shadowOf(second).getInputStreamFeeder());
        back.setBattery(left, right, caseBattery);
        back.start();
        EarbudLinkTest.pump(8000, () -> core.isReady() && core.earBudsInfo.batteryLeft == left);
        return back;
    }

    @Test
    public void aLostLinkDisconnectsAndReconnects() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(70, 65, 50);
        DeviceManager core = Application.coreService;

        StandInEarbud back = dropAndReconnect(earbud, 60, 55, 40);
        assertTrue(core.isReady());
        assertEquals(55, core.earBudsInfo.batteryRight);

        // After 5 reconnects in a row for this device the core service stops trying.
        com.bumptech.glide.c_2.x0(COUNT, 5, EarbudLinkTest.ADDRESS, false);
        back.stop();
        EarbudLinkTest.pump(5000, () -> core.getConnectionState() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        EarbudLinkTest.pump(500, () -> false);
        assertEquals(0, core.getConnectionState());
        assertNull(core.sppConnectionManager.socket);
    }
}
