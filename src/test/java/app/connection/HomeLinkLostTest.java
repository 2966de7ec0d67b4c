package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The core service's disconnected broadcast while the home screen is open (opened by the launcher,
 * not from Bluetooth settings or the widget): the home shows the earbuds disconnected and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLinkLostTest {
    @Test
    public void lostLinkShowsDisconnectedAndClosesTheHome() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        HomeOneUI8xActivity home = HomeBatteryTest.openHome();
        assertEquals(View.GONE, home.findViewById(ViewIds.text_disconnected).getVisibility());
        assertFalse(home.isFinishing());

        // The earbuds go out of range: the link drops.
        earbud.stop();
        EarbudLinkTest.pump(5000, () -> core.getConnectionState() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, core.getConnectionState());
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.text_disconnected).getVisibility());
        assertEquals(View.GONE, home.findViewById(ViewIds.device_image).getVisibility());
        assertTrue(home.isFinishing());
    }
}
