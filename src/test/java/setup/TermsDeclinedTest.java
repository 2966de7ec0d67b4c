package setup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static setup.SetupSteps.*;

import androidx.appcompat.app.AlertDialog;

import app.resources.ViewIds;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import setupwizard.DetailPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Terms declined in the first run stop the setup: nothing is set up, nothing is asked for, and the next launch starts over. */
@RunWith(RobolectricTestRunner.class)
public class TermsDeclinedTest {
    @Test
    public void declinedTermsStopTheSetup() {
        country("US");
        pairNotSetUp();
        accountApp(true);
        LaunchActivity launcher = launch().get();
        assertTrue(step(launcher) instanceof DetailPopup);

        // "Stop setup", then its dialog's "Cancel setup".
        tap(launcher, ViewIds.button_cancel);
        AlertDialog dialog = dialog();
        press(dialog, OK);
        assertTrue(launcher.isFinishing());
        assertFalse(c_2.x("preference_setup_wizard.done", false));
        assertNull(prompt(launcher));

        // Opened again, the launcher starts the setup over.
        LaunchActivity again = launch().get();
        assertFalse(again.isFinishing());
        assertTrue(step(again) instanceof DetailPopup);
    }
}
