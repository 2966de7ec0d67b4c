package setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static setupwizard.AgeStep.*;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.osp.app.signin.StandInAccount;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.AdultVerifyWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A child account whose parent verifies as an adult goes back to the terms, marked under 14. */
@RunWith(RobolectricTestRunner.class)
public class ParentVerifiesAdultTest {
    @Before
    public void setUp() {
        StandInAccount.reset();
    }

    @Test
    public void aParentVerifiedAsAnAdultLetsTheChildAgree() throws Exception {
        signIn("20180301", false);
        LaunchActivity launch = agreeToTerms();
        askParent(launch);
        assertEquals(Activity.RESULT_OK, verifyAdult(launch, "19800515"));
        assertTrue(under14Stored());
        Fragment terms = shown(launch);
        assertTrue(terms instanceof DetailPopup);
        assertTrue(launch.termsFragment.isUnder14);

        // The phone turns while the verification page is open: its result reaches the recreated screen.
        launchController.recreate();
        LaunchActivity recreated = launchController.get();
        recreated.onActivityResult(AdultVerifyWebViewActivity.REQUEST_CODE, Activity.RESULT_OK, null);
        assertTrue(recreated.termsFragment.isUnder14);
    }
}
