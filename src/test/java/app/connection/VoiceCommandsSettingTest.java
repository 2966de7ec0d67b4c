package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import app.home.cards.CardMenuControlClickListener;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuControl;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Voice commands on the voice controls screen that the home's control card opens: on on the earbuds, the screen
 * shows them; turned off from their row, the earbuds take it and report it, and the screen opened again shows off.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandsSettingTest {
    @Test
    public void voiceCommandsTurnedOffReachTheEarbudsAndShowAgain() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            earbud.setVoiceCommands(true);
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.fenraVoEnabled);
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            CardMenuControl card = null;
            for (Object c : home.cardList) {
                if (c instanceof CardMenuControl) {
                    card = (CardMenuControl) c;
                }
            }
            assertNotNull(card);
            // The listener built with 2 is expected to start the voice controls screen, as the
            // next assertion checks.
            new CardMenuControlClickListener(card, 2).onClick(home.recyclerView);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(VoiceControlsActivity.class.getName(), next.getComponent().getClassName());
            VoiceControlsActivity screen = Robolectric.buildActivity(VoiceControlsActivity.class, next).setup().get();
            View row = screen.findViewById(ViewIds.layout_hot_command_switch);
            CompoundButton voiceSwitch = screen.findViewById(ViewIds.switch_hot_command);
            assertEquals(View.VISIBLE, row.getVisibility());
            assertTrue(voiceSwitch.isChecked());

            // The tap goes to the row layout, not to the switch.
            row.performClick();
            EarbudLinkTest.pump(5000, () -> !earbud.isVoiceCommands());
            assertFalse(earbud.isVoiceCommands());
            byte[] sent = earbud.getSetting(StandInEarbud.MSG_VOICE_COMMANDS);
            // The stored message payload is checked byte by byte: the first byte is 1 and the
            // second is 0 after turning the setting off.
            assertEquals(1, sent[0]);
            assertEquals(0, sent[1]);
            // The switch is already off before the earbuds' report arrives.
            assertFalse(voiceSwitch.isChecked());

            // Waiting for the report before rebuilding keeps the new screen from reading the old
            // state.
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.fenraVoEnabled);
            // Built without an intent, so the switch reflects only the app's stored state.
            VoiceControlsActivity again = Robolectric.buildActivity(VoiceControlsActivity.class).setup().get();
            assertFalse(((CompoundButton) again.findViewById(ViewIds.switch_hot_command)).isChecked());
        } finally {
            earbud.stop();
        }
    }
}
