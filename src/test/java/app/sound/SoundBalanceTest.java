package app.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SeslSeekBar;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * From the start: the home's accessibility card opens the hearing enhancements screen; the sound balance moved there
 * and its customize sound switch reach the earbuds, whose status brings the app's state along; the screen shows
 * them when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundBalanceTest {
    @Test
    public void balanceAndCustomizeSoundReachTheEarbuds() throws Exception {
        // Robolectric's media player plays any source (the screen prepares its balance preview sound).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            Robolectric.buildActivity(LaunchActivity.class).setup();
            HomeOneUI8xActivity home = Robolectric.buildActivity(HomeOneUI8xActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            home.findViewById(ViewIds.layout_accessibility).performClick();
            HearingEnhancementsActivity screen = EqualizerPresetTest.next(HearingEnhancementsActivity.class);
            SeslSeekBar balance = screen.findViewById(ViewIds.sound_balance_seekbar);
            assertEquals(earbud.getSoundBalance(), balance.getProgress());

            // The balance moved to the right: sent once the bar rests for 200 ms.
            balance.setProgress(earbud.getSoundBalance() + 4);
            int moved = balance.getProgress();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            EarbudLinkTest.pump(5000, () -> earbud.getSoundBalance() == moved);
            assertEquals(moved, earbud.getSoundBalance());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.soundBalanceValue == moved);

            // Customize sound on from its switch row: sent 500 ms later with the rest of the tuning.
            screen.findViewById(ViewIds.layout_customize_sound_switch).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            EarbudLinkTest.pump(5000, earbud::isCustomizeSound);
            assertTrue(earbud.isCustomizeSound());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.customizedSoundStatus);

            screen.finish();
            home.findViewById(ViewIds.layout_accessibility).performClick();
            HearingEnhancementsActivity again = EqualizerPresetTest.next(HearingEnhancementsActivity.class);
            assertEquals(moved, ((SeslSeekBar) again.findViewById(ViewIds.sound_balance_seekbar)).getProgress());
            assertTrue(again.customizeSoundSwitch.isChecked());
        } finally {
            earbud.stop();
        }
    }
}
