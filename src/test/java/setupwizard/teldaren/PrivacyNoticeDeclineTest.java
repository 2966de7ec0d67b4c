/*
 * Starts LaunchActivity, waits up to ten seconds for PrivacyNoticeState.path, and builds
 * HomeOneUI8xActivity from the intent that LaunchActivity started. Cancelling the re-agreeing
 * dialog and idling the looper must finish the home screen and leave P03.00.00 as the stored
 * privacy notice version. A second HomeOneUI8xActivity built from the same intent must show the
 * dialog again.
 */
package setupwizard.teldaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import java.time.Duration;

import oobe.PrivacyNoticeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Declining the newer privacy notice (Back on the dialog, which can't be closed by a tap outside) closes the home
 * screen and keeps the version agreed before, so the next home screen asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyNoticeDeclineTest {

    @Test
    public void decliningClosesHomeAndAsksAgainNextTime() throws Exception {
        com.bumptech.glide.c_2.x0("launch_activity.last_bt_address", "AA:BB:CC:DD:EE:01", "manager", true);
        com.bumptech.glide.c_2.x0("preference_setup_wizard.done", Boolean.TRUE, "AA:BB:CC:DD:EE:01", true);
        com.bumptech.glide.c_2.y0("terms_and_conditions.version_pn", "P03.00.00");
        com.bumptech.glide.c_2.y0("terms_and_conditions.version_eula", "E01.01.00");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        long end = System.currentTimeMillis() + 10000;
        while (PrivacyNoticeState.path == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // If the notice path was never set, the test stops here before it builds the home screen.
        assertNotNull(PrivacyNoticeState.path);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        HomeOneUI8xActivity home = Robolectric.buildActivity(HomeOneUI8xActivity.class, next).setup().get();
        assertTrue(home.reAgreeingDialog.isShowing());
        // cancel() runs the dialog's cancel handling, which is the path that Back takes.
        home.reAgreeingDialog.dialogInstance.cancel();
        // idle() runs the tasks posted by the cancel before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        // The declined version is not stored, so the version read here is still the one from
        // before the launch.
        assertEquals("P03.00.00", TermsAndConditionsActivity.getPrivacyNoticeVersion());

        // Reusing the same intent builds the home screen again as on a later launch, and the
        // unchanged stored version makes it ask again.
        HomeOneUI8xActivity again = Robolectric.buildActivity(HomeOneUI8xActivity.class, next).setup().get();
        assertTrue(again.reAgreeingDialog.isShowing());
    }
}
