package app.menus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.SwitchCompat;

import app.connection.AdvancedSettingsTest;
import app.connection.EarbudLinkTest;
import app.connection.HomeScreen;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetection4Buds3Activity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older home's settings menu, started by its component as the phone starts a declared screen: its in-ear
 * detection row opens the screen whose pause media switch shows and changes the earbuds' setting, and its reset
 * row resets the earbuds, after which the menu closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderSettingsMenuTest {
    @Test
    public void inEarDetectionAndResetFromTheSettingsMenu() throws Exception {
        HomeScreen.bond();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

            InEarDetection4Buds3Activity inEar = AdvancedSettingsTest.opens(
                    settings.findViewById(ViewIds.layout_item_in_ear_detection), InEarDetection4Buds3Activity.class);
            SwitchCompat pauseMedia = inEar.findViewById(ViewIds.switch_pause_media);
            assertTrue(pauseMedia.isChecked());
            pauseMedia.performClick();
            EarbudLinkTest.pump(5000, () -> !earbud.isAutoPauseResume());
            assertFalse(earbud.isAutoPauseResume());

            settings.findViewById(ViewIds.layout_item_reset).performClick();
            ShadowDialog.getLatestDialog().findViewById(ViewIds.button_reset).performClick();
            EarbudLinkTest.pump(8000, settings::isFinishing);
            assertTrue(Application.coreService.earBudsInfo.resetSuccess);
            assertTrue(earbud.isAutoPauseResume());
            assertTrue(settings.isFinishing());
        } finally {
            earbud.stop();
        }
    }
}
