package com.samsung.accessory.hearablemgr.module.setupwizard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import accessory.AccountHelper;
import accessory.DeviceFeatures;
import accessory.ErrorLogger;
import accessory.HelperHolder;
import accessory.LmsConsentHelper;
import app.clicklisteners.DialogButtonListener;
import app.core.PermissionChecker;
import app.dashboard.DashboardHelper;
import app.galteto.analytics.Util;
import app.notification.DeviceSettings;
import app.resources.StringRes;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.setup.TermsStepBase;
import app.terms.TermsViewModel;
import app.ui4.AlertDialogParams;
import base.BaseActivity;
import dialog.AlertDialogBuilder;
import oobe.PrivacyNoticeUtils;
import setupwizard.BooleanResultCallback;
import setupwizard.ClickHandler;
import setupwizard.DialogCancelListener;
import setupwizard.DialogClickListener;
import setupwizard.DialogDismissListener;

/**
 * Terms and conditions step of the older setup flow (below One UI 8 the steps are separate
 * activities). The regional terms step (Global, USA, GDPR, Turkey or China, chosen by
 * d_2.y) builds the checkboxes on this activity's layout and keeps the choices in a
 * TermsViewModel. Agreeing stores the EULA and privacy notice versions, asks for the permissions
 * the earbuds need and for notification access, and then hands over to the step, which opens
 * MoreUsefulFeaturesActivity. Its OK result (request 0) ends setup: HomeOneUI8xActivity opens and
 * connects to the earbuds.
 */
public class TermsAndConditionsActivity extends BaseActivity implements setupwizard.TermsViewBinding {
    private static final String TAG = "Paran_TermsAndConditionsActivity";

    /** The EULA version this build shows; ReAgreeingDialog compares against the same value. */
    public static final String EULA_VERSION = "E01.01.00";

    /**
     * Loaded by TermsStepBase.onCreate2 before it builds the optional items. 0: nothing special
     * about how the terms screen was opened.
     */
    public static int initFlag = 0;

    /** This activity, as the context the listeners use. */
    public TermsAndConditionsActivity context;
    public TermsViewModel viewModel;
    public TermsStepBase termsStep;
    public PermissionChecker permissionChecker;
    public Button continueButton;
    public Button stopButton;
    public View bottomView;
    public View scrollView;
    /** The loading indicator shown on the continue button while the next step is prepared. */
    public View progressView;
    /** Its animation; null when the layout has no animated indicator (then no loading state is shown). */
    public Animatable loadingAnimation;
    public Dialog notificationAccessDialog;
    public boolean scrolledToEnd;
    /** True while the agree flow runs, so a second tap or a return from settings does not start it again. */
    public boolean agreeInProgress;

    /** The EULA version the user agreed to ("" before setup). */
    public static String getEulaVersion() {
        return c_2.W("terms_and_conditions.version_eula", "");
    }

    /** The privacy notice version the user agreed to ("" before setup). */
    public static String getPrivacyNoticeVersion() {
        return c_2.W("terms_and_conditions.version_pn", "");
    }

    /**
     * True once the terms showed the automatic update agreement (and so the user decided on it).
     * Background updates of the earbuds are offered only then.
     */
    public static boolean isTermsAccepted() {
        return c_2.x("terms_and_conditions.was_shown_automatic_update_agree", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate()");
        this.context = this;
        this.viewModel = new ViewModelProvider(this).get(TermsViewModel.class);
        this.termsStep = d_2.y(this, this);
        setContentView(this.termsStep.getLayoutResId());
        this.continueButton = (Button) findViewById(ViewIds.button_continue);
        this.stopButton = (Button) findViewById(ViewIds.button_cancel);
        this.bottomView = findViewById(ViewIds.layout_bottom_tac);
        this.scrollView = findViewById(ViewIds.scroll_view_tac);
        this.progressView = findViewById(ViewIds.progressbar_loading);
        if (this.progressView instanceof ProgressBar) {
            Drawable drawable = ((ProgressBar) this.progressView).getIndeterminateDrawable();
            if (drawable instanceof Animatable) {
                this.loadingAnimation = (Animatable) drawable;
            }
        }
        // Below One UI 8 nothing gates "agree" on scrolling.
        this.scrolledToEnd = !DeviceFeatures.isOneUiVersionAtLeast(80000) || this.scrollView == null;
        if (this.scrollView != null) {
            this.scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> checkScrolledToEnd());
            this.scrollView.post(this::checkScrolledToEnd);
        }
        ClickHandler agreeHandler = new ClickHandler(0, this);
        this.continueButton.setOnClickListener(view -> {
            if (!this.scrolledToEnd && this.scrollView != null) {
                // "More" pages down through the terms first.
                this.scrollView.scrollBy(0, Math.max(1, this.scrollView.getHeight() * 4 / 5));
                checkScrolledToEnd();
                return;
            }
            if (this.agreeInProgress) {
                return;
            }
            agreeHandler.onClick(view);
        });
        this.termsStep.onCreate2(savedInstanceState);
    }

    /** Marks the end of the terms as reached once the text can scroll no further down. */
    public final void checkScrolledToEnd() {
        if (this.scrolledToEnd || this.scrollView == null) {
            return;
        }
        if (!this.scrollView.canScrollVertically(1)) {
            Log.i(TAG, "terms scrolled to the end");
            this.scrolledToEnd = true;
            if (this.termsStep != null) {
                // The step's refresh also updates the continue button ("more" becomes "agree").
                this.termsStep.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the notification listener settings opened by the access dialog.
        if (c_2.x("request_permission_notification_access_dialog", false)) {
            c_2.u0("request_permission_notification_access_dialog", Boolean.FALSE);
            Log.i(TAG, "back from notification access settings");
            continueToNextStep();
            return;
        }
        // Back from the app's details in the settings, opened by the permission dialog.
        if (c_2.x("request_permission_from_setting", false)) {
            c_2.u0("request_permission_from_setting", Boolean.FALSE);
            if (this.permissionChecker != null) {
                checkPermissions();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.termsStep != null) {
            this.termsStep.onPause();
        }
    }

    /**
     * Agreed, with no (more) age check due: keeps the versions agreed to, then asks for the
     * permissions. The flow goes on in finishPermissionCheck.
     */
    public final void goToNextStep() {
        Log.i(TAG, "goToNextStep()");
        this.agreeInProgress = true;
        c_2.y0("terms_and_conditions.version_pn", PrivacyNoticeUtils.getPrivacyVersion(Application.instance));
        c_2.y0("terms_and_conditions.version_eula", EULA_VERSION);
        ErrorLogger.onPrivacyNoticeUpdated();
        Util.updateSdkConfiguration2();
        if (this.permissionChecker == null) {
            this.permissionChecker = new PermissionChecker((android.app.Activity) this);
        }
        checkPermissions();
    }

    private void checkPermissions() {
        if (this.permissionChecker.isAllPermissionGranted2()) {
            prepareForPermissions();
            finishPermissionCheck();
        } else {
            this.permissionChecker.checkPermission2();
        }
    }

    /**
     * Ends the loading state of the continue button: the permission prompts (or the next screen)
     * take over from here.
     */
    public final void prepareForPermissions() {
        Log.i(TAG, "prepareForPermissions()");
        if (this.loadingAnimation != null) {
            this.loadingAnimation.stop();
        }
        if (this.progressView != null) {
            this.progressView.setVisibility(View.GONE);
        }
        if (this.continueButton != null) {
            this.continueButton.setClickable(true);
            if (this.termsStep != null) {
                // The step's refresh sets the button's text colour again.
                this.termsStep.onPause();
            }
        }
    }

    /** The permissions are settled; asks for notification access if it is missing. */
    public final void finishPermissionCheck() {
        Log.i(TAG, "finishPermissionCheck()");
        if (DeviceSettings.isNotificationAccessGranted()) {
            continueToNextStep();
        } else {
            showAllowNotificationAccessDialog();
        }
    }

    /** The permission dialog was closed (settings opened or cancelled). */
    public final void onPermissionDialogClosed() {
        Log.i(TAG, "onPermissionDialogClosed()");
        prepareForPermissions();
        this.agreeInProgress = false;
    }

    /** The notification access dialog was cancelled: setup goes on without it. */
    public final void onNotificationAccessCanceled() {
        Log.i(TAG, "onNotificationAccessCanceled()");
        continueToNextStep();
    }

    /** Saves the update choices and opens the next screen (the step does both). */
    public final void continueToNextStep() {
        Log.i(TAG, "continueToNextStep()");
        this.agreeInProgress = false;
        this.termsStep.onContinue();
    }

    /** Shown once at a time; only its buttons close it. */
    public final void showAllowNotificationAccessDialog() {
        Log.i(TAG, "showAllowNotificationAccessDialog()");
        Dialog dialog = this.notificationAccessDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this, StyleIds.CustomDialogTheme);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.title = getString(StringRes.turn_on_notifications_dialog_title, getString(StringRes.app_name));
        params.message = getString(StringRes.turn_on_notifications_dialog_content, getString(StringRes.app_name));
        builder.setPositiveButton(StringRes.ok, new DialogClickListener(0, this));
        // Cancel cancels the dialog, which goes on through onNotificationAccessCanceled.
        builder.setNegativeButton(StringRes.cancel, new DialogButtonListener(4));
        params.onCancelListener = new DialogCancelListener(0, this);
        params.onDismissListener = new DialogDismissListener(0, this);
        params.cancelable = false;
        this.notificationAccessDialog = builder.create();
        this.notificationAccessDialog.show();
    }

    /**
     * The age check of the region decides: a child account goes to the parent consent screen
     * first (its OK result comes back as AccountHelper.uniqueId); otherwise, when goOn is set, the
     * flow goes on.
     */
    public final void checkAskParent(boolean goOn) {
        Log.i(TAG, "checkAskParent(" + goOn + ")");
        d_2.S(this, new BooleanResultCallback(this, goOn, 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult() : requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (requestCode == 0) {
            // The rest of setup finished (the all-set screen gives OK): home opens and connects.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                Log.i(TAG, "startHomeActivity()");
                Intent home = new Intent(this, HomeOneUI8xActivity.class);
                home.putExtra("HomeActivity.extra.AUTO_CONNECT", true);
                home.putExtra("HomeActivity.extra.FROM_SETUPWIZARD", true);
                startActivity(home);
                finish();
            }
        } else if (requestCode == AccountHelper.uniqueId) {
            if (resultCode == RESULT_OK) {
                // The parent agreed for the child account.
                c_2.u0("preference_setup_wizard.under.14", Boolean.TRUE);
                LmsConsentHelper.appContext = Application.instance;
                LmsConsentHelper.requestCount = 0;
                HelperHolder.instance.sendMessageToParentForChildConsentAgreement();
                goToNextStep();
            } else {
                DashboardHelper.showAuthenticationFailedDialog(this);
                onPermissionDialogClosed();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissionChecker != null) {
            this.permissionChecker.onRequestPermissionsResult2(permissions, grantResults);
        }
    }

    // TermsViewBinding

    @Override
    public TermsViewModel getBinding() {
        return this.viewModel;
    }

    @Override
    public Button getContinueButton() {
        return this.continueButton;
    }

    @Override
    public Button getStopButton() {
        return this.stopButton;
    }

    @Override
    public View getBottomView() {
        return this.bottomView;
    }

    @Override
    public boolean isScrolledToEnd() {
        return this.scrolledToEnd;
    }

    @Override
    public void openEula() {
        startActivity(new Intent(this, NoticeEULAActivity.class));
    }

    @Override
    public void openPrivacyNotice() {
        startActivity(new Intent(this, NoticePrivacyPolicyActivity.class));
    }

    @Override
    public void openDiagnosticData() {
        startActivity(new Intent(this, NoticeDiagnosticInfoActivity.class));
    }

    @Override
    public void openPermissions() {
        startActivity(new Intent(this, PermissionsActivity.class));
    }

    @Override
    public void showNextStep() {
        showDetails(getString(StringRes.automatic_updates_for, getString(StringRes.app_name)),
                getString(StringRes.automatic_updates_description3));
    }

    @Override
    public void showPreviousStep() {
        showDetails(getString(StringRes.updates_automatic_title),
                getString(StringRes.updates_will_be_automatically_installed_after_theyve_been_downloaded_if_your_earbuds_are_in_the_case_and_battery_is_over_15p_msg)
                        + "\n" + getString(StringRes.automatic_updates_description3));
    }

    @Override
    public void showPersonalInfoDialog(String title, String message, Boolean checked) {
        showDetails(title, message);
    }

    private void showDetails(String title, String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(StringRes.ok, (d, which) -> d.dismiss());
        builder.create().show();
    }
}
