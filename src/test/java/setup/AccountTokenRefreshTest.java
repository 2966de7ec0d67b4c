package setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static setup.SetupSteps.*;

import android.content.SharedPreferences;

import app.buds.control.ParanRetailHelper;
import app.token.AccountTokenHelper;
import com.osp.app.signin.StandInAccount;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The token of a sign-in made on the first run's account step runs out: the stored refresh token
 * gets a new one from the account's API server (the token helper's path where no account app
 * serves tokens), and the waiting caller gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTokenRefreshTest {
    @Test
    public void anExpiredTokenIsRenewedWithTheRefreshTokenOfTheSignIn() throws Exception {
        country("US");
        pairNotSetUp();
        accountApp(false);
        LaunchActivity launcher = launch().get();
        SignInFirstRunTest.signIn(launcher);

        // Two days later: the token from the sign-in has run out.
        SharedPreferences account = RuntimeEnvironment.getApplication().getSharedPreferences("samsung_account_prefs", 0);
        String signInToken = account.getString("access_token", "");
        account.edit().putLong("access_token_creation_time", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).apply();

        List<ParanRetailHelper> results = new ArrayList<>();
        AccountTokenHelper.requestSaToken2(launcher, results::add);
        pump(10000, () -> !results.isEmpty());
        assertEquals(1, results.size());
        String renewed = (String) results.get(0).mainRef;
        assertNotNull(renewed);
        assertNotEquals(signInToken, renewed);
        assertEquals(StandInAccount.accessToken, renewed);
        assertEquals(renewed, account.getString("access_token", ""));
    }
}
