package setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static setup.SetupSteps.*;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import app.dashboard.DashboardHelper;
import app.resources.ViewIds;
import app.setup.UsaTermsImpl;
import com.osp.app.signin.StandInAccount;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.elsanor.view.webview.SaWebViewRelayActivity;

import setupwizard.DetailPopup;
import setupwizard.ElsaNorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The first run's account step, signed out, with a user in the account app: Sign in opens the
 * account's sign-in page through the relay, whose redirect's code is traded for tokens at the
 * account's auth server; the user is then signed in and the setup goes on to the terms.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInFirstRunTest {
    @Test
    public void signingInOnTheAccountStepGoesOnToTheTermsSignedIn() throws Exception {
        country("US");
        pairNotSetUp();
        accountApp(false);
        LaunchActivity launcher = launch().get();
        assertTrue(step(launcher) instanceof ElsaNorFragment);

        ShadowActivity.IntentForResult request = signIn(launcher);
        SharedPreferences account = RuntimeEnvironment.getApplication().getSharedPreferences("samsung_account_prefs", 0);
        assertEquals(StandInAccount.accessToken, account.getString("access_token", ""));
        assertEquals(StandInAccount.refreshToken, account.getString("refresh_token", ""));
        assertEquals(StandInAccount.userId, account.getString("userId", ""));
        assertTrue(DashboardHelper.isSignedIn2(launcher));

        // Back in the setup: the terms of the phone's country.
        shadowOf(launcher).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        idle(500);
        assertTrue(((DetailPopup) step(launcher)).termsStep instanceof UsaTermsImpl);
    }

    /**
     * Presses Sign in on the account step: the relay opens the account's sign-in page, whose
     * redirect comes back to it; it trades the code for tokens at the account's server and
     * finishes with RESULT_OK. Gives the launcher's request.
     */
    static ShadowActivity.IntentForResult signIn(LaunchActivity launcher) throws InterruptedException {
        tap(launcher, ViewIds.sa_suw_right_button);
        ShadowActivity.IntentForResult request = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(SaWebViewRelayActivity.class.getName(), request.intent.getComponent().getClassName());
        ActivityController<SaWebViewRelayActivity> relay =
                Robolectric.buildActivity(SaWebViewRelayActivity.class, request.intent).setup();
        Intent redirect = shadowOf(relay.get()).getNextStartedActivity();
        assertEquals("sawebsdk", redirect.getData().getScheme());
        relay.newIntent(redirect);
        pump(10000, relay.get()::isFinishing);
        assertTrue(relay.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(relay.get()).getResultCode());
        return request;
    }
}
