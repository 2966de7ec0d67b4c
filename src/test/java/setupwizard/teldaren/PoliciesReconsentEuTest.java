/*
 * Sets the country to DE through a system property and through the telephony network and SIM ISO
 * codes. It starts LaunchActivity and waits up to ten seconds for PrivacyNoticeState.path. The
 * intent that LaunchActivity started is then built as HomeOneUI8xActivity, whose reAgreeingDialog
 * must be a PnEulaReAgreeingDialog that is showing and whose message begins with the updated
 * privacy notice text. Tapping the positive button and idling the looper must close the dialog and
 * store both new versions, which are read back through TermsAndConditionsActivity's getters.
 */
package setupwizard.teldaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import java.time.Duration;

import app.resources.StringRes;
import oobe.PrivacyNoticeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * A German phone (GDPR) where both the privacy notice from the cloud (stubs/resources/privacynotice/
 * P02_English_US.txt) and the license agreement are newer than the ones agreed: the home screen shows the
 * combined dialog of those countries (privacy notice first); agreeing stores both versions.
 */
@RunWith(RobolectricTestRunner.class)
public class PoliciesReconsentEuTest {

    @Test
    public void bothNewerInTheEuAskInOneDialogAndAgreeingStoresBoth() throws Exception {
        // The system property and both telephony ISO codes all say DE, so all three sources give
        // the same country.
        ShadowSystemProperties.override("ro.csc.countryiso_code", "DE");
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkCountryIso("de");
        shadowOf(telephony).setSimCountryIso("de");
        com.bumptech.glide.c_2.x0("launch_activity.last_bt_address", "AA:BB:CC:DD:EE:01", "manager", true);
        com.bumptech.glide.c_2.x0("preference_setup_wizard.done", Boolean.TRUE, "AA:BB:CC:DD:EE:01", true);
        com.bumptech.glide.c_2.y0("terms_and_conditions.version_pn", "P02.01.00");
        com.bumptech.glide.c_2.y0("terms_and_conditions.version_eula", "");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        long end = System.currentTimeMillis() + 10000;
        // idleFor runs main-looper tasks and the sleep lets real time pass; the loop ends once
        // path is set or after about ten seconds of wall-clock time.
        while (PrivacyNoticeState.path == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // If path is still null here, the test stops before it builds a home screen.
        assertNotNull(PrivacyNoticeState.path);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // The intent is built as HomeOneUI8xActivity without checking its target class first.
        HomeOneUI8xActivity home = Robolectric.buildActivity(HomeOneUI8xActivity.class, next).setup().get();
        ReAgreeingDialog reAgreeing = home.reAgreeingDialog;
        // One assertion checks both the dialog's type and that it is showing.
        assertTrue(reAgreeing instanceof PnEulaReAgreeingDialog && reAgreeing.isShowing());
        Dialog dialog = reAgreeing.dialogInstance;
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message.startsWith(home.getString(StringRes.check_out_our_updated_privacy_notice_to_see_thow_we_manage_your_data)));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // After the agreement, the stored versions are P02.03.00 from the served notice and
        // E01.01.00 for the EULA.
        assertEquals("P02.03.00", TermsAndConditionsActivity.getPrivacyNoticeVersion());
        assertEquals("E01.01.00", TermsAndConditionsActivity.getEulaVersion());
    }
}
