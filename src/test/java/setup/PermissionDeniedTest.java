package setup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static setup.SetupSteps.*;

import app.resources.ViewIds;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import setupwizard.DetailPopup;
import setupwizard.ElsaNorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A nearby devices permission denied in the first run stops the setup: nothing is set up, and the next launch starts over. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDeniedTest {
    @Test
    public void aDeniedNearbyPermissionStopsTheSetup() {
        country("US");
        pairNotSetUp();
        accountApp(false);
        LaunchActivity launcher = launch().get();
        tap(launcher, ViewIds.sa_suw_left_button);
        agreeToTerms(launcher);

        assertArrayEquals(new String[]{"android.permission.BLUETOOTH_CONNECT"}, prompt(launcher));
        answerPrompt(launcher, false);
        assertEquals(4, prompt(launcher).length);
        answerPrompt(launcher, true);
        assertTrue(launcher.isFinishing());
        assertFalse(c_2.x("preference_setup_wizard.done", false));
        assertTrue(step(launcher) instanceof DetailPopup);

        // Opened again, the launcher starts the setup over.
        assertTrue(step(launch().get()) instanceof ElsaNorFragment);
    }
}
