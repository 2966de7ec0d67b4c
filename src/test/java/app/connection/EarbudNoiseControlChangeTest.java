package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A mode changed on the earbuds themselves is applied from their noise-controls update and shows on the card. */
@RunWith(RobolectricTestRunner.class)
public class EarbudNoiseControlChangeTest {
    @Test
    public void earbudSideChangeShowsOnTheCard() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            // Starts at -1, so if the update listener never runs, the first assertion fails.
            int[] atUpdate = {-1};
            core.addListener(message -> {
                if (message.messageId == DeviceManager.MSG_ID_NOISE_CONTROLS_UPDATE) {
                    atUpdate[0] = core.earBudsInfo.noiseControls;
                }
            });

            earbud.setNoiseControl(StandInEarbud.NOISE_ANC);
            // Waits on the card's view rather than on the data; the assertions below check both.
            EarbudLinkTest.pump(5000, () -> home.findViewById(ViewIds.layout_active_noise_canceling).isSelected());
            // The update (0x77) itself carries the mode, before any status follows.
            assertEquals(StandInEarbud.NOISE_ANC, atUpdate[0]);
            assertEquals(StandInEarbud.NOISE_ANC, core.earBudsInfo.noiseControls);
            assertTrue(home.findViewById(ViewIds.layout_active_noise_canceling).isSelected());
            assertFalse(home.findViewById(ViewIds.layout_off_noise_control).isSelected());
            // The activation animation must also be shown, not just the row selected.
            assertEquals(View.VISIBLE, home.findViewById(ViewIds.lottie_anc_noise_cancel_activate).getVisibility());
        } finally {
            earbud.stop();
        }
    }
}
