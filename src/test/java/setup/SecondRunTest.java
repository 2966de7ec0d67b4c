/*
 * Drives a whole signed-in first run on an Indian phone and then checks the launcher's later
 * behaviour. It agrees to the terms and turns on each feature page. It then waits for the app's
 * core service to open an SPP socket and attaches an earbud object to that socket's two streams so
 * the run can complete. The second and third launches are checked through the shadow application's
 * queue of started activities, which this test and the launcher share. That queue is cleared
 * before they are read.
 */
package setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static setup.SetupSteps.*;

import android.content.Intent;

import app.connection.DeviceManager;
import app.resources.ViewIds;
import app.setup.GlobalTermsImpl;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity;

import earbuds.StandInEarbud;
import setupwizard.DetailPopup;
import setupwizard.UsefulFeaturesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * Once the first run is through, the launcher goes straight to the home screen (or to the tips when
 * asked for them), with no setup step. The first run here is the short one: signed in, with the
 * permissions and the notification access already given, so no prompt shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondRunTest {
    @Test
    public void aSecondRunGoesStraightToTheHome() throws Exception {
        // Country "IN" gives the global terms, as TermsRegionTest also checks.
        country("IN");
        pairNotSetUp();
        accountApp(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT",
                "android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS",
                "android.permission.READ_CALL_LOG", "android.permission.READ_CALENDAR");
        notificationAccess(true);

        LaunchActivity first = launch().get();
        // Being signed in skips the account step, so the first step shown is the terms.
        assertTrue(((DetailPopup) step(first)).termsStep instanceof GlobalTermsImpl);
        agreeToTerms(first);
        assertNull(dialog());
        UsefulFeaturesFragment features = (UsefulFeaturesFragment) step(first);
        // One tap per feature page; the bound comes from the fragment's own feature list.
        for (int page = 0; page < features.features.size(); page++) {
            tap(first, ViewIds.turn_on_button);
        }
        DeviceManager core = Application.coreService;
        // pump also sleeps in real time, so work off the main looper has up to five seconds to
        // open the socket.
        pump(5000, () -> core.sppConnectionManager.socket != null);
        assertNotNull(core.sppConnectionManager.socket);
        // The earbud reads what the app writes into the socket and feeds its replies into the
        // socket's input side.
        StandInEarbud earbud = new StandInEarbud(shadowOf(core.sppConnectionManager.socket).getOutputStreamSink(),
                shadowOf(core.sppConnectionManager.socket).getInputStreamFeeder());
        earbud.start();
        // The finally block stops the earbud even when an assertion fails.
        try {
            pump(10000, first::isFinishing);
            assertTrue(first.isFinishing());

            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            // Without this, the home check below could read an activity queued during the first
            // run.
            app.clearNextStartedActivities();
            LaunchActivity second = launch().get();
            // A null step means no setup screen is placed in the sheet on this launch.
            assertNull(step(second));
            assertEquals(HomeOneUI8xActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
            assertTrue(second.isFinishing());

            Intent tips = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)
                    .putExtra("deviceid", ADDRESS).putExtra("target_page", "tips");
            // Built directly because launch() puts only the device id into its intent, not the
            // target page.
            Robolectric.buildActivity(LaunchActivity.class, tips).setup();
            assertEquals(TipsListActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        } finally {
            earbud.stop();
        }
    }
}
