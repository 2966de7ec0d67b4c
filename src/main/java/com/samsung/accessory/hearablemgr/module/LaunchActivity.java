/*
 * Sends each launch of the app either into a first-run setup flow or to the home screen, and hosts
 * that setup flow itself when DeviceFeatures.isVersionAtLeast(80000) holds. onCreate records the
 * launch source, reads launch_mode into the static launchMode, then branches on the connected
 * address, ErrorLogger.isDeviceConnected() and the target page. In the hosted flow each setup
 * screen is a fragment swapped into fm_terms_and_conditions, and permission steps run through
 * runContinueState, whose position is mirrored into TermsViewModel so it survives recreation.
 * onAgreeClicked must run before that state machine, because it sets the static permissionManager
 * and the view model's termsRepository read later.
 */
package com.samsung.accessory.hearablemgr.module;

import app.galteto.text.ActionHolder;
import app.galteto.text.StringUtil;
import text.WindowHelper;

import app.core.PermissionChecker;

import setupwizard.ActionCallback;
import setupwizard.DetailPopup;
import setupwizard.SetupFlowListener;
import setupwizard.ElsaNorFragment;
import setupwizard.UsefulFeaturesFragment;
import setupwizard.DialogDismissListener;
import setupwizard.DialogCancelListener;
import setupwizard.DispatchingClickListener;
import setupwizard.YouAreAllSetFragment;

import app.setup.PersonalInfoFragment;

import app.galteto.analytics.Util;

import oobe.PrivacyNoticeCallback;
import oobe.PrivacyNoticeUtils;

import app.terms.TermsViewModel;

import app.resources.AnimationResources;
import app.resources.DimenIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.StyleIds;
import app.resources.ViewIds;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;
import accessory.ErrorLogger;
import accessory.HelperHolder;
import accessory.LmsConsentHelper;
import accessory.PermissionRequester;
import accessory.AccountHelper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.AdultVerifyWebViewActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.ElsaNorActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity;
import com.samsung.wearable.cloudhelper.CloudHelper;
import com.samsung.wearable.cloudhelper.privacynotice.PrivacyNoticeRequest;

import app.ui4.AlertDialogParams;
import app.ui4.HostActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.parcel.ApiCompat;
import app.core2.AppHelper;
import app.dashboard.AccountLog;
import app.dashboard.DashboardHelper;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.galteto.logutil.LogUtil;
import logging.LogHelper;
import app.runnable.TaskRunnable;
import app.notification.DeviceSettings;
import launcher.permission.LaunchLogRunnable;
import launcher.permission.LaunchNoOpClickListener;
import launcher.permission.LaunchPermissionCallback;
import launcher.permission.NotificationAccessDialogListener;
import gearsettings.AutoUpdateSettings;

import dialog.AlertDialogBuilder;
import regions.SetOfIntegers;
import logging.Logger2;
import images.DeviceImages;
import state.ComposeRecomposeScope;
import sysprop.CountryCodeProvider;
import builders.BuilderOutlines;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import com.samsung.android.SemPlatform;

/**
 * Instance fields reset when the activity is recreated; only what is copied into viewModel carries
 * over. The static fields are shared by every instance and outlive any one of them, so a stale
 * value from an earlier launch stays until onCreate or a routing branch overwrites it.
 */
public class LaunchActivity extends HostActivity implements SetupFlowListener {
    /**
     * Set in onCreate from the launch_mode extra only while ErrorLogger.isDeviceConnected() is
     * true, and put back to -1 on every branch that leaves for setup or tips. checkLaunchMode and
     * the AUTO_CONNECT checks read it.
     */
    public static int launchMode = -1;
    /**
     * Null until onAgreeClicked assigns it, and copied into viewModel.termsRepository there. State
     * 1 of runContinueState calls it without a null check, so the state machine must not reach
     * state 1 before onAgreeClicked has run.
     */
    public static PermissionChecker permissionManager;
    /**
     * Raw list of Runnables. setAutoUpdateState2 and state 4 add to it, and only state 4's
     * unsupported-region branch runs and clears it, so tasks queued on other paths stay until a
     * later pass reaches that branch.
     */
    public static final LinkedList pendingTasks = new LinkedList<>();
    public ImageView devicePreviewImage;
    public LinearLayout splashSwipeIndicator;
    public TermsViewModel viewModel;
    public DetailPopup termsFragment;
    public ElsaNorFragment elsaNorFragment;
    public View emptyView;
    public LinearLayout fullContentLayout;
    /**
     * Kept so requestPermission can check whether its dialog is still showing and not stack a
     * second one.
     */
    public Dialog permissionDialog;
    public Dialog notificationDialog;
    /**
     * Taken from the deviceid extra and replaced by a fixed all-zero address in test mode; a
     * non-empty value is saved as the last launched device.
     */
    public String deviceId = null;
    /**
     * Only the value "tips" changes routing: the activity then opens TipsListActivity and
     * finishes.
     */
    public String targetPage = "";
    /**
     * Becomes true the first time back is pressed with selectedIndex 0; after that back falls
     * through to the default handling instead of showing YouAreAllSetFragment again.
     */
    public boolean allSetShown = false;
    public boolean permissionGranted = false;
    /**
     * Starts at 1 on every new instance. setContinueState copies each new value into
     * viewModel.defaultCount, which is how onAgreeClicked can resume a flow after recreation.
     */
    public int continueState = 1;
    /**
     * Cleared in onCreate and set in onSaveInstanceState, so onDestroy broadcasts
     * ACTION_PLUGIN_SHOWED only when the activity is destroyed without having saved its state
     * first.
     */
    public boolean pluginShowed = false;

    /**
     * On API 34 and above with the feature enabled, the platform-specific override plays the
     * fade-in with no exit animation; otherwise the standard override pairs the fade-in with the
     * fake fade-out resource.
     */
    public static void applyTransitionAnimation(LaunchActivity activity) {
        if (Build.VERSION.SDK_INT >= 34 && DeviceFeatures.isFeatureEnabled()) {
            LogHelper.info("Paran_LaunchActivity", "TransitionAnimation(): semOverridePendingTransition");
            SemPlatform.semOverridePendingTransition(activity, AnimationResources.activity_fade_in, 0);
        } else {
            LogHelper.info("Paran_LaunchActivity", "TransitionAnimation(): overridePendingTransition");
            activity.overridePendingTransition(AnimationResources.activity_fade_in, AnimationResources.activity_fake_fade_out);
        }
    }

    /**
     * Maps launchMode to the splash choice used by onCreate: 1012 gives 0 (swipe splash), 1006
     * gives 1 (switch splash), and any other value, -1 included, gives -1, which means go straight
     * to the home screen. For example, launchMode 1002 returns -1.
     */
    public static int checkLaunchMode() {
        LogUtil.logValue(new StringBuilder("checkLaunchMode: "), LaunchActivity.launchMode, "Paran_LaunchActivity");
        int mode = LaunchActivity.launchMode;
        if (mode == 1012) {
            return 0;
        }
        if (mode == 1006) {
            return 1;
        }
        return -1;
    }

    public static boolean hasNotificationAccessPermission() {
        boolean granted = DeviceSettings.isNotificationAccessGranted();
        StringUtil.logBoolean("hasNotificationAccessPermission() : ", "Paran_LaunchActivity", granted);
        return granted;
    }

    /**
     * Records the current step in viewModel.stateCode and keeps the screen for that step in the
     * view model. onCreate uses the stored step to rebuild the same screen after recreation. Steps
     * 0 and 2 both store elsaNor. Any other step only updates stateCode, and arguments that
     * do not belong to the step are ignored.
     */
    public final void setNextFragment(int step, ElsaNorFragment elsaNor, DetailPopup terms,
            PersonalInfoFragment personalInfo, UsefulFeaturesFragment usefulFeatures) {
        // For example, step 3 with a PersonalInfoFragment sets stateCode to 3 and stores the
        // fragment in deviceSettings, while the other three arguments are unused and may be null.
        DebugLog.logInt("nextFragment: ", "Paran_LaunchActivity", step);
        TermsViewModel termsViewModel = this.viewModel;
        termsViewModel.stateCode = step;
        if (step != 0) {
            if (step == 1) {
                termsViewModel.pendingTerms = terms;
                return;
            }
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        // For step 5 and above nothing but stateCode is stored; onCreate rebuilds
                        // a fresh YouAreAllSetFragment for 5 from stateCode alone and shows
                        // nothing for higher values.
                        return;
                    }
                    termsViewModel.updateState = usefulFeatures;
                    return;
                }
                termsViewModel.deviceSettings = personalInfo;
                return;
            }
        }
        termsViewModel.termsState = elsaNor;
    }

    /**
     * Each call mirrors continueState into defaultCount, then acts on the mapped value. Most cases
     * choose a new state with setContinueState and call runContinueState again, so one call can
     * pass through several states in a row; it stops at a case that waits for the user or the
     * system, such as a permission request, a dialog, a fragment swap or finishing.
     */
    public final void runContinueState() {
        Log.i("Paran_LaunchActivity", "State: ".concat(DebugLog.stateName(this.continueState)));
        TermsViewModel termsViewModel = this.viewModel;
        termsViewModel.defaultCount = this.continueState;
        // The case labels below are values returned by mapContinueState, not the raw states passed
        // to setContinueState, so raw values like 9 or 11 land on whichever case the mapping
        // gives; a result outside 1 to 8 and 10 hits default and the machine stops.
        int mappedState = ComposeRecomposeScope.mapContinueState(this.continueState);
        boolean nearbyGranted = false;
        switch (mappedState) {
            case 1: {
                // With every permission granted the flow goes to 5. Otherwise it goes to 5 only
                // when the nearby check passes and the stored request flag is true, and to 3 in
                // every other case.
                boolean allAllowed = LaunchActivity.permissionManager.isAllPermissionGranted2();
                StringUtil.logBoolean("isAllPermissionsAllowed() : ", "Paran_LaunchActivity", allAllowed);
                if (!allAllowed) {
                    PermissionChecker permissionChecker = LaunchActivity.permissionManager;
                    boolean granted;
                    if (permissionChecker == null) {
                        granted = false;
                    } else {
                        granted = permissionChecker.isPermissionNecessary2();
                        StringUtil.logBoolean("isNeabyPermissionGranted() : ", "Paran_LaunchActivity", granted);
                    }
                    // This read defaults to false, so if requestPermission has never written the
                    // flag the flow goes to 3 even when the nearby check passed.
                    if (!granted || !c_2.x("request_permission_from_buds_to_user_neaby", false)) {
                        setContinueState(3);
                    } else {
                        setContinueState(5);
                    }
                } else {
                    setContinueState(5);
                }
                runContinueState();
                break;
            }
            case 2:
                // No state change and no recursion: the flow waits for acceptLauncher's result or
                // for the app's own permission dialog.
                requestPermission();
                break;
            case 3: {
                // When permissionManager is null, nearbyGranted keeps its false default and the
                // flow goes to 11.
                PermissionChecker permissionChecker = LaunchActivity.permissionManager;
                if (permissionChecker != null) {
                    nearbyGranted = permissionChecker.isPermissionNecessary2();
                    StringUtil.logBoolean("isNeabyPermissionGranted() : ", "Paran_LaunchActivity", nearbyGranted);
                }
                if (nearbyGranted) {
                    setContinueState(5);
                } else {
                    setContinueState(11);
                }
                runContinueState();
                break;
            }
            case 4: {
                // Stores the current privacy notice version and a fixed EULA version string before
                // the auto-update choices are applied.
                c_2.y0("terms_and_conditions.version_pn", PrivacyNoticeUtils.getPrivacyVersion(Application.instance));
                ErrorLogger.onPrivacyNoticeUpdated();
                Util.updateSdkConfiguration2();
                c_2.y0("terms_and_conditions.version_eula", "E01.01.00");
                // Both branches apply the auto-update choice; only the unsupported-region branch
                // also applies the second auto-update option, reports diagnostics consent, sends
                // analytics and runs the queued tasks.
                if (DeviceFeatures.isSupportedRegion(DeviceFeatures.getRegionCode())) {
                    setAutoUpdateState2();
                } else {
                    setAutoUpdateState2();
                    LogHelper.info("Paran_LaunchActivity", "onClickContinueAutoSWUpdates mCheckBoxAutoGWUpdates()");
                    // Passing -1 as the default means -1 comes back when no option is stored. The
                    // checkbox value is written only when the feature is enabled and the stored
                    // option is -1 or 1001: 1002 when autoUpdateDefault is set, 1001 otherwise. A
                    // stored 1002 is left as it is.
                    int autoGwState = AutoUpdateSettings.readAutoUpdateOption(Application.instance.getContentResolver(), -1);
                    boolean featureEnabled = DeviceFeatures.isFeatureEnabled();
                    LinkedList tasks = LaunchActivity.pendingTasks;
                    if (featureEnabled && (autoGwState == -1 || autoGwState == 1001)) {
                        tasks.add(new LaunchLogRunnable(this, 1));
                        if (this.viewModel.autoUpdateDefault) {
                            LogHelper.info("Paran_LaunchActivity", "mCheckBoxAutoGWUpdates() : isChecked");
                            AutoUpdateSettings.saveAutoUpdateOption(Application.instance.getContentResolver(), 1002);
                        } else {
                            LogHelper.info("Paran_LaunchActivity", "mCheckBoxAutoGWUpdates() : notChecked");
                            AutoUpdateSettings.saveAutoUpdateOption(Application.instance.getContentResolver(), 1001);
                        }
                    } else {
                        LogHelper.info("Paran_LaunchActivity", "mCheckBoxAutomaticUpdates is null");
                    }
                    Util.setReportDiagnosticInfo2(this.viewModel.diagnosticsAgreed);
                    Util.sendPage2("553");
                    Util.sendEvent2("5310", "553", null, null);
                    // Runs the queued tasks in insertion order, including the ones
                    // setAutoUpdateState2 and the branch above just added, then empties the list
                    // so a later pass does not run them again.
                    Iterator it = tasks.iterator();
                    while (it.hasNext()) {
                        ((Runnable) it.next()).run();
                    }
                    tasks.clear();
                }
                // State 6 is recorded before the settings permission request, so whatever
                // continues the flow next starts from 6. If the permission check fails or the
                // request throws, the flow continues at once instead of waiting.
                setContinueState(6);
                if (PermissionRequester.isPermissionGranted(DeviceSession.getConnectedAddress())) {
                    try {
                        String address = DeviceSession.getConnectedAddress();
                        PermissionRequester.requestSettingPermissions(new ActionCallback(1, this), this, address);
                        break;
                    } catch (Exception e) {
                        Log.i("Paran_LaunchActivity", "activity null");
                        runContinueState();
                        break;
                    }
                }
                runContinueState();
                break;
            }
            case 5:
                // Notification access already granted skips to 9; otherwise the flow goes through
                // 7.
                if (hasNotificationAccessPermission()) {
                    setContinueState(9);
                } else {
                    setContinueState(7);
                }
                runContinueState();
                break;
            case 6:
                // State 8 is stored first, so whichever path below is taken, the next
                // runContinueState continues from 8.
                setContinueState(8);
                if (DeviceFeatures.isFeatureEnabled()) {
                    int notificationMode = DeviceSettings.notificationMode;
                    LogHelper.info("Paran_NotificationUtil", "enableNotificationService:: NLS/ACCESSIBILITY");
                }
                if (hasNotificationAccessPermission()) {
                    setContinueState(9);
                    runContinueState();
                    break;
                }
                // The system request needs API 33 and a passing settings permission check. The
                // request_permission_notification_access flag is set first so that onResume, on
                // the return from that screen, takes the permission-return path. A throw or a
                // failed condition shows the app's own dialog instead.
                if (PermissionRequester.isPermissionGranted(DeviceSession.getConnectedAddress()) && Build.VERSION.SDK_INT >= 33) {
                    try {
                        c_2.u0("request_permission_notification_access", Boolean.TRUE);
                        Log.i("Paran_LaunchActivity", "requestNotificationAccess()");
                        String packageName = Application.instance.getPackageName();
                        String listenerClassName = DeviceSettings.getNotificationListener();
                        PermissionRequester.requestNotificationAccess(new ComponentName(packageName, listenerClassName));
                        break;
                    } catch (Exception e) {
                        showAllowNotificationAccessDialog();
                        break;
                    }
                }
                showAllowNotificationAccessDialog();
                break;
            case 7:
                // With access still missing the flow goes back to 1 and re-checks every
                // permission.
                if (hasNotificationAccessPermission()) {
                    setContinueState(9);
                } else {
                    setContinueState(1);
                }
                runContinueState();
                break;
            case 8: {
                // State 10 is recorded before the fragment swap. Supported regions get
                // PersonalInfoFragment as step 3, others get UsefulFeaturesFragment as step 4, and
                // the step is stored so onCreate can rebuild that screen after recreation.
                setContinueState(10);
                Log.i("Paran_LaunchActivity", "onClickButtonContinue()");
                if (DeviceFeatures.isSupportedRegion(DeviceFeatures.getRegionCode())) {
                    PersonalInfoFragment personalInfoFragment = new PersonalInfoFragment();
                    setNextFragment(3, null, null, personalInfoFragment, null);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(ViewIds.fm_terms_and_conditions, personalInfoFragment);
                    transaction.commit();
                    break;
                }
                Log.i("Paran_LaunchActivity", "MoreUsefulFeaturesFragment");
                UsefulFeaturesFragment usefulFeatures = new UsefulFeaturesFragment();
                setNextFragment(4, null, null, null, usefulFeatures);
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(ViewIds.fm_terms_and_conditions, usefulFeatures);
                transaction.commit();
                break;
            }
            case 10:
                // finishAffinity closes this activity and every activity below it in the task with
                // the same affinity.
                finishAffinity();
                break;
            default:
                break;
        }
    }

    /**
     * A checker already held by the view model, for example after recreation, is reused; otherwise
     * a new one is built for this activity. A fresh instance has continueState 1, so when
     * defaultCount is also 1 the flow starts at 2 (request permission). Otherwise it resumes from
     * defaultCount: after recreation continueState is 1 again but defaultCount may still be 6, and
     * the flow continues at 6.
     */
    public final void onAgreeClicked() {
        Log.i("Paran_LaunchActivity", "onAgreeClicked()");
        PermissionChecker repository = this.viewModel.termsRepository;
        if (repository != null) {
            LaunchActivity.permissionManager = repository;
        } else {
            LaunchActivity.permissionManager = new PermissionChecker((android.app.Activity) this);
        }
        TermsViewModel termsViewModel = this.viewModel;
        termsViewModel.termsRepository = LaunchActivity.permissionManager;
        if (this.continueState == 1 && termsViewModel.defaultCount == 1) {
            this.continueState = 2;
        } else {
            this.continueState = termsViewModel.defaultCount;
        }
        runContinueState();
    }

    /**
     * Acts only when the region code is in SetOfIntegers(0). It queues LaunchLogRunnable(this, 0)
     * to run later from state 4, and writes the choice in two places: FOTAPROVIDER_AUTO_UPDATE
     * becomes 1 when autoUpdateEnabled and 0 otherwise, and the auto_update_state preference gets
     * the same 1 or 0.
     */
    public final void setAutoUpdateState2() {
        if (new SetOfIntegers(0).contains(DeviceFeatures.getRegionCode())) {
            pendingTasks.add(new LaunchLogRunnable(this, 0));
            if (this.viewModel.autoUpdateEnabled) {
                LogHelper.info("Paran_LaunchActivity",
                        "onClickContinueAutomaticUpdates() : setAutoUpdateState(AutoUpdateState.WIFI_ONLY)");
                Logger2.debug("set autoUpdateState to ".concat(StringUtil.getAutoUpdateStateName(2)));
                // Mode 0 is Context.MODE_PRIVATE. When the preferences object is null, only the
                // second store below is written.
                SharedPreferences sharedPreferences = AppHelper.application.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    // A SharedPreferences.Editor performs removals before puts when applied, so
                    // the key ends up holding the new value; apply writes it in the background.
                    editorEdit.remove("FOTAPROVIDER_AUTO_UPDATE");
                    editorEdit.putInt("FOTAPROVIDER_AUTO_UPDATE", 1);
                    editorEdit.apply();
                }
                c_2.v0("preference_fota_process.auto_update_state", 1);
            } else {
                LogHelper.info("Paran_LaunchActivity",
                        "onClickContinueAutomaticUpdates() : setAutoUpdateState(AutoUpdateState.NEVER)");
                Logger2.debug("set autoUpdateState to ".concat(StringUtil.getAutoUpdateStateName(1)));
                SharedPreferences sharedPreferences2 = AppHelper.application.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                    editorEdit2.remove("FOTAPROVIDER_AUTO_UPDATE");
                    editorEdit2.putInt("FOTAPROVIDER_AUTO_UPDATE", 0);
                    editorEdit2.apply();
                }
                c_2.v0("preference_fota_process.auto_update_state", 0);
            }
        } else {
            LogHelper.info("Paran_LaunchActivity", "mCheckBoxAutomaticUpdates is null");
        }
    }

    /**
     * Needs termsFragment to be non-null. The under-14 flag is set on the current fragment and in
     * preferences, and a new DetailPopup then replaces the container's content.
     */
    public final void showUnder14Terms() {
        this.termsFragment.isUnder14 = true;
        c_2.u0("preference_setup_wizard.under.14", Boolean.TRUE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.fm_terms_and_conditions, new DetailPopup());
        transaction.commit();
    }

    /**
     * The stored flag defaults to true, so the first call sets it false and uses the system
     * request through acceptLauncher; every later call uses the app's own dialog from c_2.G0
     * unless one is already showing. acceptLauncher is registered only on the version-80000 path
     * of onCreate, so this relies on that path.
     */
    public final void requestPermission() {
        Log.i("Paran_LaunchActivity", "requestPermission()");
        boolean firstRequest = c_2.x("request_permission_from_buds_to_user_neaby", true);
        String bluetoothConnect = "android.permission.BLUETOOTH_CONNECT";
        if (firstRequest) {
            Log.i("Paran_LaunchActivity", "Request Permission System");
            c_2.u0("request_permission_from_buds_to_user_neaby", Boolean.FALSE);
            // BLUETOOTH_CONNECT exists from API 31, so older versions pass an empty permission
            // name.
            String permission = Build.VERSION.SDK_INT < 31 ? "" : bluetoothConnect;
            this.viewModel.acceptLauncher.launch(permission);
        } else {
            Log.i("Paran_LaunchActivity", "Request Permission Necessary");
            String[] permissions = {"android.permission.BLUETOOTH_CONNECT"};
            Dialog dialog = this.permissionDialog;
            if (dialog != null && dialog.isShowing()) {
                Log.i("Paran_LaunchActivity", "Dialog not null");
                return;
            }
            this.permissionDialog = c_2.G0(this, Application.instance.getString(StringRes.app_name), permissions,
                    new ActionHolder(13, this));
        }
    }

    /**
     * Keeps the field and the view model in step; only the view model copy survives recreation, so
     * both must be written together.
     */
    public final void setContinueState(int state) {
        Log.i("Paran_LaunchActivity", "setContinueState() : ".concat(DebugLog.stateName(state)));
        this.continueState = state;
        TermsViewModel termsViewModel = this.viewModel;
        termsViewModel.defaultCount = state;
    }

    /**
     * Cancels and drops a dialog that is still showing before building the new one, so at most one
     * notification access dialog is held in notificationDialog. Title and message both have the
     * app name filled in, and the dialog is marked non-cancelable, so its two buttons are the way
     * to leave it.
     */
    public final void showAllowNotificationAccessDialog() {
        Log.i("Paran_LaunchActivity", "showAllowNotificationAccessDialog()");
        Dialog dialog = this.notificationDialog;
        if (dialog != null && dialog.isShowing()) {
            this.notificationDialog.cancel();
            this.notificationDialog = null;
        }
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, StyleIds.CustomDialogTheme);
        String string = getString(StringRes.turn_on_notifications_dialog_title, getString(StringRes.app_name));
        AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
        alertDialogParams.title = string;
        alertDialogParams.message = getString(StringRes.turn_on_notifications_dialog_content, getString(StringRes.app_name));
        alertDialogBuilder.setPositiveButton(StringRes.ok, new NotificationAccessDialogListener(this, 0));
        alertDialogBuilder.setNegativeButton(StringRes.cancel, new NotificationAccessDialogListener(this, 1));
        alertDialogParams.onDismissListener = new DialogDismissListener(1, this);
        alertDialogParams.onCancelListener = new DialogCancelListener(2, this);
        alertDialogParams.cancelable = false;
        (this.notificationDialog = alertDialogBuilder.create()).show();
    }

    /**
     * The notification access dialog was cancelled (its cancel button, or a newer dialog replacing
     * it). The user did not go to the settings screen, so onResume must not take a return as one.
     * The cancel button itself moves the flow on to state 9.
     */
    public final void onNotificationAccessCanceled() {
        Log.i("Paran_LaunchActivity", "onNotificationAccessCanceled()");
        c_2.u0("request_permission_notification_access_dialog", Boolean.FALSE);
    }

    /**
     * Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Both views use zero height with weights
     * and width -1 (MATCH_PARENT): in portrait the content gets 2 of 3 shares and the empty view
     * 1, so content fills two thirds of the height; in landscape the weights are 3 and 0 and
     * content fills it all. Requires both views from onCreate.
     */
    public final void applyOrientationLayout() {
        boolean isPortrait = getResources().getConfiguration().orientation == 1;
        Log.i("Paran_LaunchActivity", "onConfigurationChanged, isPortrait: " + isPortrait);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 0, isPortrait ? 2.0f : 3.0f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, 0, isPortrait ? 1.0f : 0.0f);
        this.fullContentLayout.setLayoutParams(layoutParams);
        this.emptyView.setLayoutParams(layoutParams2);
    }

    /**
     * A result code of -1 is RESULT_OK. The branches are tested in order, so a request code equal
     * to an earlier one is handled there and never reaches a later branch. Request code 0 with
     * RESULT_OK opens the home screen with auto-connect and setup-wizard extras, then finishes
     * this activity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i("Paran_LaunchActivity", "onActivityResult() : requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (requestCode == 0 && resultCode == -1) {
            setResult(-1);
            Log.i("Paran_LaunchActivity", "startHomeActivity()");
            Intent intent2 = new Intent(this, HomeOneUI8xActivity.class);
            intent2.putExtra("HomeActivity.extra.AUTO_CONNECT", true);
            intent2.putExtra("HomeActivity.extra.FROM_SETUPWIZARD", true);
            startActivity(intent2);
            finish();
            finish();
        } else if (requestCode == AdultVerifyWebViewActivity.REQUEST_CODE) {
            DebugLog.logInt("REQUEST_CODE : Adult verify : ", "Paran_LaunchActivity", resultCode);
            if (resultCode == -1) {
                this.termsFragment.isUnder14 = true;
                c_2.u0("preference_setup_wizard.under.14", Boolean.TRUE);
                showUnder14Terms();
            } else {
                DashboardHelper.showAuthenticationFailedDialog(this);
                this.termsFragment.onVerificationFailed();
            }
        } else if (requestCode == AccountHelper.uniqueId) {
            DebugLog.logInt("REQUEST_CODE : Samsung Account Kids : ", "Paran_LaunchActivity", resultCode);
            if (resultCode == -1) {
                this.termsFragment.isUnder14 = true;
                c_2.u0("preference_setup_wizard.under.14", Boolean.TRUE);
                LmsConsentHelper.appContext = Application.instance;
                LmsConsentHelper.requestCount = 0;
                HelperHolder.instance.sendMessageToParentForChildConsentAgreement();
            } else {
                DashboardHelper.showAuthenticationFailedDialog(this);
                this.termsFragment.onVerificationFailed();
            }
        } else if (requestCode == 0) {
            this.termsFragment.onVerificationFailed();
        } else if (requestCode == 1000) {
            Log.i("Paran_LaunchActivity", "onActivityResult() REQUEST_CODE_SA_CHILD, resultCode : $resultCode");
            if (-1 == resultCode) {
                Log.i("Paran_LaunchActivity", "result OK");
                LmsConsentHelper.appContext = Application.instance;
                LmsConsentHelper.requestCount = 0;
                HelperHolder.instance.sendMessageToParentForChildConsentAgreement();
                showUnder14Terms();
            }
        } else if (requestCode == 1001) {
            Log.i("Paran_LaunchActivity", "onActivityResult() REQUEST_ID_GET_ACCESSTOKEN, resultCode : $resultCode");
            if (-1 == resultCode) {
                Log.i("Paran_LaunchActivity", "result OK");
                this.termsFragment.youAreAllSetFragment.finishSetupWizard2();
            } else {
                Log.i("Paran_LaunchActivity", "result FAIL");
            }
        }
    }

    @Override
    public final void onBackPressed() {
        Log.i("Paran_LaunchActivity", "onBackPressed()");
        // The view model only exists on the One UI 8 flow.
        if (this.viewModel == null || this.viewModel.selectedIndex == -1 || this.allSetShown) {
            // On version 80000 and above with selectedIndex -1, back closes the whole affinity
            // with finishAffinity rather than only this screen, whatever step is stored.
            if (DeviceFeatures.isVersionAtLeast(80000) && this.viewModel.selectedIndex == -1) {
                Log.i("Paran_LaunchActivity", "onBackPressed() Finish");
                if (this.viewModel.stateCode == 0) {
                    finishAffinity();
                    return;
                } else {
                    finishAffinity();
                    return;
                }
            }
            super.onBackPressed();
            return;
        }
        LogUtil.logValue(new StringBuilder("onBackPressed() currentMoreUseFull: "), this.viewModel.selectedIndex, "Paran_LaunchActivity");
        TermsViewModel termsViewModel = this.viewModel;
        // For example, with selectedIndex 0 the first back press shows YouAreAllSetFragment and
        // sets allSetShown, and the second goes to the default back handling. Any other index
        // calls initViews on updateState, which must already hold the UsefulFeaturesFragment
        // stored for step 4.
        if (termsViewModel.selectedIndex == 0 && !this.allSetShown) {
            this.allSetShown = true;
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(ViewIds.fm_terms_and_conditions, new YouAreAllSetFragment());
            transaction.commit();
            return;
        }
        termsViewModel.updateState.initViews();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The weighted views exist only on the version-80000 layout, so the weights are reapplied
        // only there.
        if (DeviceFeatures.isVersionAtLeast(80000)) {
            applyOrientationLayout();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Edge-to-edge is applied on API 30 and above before the window's content is set.
        if (sdkInt >= 30) {
            WindowHelper.applyEdgeToEdge(getWindow());
        }
        Log.i("Paran_LaunchActivity", "onCreate() : versionCode=2025112551getRequestedOrientation: " + getRequestedOrientation());
        Log.i("Paran_LaunchActivity", "set dark mode version " + sdkInt);
        // On API 31 and above, night mode goes through the UiModeManager. Below that, the default
        // mode is reset to -1 (follow the system) and reapplied to each live delegate.
        if (sdkInt >= 31) {
            ApiCompat.setNightMode((UiModeManager) Application.instance.getSystemService("uimode"));
        } else {
            // Resets the default night mode to follow the system and re-applies it to every live
            // delegate (nothing happens when it already follows the system).
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        // The launch source is stored before super.onCreate. A missing FROM extra becomes "", and
        // the Bluetooth-settings flag is written false for any other source, so a value from an
        // earlier launch does not linger.
        Intent intent = getIntent();
        this.pluginShowed = false;
        this.targetPage = intent.getStringExtra("target_page");
        Log.i("Paran_LaunchActivity", "onCreate() : : Intent " + this.targetPage);
        String stringExtra = getIntent().getStringExtra("FROM");
        if (stringExtra == null) {
            stringExtra = "";
        }
        Log.i("Paran_LaunchActivity", "onCreate() : : launchFrom ".concat(stringExtra));
        c_2.y0("preference_launch_from", stringExtra);
        if ("BLUETOOTH_SETTING".equals(stringExtra)) {
            c_2.u0("preference_launch_from_bluetooth_settings", Boolean.TRUE);
        } else {
            c_2.u0("preference_launch_from_bluetooth_settings", Boolean.FALSE);
        }
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            Log.i("Paran_LaunchActivity", "printIntentExtras() : bundle == null");
        } else {
            Log.i("Paran_LaunchActivity", "printIntentExtras() :");
            // Logs every extra key and value; the three address keys go through AddressFormatter,
            // and a null value is passed to it as null.
            for (String str : extras.keySet()) {
                switch (str) {
                    case "bt_addr":
                    case "device_address":
                    case "deviceid":
                        // Addresses are formatted before they are logged.
                        Log.i("Paran_LaunchActivity", BuilderOutlines.builderOf("    ", str, " = ")
                                .append(AddressFormatter.format(extras.get(str) != null ? extras.get(str).toString() : null))
                                .toString());
                        break;
                    default:
                        Log.i("Paran_LaunchActivity", BuilderOutlines.builderOf("    ", str, " = ").append(extras.get(str)).toString());
                        break;
                }
            }
        }
        // launch_mode is taken only while ErrorLogger.isDeviceConnected() is true; otherwise, or
        // when the extra is absent, launchMode is -1.
        LaunchActivity.launchMode = ErrorLogger.isDeviceConnected() ? getIntent().getIntExtra("launch_mode", -1) : -1;
        this.deviceId = getIntent().getStringExtra("deviceid");
        String string = getApplicationContext().getString(StringRes.samsung_account_app_id);
        // Cloud setup and the privacy notice request are wrapped so that any exception is logged
        // and the launch carries on without them.
        try {
            CloudHelper.initialize(getApplicationContext(), string, true);
            Log.i("Paran_LaunchActivity", "XXX  CloudHelper.initialize done");
            Log.i("OOB:PrivacyNoticeInfoUtil", "XXX updatePrivacyNotice");
            PrivacyNoticeRequest privacyNoticeRequest = new PrivacyNoticeRequest("buds-privacy-notice-files-6afd");
            privacyNoticeRequest.setRequestIgnoreTime(2);
            privacyNoticeRequest.setCallback(new PrivacyNoticeCallback());
            CloudHelper.executeRequest(privacyNoticeRequest);
            Log.i("Paran_LaunchActivity", "XXX  updatePrivacyNotice done");
        } catch (Exception e) {
            DebugLog.logException(e, "Exception e = ", "Paran_LaunchActivity");
        }
        if (DeviceFeatures.isTestMode()) {
            this.deviceId = "00:00:00:00:00:00";
        }
        // A non-empty id is saved as launch_activity.last_bt_address and passed to the core
        // service as the last device.
        if (TextUtils.isEmpty(this.deviceId)) {
            Log.e("Paran_LaunchActivity", "mDeviceId == null");
        } else {
            String address = this.deviceId;
            if (address.length() == 0) {
                Log.e("Paran_UhmFwUtil", "setLastLaunchDeviceId() : address == null");
            } else {
                c_2.x0("launch_activity.last_bt_address", address, "manager", false);
            }
            Application.coreService.setLastDeviceId(this.deviceId);
        }
        // Hosted flow: a transparent theme dimmed by 0.1 holds the setup fragments. viewModel is
        // created here, and every later method that reads it depends on this path having run.
        if (DeviceFeatures.isVersionAtLeast(80000)) {
            setTheme(StyleIds.TransparentTheme);
            getWindow().setDimAmount(0.1f);
            setContentView(LayoutIds.launch_activity);
            this.fullContentLayout = (LinearLayout) findViewById(ViewIds.layout_full_content);
            this.emptyView = findViewById(ViewIds.view_empty);
            applyOrientationLayout();
            this.viewModel = new ViewModelProvider(this).get(TermsViewModel.class);
            this.viewModel.launchFrom = stringExtra;
            // The identifier is 0 when the platform has no such dimen, and the height then counts
            // as 0. For example, a height of 2340 px with a 63 px status bar stores 2277 in
            // screenHeight.
            int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
            this.viewModel.screenHeight = getResources().getDisplayMetrics().heightPixels - dimensionPixelSize;
            // Width subtracts the status bar height too; with a width of 1080 px and a 63 px bar,
            // screenWidth is 1017.
            this.viewModel.screenWidth = getResources().getDisplayMetrics().widthPixels - dimensionPixelSize;
            Log.i("Paran_LaunchActivity", "Height:" + this.viewModel.screenHeight + " Width:" + this.viewModel.screenWidth + " Status bar: " + dimensionPixelSize);
            // Both launchers are registered during onCreate because the Activity Result API
            // requires registration before the activity reaches the started state.
            this.viewModel.acceptLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new LaunchPermissionCallback(this, 0));
            this.viewModel.declineLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new LaunchPermissionCallback(this, 1));
            // A saved state means recreation: a fresh fragment for the stored stateCode is put
            // back in the container and onCreate returns without routing again. For example,
            // stateCode 3 gives a new PersonalInfoFragment in deviceSettings. Step 1 also sets
            // termsFragment so onActivityResult can reach it.
            if (bundle != null) {
                Log.i("Paran_LaunchActivity", "savedInstanceState not null");
                LogUtil.logValue(new StringBuilder("showFragment(): "), this.viewModel.stateCode, "Paran_LaunchActivity");
                TermsViewModel termsViewModel = this.viewModel;
                int step = termsViewModel.stateCode;
                if (step != 0) {
                    if (step == 1) {
                        termsViewModel.pendingTerms = new DetailPopup();
                        this.termsFragment = termsViewModel.pendingTerms;
                        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(ViewIds.fm_terms_and_conditions, this.viewModel.pendingTerms);
                        transaction.commitAllowingStateLoss();
                        return;
                    }
                    if (step != 2) {
                        if (step != 3) {
                            if (step != 4) {
                                if (step != 5) {
                                    return;
                                }
                                androidx.fragment.app.FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                                transaction2.replace(ViewIds.fm_terms_and_conditions, new YouAreAllSetFragment());
                                transaction2.commit();
                                return;
                            }
                            termsViewModel.updateState = new UsefulFeaturesFragment();
                            androidx.fragment.app.FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                            transaction3.replace(ViewIds.fm_terms_and_conditions, this.viewModel.updateState);
                            transaction3.commit();
                            return;
                        }
                        termsViewModel.deviceSettings = new PersonalInfoFragment();
                        androidx.fragment.app.FragmentTransaction transaction4 = getSupportFragmentManager().beginTransaction();
                        transaction4.replace(ViewIds.fm_terms_and_conditions, this.viewModel.deviceSettings);
                        transaction4.commit();
                        return;
                    }
                }
                termsViewModel.termsState = new ElsaNorFragment();
                androidx.fragment.app.FragmentTransaction transaction5 = getSupportFragmentManager().beginTransaction();
                transaction5.replace(ViewIds.fm_terms_and_conditions, this.viewModel.termsState);
                transaction5.commit();
                return;
            }
            Log.i("Paran_LaunchActivity", "onCreateOOBOneUI8x targetPage: " + this.targetPage);
            // Without a connected address the hosted flow has nothing to set up, so launchMode is
            // cleared and the activity finishes.
            if (TextUtils.isEmpty(DeviceSession.getConnectedAddress())) {
                LaunchActivity.launchMode = -1;
                finish();
                return;
            }
            // Not yet connected: the window becomes a dimmed popup, its dim raised from 0.1 to
            // 0.18. A user who is not signed in starts at ElsaNorFragment (step 0); a signed-in
            // user gets the back stack popped and the terms screen (step 1), reusing an existing
            // termsFragment.
            if (!ErrorLogger.isDeviceConnected()) {
                LaunchActivity.launchMode = -1;
                c_2.u0("preference_showed_tool_tip_adaptive", Boolean.FALSE);
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.dimAmount = 0.18f;
                getWindow().setAttributes(attributes);
                // Clearing FLAG_NOT_TOUCH_MODAL and adding FLAG_DIM_BEHIND turns the window into a
                // dimmed popup. Together with setFinishOnTouchOutside, an outside tap closes it.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                setFinishOnTouchOutside(true);
                if (!DashboardHelper.isSignedIn2(this)) {
                    AccountLog.info("Paran_LaunchActivity", "showSetupWizardFirstScreen: moving to Samsung Account.");
                    this.elsaNorFragment = new ElsaNorFragment();
                    FragmentManager fragmentManager6 = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction6 = fragmentManager6.beginTransaction();
                    transaction6.replace(ViewIds.fm_terms_and_conditions, this.elsaNorFragment);
                    transaction6.commit();
                    setNextFragment(0, this.elsaNorFragment, null, null, null);
                } else {
                    AccountLog.info("Paran_LaunchActivity", "showSetupWizardFirstScreen: moving to Terms and Conditions.");
                    FragmentManager fragmentManager7 = getSupportFragmentManager();
                    fragmentManager7.popBackStack();
                    if (this.termsFragment == null) {
                        this.termsFragment = new DetailPopup();
                    }
                    setNextFragment(1, null, this.termsFragment, null, null);
                    FragmentManager fragmentManager8 = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction7 = fragmentManager8.beginTransaction();
                    transaction7.replace(ViewIds.fm_terms_and_conditions, this.termsFragment);
                    transaction7.commitAllowingStateLoss();
                }
                // The root view gets DispatchingClickListener(24, this). layout_popup gets its own
                // listener, so taps on the popup are handled there instead of passing to the view
                // behind it.
                findViewById(ViewIds.constraint).setOnClickListener(new DispatchingClickListener(24, this));
                findViewById(ViewIds.layout_popup).setOnClickListener(new LaunchNoOpClickListener());
                return;
            }
            if (!TextUtils.isEmpty(this.targetPage) && this.targetPage.equals("tips")) {
                LaunchActivity.launchMode = -1;
                startActivity(new Intent(this, TipsListActivity.class));
                finish();
                return;
            }
            Log.i("Paran_LaunchActivity", "onCreateOOBOneUI8x start UI8 sLaunchMode = " + LaunchActivity.launchMode);
            Intent intent2 = new Intent(this, HomeOneUI8xActivity.class);
            int mode = LaunchActivity.launchMode;
            // Only launch modes 1002, 1003, 1006 and 1009 ask the home screen to auto-connect; for
            // example, 1012 opens home without that extra.
            if (mode == 1002 || mode == 1003 || mode == 1006 || mode == 1009) {
                intent2.putExtra("HomeActivity.extra.AUTO_CONNECT", true);
            }
            startActivity(intent2);
            finish();
            return;
        }
        // Tips bookkeeping on the other path. The stored value is the version with its dots
        // removed, a colon, and the system property, so "8.0.25112551" becomes "8025112551:"
        // followed by that property. On first connection the two tip flags start false; after an
        // update they are set true and the tips state is reset.
        if (DeviceFeatures.isFeatureEnabled()) {
            String savedVersion = c_2.X("preference_tips_new_sw_version", "", "manager");
            if (!ErrorLogger.isDeviceConnected()) {
                Log.i("Paran_LaunchActivity", "first device connected");
                c_2.x0("preference_tips_new_sw_version",
                        "8.0.25112551".replace(".", "") + ":" + CountryCodeProvider.getSystemProperty("ro.build.version.oneui"), "manager", false);
                if (DeviceFeatures.isVersionAtLeast(70000)) {
                    Log.i("Paran_LaunchActivity", "checkUpdateAppOrOneUI oneUI7XOrHigher true");
                    Boolean value = Boolean.FALSE;
                    c_2.x0("preference_tip_new_quick_control_for_earbuds", value, "manager", false);
                    c_2.x0("preference_tip_new_customized_listening_different_app", value, "manager", false);
                }
                DeviceFeatures.isVersionAtLeast(60101);
            } else if (DeviceFeatures.isUpdateNeeded(savedVersion)) {
                Log.i("Paran_LaunchActivity", "checkUpdateAppOrOneUI true");
                boolean resetTips;
                if (DeviceFeatures.isVersionAtLeast(70000)) {
                    Log.i("Paran_LaunchActivity", "checkUpdateAppOrOneUI oneUI7XOrHigher true");
                    Boolean value = Boolean.TRUE;
                    c_2.x0("preference_tip_new_quick_control_for_earbuds", value, "manager", false);
                    c_2.x0("preference_tip_new_customized_listening_different_app", value, "manager", false);
                    resetTips = true;
                } else {
                    resetTips = false;
                }
                DeviceFeatures.isVersionAtLeast(60101);
                c_2.x0("preference_tips_new_sw_version",
                        "8.0.25112551".replace(".", "") + ":" + CountryCodeProvider.getSystemProperty("ro.build.version.oneui"), "manager", false);
                if (resetTips) {
                    resetTipsState();
                }
            }
        }
        // Without a connected address the welcome setup wizard opens instead, and this activity
        // finishes.
        if (TextUtils.isEmpty(DeviceSession.getConnectedAddress())) {
            LaunchActivity.launchMode = -1;
            DeviceSession.startSetupWizardWelcomeActivity(this, false);
            finish();
            return;
        }
        // Not connected on this path: setup runs in separate activities, the account screen when
        // not signed in and the terms screen otherwise.
        if (!ErrorLogger.isDeviceConnected()) {
            LaunchActivity.launchMode = -1;
            c_2.u0("preference_showed_tool_tip_adaptive", Boolean.FALSE);
            if (!DashboardHelper.isSignedIn2(this)) {
                AccountLog.info("Paran_LaunchActivity", "showSetupWizardFirstScreen: moving to Samsung Account.");
                startActivity(new Intent(this, ElsaNorActivity.class));
            } else {
                AccountLog.info("Paran_LaunchActivity", "showSetupWizardFirstScreen: moving to Terms and Conditions.");
                startActivity(new Intent(this, TermsAndConditionsActivity.class));
            }
            finish();
            return;
        }
        if (!TextUtils.isEmpty(this.targetPage) && this.targetPage.equals("tips")) {
            LaunchActivity.launchMode = -1;
            startActivity(new Intent(this, TipsListActivity.class));
            finish();
            return;
        }
        initializeFeatures();
        Intent intent3 = new Intent(this, HomeOneUI8xActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
        intent3.addFlags(268435456);
        int mode = LaunchActivity.launchMode;
        if (mode > -1 && (mode == 1002 || mode == 1003 || mode == 1006 || mode == 1009)) {
            intent3.putExtra("HomeActivity.extra.AUTO_CONNECT", true);
        }
        // checkLaunchMode picks the screen: -1 opens home straight away and finishes, 0 shows the
        // swipe splash, 1 the switch splash. Splash screens stay open, and onResume posts
        // TaskRunnable(11) 200 ms later for them.
        if (checkLaunchMode() == -1) {
            startActivity(intent3);
            finish();
            return;
        }
        if (checkLaunchMode() == 0) {
            Log.i("Paran_LaunchActivity", "initViewSplash mode Swipe");
            setContentView(LayoutIds.activity_swipe_splash);
            this.splashSwipeIndicator = (LinearLayout) findViewById(ViewIds.splashSwipeIndicator);
            this.devicePreviewImage = (ImageView) findViewById(ViewIds.devicePreviewImage);
            // One indicator dot per connected device, with only the dot at the buds' position
            // selected; for three devices with position 1, the middle dot is selected. A position
            // matching no index leaves every dot unselected.
            ArrayList devices = new ArrayList<>();
            devices.clear();
            devices.addAll(DashboardHelper.getConnectedDevicesWithImage(this, DeviceSession.getConnectedAddress()));
            int devicePosition = DashboardHelper.getBudDevicePositionInList(DeviceSession.getConnectedAddress(), devices);
            DebugLog.logInt("setIndicator indexBudsInList: ", "Paran_LaunchActivity", devicePosition);
            for (int index = 0; index < devices.size(); index++) {
                ImageView imageView = new ImageView(this);
                Resources resources = getResources();
                int dotSize = resources.getDimensionPixelSize(DimenIds.main_viewpager_indicator_dot_size);
                int dotMargin = resources.getDimensionPixelSize(DimenIds.main_viewpager_indicator_dot_lr_margin);
                ViewGroup.MarginLayoutParams layoutParams3 = new LinearLayout.LayoutParams(dotSize, dotSize);
                layoutParams3.setMargins(dotMargin, 0, dotMargin, 0);
                imageView.setLayoutParams(layoutParams3);
                imageView.setBackgroundResource(DrawableIds.main_indicator_circle);
                this.splashSwipeIndicator.addView(imageView, index);
                Log.i("Paran_LaunchActivity", "addDotImageView: " + index);
                imageView.setSelected(index == devicePosition);
            }
            new com.samsung.accessory.hearablemgr.module.home.customView.DeviceBar(this,
                    (ViewGroup) findViewById(ViewIds.frame_device_bar));
            this.devicePreviewImage.setImageResource(DeviceImages.getPreviewImage(null));
            return;
        }
        if (checkLaunchMode() == 1) {
            Log.i("Paran_LaunchActivity", "initViewSplash mode Switch");
            // The switch splash shows only the connected device's name.
            setContentView(LayoutIds.activity_switch_splash);
            ((TextView) findViewById(ViewIds.device_name_text)).setText(AddressFormatter.getDeviceName(DeviceSession.getConnectedAddress()));
        }
    }

    @Override
    public final void onDestroy() {
        Log.i("Paran_LaunchActivity", "onDestroy()");
        // pluginShowed is true only after onSaveInstanceState, so a destruction with saved state
        // sends no broadcast.
        if (!this.pluginShowed) {
            Log.i("Paran_LaunchActivity", "onDestroy() sendBroadcast2BudsUnite");
            ErrorLogger.sendBroadcastIntent(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_PLUGIN_SHOWED"));
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition when this activity is paused.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("Paran_LaunchActivity", "onResume() sLaunchMode: " + launchMode);
        // Hosted flow: acts only once onAgreeClicked has set termsRepository. If any of the three
        // request flags is set, the return from a permission screen is handled; otherwise the
        // companion flag restarts the flow through onAgreeClicked.
        if (DeviceFeatures.isVersionAtLeast(80000)) {
            LogHelper.info("Paran_LaunchActivity", "onResumeOOBOneUI8x()");
            if (this.viewModel.termsRepository != null) {
                if (!c_2.x("request_permission_notification_access_dialog", false)
                        && !c_2.x("request_permission_notification_access", false)
                        && !c_2.x("request_permission_from_setting", false)) {
                    if (c_2.x("request_permission_companion", false)) {
                        Log.i("Paran_LaunchActivity", "REQUEST_PERMISSION_COMPANION: true");
                        onAgreeClicked();
                    }
                } else {
                    // Only the from-setting flag is cleared here. When the permission check now
                    // passes, the next screen follows (personal info in supported regions, useful
                    // features elsewhere); otherwise the permission request is repeated.
                    c_2.u0("request_permission_from_setting", Boolean.FALSE);
                    if (this.viewModel.termsRepository.isPermissionNecessary2()) {
                        if (DeviceFeatures.isSupportedRegion(DeviceFeatures.getRegionCode())) {
                            LogHelper.info("Paran_LaunchActivity", "UsePersonalInformationForFragment()");
                            PersonalInfoFragment personalInfoFragment = new PersonalInfoFragment();
                            setNextFragment(3, null, null, personalInfoFragment, null);
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(ViewIds.fm_terms_and_conditions, personalInfoFragment);
                            transaction.commit();
                        } else {
                            Log.i("Paran_LaunchActivity", "MoreUsefulFeaturesFragment");
                            UsefulFeaturesFragment usefulFeatures = new UsefulFeaturesFragment();
                            setNextFragment(4, null, null, null, usefulFeatures);
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(ViewIds.fm_terms_and_conditions, usefulFeatures);
                            transaction.commit();
                        }
                    } else {
                        Log.i("Paran_LaunchActivity", "checkPermissionNecessary");
                        requestPermission();
                    }
                }
            }
            return;
        }
        if (checkLaunchMode() != -1) {
            // The Handler is tied to this thread's looper, so TaskRunnable(11) runs on the main
            // thread 200 ms after resume, and only while a splash screen is shown.
            new Handler().postDelayed(new TaskRunnable(11, this), 200L);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Set before the state is saved so onDestroy can tell a destruction that follows a saved
        // state.
        this.pluginShowed = true;
        super.onSaveInstanceState(bundle);
    }
    /**
     * After an app or One UI update: the tips pages read their "new" state from the
     * preference_tip_new_* flags, which the caller has just set back to true; no other tips state
     * is kept, so only the reset is logged here.
     */
    private static void resetTipsState() {
        Log.i("Paran_LaunchActivity", "resetTipsState()");
    }

    /**
     * Before the home screen opens: makes sure the feature table of the connected model is built
     * (CoreServiceModel.getInstance() creates it on first use).
     */
    private static void initializeFeatures() {
        Log.i("Paran_LaunchActivity", "initializeFeatures()");
        app.resources.CoreServiceModel.getInstance();
    }
}
