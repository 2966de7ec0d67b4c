package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.touchcontrols.EarbudsLightActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The earbuds' lighting, from the touch controls screen's lighting row: the style chosen goes out in the
 * lock-touchpad message with the other touch controls, the earbuds take it, and the touch controls screen shows
 * the style the earbuds report.
 */
@RunWith(RobolectricTestRunner.class)
public class EarbudsLightTest {
    @Test
    public void aLightingStyleReachesTheEarbudsAndTheTouchControlsShowIt() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            ActivityController<TouchControlsActivity> controller = TouchControlsLockTest.openTouchControls();
            TouchControlsActivity screen = controller.get();
            TextView style = screen.findViewById(ViewIds.lighting_sub_txt2);
            assertEquals("Steady", style.getText().toString());

            screen.findViewById(ViewIds.visible_layout_lighting_controls).performClick();
            // The lighting screen is taken from the touch controls activity's own started
            // activities, not the application's.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(EarbudsLightActivity.class.getName(), next.getComponent().getClassName());
            EarbudsLightActivity light = Robolectric.buildActivity(EarbudsLightActivity.class, next).setup().get();
            light.findViewById(ViewIds.layout_radio_breathing).performClick();
            assertTrue(light.breathingRadio.isChecked());
            EarbudLinkTest.pump(5000, () -> earbud.getLightingStyle() == 3);
            assertEquals(3, earbud.getLightingStyle());
            // The other touch controls go along as they were (all on).
            assertArrayEquals(new byte[]{1, 1, 1, 1, 1, 1, 1, 1, 3, 0}, earbud.getSetting(StandInEarbud.MSG_LOCK_TOUCHPAD));
            assertFalse(earbud.isTouchpadLocked());

            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.lightingControl == 3);
            assertEquals(3, core.earBudsInfo.lightingControls);
            light.finish();
            // The lighting screen is finished and the touch controls screen is cycled through stop
            // and restart so its label is set again on resume; style 3 then reads Fade in and out.
            controller.pause().stop().restart().start().resume();
            assertEquals("Fade in and out", style.getText().toString());
        } finally {
            earbud.stop();
        }
    }
}
