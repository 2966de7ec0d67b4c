package setupwizard.teldaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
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

/**
 * Set-up earbuds, and a privacy notice that the cloud serves in a newer version than the user agreed to: the
 * launcher fetches the notice and opens the home screen, which asks to agree again; agreeing stores the served
 * version (the stand-in cloud's US notice, stubs/resources/privacynotice/P03_English_US.txt).
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyNoticeReconsentTest {
    static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    @Test
    public void aNewerNoticeAsksAgainAndAgreeingStoresItsVersion() throws Exception {
        com.bumptech.glide.c_2.x0("launch_activity.last_bt_address", ADDRESS, "manager", true);
        com.bumptech.glide.c_2.x0("preference_setup_wizard.done", Boolean.TRUE, ADDRESS, true);
        com.bumptech.glide.c_2.y0("terms_and_conditions.version_pn", "P03.00.00");
        com.bumptech.glide.c_2.y0("terms_and_conditions.version_eula", "E01.01.00");

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (PrivacyNoticeState.path == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertNotNull(PrivacyNoticeState.path);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeOneUI8xActivity.class.getName(), next.getComponent().getClassName());

        HomeOneUI8xActivity home = Robolectric.buildActivity(HomeOneUI8xActivity.class, next).setup().get();
        assertTrue(home.reAgreeingDialog != null && home.reAgreeingDialog.isShowing());
        Dialog dialog = home.reAgreeingDialog.dialogInstance;
        // The privacy notice alone (the EULA agreed is the current one), with its link to the notice.
        assertEquals(1, home.reAgreeingDialog.type);
        assertEquals(home.getString(StringRes.to_continue_agree_to_out_updated_privacy_notice),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("P03.01.00", TermsAndConditionsActivity.getPrivacyNoticeVersion());
        assertFalse(home.isFinishing());
    }
}
