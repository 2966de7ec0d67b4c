/*
 * Signs in, starts LaunchActivity and polls for up to ten seconds until PrivacyNoticeState.path is
 * set, which shows that the served notice is available. For each terms row, the open helper taps
 * the row's single Details link, checks which screen the intent targets, builds that activity from
 * the intent and returns its description text. The three calls run in order on the same
 * LaunchActivity. Each call ends with a 600 ms wait on the main looper so that the next tap is
 * taken.
 */
package setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.osp.app.signin.StandInAccount;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.NoticeDiagnosticInfoActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.NoticeEULAActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.NoticePrivacyPolicyActivity;

import java.time.Duration;

import app.resources.StringRes;
import app.resources.ViewIds;
import oobe.PrivacyNoticeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first run's terms (a US phone, new earbuds, the user signed in): each item's "Details" opens its notice
 * screen, which shows the notice text: the license agreement, the privacy notice that the cloud served
 * (stubs/resources/privacynotice/P03_English_US.txt) and the diagnostic data notice.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    /**
     * item is a row view id inside termsFragment, and screen is the activity class the link must
     * start. Any failed check fails the test inside this helper, so the caller only receives text
     * from the right screen.
     */
    static String open(LaunchActivity launch, int item, Class<? extends Activity> screen) {
        View row = launch.termsFragment.requireView().findViewById(item);
        // "Details" is a link in the item's text: a tap on it.
        TextView details = row.findViewById(ViewIds.text_details);
        android.text.Spanned text = (android.text.Spanned) details.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        // There must be exactly one span, because a second link in the text would leave links[0]
        // ambiguous.
        assertEquals(1, links.length);
        links[0].onClick(details);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity notice = Robolectric.buildActivity(screen, started).setup().get();
        // The details links take one tap each half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return ((TextView) notice.findViewById(ViewIds.text_description)).getText().toString();
    }

    @Test
    public void eachNoticeScreenShowsItsText() throws Exception {
        StandInAccount.setSignedIn(RuntimeEnvironment.getApplication(), true);
        com.bumptech.glide.c_2.x0("launch_activity.last_bt_address", "AA:BB:CC:DD:EE:01", "manager", true);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        // idleFor runs only main-looper tasks, while the sleep lets real time pass as well. The
        // loop stops once path is set or the wall-clock deadline passes.
        while (PrivacyNoticeState.path == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // If the deadline passed with path still null, the test fails here and not later inside
        // open.
        assertNotNull(PrivacyNoticeState.path);
        assertNotNull(launch.termsFragment);

        String eula = open(launch, ViewIds.checkbox_item_eula, NoticeEULAActivity.class);
        assertTrue(eula.contains(launch.getString(res.StringResources.end_user_license_agreement_01)));

        String privacy = open(launch, ViewIds.checkbox_item_privacy_notice, NoticePrivacyPolicyActivity.class);
        // The heading and the version P03.01.00 come from the notice file that was served.
        assertTrue(privacy.startsWith("Privacy notice (test copy, United States)"));
        assertTrue(privacy.contains("Version:P03.01.00"));

        String diagnostic = open(launch, ViewIds.checkbox_item_diagnostic_data, NoticeDiagnosticInfoActivity.class);
        assertTrue(diagnostic.startsWith(launch.getString(StringRes.diagnostic_and_usage_data_01)));
    }
}
