package setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static setup.SetupSteps.*;

import app.setup.GlobalTermsImpl;
import app.setup.TermsAndConditionsChinaImpl;
import app.setup.TermsAndConditionsGdprImpl;
import app.setup.TermsStepBase;
import app.setup.UsaTermsImpl;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import setupwizard.DetailPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terms of the first run are chosen from the phone's country. */
@RunWith(RobolectricTestRunner.class)
public class TermsRegionTest {
    static TermsStepBase termsFor(String iso) {
        country(iso);
        LaunchActivity launcher = launch().get();
        assertFalse(launcher.isFinishing());
        return ((DetailPopup) step(launcher)).termsStep;
    }

    @Test
    public void theTermsFollowTheCountry() {
        pairNotSetUp();
        // Signed in: the first run opens on the terms.
        accountApp(true);

        assertEquals(UsaTermsImpl.class, termsFor("US").getClass());
        assertEquals(GlobalTermsImpl.class, termsFor("IN").getClass());
        assertEquals(TermsAndConditionsChinaImpl.class, termsFor("CN").getClass());
        // The GDPR's terms in the EU and the UK; Turkey's own terms (the GDPR step's other variant).
        assertEquals(0, ((TermsAndConditionsGdprImpl) termsFor("DE")).variantId);
        assertEquals(0, ((TermsAndConditionsGdprImpl) termsFor("GB")).variantId);
        assertEquals(1, ((TermsAndConditionsGdprImpl) termsFor("TR")).variantId);
    }
}
