package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SeslSwitchBar;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.AmbientDuringCallsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.AutoAmbientSoundActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceDetectActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the home's noise-control card: auto ambient sound's voice detect, siren detect (after its dialog) and
 * relieve pressure switches reach the earbuds and the screen shows them again; voice detect and ambient sound
 * during calls (started by its component) follow the earbuds' status, and relieve pressure follows the side tone.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoAmbientSoundTest {
    private static boolean checked(AutoAmbientSoundActivity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    private static AutoAmbientSoundActivity open(HomeOneUI8xActivity home) {
        home.findViewById(ViewIds.layout_auto_ambient_sound).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AutoAmbientSoundActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AutoAmbientSoundActivity.class, next).setup().get();
    }

    @Test
    public void switchesReachTheEarbudsAndShowAgain() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            AutoAmbientSoundActivity screen = open(home);
            assertFalse(checked(screen, ViewIds.switch_voice_detect));

            // Voice detect on: sent, and the switch stays on.
            screen.findViewById(ViewIds.switch_voice_detect).performClick();
            assertEquals(1, earbud.awaitMessage(StandInEarbud.MSG_VOICE_DETECT, 5000)[0]);
            assertTrue(checked(screen, ViewIds.switch_voice_detect));

            // Siren detect on asks first; its OK sends it.
            screen.findViewById(ViewIds.switch_siren_detect).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            EarbudLinkTest.pump(5000, earbud::isSirenDetect);
            assertTrue(earbud.isSirenDetect());

            // Relieve pressure during calls on: the side tone.
            screen.findViewById(ViewIds.relieve_pressure_during_call_switch).performClick();
            EarbudLinkTest.pump(5000, () -> earbud.isSidetone() && core.earBudsInfo.ambientDuringCalls);
            assertTrue(earbud.isSidetone());

            // The earbuds' status brings all three back; the screen opened again shows them on.
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.conversationDetect && core.earBudsInfo.sirenDetect);
            AutoAmbientSoundActivity again = open(home);
            assertTrue(checked(again, ViewIds.switch_voice_detect));
            assertTrue(checked(again, ViewIds.switch_siren_detect));
            assertTrue(checked(again, ViewIds.relieve_pressure_during_call_switch));

            // The voice detect row opens its screen, on; turned off there, the earbuds take it.
            again.findViewById(ViewIds.layout_voice_detect).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            VoiceDetectActivity voice = Robolectric.buildActivity(VoiceDetectActivity.class, next).setup().get();
            SeslSwitchBar voiceBar = voice.findViewById(ViewIds.switch_bar);
            assertTrue(voiceBar.isChecked());
            voiceBar.performClick();
            EarbudLinkTest.pump(5000, () -> !earbud.isVoiceDetect());
            assertFalse(earbud.isVoiceDetect());

            // Ambient sound during calls, started by its component: on from the status; turned off, sent.
            AmbientDuringCallsActivity calls = Robolectric.buildActivity(AmbientDuringCallsActivity.class).setup().get();
            SeslSwitchBar callsBar = calls.findViewById(ViewIds.switch_bar);
            assertTrue(callsBar.isChecked());
            callsBar.performClick();
            EarbudLinkTest.pump(5000, () -> !earbud.isSidetone());
            assertFalse(earbud.isSidetone());
            // The same side tone is relieve pressure: once the status comes, auto ambient sound shows it off.
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.relieveDetect);
            assertFalse(checked(open(home), ViewIds.relieve_pressure_during_call_switch));
        } finally {
            earbud.stop();
        }
    }
}
