package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Touch and hold of one side, from the touch controls screen: its switch turns the side's option off and back
 * on in the earbuds (the touchpad option message), the other side keeps its own; the app's state and the
 * screen follow the earbuds' status.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchAndHoldSideTest {
    @Test
    public void aSideSwitchReachesTheEarbudsAndTheScreenFollows() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            ActivityController<TouchControlsActivity> controller = TouchControlsLockTest.openTouchControls();
            TouchControlsActivity screen = controller.get();
            assertTrue(screen.pinchAndHoldLeftSwitch.isChecked());
            assertEquals("Switch noise controls", screen.touchAndHoldSubTextLeft.getText().toString());

            screen.findViewById(ViewIds.switch_layout_pinch_and_hold_left).performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getTouchpadOptionLeft() == 0);
            assertArrayEquals(new byte[]{0, 2, 0, 0}, earbud.getSetting(StandInEarbud.MSG_SET_TOUCHPAD_OPTION));
            assertEquals(0, earbud.getTouchpadOptionLeft());
            assertEquals(2, earbud.getTouchpadOptionRight());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.touchpadOptionLeftValue == 0);
            assertEquals(0, core.earBudsInfo.touchpadOptionLeft);
            controller.pause().stop().restart().start().resume();
            assertFalse(screen.pinchAndHoldLeftSwitch.isChecked());
            assertTrue(screen.pinchAndHoldRightSwitch.isChecked());

            // On again (the rows take one tap each half second): the side takes back the option last stored for it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screen.findViewById(ViewIds.switch_layout_pinch_and_hold_left).performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getTouchpadOptionLeft() == 2);
            assertEquals(2, earbud.getTouchpadOptionLeft());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.touchpadOptionLeftValue == 2);
            controller.pause().stop().restart().start().resume();
            assertTrue(screen.pinchAndHoldLeftSwitch.isChecked());
        } finally {
            earbud.stop();
        }
    }
}
