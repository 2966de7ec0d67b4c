/*
 * Uses the AgeStep helpers to sign in a child account (signIn's second argument false), agree to
 * the terms and reach AskParentFragment, then runs adult verification with a birth date exactly 18
 * years back. The test checks the under-14 dialog title, the RESULT_CANCELED verdict and the
 * authentication-failed dialog. It also checks that no under-14 flag is stored and no terms
 * repository exists. setUp resets StandInAccount so that every test starts from the same account
 * state.
 */
package setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static setupwizard.AgeStep.*;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.osp.app.signin.StandInAccount;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import app.resources.StringRes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A child account whose verifier is no adult stays at the parent screen: the setup goes no further. */
@RunWith(RobolectricTestRunner.class)
public class ChildWithNoConsentTest {
    @Before
    public void setUp() {
        StandInAccount.reset();
    }

    @Test
    public void aChildWithNoConsentStopsAtTheParentScreen() throws Exception {
        signIn("20180301", false);
        LaunchActivity launch = agreeToTerms();
        assertTrue(shown(launch) instanceof AskParentFragment);
        // While the parent screen is shown, termsRepository is still null: the terms step has not
        // been completed.
        assertNull(launch.viewModel.termsRepository);

        askParent(launch);
        AlertDialog underAge = latestDialog();
        assertEquals(launch.getString(StringRes.you_re_under_14_years_old), shadowOf(underAge).getTitle().toString());
        // The one who verifies is not an adult (18; the page asks 19): no consent.
        String eighteen = java.time.LocalDate.now().minusYears(18).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        // BASIC_ISO_DATE writes the date as yyyyMMdd, the same eight-digit form that signIn takes.
        assertEquals(Activity.RESULT_CANCELED, verifyAdult(launch, eighteen));

        // latestDialog now returns the failure dialog, which is newer than the under-age one.
        android.widget.TextView failed = latestDialog().findViewById(android.R.id.message);
        assertEquals(launch.getString(StringRes.authentication_failed), failed.getText().toString());
        assertTrue(shown(launch) instanceof AskParentFragment);
        assertFalse(under14Stored());
        assertNull(launch.viewModel.termsRepository);
    }
}
