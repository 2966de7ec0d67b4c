package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The touch controls screen's switches that go out in the lock-touchpad message: media controls and the calls'
 * double pinch and pinch and hold reach the earbuds, which keep their touch controls unlocked; the app's state
 * and the screen follow the earbuds' status.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchControlsLockTest {
    /** Opens the touch controls screen from the home's earbud controls row. */
    static ActivityController<TouchControlsActivity> openTouchControls() {
        HomeOneUI8xActivity home = HomeBatteryTest.openHome();
        home.findViewById(ViewIds.layout_item_earbuds_control).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TouchControlsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TouchControlsActivity.class, next).setup();
    }

    @Test
    public void switchesReachTheEarbudsAndTheScreenFollowsTheirStatus() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            ActivityController<TouchControlsActivity> controller = openTouchControls();
            TouchControlsActivity screen = controller.get();
            assertTrue(screen.mediaControlsSwitch.isChecked());
            assertTrue(screen.callsPinchSwitch.isChecked());

            // Media controls off: touch controls on, every media gesture off, touch and hold and calls as they were.
            screen.findViewById(ViewIds.switch_layout_media_controls).performClick();
            byte[] sent = earbud.awaitMessage(StandInEarbud.MSG_LOCK_TOUCHPAD, 5000);
            assertArrayEquals(new byte[]{1, 0, 0, 0, 1, 1, 1, 0, 0, 0}, sent);
            EarbudLinkTest.pump(5000, () -> earbud.getMediaControls() == Boolean.FALSE);
            assertEquals(Boolean.FALSE, earbud.getMediaControls());
            assertFalse(earbud.isTouchpadLocked());
            // Their status carries it back into the app.
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.pinchOn);
            assertTrue(core.earBudsInfo.touchControls);
            assertFalse(core.earBudsInfo.pinchOn || core.earBudsInfo.doublePinchOn || core.earBudsInfo.triplePinchOn);
            assertFalse(core.earBudsInfo.swipeOn);

            // The calls' double pinch and pinch and hold rows.
            screen.findViewById(ViewIds.visible_layout_for_calls_pinch).performClick();
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.forCallsPinchOn);
            assertFalse(earbud.isCallsDoublePinch());
            screen.findViewById(ViewIds.visible_layout_for_calls_pinch_and_hold).performClick();
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.forCallsPinchAndHoldOn);
            assertFalse(earbud.isCallsPinchAndHold());
            assertFalse(earbud.isCallsDoublePinch());
            assertEquals(Boolean.FALSE, earbud.getMediaControls());
            assertFalse(core.earBudsInfo.callAnswerOrIgnore || core.earBudsInfo.callNoiseControls);

            // The screen shows the earbuds' state when it comes back.
            controller.pause().stop().restart().start().resume();
            assertFalse(screen.mediaControlsSwitch.isChecked());
            assertFalse(screen.callsPinchSwitch.isChecked());
            assertFalse(screen.callsPinchAndHoldSwitch.isChecked());
            assertTrue(screen.pinchAndHoldLeftSwitch.isChecked());
            // Left, the screen's receiver goes with it.
            controller.pause().stop().destroy();
            assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                    .anyMatch(receiver -> receiver.getBroadcastReceiver() == screen.statusReceiver));
        } finally {
            earbud.stop();
        }
    }
}
