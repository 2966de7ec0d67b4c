/*
 * Follows the media controls switch from the touch controls screen to the earbuds and back.
 * Turning it off must send an exact lock-touchpad payload and clear pinchOn in the core service's
 * earBudsInfo. Turning it on must restore the pinch, swipe, play-pause and volume flags. After the
 * media screen is destroyed its timeout receiver must be unregistered, and the touch controls
 * screen, restarted, must show media controls on.
 */
package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SeslSwitchBar;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.touchcontrols.MediaControlActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The media controls screen (the touch controls screen's media row): its switch turns every media gesture off
 * and on in the earbuds through the lock-touchpad message, the switch stays as chosen, and the touch controls
 * screen follows the earbuds' status.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaControlScreenTest {
    @Test
    public void theSwitchReachesTheEarbudsAndTheScreensFollow() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            ActivityController<TouchControlsActivity> controller = TouchControlsLockTest.openTouchControls();
            TouchControlsActivity screen = controller.get();
            screen.findViewById(ViewIds.layout_media_controls).performClick();
            // The media screen is built from the intent the row started, taken from the touch
            // controls screen's shadow.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(MediaControlActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<MediaControlActivity> mediaController = Robolectric.buildActivity(MediaControlActivity.class, next).setup();
            MediaControlActivity media = mediaController.get();
            SeslSwitchBar bar = media.findViewById(ViewIds.switch_bar);
            // The switch starts checked, so the first click turns media controls off and the
            // second turns them back on.
            assertTrue(bar.isChecked());

            bar.performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getMediaControls() == Boolean.FALSE);
            // The whole ten-byte payload the earbud stored for MSG_LOCK_TOUCHPAD is compared, not
            // just the on or off state.
            assertArrayEquals(new byte[]{1, 0, 0, 0, 1, 1, 1, 0, 0, 0}, earbud.getSetting(StandInEarbud.MSG_LOCK_TOUCHPAD));
            // Once the earbud has taken the change, the switch stays unchecked.
            assertFalse(bar.isChecked());
            // earBudsInfo is polled on its own because it changes separately from the message the
            // earbud received.
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.pinchOn);

            bar.performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getMediaControls() == Boolean.TRUE);
            assertEquals(Boolean.TRUE, earbud.getMediaControls());
            assertTrue(bar.isChecked());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.pinchOn && core.earBudsInfo.swipeOn);
            // Turning back on must restore both gesture groups, not only the pinch and swipe flags
            // polled above.
            assertTrue(core.earBudsInfo.isPinchPlayPauseOn && core.earBudsInfo.isSwipeVolumeOn);
            media.finish();
            // Left, the screen's receiver goes with it.
            mediaController.pause().stop().destroy();
            // After destroy, no registered receiver may be the media screen's timeout receiver.
            assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                    .anyMatch(receiver -> receiver.getBroadcastReceiver() == media.getTimeoutReceiver()));
            // The touch controls screen goes through stop and restart, so its mediaControlsSwitch
            // must reflect the final on state.
            controller.pause().stop().restart().start().resume();
            assertTrue(screen.mediaControlsSwitch.isChecked());
        } finally {
            // Runs in finally, so the earbud is stopped even when an assertion fails.
            earbud.stop();
        }
    }
}
