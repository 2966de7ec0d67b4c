/*
 * Builds and maintains the accessory settings screen: onCreate inflates the layout, adds the main
 * menu fragment, wires the item click listeners and registers the app-event receiver; onResume
 * registers two more receivers and refreshes the screen; onDestroy unregisters the receivers and
 * tears down the profile session. Each refresh runs updateUI, which shows or hides rows and dims
 * or enables entries by connection state, then updateSubTexts, which fills the account row. The
 * profile session and its subscription live in static fields of ProfileServiceUtil that
 * updateSubTexts creates and onDestroy clears. The reset and battery-low dialogs are built on
 * demand from view callbacks.
 */
package com.samsung.accessory.hearablemgr.module.settings;

import base.ActivityHolder;

import app.ui4.SelraNorDialog;
import app.ui4.AlertDialogParams;

import app.galteto.analytics.Util;

import app.clicklisteners.DialogButtonListener;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;

import app.connection.DeviceManager;

import app.core.AppEventReceiver;
import app.core.MultiTask;
import app.core.TaskRunnable;

import app.dashboard.AccountLog;
import app.dashboard.DashboardHelper;
import app.dashboard.DelegatingTask;
import dashboard.DisplayNameUtil;
import app.dashboard.ProfileCallbackAdapter;
import app.dashboard.ProfileConnectionCallback;
import app.dashboard.ProfileServiceUtil;
import app.dashboard.StringPair;

import dialog.AlertDialogBuilder;

import app.settings.listeners.BackKeyDismissListener;
import app.settings.listeners.SettingsClickListener;
import app.settings.listeners.SettingsItemClickListener;
import app.settings.listeners.SettingsReceiver;

import app.galteto.log.AppLog;

import app.galteto.logutil.LogUtil;

import app.bluetooth.util.MainMenuFragment;

import app.provider2.DeviceInfo;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import io.reactivex.rxjava3.disposables.Disposable;

import app.broadcast.SearchUtil;

import app.wellavo.RegistrationChecker;

import app.ui3.UiUtils;

import broadcast.BroadcastUtil;

import app.widget.remote.RemoteViewsTranslator;

import app.ui.widgets.ClickDispatcher;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDDatabaseUpdater;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDDeviceInfoUtil;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDUtil;
import com.samsung.android.sdk.mobileservice.SeMobileServiceSessionFactory;
import com.samsung.android.sdk.mobileservice.SeMobileServiceSessionImpl;
import com.samsung.android.sdk.mobileservice.common.CommonUtils;
import com.samsung.android.sdk.mobileservice.util.SdkLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class SettingsActivity extends ActivityHolder {

    private static final String TAG = "Paran_SettingsActivity";
    public static final int DEFAULT_VALUE;
    public ImageView searchButton;
    /**
     * Created and added in onCreate; updateUI reads its rootView, so updateUI can only run once
     * the fragment's view exists.
     */
    public MainMenuFragment mainMenuFragment;
    /**
     * onPause cancels this dialog if it is showing and drops the reference.
     */
    public ProgressDialog progressDialog;
    public final Handler handler = new Handler();
    /**
     * Makes the delayed search task post at most once per activity instance, even though onResume
     * runs on every return to the screen; onCreate resets it to false.
     */
    public boolean searchIntentHandled = false;

    /**
     * Holds the dialog built by resetDialog; each call replaces the previous reference.
     */
    public SelraNorDialog activeDialog;
    public View softwareUpdateItem;
    public View nordaVioItem;
    public View diagnosticsItem;
    public View diagnosticsDivider;
    public ImageView softwareUpdateIcon;
    public boolean uiUpdatePending;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches the created state.
     */
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProfileCallbackAdapter(4));

    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives broadcasts for the
     * activity's whole lifetime.
     */
    public final AppEventReceiver appEventReceiver = new AppEventReceiver(1, this);

    /**
     * One listener class serves the software update, about and diagnostics rows; the second
     * argument (0, 1, 2) selects which row's action runs.
     */
    public final SettingsItemClickListener softwareUpdateClickListener = new SettingsItemClickListener(this, 0);
    public final SettingsItemClickListener nordaVioClickListener = new SettingsItemClickListener(this, 1);
    public final SettingsItemClickListener diagnosticsClickListener = new SettingsItemClickListener(this, 2);
    /**
     * Registered through ErrorLogger in onResume with arguments 4 and 2, and unregistered in
     * onDestroy.
     */
    public final SettingsReceiver primaryReceiver = new SettingsReceiver(this, 0);
    public final SettingsReceiver secondaryReceiver = new SettingsReceiver(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppLog.d("Paran_SettingsActivity", "onCreate()");

        // super.onCreate must run before setContentView, and every findViewById below depends on
        // the layout set here; called earlier they would return null.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_settings);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        // commit only schedules the transaction, so the fragment's view is built later; updateUI,
        // which reads it, runs first in onResume.
        mainMenuFragment = new MainMenuFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(ViewIds.main_content_frame, mainMenuFragment, null);
        transaction.commit();

        softwareUpdateItem = findViewById(ViewIds.layout_item_software_update);
        nordaVioItem = findViewById(ViewIds.layout_item_about_earbuds);
        diagnosticsItem = findViewById(ViewIds.layout_item_diagnostics);
        diagnosticsDivider = findViewById(ViewIds.view_divider_above_item_diagnostics);

        softwareUpdateIcon = findViewById(ViewIds.image_icon_software_update);

        softwareUpdateItem.setOnClickListener(softwareUpdateClickListener);
        nordaVioItem.setOnClickListener(nordaVioClickListener);
        diagnosticsItem.setOnClickListener(diagnosticsClickListener);

        // Builds the text as the status string, a space, then two bullet items; for example, with
        // strings S, L and E it becomes "S • L • E".
        TextView sectionTitlesText = findViewById(ViewIds.text_description_about_earbuds);
        StringBuilder builder = new StringBuilder();
        LogUtil.appendResourceString(Application.instance, StringRes.status, builder, " ");
        sectionTitlesText.setText(
            builder
                .append("• " + getText(StringRes.about_earbuds_legal_information)).append(" ")
                .append("• " + getText(StringRes.about_earbuds_edit_title))
                .toString()
        );

        softwareUpdateIcon.setImageResource(DrawableIds.ic_earbuds_software_buds3);

        searchButton = findViewById(ViewIds.search_button);
        searchButton.setOnClickListener(new SettingsClickListener(this, 0));
        searchButton.setVisibility(View.VISIBLE);

        // The account row uses the same click listener class as the search button, with index 2
        // instead of 0.
        findViewById(ViewIds.samsung_account_frame).setOnClickListener(new SettingsClickListener(this, 2));

        // The equalizer update action is always listened for; the profile-change action is added
        // only when isElsaNorSupported is true, so on other devices profile changes never reach
        // appEventReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED");
        
        if (DeviceFeatures.isElsaNorSupported()) {
            AccountLog.debug("Paran_SettingsActivity", "registerReceiver - added SA profile change receiver");
            filter.addAction("com.samsung.android.mobileservice.profile.ACTION_PROFILE_CHANGED");
        }
        
        BroadcastUtil.registerReceiver(this, appEventReceiver, filter, null, 4);
        // Reset here so that a freshly created activity can handle a search intent again.
        searchIntentHandled = false;
    }

    @Override
    public final void onResume() {
        AppLog.d("Paran_SettingsActivity", "onResume()");

        // Records a page view for the settings screen on every resume, not only on first creation.
        Util.sendPage2(SA.Screen.EARBUDS_SETTINGS);
        ErrorLogger.registerReceiver(this, primaryReceiver, 4);
        ErrorLogger.registerReceiver(this, secondaryReceiver, 2);

        // Runs before super.onResume, so the visibility and dimming are set before the screen is
        // shown again.
        updateUI();

        super.onResume();

        // Only the first resume that carries search intent data posts the task, delayed by 1000
        // ms; later resumes of the same instance fall into the else branch and only log.
        if (!searchIntentHandled && SearchUtil.isIntentDataForSearch(getIntent())) {
            searchIntentHandled = true;
            new Handler().postDelayed(new TaskRunnable(2, this), 1000L);
        } else {
            AppLog.d(TAG, "onResume : Intent is not from the search Activity");
        }

        // Refreshes the account row on every resume, so a sign-in or sign-out done elsewhere shows
        // on return.
        updateSubTexts();
    }

    @Override
    public final void onPause() {
        // The dialog is cancelled when the screen leaves the foreground, and the field is nulled
        // so the next pause skips the check.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        Log.i(TAG, "Receivers unregistered!");
        
        // Each receiver is unregistered here, before super.onDestroy, matching the registrations
        // in onCreate and onResume.
        unregisterReceiver(appEventReceiver);
        ErrorLogger.unregisterReceiver(this, primaryReceiver);
        ErrorLogger.unregisterReceiver(this, secondaryReceiver);
        
        AccountLog.debug("SaProfileServiceUtil", "destroyService");
        // The session is static and shared with updateSubTexts, which only creates a new one while
        // this field is null; clearing it here lets the next instance start a fresh session
        // instead of logging that one is already in progress.
        SeMobileServiceSessionImpl session = ProfileServiceUtil.session;
        if (session != null) {
            session.c();
            ProfileServiceUtil.session = null;
        }

        // The shared subscription is disposed and cleared in the same way as the session.
        Disposable subscription = ProfileServiceUtil.subscription;
        if (subscription != null) {
            subscription.dispose();
            ProfileServiceUtil.subscription = null;
        }

        super.onDestroy();
    }

    public final void updateUI() {
        AppLog.d(TAG, "updateUI()");
        SDLog.d(TAG, "updateSelfDiagnosticsView");
        
        // The support status string must equal "SUPPORTED" exactly; any other value counts as
        // unsupported.
        boolean isDeviceSupported = SDDatabaseUpdater.getSupportStatus(
            Application.instance, 
            SDDeviceInfoUtil.getDeviceInfo()
        ).equals("SUPPORTED");
        
        boolean isDiagnosticsSupported = SDUtil.isDiagnosticsAvailable(Application.instance);
        
        // The diagnostics row and its divider show only when all four checks pass; if any one
        // fails, both are hidden with GONE, so they take no layout space.
        if (!DeviceFeatures.isElsaNorSupported() ||
            !isDeviceSupported || 
            !isDiagnosticsSupported || 
            !SDUtil.isServerLogEnabled(Application.instance)) {
            diagnosticsDivider.setVisibility(View.GONE);
            diagnosticsItem.setVisibility(View.GONE);
        } else {
            diagnosticsDivider.setVisibility(View.VISIBLE);
            diagnosticsItem.setVisibility(View.VISIBLE);
        }

        DeviceManager deviceManager = Application.coreService;
        // The update badge uses INVISIBLE rather than GONE, so the space it takes is kept whether
        // or not an update is flagged.
        findViewById(ViewIds.badge_fota_notification).setVisibility(
            RemoteViewsTranslator.getCheckFotaUpdate2() ? View.VISIBLE : View.INVISIBLE
        );

        // Dim and disable the main menu entries while the earbuds are disconnected
        MainMenuFragment fragment = mainMenuFragment;
        DeviceManager menuDeviceManager = Application.coreService;
        // Enables or disables every view under the fragment root's parent at once; the alpha calls
        // below then dim the icons to 0.4 when disconnected and restore 1.0 when connected.
        UiUtils.setEnabledRecursive((ViewGroup) fragment.rootView.getParent(), menuDeviceManager.isConnected());
        fragment.rootView.findViewById(ViewIds.image_icon_notification).setAlpha(menuDeviceManager.isConnected() ? 1.0f : 0.4f);
        fragment.rootView.findViewById(ViewIds.image_icon_welnetix_wake_up).setAlpha(menuDeviceManager.isConnected() ? 1.0f : 0.4f);
        fragment.rootView.findViewById(ViewIds.image_icon_seamless_connection).setAlpha(menuDeviceManager.isConnected() ? 1.0f : 0.4f);
        fragment.rootView.findViewById(ViewIds.image_icon_neck_stretch).setAlpha(menuDeviceManager.isConnected() ? 1.0f : 0.4f);
        fragment.rootView.findViewById(ViewIds.image_icon_in_ear_detection).setAlpha(menuDeviceManager.isConnected() ? 1.0f : 0.4f);
        fragment.rootView.findViewById(ViewIds.image_icon_360_audio).setAlpha(menuDeviceManager.isConnected() ? 1.0f : 0.4f);
        fragment.rootView.findViewById(ViewIds.image_icon_labs).setAlpha(menuDeviceManager.isConnected() ? 1.0f : 0.4f);
        fragment.rootView.findViewById(ViewIds.image_icon_reset).setAlpha(menuDeviceManager.isConnected() ? 1.0f : 0.4f);
        fragment.rootView.findViewById(ViewIds.image_icon_hearing_enhancement).setAlpha(menuDeviceManager.isConnected() ? 1.0f : 0.4f);
        
        // The software update and diagnostics rows sit outside the fragment, so they are enabled
        // and dimmed separately using the same 1.0 and 0.4 rule.
        UiUtils.setEnabledRecursive(softwareUpdateItem, deviceManager.isConnected());
        findViewById(ViewIds.image_icon_software_update).setAlpha(
            deviceManager.isConnected() ? 1.0f : 0.4f
        );
        
        UiUtils.setEnabledRecursive(diagnosticsItem, deviceManager.isConnected());
        findViewById(ViewIds.image_icon_diagnostics).setAlpha(
            deviceManager.isConnected() ? 1.0f : 0.4f
        );

        // The about row is hidden entirely while isLostDevice is true and shown again otherwise.
        if (RegistrationChecker.isLostDevice()) {
            nordaVioItem.setVisibility(View.GONE);
        } else {
            nordaVioItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the account row in two steps: a sub-label picked by sign-in state, then a name and
     * picture sent to nameConsumer, either at once from stored preferences or later through a
     * profile session callback.
     */
    public final void updateSubTexts() {
        CustomSaSettingsMenuItem saMenuItem = findViewById(ViewIds.samsung_account_frame);
        AccountLog.debug("CustomSaSettingsMenuItem", "setSubTexts");
        // Drops callbacks and messages still queued on the row's handler, so an earlier refresh
        // cannot overwrite this one.
        saMenuItem.handler.removeCallbacksAndMessages(null);
        Context context = saMenuItem.context;
        // Three outcomes: not signed in shows the account label; signed in without
        // isElsaNorSupported hides the sub-text; signed in with it shows the find-lost-earbuds
        // text in the selector color.
        boolean showAccountLabel = !DashboardHelper.isSignedIn2(context);
        TextView subTextView = saMenuItem.subText;
        if (showAccountLabel) {
            subTextView.setVisibility(View.VISIBLE);
            subTextView.setText(context.getString(StringRes.samsung_account));
            subTextView.setTextColor(context.getColor(ColorResources.settings_sa_desc_text));
        } else if (!DeviceFeatures.isElsaNorSupported()) {
            subTextView.setVisibility(View.GONE);
        } else {
            subTextView.setVisibility(View.VISIBLE);
            subTextView.setText(context.getString(StringRes.sa_find_lost_earbuds));
            subTextView.setTextColor(context.getColor(ColorResources.selector_list_setting_value_color));
        }

        // The consumer takes a StringPair of display name and picture and applies it to
        // saMenuItem; both branches below send their result to it.
        MultiTask nameConsumer = new MultiTask(this, 3, saMenuItem);
        ArrayList entries = DisplayNameUtil.entries;
        AccountLog.debug("SaUiUtils", "getFormattedDisplayName");
        getSharedPreferences("samsung_account_prefs", 0);
        SharedPreferences preferences = getSharedPreferences("samsung_account_prefs", 0);
        if (DeviceFeatures.isElsaNorSupported()) {
            Context appContext = Application.instance;
            DelegatingTask profileCallback = new DelegatingTask(0, nameConsumer);
            // Only one session runs at a time; while the static field is set, a later call just
            // logs and waits for the existing one.
            if (ProfileServiceUtil.session == null) {
                AccountLog.debug("SaProfileServiceUtil", "creating new session to get profile data");
                ProfileConnectionCallback connectionCallback = new ProfileConnectionCallback(profileCallback);
                // Build a mobile service session that includes the profile service
                SeMobileServiceSessionFactory factory = new SeMobileServiceSessionFactory();
                // The service set starts empty and always gains AuthService and ProfileService;
                // SocialService is added only when the check on the context passes.
                HashSet<String> services = new HashSet<>();
                factory.b = services;
                factory.a = appContext;
                factory.c = connectionCallback;
                services.clear();
                services.add("AuthService");
                if (appContext != null) {
                    if (CommonUtils.b(appContext)) {
                        services.add("SocialService");
                    }
                    // The id is looked up under the AppId key first, and the account_app_id key is
                    // tried only when that lookup returns null.
                    String metaAppId = CommonUtils.a(appContext, appContext.getPackageName(), "com.samsung.android.mobileservice.AppId");
                    factory.d = metaAppId == null
                            ? CommonUtils.a(appContext, appContext.getPackageName(), "account_app_id")
                            : metaAppId;
                }
                SdkLog.b("SeMobileServiceSessionFactory", "add ProfileService in factory");
                services.add("ProfileService");
                // The client id is assigned after the metadata lookups, so it is the value left in
                // place when the session is built on the next line.
                String appId = DashboardHelper.getClientId2(appContext);
                SdkLog.b("SeMobileServiceSessionFactory", "set " + appId + " in factory");
                factory.d = appId;
                (ProfileServiceUtil.session = factory.a()).b();
            } else {
                AccountLog.debug("SaProfileServiceUtil", "A session to get profile data is already in progress");
            }
        } else {
            // Missing given_name or family_name defaults to an empty string before formatting, and
            // picture defaults to an empty string too; the pair is passed to the consumer
            // synchronously, with no session.
            String displayName = DisplayNameUtil.format(preferences.getString("given_name", ""),
                    preferences.getString("family_name", ""));
            String picture = preferences.getString("picture", "");
            nameConsumer.accept(new StringPair(displayName, picture));
        }
    }

    /**
     * Scans the routine device list in order and returns the first device whose minor equals the
     * argument, or null when the list is empty or nothing matches; for minors [3, 7] and minor 7,
     * the second entry is returned.
     */
    public static DeviceInfo findDeviceByMinor(SettingsActivity activity, int minor) {
        ArrayList<DeviceInfo> deviceList = Application.routineReceiverManager.getDeviceList();

        if (!deviceList.isEmpty()) {
            Iterator<DeviceInfo> iterator = deviceList.iterator();
            while (iterator.hasNext()) {
                DeviceInfo currentDevice = iterator.next();
                if (currentDevice.minor.intValue() == minor) {
                    return currentDevice;
                }
            }
        }
        return null;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Logs event "1000" for the settings screen, finishes the activity and returns true,
        // marking the up navigation as handled.
        Util.sendEvent2("1000", SA.Screen.EARBUDS_SETTINGS, null, null);
        finish();
        return true;
    }

    /**
     * Shows a simple alert whose message is formatted with the argument 15 and whose only button
     * is OK, using listener index 2.
     */
    public void batteryLowDialog(View view) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        String title = Application.instance.getString(StringRes.battery_low_dialog_title);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.title = title;
        params.message = Application.instance.getString(StringRes.battery_low_dialog_message, 15);
        builder.setPositiveButton(
            Application.instance.getString(StringRes.ok),
            new DialogButtonListener(2)
        );
        builder.show();
    }

    /**
     * Inflates a custom view for the reset confirmation: cancel uses click listener index 1, and
     * reset gets a ClickDispatcher that also carries the view that opened the dialog.
     */
    public void resetDialog(View view) {
        View dialogView = View.inflate(this, LayoutIds.reset_dialog, null);
        
        dialogView.findViewById(ViewIds.button_cancel).setOnClickListener(
            new SettingsClickListener(this, 1)
        );
        
        dialogView.findViewById(ViewIds.button_reset).setOnClickListener(
            new ClickDispatcher(this, 2, view)
        );

        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        BackKeyDismissListener keyListener = new BackKeyDismissListener(0);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.onKeyListener = keyListener;
        // The dialog is marked not cancelable and given a key listener for the back key, so
        // closing it is handled through its buttons and that listener.
        params.cancelable = false;
        params.view = dialogView;
        
        // The created dialog is kept in activeDialog before it is shown, so the field always
        // refers to the dialog currently on screen.
        activeDialog = builder.create();
        activeDialog.show();
    }

    /** DEFAULT_VALUE as the settings listeners name it. */
    public static final int defaultState = 0;

    /** Refreshes the menu for the current connection state (the receivers call it on connect and disconnect). */
    public final void updateConnectionState() {
        updateUI();
    }

    /** The routine device whose minor is minor (findDeviceByMinor under the receivers' name). */
    public static DeviceInfo findDevice(SettingsActivity activity, int minor) {
        return findDeviceByMinor(activity, minor);
    }
}
