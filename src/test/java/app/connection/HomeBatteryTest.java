/*
 * Checks that the home screen shows each earbud's battery level and the case's, with charging
 * marks, and that it updates when the earbuds send a new status. `openHome` runs `LaunchActivity`
 * through setup and then builds the home from the intent that the launch started. The test sets
 * the earbuds' levels and placement before the home opens, then changes levels and charging and
 * waits for the views to follow. `openAppSettings` reuses `openHome` and opens the settings screen
 * from the home's options menu.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.AppSettingsActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The home screen that the launcher opens shows the stand-in earbuds' battery: a row for each bud
 * when their levels are far apart, the case while a bud is in it, charging marks, and the next
 * status from the earbuds.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBatteryTest {
    /** Opens the home screen as the launcher does once the earbuds are connected. */
    public static HomeOneUI8xActivity openHome() {
        // Setup drives `LaunchActivity` through its lifecycle, so any activity it starts is
        // recorded on the application's shadow; the next line takes that recorded intent.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        return Robolectric.buildActivity(HomeOneUI8xActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** The home's menu opens the app settings (its item 1). */
    public static ActivityController<AppSettingsActivity> openAppSettings() {
        // Selecting the item with id 1 starts the settings screen, but only after a delay.
        // Advancing the main looper by 600 ms lets that start happen before the intent is read.
        openHome().onOptionsItemSelected(new RoboMenuItem(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return Robolectric.buildActivity(AppSettingsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /**
     * The view must be a `TextView`. Any other view type makes the cast throw, so a wrong id fails
     * the test loudly.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only `VISIBLE` counts as shown; both `INVISIBLE` and `GONE` give false.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void homeShowsTheBatteryOfEachBudAndTheCase() throws Exception {
        // The three levels map to left, right and case, as the asserts below read them: left 80,
        // right 45, case 33.
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 45, 33);
        try {
            // The arguments are the left and then the right bud. With the right bud in its case,
            // the case row is expected to appear.
            earbud.setPlacement(StandInEarbud.PLACEMENT_WEARING, StandInEarbud.PLACEMENT_IN_CASE);
            // Polls until the core service's `placementR` reads 3, so the home opens only after
            // the placement has reached the app.
            EarbudLinkTest.pump(5000, () -> Application.coreService.earBudsInfo.placementR == 3);

            HomeOneUI8xActivity home = openHome();
            assertEquals("Left", text(home, ViewIds.text_battery_primary));
            assertEquals("80%", text(home, ViewIds.info_battery_primary));
            assertEquals("Right", text(home, ViewIds.text_battery_secondary));
            assertEquals("45%", text(home, ViewIds.info_battery_secondary));
            assertTrue(shown(home, ViewIds.layout_battery_case));
            assertEquals("Case", text(home, ViewIds.text_battery_case));
            assertEquals("33%", text(home, ViewIds.info_battery_case));
            // Before the new status, nothing is charging, so neither the primary mark nor the case
            // mark is visible.
            assertFalse(shown(home, ViewIds.icon_battery_charging_primary));
            assertFalse(shown(home, ViewIds.icon_battery_charging_case));

            // The earbuds' next status: new levels, the left bud and the case charging.
            earbud.setBattery(70, 40, 30);
            // The order matches `setBattery`: left, right, case. So only the left bud and the case
            // charge.
            earbud.setCharging(true, false, true);
            // The case's charging mark is the signal that the new status has been applied. The
            // later asserts then read levels from that same update.
            EarbudLinkTest.pump(5000, () -> shown(home, ViewIds.icon_battery_charging_case));
            assertEquals("70%", text(home, ViewIds.info_battery_primary));
            assertEquals("40%", text(home, ViewIds.info_battery_secondary));
            assertEquals("30%", text(home, ViewIds.info_battery_case));
            assertTrue(shown(home, ViewIds.icon_battery_charging_primary));
            // The right bud's flag was false, so its mark must stay hidden while the other two
            // show.
            assertFalse(shown(home, ViewIds.icon_battery_charging_secondary));
            assertTrue(shown(home, ViewIds.icon_battery_charging_case));
        } finally {
            // Stopping the earbud in `finally` ends its link even when an assertion above fails.
            earbud.stop();
        }
    }
}
