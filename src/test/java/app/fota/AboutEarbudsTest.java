package app.fota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.connection.EarbudLinkTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home's "About earbuds" item opens the about screen with what the core service read from the
 * earbuds: the model, the earbuds' software version, each bud's serial number, the case's serial
 * number and version.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutEarbudsTest {
    @Test
    public void aboutScreenShowsWhatTheEarbudsReported() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            // Half a second after the link is up, the core service asks for the earbuds' features and serial numbers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Only the case and right serial numbers are waited for; the left serial number and
            // the versions are checked without their own wait, so they must already be set by
            // then.
            EarbudLinkTest.pump(5000, () -> Application.coreService.earBudsInfo.caseSerialNumber != null
                    && Application.coreService.earBudsInfo.rightSerialNumber != null);
            // LaunchActivity is built only for the intent it starts; the home is built from that
            // intent.
            Robolectric.buildActivity(LaunchActivity.class).setup();
            HomeOneUI8xActivity home = Robolectric.buildActivity(HomeOneUI8xActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // performClick returns true only when a click listener ran, so this also asserts the
            // item has one.
            assertTrue(home.findViewById(ViewIds.layout_item_about_earbuds).performClick());
            NordaVioActivity about = Robolectric.buildActivity(NordaVioActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();

            assertEquals("SM-R630", SoftwareUpToDateTest.text(about, ViewIds.text_model_name));
            // The version text is a label and the version joined by " : ".
            assertEquals("Earbuds version : R630XXU0ACB3", SoftwareUpToDateTest.text(about, ViewIds.menu_sw_version));
            assertEquals("SNSTANDINL1", SoftwareUpToDateTest.text(about, ViewIds.left_serial_number));
            assertEquals("SNSTANDINR1", SoftwareUpToDateTest.text(about, ViewIds.right_serial_number));
            // The left serial number's row must be visible, not just filled in.
            assertEquals(View.VISIBLE, about.findViewById(ViewIds.layout_left_serial_number).getVisibility());
            assertEquals("STANDINCASE", SoftwareUpToDateTest.text(about, ViewIds.case_serial_number));
            assertEquals(View.VISIBLE, about.findViewById(ViewIds.layout_case_serial_number).getVisibility());
            // The case version uses the same label-and-value form as the earbuds' version.
            assertEquals("Case version : R630CA001", SoftwareUpToDateTest.text(about, ViewIds.case_sw_version));
        } finally {
            earbud.stop();
        }
    }
}
