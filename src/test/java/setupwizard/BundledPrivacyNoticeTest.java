/*
 * Points the privacy notice source at a new empty temporary folder, signs the account in, starts
 * LaunchActivity and lets the main looper run for half a second so the terms screen is built. It
 * then taps the Details link of the privacy notice row and checks that the recorded intent targets
 * NoticePrivacyPolicyActivity. It builds that activity from the intent and checks the notice text
 * and the image's visibility. sourceFolder is a static field, so tearDown sets it back to null
 * after each test.
 */
package setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.osp.app.signin.StandInAccount;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.NoticePrivacyPolicyActivity;
import com.samsung.wearable.cloudhelper.privacynotice.PrivacyNoticeRequest;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.resources.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With no privacy notice from the cloud, the first run's privacy notice screen shows the notice shipped with the
 * app (assets LegalNotice/P06, the US one, for an English US phone).
 */
@RunWith(RobolectricTestRunner.class)
public class BundledPrivacyNoticeTest {
    @After
    public void tearDown() {
        // Without this reset, later tests in the same process would still read notices from the
        // empty folder.
        PrivacyNoticeRequest.sourceFolder = null;
    }

    @Test
    public void withNoCloudNoticeTheShippedOneShows() throws Exception {
        // An empty temporary directory holds no notice files for the request to read.
        File nothing = Files.createTempDirectory("no-notices").toFile();
        PrivacyNoticeRequest.sourceFolder = nothing;
        StandInAccount.setSignedIn(RuntimeEnvironment.getApplication(), true);
        com.bumptech.glide.c_2.x0("launch_activity.last_bt_address", "AA:BB:CC:DD:EE:01", "manager", true);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // idleFor advances the paused main looper by 500 ms and runs the tasks due in that time,
        // so the terms fragment's view exists before requireView is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        TextView details = launch.termsFragment.requireView().findViewById(ViewIds.checkbox_item_privacy_notice)
                .findViewById(ViewIds.text_details);
        Spanned link = (Spanned) details.getText();
        // The first ClickableSpan in the details text is the Details link, and calling its onClick
        // directly stands for a tap on it.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(details);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticePrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        // Building the screen from the captured intent hands it the same extras that the link put
        // on it.
        NoticePrivacyPolicyActivity screen = Robolectric.buildActivity(NoticePrivacyPolicyActivity.class, started).setup().get();
        String text = ((TextView) screen.findViewById(ViewIds.text_description)).getText().toString();
        assertTrue(text.startsWith("Privacy notice: English US"));
        assertTrue(text.contains("Version:P06.03.02"));
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.image_view).getVisibility());
    }
}
