package app.fota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.connection.EarbudLinkTest;
import app.provider2.DeviceSession;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.accessorydm.ui.UserInitEntryActivity;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;
import com.samsung.android.fotaagent.FotaUpdateJobIntentService;

import earbuds.StandInEarbud;

import java.util.function.BooleanSupplier;

import updateserver.StandInUpdateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * From the home's software update item, "Download and install": the update client registers the
 * earbuds with the update server and asks it with the version the earbuds report; the server holds
 * nothing newer, so the client says the software is up to date and the screen shows the check date
 * with no update badge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateJobs.class)
public class SoftwareUpToDateTest {
    /** Opens the software update screen from the home's item, with the earbuds connected. */
    static ActivityController<EarbudsSoftwareUpdateActivity> openSoftwareUpdate() {
        com.bumptech.glide.c_2.u0("terms_and_conditions.was_shown_automatic_update_agree", Boolean.TRUE);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        HomeOneUI8xActivity home = Robolectric.buildActivity(HomeOneUI8xActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(home.findViewById(ViewIds.layout_item_software_update).performClick());
        return Robolectric.buildActivity(EarbudsSoftwareUpdateActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /**
     * "Download and install": the client's entry screen starts the check; the client's jobs run until it answers and
     * the app has taken its news (done).
     */
    static void checkForUpdates(Activity screen, BooleanSupplier done) throws Exception {
        assertTrue(screen.findViewById(ViewIds.layout_download_install).performClick());
        Robolectric.buildActivity(UserInitEntryActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        EarbudLinkTest.pump(5000, () -> {
            try {
                UpdateJobs.runJobs();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return ShadowToast.getTextOfLatestToast() != null && done.getAsBoolean();
        });
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void serverHoldsNothingNewer() throws Exception {
        StandInUpdateServer server = StandInUpdateServer.start();
        System.setProperty("fotaagent.server.address", server.address());
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            server.publish("SM-R630", Application.coreService.earBudsInfo.deviceSWVer);
            ActivityController<EarbudsSoftwareUpdateActivity> controller = openSoftwareUpdate();
            EarbudsSoftwareUpdateActivity screen = controller.get();
            assertEquals(screen.getString(StringRes.download_update_manually_content1),
                    text(screen, ViewIds.download_update_last_checked_on_content));

            checkForUpdates(screen, () -> com.bumptech.glide.c_2.L(0L, "preference_device_sw_version.last_version_check_time",
                    DeviceSession.getPreferences()) > 0);
            assertEquals(FotaUpdateJobIntentService.UP_TO_DATE, ShadowToast.getTextOfLatestToast());
            controller.pause().resume();
            assertTrue(text(screen, ViewIds.download_update_last_checked_on_content).startsWith(screen.getString(StringRes.last_checked)));
            assertEquals(View.GONE, screen.findViewById(ViewIds.badge_notification).getVisibility());
            assertEquals(View.GONE, screen.findViewById(ViewIds.badge_notification_new).getVisibility());
        } finally {
            earbud.stop();
            server.stop();
        }
    }
}
