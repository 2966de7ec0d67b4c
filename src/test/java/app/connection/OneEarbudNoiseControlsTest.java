package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardAccessibility;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NoiseControlsWithOneEarBudActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The accessibility screen that the home's accessibility card opens: noise controls with one earbud, turned on
 * from its row, reaches the earbuds after the screen's short delay, and the switch shows it when the screen opens
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class OneEarbudNoiseControlsTest {
    @Test
    public void oneEarbudNoiseControlsReachTheEarbudsAndShowAgain() throws Exception {
        // The phone plays the screen's balance sound (Robolectric's media player needs to know the file).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            CardAccessibility card = null;
            // The loop keeps the last matching card; if the list holds none, card stays null and
            // assertNotNull fails.
            for (Object c : home.cardList) {
                if (c instanceof CardAccessibility) {
                    card = (CardAccessibility) c;
                }
            }
            assertNotNull(card);
            // The listener is handed the recycler view as the clicked view, and the start is read
            // from the application's shadow rather than the home's.
            card.getClickListener().onClick(home.recyclerView);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(HearingEnhancementsActivity.class.getName(), next.getComponent().getClassName());
            HearingEnhancementsActivity screen = Robolectric.buildActivity(HearingEnhancementsActivity.class, next).setup().get();
            SwitchCompat oneEarbud = screen.findViewById(ViewIds.switch_noise_controls_with_one_earbud);
            assertFalse(oneEarbud.isChecked());

            // The click goes to the row layout, not to the switch, yet the switch is checked at
            // once, before anything reaches the earbuds.
            screen.findViewById(ViewIds.layout_noise_controls_with_one_earbud_switch).performClick();
            assertTrue(oneEarbud.isChecked());
            // Moves the main looper clock 600 ms ahead so the screen's delayed send runs; without
            // it the pump below would wait for a message that was never posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            EarbudLinkTest.pump(5000, earbud::isAncWithOneEarbud);
            assertTrue(earbud.isAncWithOneEarbud());
            // The first byte of the stored one-earbud message is 1 when the setting is on.
            assertEquals(1, earbud.getSetting(StandInEarbud.MSG_ANC_WITH_ONE_EARBUD)[0]);

            // Built without an intent, so the checked switch can only come from state the app
            // kept.
            HearingEnhancementsActivity again = Robolectric.buildActivity(HearingEnhancementsActivity.class).setup().get();
            assertTrue(((SwitchCompat) again.findViewById(ViewIds.switch_noise_controls_with_one_earbud)).isChecked());

            // The screen of its own (the same setting): turning it off there reaches the earbuds too.
            NoiseControlsWithOneEarBudActivity own = Robolectric.buildActivity(NoiseControlsWithOneEarBudActivity.class).setup().get();
            assertTrue(own.switchBar.isChecked());
            own.switchBar.setChecked(false);
            EarbudLinkTest.pump(5000, () -> !earbud.isAncWithOneEarbud());
            assertFalse(earbud.isAncWithOneEarbud());
        } finally {
            earbud.stop();
        }
    }
}
