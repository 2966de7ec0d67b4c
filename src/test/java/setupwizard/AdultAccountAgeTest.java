package setupwizard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static setupwizard.AgeStep.*;

import com.osp.app.signin.StandInAccount;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An adult account passes the age check: the terms hand over to the permission steps. */
@RunWith(RobolectricTestRunner.class)
public class AdultAccountAgeTest {
    @Before
    public void setUp() {
        StandInAccount.reset();
    }

    @Test
    public void anAdultPasses() throws Exception {
        signIn("19900101", false);
        LaunchActivity launch = agreeToTerms();
        assertFalse(shown(launch) instanceof AskParentFragment);
        // The terms hand over to the permission steps.
        assertNotNull(launch.viewModel.termsRepository);
        assertFalse(under14Stored());
    }
}
