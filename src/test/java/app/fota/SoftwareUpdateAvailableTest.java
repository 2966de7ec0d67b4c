package app.fota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.connection.EarbudLinkTest;
import app.resources.ViewIds;
import app.widget.remote.RemoteViewsTranslator;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;
import com.samsung.android.fotaagent.FotaUpdateJobIntentService;

import earbuds.StandInEarbud;

import java.nio.charset.StandardCharsets;

import updateserver.StandInUpdateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The update server holds a newer version than the earbuds report: the check from the software
 * update screen says an update is available, the screen shows its badge, and the client downloads the
 * update file and hands it to the app, which sends it to the earbuds over the link until they report
 * it received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateJobs.class)
public class SoftwareUpdateAvailableTest {
    @Test
    public void newerVersionIsOfferedAndSentToTheEarbuds() throws Exception {
        StandInUpdateServer server = StandInUpdateServer.start();
        System.setProperty("fotaagent.server.address", server.address());
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            String newer = "R630XXU0ADA1";
            assertTrue(newer.compareTo(Application.coreService.earBudsInfo.deviceSWVer) > 0);
            server.publish("SM-R630", newer);
            ActivityController<EarbudsSoftwareUpdateActivity> controller = SoftwareUpToDateTest.openSoftwareUpdate();
            EarbudsSoftwareUpdateActivity screen = controller.get();
            assertFalse(RemoteViewsTranslator.getCheckFotaUpdate2());

            SoftwareUpToDateTest.checkForUpdates(screen, RemoteViewsTranslator::getCheckFotaUpdate2);
            assertEquals(FotaUpdateJobIntentService.UPDATE_AVAILABLE + newer, ShadowToast.getTextOfLatestToast());
            controller.pause().resume();
            assertTrue(screen.findViewById(ViewIds.badge_notification).getVisibility() == View.VISIBLE
                    || screen.findViewById(ViewIds.badge_notification_new).getVisibility() == View.VISIBLE);

            // The update file's one entry (the new version's image) reaches the earbuds whole; the transfer ends.
            EarbudLinkTest.pump(10000, () -> !AccessoryState.isInProgress);
            assertFalse(AccessoryState.isInProgress);
            assertArrayEquals(newer.getBytes(StandardCharsets.US_ASCII), earbud.getFotaReceived().get(0));
        } finally {
            earbud.stop();
            server.stop();
        }
    }
}
