package app.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SeslSwitchBar;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.resources.ViewIds;
import app.zendedex.ShtCoreImpl;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On the stand-in phone (its maker agreeing): the sound effects screen offers 360 audio; its switch turns it on at
 * the earbuds; its row opens the 360 audio screen, whose head tracking row turns head tracking on, and while music
 * plays it runs; that screen shows 360 audio on and turns it off (the earbuds, both screens and head tracking stop)
 * and on again; head tracking turned off there, then tapped on and at once off, ends off and stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SamsungPhone.class, shadows = PlayingPhoneAudio.class)
public class SpatialAudioTest {
    @Test
    public void spatialAudioReachesTheEarbudsFromBothScreens() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            SoundEffectActivity screen = EqualizerPresetTest.openSoundEffects().get();
            assertEquals(View.VISIBLE, screen.findViewById(ViewIds.layout_visible_360_audio).getVisibility());
            CompoundButton zendeDex = screen.findViewById(ViewIds.switch_360_audio);
            assertFalse(zendeDex.isChecked());
            zendeDex.performClick();
            EarbudLinkTest.pump(5000, earbud::isSpatialAudio);
            assertTrue(earbud.isSpatialAudio());
            assertEquals(1, earbud.getSetting(StandInEarbud.MSG_SPATIAL_AUDIO)[0]);
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.zendeDexOn);

            screen.findViewById(ViewIds.layout_360_audio).performClick();
            ZendeDexActivity zende = EqualizerPresetTest.next(ZendeDexActivity.class);
            View headTrackingRow = zende.findViewById(ViewIds.layout_head_tracking);
            headTrackingRow.performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getSetting(StandInEarbud.MSG_SPATIAL_AUDIO)[1] == 1);
            ShtCoreImpl headTracking = (ShtCoreImpl) core.getSpatialSensorManager().sensorLibrary.delegate;
            HeadTrackingTest.playMusic(headTracking);
            HeadTrackingTest.pumpClock(20000, earbud::isSensorOn);
            assertTrue(headTracking.ixnoTroRunning);

            SeslSwitchBar bar = zende.findViewById(ViewIds.switch_bar);
            assertTrue(bar.isChecked());
            bar.performClick();
            HeadTrackingTest.pumpClock(5000, () -> !earbud.isSensorOn() && !core.earBudsInfo.zendeDexOn);
            assertFalse(earbud.isSpatialAudio());
            assertFalse(bar.isChecked());
            assertFalse(zendeDex.isChecked());
            assertFalse(earbud.isSensorOn());
            assertFalse(headTracking.ixnoTroRunning);

            // On again: all follow.
            bar.performClick();
            HeadTrackingTest.pumpClock(20000, () -> earbud.isSensorOn() && core.earBudsInfo.zendeDexOn);
            assertTrue(earbud.isSpatialAudio());
            assertTrue(bar.isChecked());
            assertTrue(zendeDex.isChecked());
            assertTrue(earbud.isSensorOn());

            // Head tracking off; then tapped on, and off again as soon as the earbuds took it (their status from before
            // the second tap comes in after it): the switch, the earbuds and the app's head tracking end off, and it
            // no longer runs.
            headTrackingRow.performClick();
            EarbudLinkTest.pump(5000, () -> !earbud.isSensorOn() && !core.earBudsInfo.ixnoTroOn);
            headTrackingRow.performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getSetting(StandInEarbud.MSG_SPATIAL_AUDIO)[1] == 1);
            Thread.sleep(100);
            headTrackingRow.performClick();
            EarbudLinkTest.pump(2000, () -> false); // the earbuds' answers come in
            assertFalse(((CompoundButton) zende.findViewById(ViewIds.switch_head_tracking)).isChecked());
            assertEquals(0, earbud.getSetting(StandInEarbud.MSG_SPATIAL_AUDIO)[1]);
            assertFalse(core.earBudsInfo.ixnoTro);
            assertFalse(headTracking.ixnoTroOn);
            assertFalse(headTracking.ixnoTroRunning);
        } finally {
            earbud.stop();
        }
    }
}
