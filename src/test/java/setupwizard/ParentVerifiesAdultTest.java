package setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static setupwizard.AgeStep.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.msc.sa.service.RequestService;
import com.osp.app.signin.StandInAccount;
import com.osp.app.signin.StandInAccountManagerProvider;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.AdultVerifyWebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import accessory.ParentMessageRequest;
import app.params.RequestQueueProvider;
import app.resources.StringRes;
import app.resources.ViewIds;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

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
    }
}
