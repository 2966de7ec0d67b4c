package setup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static setup.SetupSteps.*;

import android.view.View;

import app.resources.ViewIds;
import app.setup.PersonalInfoFragment;
import app.setup.TermsAndConditionsChinaImpl;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import setupwizard.DetailPopup;
import setupwizard.UsefulFeaturesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The first run on a phone sold for China: China's terms (age and personal information), and after
 * the permissions the consent to use personal information for diagnostic data, before the useful
 * features. Notification access refused in the app's dialog does not stop the setup.
 */
@RunWith(RobolectricTestRunner.class)
public class ChinaFirstRunTest {
    @Test
    public void aChinaRunAsksForTheUseOfPersonalInformation() {
        country("CN");
        ShadowSystemProperties.override("ro.csc.sales_code", "CHC");
        pairNotSetUp();
        accountApp(true);
        LaunchActivity launcher = launch().get();
        assertTrue(((DetailPopup) step(launcher)).termsStep instanceof TermsAndConditionsChinaImpl);
        agreeToTerms(launcher);
        answerPrompt(launcher, true);
        answerPrompt(launcher, true);
        press(dialog(), CANCEL);

        assertTrue(step(launcher) instanceof PersonalInfoFragment);
        View continueButton = launcher.findViewById(ViewIds.button_continue);
        assertFalse(continueButton.isEnabled());
        tick(launcher, ViewIds.checkbox_item_personal_info);
        assertTrue(continueButton.isEnabled());
        tap(launcher, ViewIds.button_continue);
        assertTrue(c_2.x("preference_setup_wizard.report_diagnostic_info", false));
        assertTrue(step(launcher) instanceof UsefulFeaturesFragment);
        assertFalse(launcher.isFinishing());
    }
}
