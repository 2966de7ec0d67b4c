package setup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static setup.SetupSteps.*;

import android.app.Activity;
import android.content.Intent;

import app.connection.DeviceManager;
import app.resources.ViewIds;
import app.setup.UsaTermsImpl;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;
import setupwizard.DetailPopup;
import setupwizard.ElsaNorFragment;
import setupwizard.UsefulFeaturesFragment;
import setupwizard.YouAreAllSetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The first run from the start: earbuds that are connected but not set up open the setup in the
 * launcher's sheet (One UI 8): the account, the terms of the phone's country, the permissions, the
 * useful features and the all-set screen, which records the setup and connects the earbuds; after
 * that the launcher opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    @Test
    public void aFirstRunGoesThroughEveryStepToTheHome() throws Exception {
        country("US");
        pairNotSetUp();
        ActivityController<LaunchActivity> controller = launch();
        LaunchActivity launcher = controller.get();

        // Signed out: the account comes first; the user skips signing in.
        assertTrue(step(launcher) instanceof ElsaNorFragment);
        tap(launcher, ViewIds.sa_suw_left_button);

        // The terms of the phone's country, read to the end and agreed.
        assertTrue(((DetailPopup) step(launcher)).termsStep instanceof UsaTermsImpl);
        agreeToTerms(launcher);

        // Nearby devices, then the phone, contacts, call log and calendar: allowed.
        assertArrayEquals(new String[]{"android.permission.BLUETOOTH_CONNECT"}, prompt(launcher));
        answerPrompt(launcher, true);
        assertEquals(4, prompt(launcher).length);
        answerPrompt(launcher, true);

        // Notification access: the app's dialog opens the system's screen, where the user turns it on.
        press(dialog(), OK);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(launcher).getNextStartedActivity().getAction());
        notificationAccess(true);
        controller.pause().resume();
        idle(100);

        // The useful features, page by page, then the all-set screen.
        UsefulFeaturesFragment features = (UsefulFeaturesFragment) step(launcher);
        for (int page = 0; page < features.features.size(); page++) {
            tap(launcher, ViewIds.turn_on_button);
        }
        assertTrue(step(launcher) instanceof YouAreAllSetFragment);
        assertTrue(c_2.x("preference_setup_wizard.done", false));

        // The all-set screen connects the earbuds: the SPP link opens and the earbuds answer.
        DeviceManager core = Application.coreService;
        pump(5000, () -> core.sppConnectionManager.socket != null);
        assertNotNull(core.sppConnectionManager.socket);
        StandInEarbud earbud = new StandInEarbud(shadowOf(core.sppConnectionManager.socket).getOutputStreamSink(),
                shadowOf(core.sppConnectionManager.socket).getInputStreamFeeder());
        earbud.start();
        try {
            pump(8000, core::isReady);
            assertTrue(core.isReady());
            pump(10000, launcher::isFinishing);
            assertTrue(launcher.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(launcher).getResultCode());
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            assertTrue(app.getBroadcastIntents().stream().anyMatch(intent ->
                    "com.samsung.accessory.hearablemgr.core.service.ACTION_SETUP_WIZARD_DONE".equals(intent.getAction())));

            // Opened again, the launcher goes to the home screen.
            app.clearNextStartedActivities();
            launch();
            Intent next = app.getNextStartedActivity();
            assertEquals(HomeOneUI8xActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            earbud.stop();
        }
    }
}
