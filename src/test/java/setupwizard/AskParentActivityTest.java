/*
 * Runs the older terms activity for a signed-in child account on a Korean phone. Agreeing starts
 * AskParentActivity for a result. That activity is built by hand from the captured intent, its
 * button is pressed, and the test waits for the under-14 dialog. The parent then verifies through
 * AgeStep.verifyAdult. The parent screen's result is passed back to the terms activity, and only
 * then can the under-14 flag be read.
 */
package setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static setupwizard.AgeStep.*;

import android.app.Activity;
import android.os.Looper;

import com.osp.app.signin.StandInAccount;
import com.samsung.accessory.hearablemgr.module.setupwizard.AskParentActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import accessory.AccountHelper;
import app.resources.StringRes;
import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The terms screen of the setup before One UI 8 (TermsAndConditionsActivity, the step that opens the parent
 * screen as an activity): a child account on a Korean phone agrees, gets AskParentActivity, whose button asks
 * for the account's age again; the parent verifies as an adult, and the terms go on with the child marked under 14.
 */
@RunWith(RobolectricTestRunner.class)
public class AskParentActivityTest {

    @Test
    public void theParentScreenAsksAnAdultAndHandsBackItsConsent() throws Exception {
        // signIn writes StandInAccount's static fields, so reset first clears anything another
        // test left there.
        StandInAccount.reset();
        // The family-child flag is off, so the under-14 outcome below comes from the birthday
        // alone.
        signIn("20180301", false);
        ShadowSystemProperties.override("ro.csc.countryiso_code", "KR");
        com.bumptech.glide.c_2.x0("launch_activity.last_bt_address", ADDRESS, "manager", true);
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        // Up to 20 presses page through the terms; each idle lets the screen update before
        // scrolledToEnd is read again.
        for (int i = 0; i < 20 && !terms.scrolledToEnd; i++) {
            terms.continueButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the terms are at their end, this press is the agreement that starts the age check.
        terms.continueButton.performClick();
        // The age check does not finish within the click, so pump runs until the parent screen is
        // queued.
        pump(5000, () -> shadowOf(terms).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadowOf(terms).getNextStartedActivityForResult();
        assertEquals(AskParentActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(AccountHelper.uniqueId, opened.requestCode);

        AskParentActivity askParent = Robolectric.buildActivity(AskParentActivity.class, opened.intent).setup().get();
        // Keeping the current dialog lets the wait below accept only a newer one.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        askParent.findViewById(ViewIds.sa_ask_parent_button).performClick();
        pump(5000, () -> ShadowDialog.getLatestDialog() != before);
        assertEquals(askParent.getString(StringRes.you_re_under_14_years_old),
                shadowOf(latestDialog()).getTitle().toString());
        // The parent's birth date is an adult's; verifyAdult delivers the page's result to
        // askParent and returns its code.
        assertEquals(Activity.RESULT_OK, verifyAdult(askParent, "19800515"));
        assertTrue(askParent.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(askParent).getResultCode());

        // The result goes back under the intent that was captured, and idle lets the terms
        // activity handle it before the flag is read.
        shadowOf(terms).receiveResult(opened.intent, shadowOf(askParent).getResultCode(), shadowOf(askParent).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(under14Stored());
    }
}
