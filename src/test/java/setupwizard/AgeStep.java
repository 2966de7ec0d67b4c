package setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.msc.sa.service.RequestService;
import com.osp.app.signin.StandInAccount;
import com.osp.app.signin.StandInAccountManagerProvider;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.AdultVerifyWebViewActivity;

import java.util.function.BooleanSupplier;

import app.resources.ViewIds;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The age step of the first run on a Korean phone, as the tests of this package drive it: LaunchActivity shows the
 * terms of new earbuds to the signed-in user, and agreeing runs the age check against the account (its birthday,
 * and whether it is a family group's child account). A child gets the parent screen, which asks an adult to verify
 * or the family organizer to confirm.
 */
final class AgeStep {

    static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    /** The controller of the LaunchActivity that agreeToTerms opened. */
    static ActivityController<LaunchActivity> launchController;

    static void pump(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The account app on the phone (token service, family account provider) with its user signed in. */
    static void signIn(String birthday, boolean familyChild) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.osp.app.signin";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putFloat("AccountManagerProvider", StandInAccountManagerProvider.VERSION);
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.osp.app.signin", "com.msc.sa.service.RequestService"), new RequestService.StandInBinder());
        Robolectric.setupContentProvider(StandInAccountManagerProvider.class, StandInAccountManagerProvider.AUTHORITY);
        StandInAccount.birthday = birthday;
        StandInAccount.familyChild = familyChild;
        // The account's API host is this machine (nothing listens there).
        StandInAccount.apiServerUrl = "127.0.0.1:9";
        StandInAccount.setSignedIn(app, true);
    }

    /** New earbuds on a Korean phone: LaunchActivity shows the terms; the user pages through them and agrees. */
    static LaunchActivity agreeToTerms() throws InterruptedException {
        ShadowSystemProperties.override("ro.csc.countryiso_code", "KR");
        com.bumptech.glide.c_2.x0("launch_activity.last_bt_address", ADDRESS, "manager", true);
        launchController = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity launch = launchController.get();
        DetailPopup terms = launch.termsFragment;
        assertNotNull(terms);
        for (int i = 0; i < 20 && !terms.scrolledToEnd; i++) {
            terms.continueButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(terms.scrolledToEnd);
        terms.continueButton.performClick();
        pump(5000, () -> shown(launch) instanceof AskParentFragment || launch.viewModel.termsRepository != null);
        return launch;
    }

    static Fragment shown(LaunchActivity launch) {
        return launch.getSupportFragmentManager().findFragmentById(ViewIds.fm_terms_and_conditions);
    }

    static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    /** The parent screen's button: the age comes from the account again. */
    static void askParent(LaunchActivity launch) throws InterruptedException {
        Fragment askParent = shown(launch);
        assertTrue(askParent instanceof AskParentFragment);
        Dialog before = ShadowDialog.getLatestDialog();
        askParent.requireView().findViewById(ViewIds.sa_ask_parent_button).performClick();
        pump(5000, () -> ShadowDialog.getLatestDialog() != before
                || shadowOf(launch).peekNextStartedActivityForResult() != null);
    }

    /**
     * The "under 14" dialog's Verify opens the adult verification page; the account's verification page is
     * played here: it goes to its success address and hands its body (the state it was given and the verified
     * person's birth date) to the page's "android" bridge when the app asks for it.
     */
    static int verifyAdult(Activity launch, String birthDate) throws Exception {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals(AdultVerifyWebViewActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(AdultVerifyWebViewActivity.REQUEST_CODE, started.requestCode);
        AdultVerifyWebViewActivity page = Robolectric.buildActivity(AdultVerifyWebViewActivity.class, started.intent).setup().get();
        WebView web = page.webView;
        String state = android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("state");
        String success = "https://us.account.acme.example/accounts/dfltMobileHybrid/result?closedAction=NameCheckSuccess";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, success);
        shadowOf(web).getWebViewClient().onPageFinished(web, success);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:window.android.getSuccessBody("));
        JSONObject body = new JSONObject().put("state", state).put("birthDate", birthDate);
        ((AdultVerifyJsBridge) shadowOf(web).getJavascriptInterface("android")).getSuccessBody(body.toString());
        assertTrue(page.isFinishing());
        int result = shadowOf(page).getResultCode();
        shadowOf(launch).receiveResult(started.intent, result, shadowOf(page).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    static boolean under14Stored() {
        return com.bumptech.glide.c_2.x("preference_setup_wizard.under.14", false);
    }

}
