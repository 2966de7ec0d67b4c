package app.host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import app.connection.EarbudLinkTest;
import app.fota.UpdateJobs;

import com.samsung.accessory.hearablemgr.Application;

import earbuds.StandInEarbud;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import updateserver.StandInUpdateServer;

/**
 * The wearable host's dashboard asks for a software update (its SOFTWARE_UPDATE broadcast to our package): the
 * update client checks with the stand-in update server, downloads the newer file and the earbuds receive it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateJobs.class)
public class OutsideUpdateRequestTest {
    @Test
    public void hostRequestedUpdateReachesTheEarbuds() throws Exception {
        StandInUpdateServer server = StandInUpdateServer.start();
        System.setProperty("fotaagent.server.address", server.address());
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        Context context = RuntimeEnvironment.getApplication();
        try {
            String newer = "R630XXU0ADA1";
            // The published version must differ from the current one, or there would be nothing
            // newer to download.
            assertFalse(newer.equals(Application.coreService.earBudsInfo.deviceSWVer));
            server.publish("SM-R630", newer);

            context.sendBroadcast(new Intent("wearable.SOFTWARE_UPDATE_" + context.getPackageName())
                    .putExtra("caller", "com.samsung.android.app.watchmanager"));
            // Jobs are run on every poll, for up to 20 s. The checked exception is rethrown as an
            // AssertionError because the lambda cannot throw it.
            EarbudLinkTest.pump(20000, () -> {
                try {
                    UpdateJobs.runJobs();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return !earbud.getFotaReceived().isEmpty();
            });
            // Only the first file the earbuds received is compared.
            assertArrayEquals(newer.getBytes(StandardCharsets.US_ASCII), earbud.getFotaReceived().get(0));
        } finally {
            // The earbuds stop first, then the server; both run in finally, even when an assertion
            // fails.
            earbud.stop();
            server.stop();
        }
    }
}
