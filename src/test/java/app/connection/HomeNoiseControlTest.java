package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A mode chosen on the home screen's noise-control card reaches the earbuds, and the card follows their status. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoiseControlTest {
    @Test
    public void cardChangeReachesTheEarbudsAndTheCardFollowsTheStatus() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            assertTrue(home.findViewById(ViewIds.layout_off_noise_control).isSelected());

            home.findViewById(ViewIds.layout_ambient_sounds).performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getNoiseControl() == StandInEarbud.NOISE_AMBIENT);
            assertEquals(StandInEarbud.NOISE_AMBIENT, earbud.getNoiseControl());

            // The earbuds answer with their update and status: the app's state and the card follow.
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.noiseControls == StandInEarbud.NOISE_AMBIENT);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(StandInEarbud.NOISE_AMBIENT, core.earBudsInfo.noiseControls);
            assertTrue(home.findViewById(ViewIds.layout_ambient_sounds).isSelected());
            assertFalse(home.findViewById(ViewIds.layout_off_noise_control).isSelected());
            assertEquals(View.VISIBLE, home.findViewById(ViewIds.lottie_anc_ambient_sound_activate).getVisibility());
            assertEquals(View.VISIBLE, home.findViewById(ViewIds.layout_seekbar_sound_level).getVisibility());

            // The ambient sound level bar of that mode: its plus step sends the new volume to the earbuds.
            int volume = core.earBudsInfo.ambientSoundVolume;
            home.findViewById(ViewIds.image_noise_reduction_plus).performClick();
            byte[] sent = earbud.awaitMessage(0x83, 5000);
            assertEquals(volume + 1, sent[0]);
        } finally {
            earbud.stop();
        }
    }
}
