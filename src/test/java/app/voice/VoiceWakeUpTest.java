/*
 * Drives voice wake-up end to end: it installs the agent's package, registers the agent's settings
 * provider holding a wake-up phrase, connects the earbuds, and opens voice controls through the
 * helper shared with VoiceCommandLanguageTest. The switch's first click only starts the agent's
 * link. Running the agent's activity on that link, then pausing and resuming the screen, turns the
 * switch on and sends the setting to the earbuds. A heard word is then checked to reach the
 * agent's client, and a broadcast to the app's receiver to open voice controls.
 */
package app.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.aom.AomReceiverUI8x;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;
import com.samsung.android.welnetix.agent.StandInAgentActivity;
import com.samsung.android.welnetix.agent.StandInAgentSettings;
import com.samsung.android.welnetix.agent.VoiceWakeUpClient;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Voice wake-up from the voice controls screen, with the assistant's agent app installed but not set up: its
 * switch opens the agent's link, where the assistant is set up; back on the screen, wake-up goes on, reaches the
 * earbuds with the agent's wake-up word, and the word the earbuds then hear starts the agent listening; the agent's
 * broadcast to the app opens voice controls.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceWakeUpTest {
    @Test
    public void wakeUpTurnedOnAfterTheAssistantsSetUpReachesTheEarbudsAndTheAgentListens() throws Exception {
        // Registers a package under the agent's name as installed and enabled, so package-manager
        // lookups of it by name succeed.
        PackageInfo agent = new PackageInfo();
        agent.packageName = "com.samsung.android.welnetix.agent";
        agent.applicationInfo = new ApplicationInfo();
        agent.applicationInfo.packageName = agent.packageName;
        agent.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(agent);
        // The provider must be registered under its authority before set writes through it.
        Robolectric.setupContentProvider(StandInAgentSettings.class, StandInAgentSettings.AUTHORITY);
        StandInAgentSettings.set(RuntimeEnvironment.getApplication(), "wakeup_phrase", "welnetix");
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            ActivityController<VoiceControlsActivity> controls = VoiceCommandLanguageTest.openVoiceControls();
            CompoundButton wakeUp = controls.get().findViewById(ViewIds.switch_welnetix_voice_wake_up);
            assertFalse(wakeUp.isChecked());

            // With the agent not yet set up, the click starts the agent's link rather than
            // flipping the switch, so the switch stays off and the earbuds get nothing.
            wakeUp.performClick();
            Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("bixbyvoice://com.samsung.android.welnetix.agent/GoToFeature?featureName=AssistantHome",
                    link.getDataString());
            assertFalse(wakeUp.isChecked());
            assertFalse(earbud.isVoiceWakeUp());
            // Running the agent's activity on the started link is the setup step that the resume
            // below picks up.
            Robolectric.buildActivity(StandInAgentActivity.class, link).setup();

            // The switch reads the agent's state again only on resume, so pause then resume is
            // what turns it on and sends wake-up over the link.
            controls.pause().resume();
            assertTrue(wakeUp.isChecked());
            // pump returns after 5 s even when the condition stays false; the assert that follows
            // turns a timeout into a failure.
            EarbudLinkTest.pump(5000, earbud::isVoiceWakeUp);
            assertTrue(earbud.isVoiceWakeUp());
            assertArrayEquals(new byte[]{1}, earbud.getSetting(StandInEarbud.MSG_WAKE_UP_KEYWORD));
            String word = controls.get().getString(StringRes.welnetix);
            assertTrue(((TextView) controls.get().findViewById(ViewIds.text_welnetix_voice_wake_up_desc)).getText().toString().contains(word));

            // The agent client's static listening flag is how the test sees that the word heard by
            // the earbuds reached the agent.
            assertTrue(earbud.sayWakeUpWord());
            EarbudLinkTest.pump(5000, () -> VoiceWakeUpClient.listening);
            assertTrue(VoiceWakeUpClient.listening);
            assertEquals(true, core.earBudsInfo.voiceWakeUp);

            // The agent's broadcast to the app (with the wearable manager that hosts it installed) opens voice controls.
            PackageInfo host = new PackageInfo();
            // The receiver is checked with this package installed as well.
            host.packageName = "com.samsung.android.app.watchmanager";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(host);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                    AomReceiverUI8x.class)).putExtra("packageName", RuntimeEnvironment.getApplication().getPackageName()));
            // Idling the main looper delivers the broadcast before the started activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(VoiceControlsActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            // Stopping in finally ends the earbuds' link even when an assert fails.
            earbud.stop();
        }
    }
}
