/*
 * Runs the home screen for the earbud device whose address comes from DeviceSession. The screen
 * has a header with the device image and battery rows, a strip of rename, connect and unpair
 * actions, and a RecyclerView of feature cards that can have a tip card at the top. onCreate binds
 * every view, builds the card list, registers a content observer and two broadcast receivers, and
 * then passes the launch intent to handleIntent2, which onNewIntent also uses. onResume redraws
 * through updateTipCard2, updateUI2 and updateTitle, then decides which dialogs to show: emergency
 * update, privacy-notice re-agreement and lost device. The view fields are null until onCreate has
 * run. onDestroy unregisters both receivers and the observer, removes the launcher's lifecycle
 * observers and unbinds the plugin service when it is flagged as connected.
 */
package com.samsung.accessory.hearablemgr.module.home.activity;

import app.galteto.text.StringUtil;

import app.broadcast.SearchUtil;

import app.clicklisteners.DialogButtonListener;
import app.clicklisteners.SearchResultAdapter;

import setupwizard.DialogDismissListener;
import setupwizard.CleanUpUnpairedRunnable;

import app.connection.DispatchRunnable;
import app.connection.DeviceManager;

import app.resources.DimenIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.util3.AppUtil;

import app.provider2.DeviceSession;

import app.aboutmenu.listeners.NordaVioCharFilter;
import app.aboutmenu.listeners.NordaVioLengthFilter;
import app.aboutmenu.listeners.ByteLengthInputFilter;
import app.aboutmenu.listeners.EditTextWatcher;

import base.ActivityHolder;

import app.wellavo.RegistrationChecker;

import app.galteto.log.CommonUtils2;

import app.galteto.analytics.Util;
import androidx.appcompat.app.ActionBar;

import app.provider.DebugLog;

import app.soundeffect.click.SettingsContentObserver;

import app.base.AppTaskBase;

import app.version.VelreViaController;

import app.parcel.ActionRunnable;

import app.display.ApiCompat;

import setupwizard.teldaren.ReAgreeingDialog;

import app.ui3.UiUtils;

import app.sellout.SellOutServiceUtil;

import app.earbuds.EarBudsInfo;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;
import accessory.ErrorLogger;
import accessory.TypedHolder;

import app.dashboard2.DashboardDialogClickListener;

import app.galteto.logutil.LogUtil;

import app.core3.DefaultValues;

import app.home.listeners.PluginUpdateHelper;
import app.home.listeners.ResponseCallback;

import app.home.handlers.BottomSpacingDecoration;
import app.home.handlers.DeviceRenameListener;
import app.home.handlers.DialogClickListener;
import app.home.handlers.HomeActionClickListener;
import app.home.handlers.HomeActivityReceiver2;
import app.home.handlers.MainThreadTask;
import app.home.handlers.ScrollControlLayoutManager;

import app.home.cards.Callback;
import app.home.cards.ViewHolderFactory;

import app.widget.remote.RemoteViewsTranslator;

import bluetooth.BluetoothManager2;

import version.VersionInfo;

import app.util.ParanUtil;


import app.timer.CountdownTimer;

import logging.Logger2;

import androidx.recyclerview.widget.DefaultItemAnimator;
import recycler.RecyclerLayoutListener;

import alrenia.task.BudsDeviceFilter;

import bluetooth.leaudio.LeAudioStateUtil;

import app.core2.AppHelper;

import compat.DeviceCompat;

import androidx.appcompat.app.AlertDialog;
import app.ui4.TaskRunnable;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;
import androidx.window.embedding.ActivityEmbeddingController;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.common.ui.BatteryProgressBar;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDDatabaseUpdater;
import com.samsung.accessory.hearablemgr.core.service.RemoveTaskMonitor;
import com.samsung.accessory.hearablemgr.module.home.AppSettingsActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardAccessibility;
import com.samsung.accessory.hearablemgr.module.home.card.CardAutoUpdateFota;
import com.samsung.accessory.hearablemgr.module.home.card.CardFitTest;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuControl;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuEarbuds;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuFeatures;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuOtherApps;
import com.samsung.accessory.hearablemgr.module.home.card.CardNoiseControls;
import com.samsung.accessory.hearablemgr.module.home.card.CardTips;
import com.samsung.accessory.hearablemgr.module.home.customView.OnResumeLauncher;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import com.samsung.android.SemPlatform;

/**
 * Implements Callback through refresh and showTooltip. Most fields are public because listeners
 * and receivers built with this activity, such as HomeActionClickListener, DeviceRenameListener
 * and HomeActivityReceiver2, are handed the instance and may read or change them.
 */
public class HomeOneUI8xActivity extends ActivityHolder implements Callback{
    /** The background task started from setupwizard.DialogClickListener (kind 7); at most one runs. */
    public task.BackgroundTask task;
    public TextView appNameText;

    public RelativeLayout parentLayout;
    /**
     * Holds the parent layout's left, top, right and bottom padding as inflated. onCreate captures
     * it before any landscape override, so onConfigurationChanged can put the portrait padding
     * back after a rotation.
     */
    private int[] basePadding;

    public ImageView renameImageView;
    public ImageView connectImageView;
    public ImageView deviceImage;
    public ImageView disconnectedDeviceImage;
    public ImageView searchButton;
    public ImageView primaryBatteryIcon;
    public ImageView secondaryBatteryIcon;
    public ImageView caseBatteryIcon;
    public ImageView primaryChargingIcon;
    public ImageView primaryExtendedChargingIcon;
    public ImageView secondaryChargingIcon;
    public ImageView caseChargingIcon;

    public TextView invalidReasonText;
    public TextView connectTextView;
    public TextView disconnectedText;
    public TextView primaryBatteryText;
    public TextView primaryBatteryExtendedText;
    public TextView secondaryBatteryText;
    public TextView caseBatteryText;
    public TextView primaryBatteryInfo;
    public TextView secondaryBatteryInfo;
    public TextView caseBatteryInfo;

    public BatteryProgressBar primaryBatteryProgress;
    public BatteryProgressBar secondaryBatteryProgress;
    public BatteryProgressBar caseBatteryProgress;

    public View btFunctionLayout;
    public View disconnectedFrame;
    public View batteryInfoLayout;
    public View primaryBatteryLayout;
    public View secondaryBatteryLayout;
    public View caseBatteryLayout;

    public Button renameButton;

    public EditText deviceNameEdit;

    public AlertDialog fotaEmergencyDialog;
    public ReAgreeingDialog reAgreeingDialog;
    public AlertDialog lostDeviceDialog;
    public AlertDialog privacyNoticeDialog;

    public CountdownTimer deviceHelper;
    /**
     * Set to this in onCreate. updateTipCard2 builds its CardTips from it, so that method must not
     * run before onCreate has assigned it.
     */
    public HomeOneUI8xActivity self;
    /**
     * Built with this activity when the object is constructed. onResume asks it whether to launch
     * a plugin, and onDestroy detaches its activity and process lifecycle observers.
     */
    public final OnResumeLauncher homeController = new OnResumeLauncher(this);
    public RecyclerView recyclerView;
    public SearchResultAdapter cardAdapter;
    public ScrollControlLayoutManager cardLayoutManager;
    /**
     * Raw list of ViewHolderFactory cards built in onCreate. updateTipCard2 and showTooltip read
     * index 0 without a size check, so the list must never be empty.
     */
    public ArrayList cardList;

    /**
     * Placeholder only. showEditNameDialog overwrites it with the device's current name each time
     * the dialog opens, before the edit field is filled.
     */
    public String deviceName = "message";

    /**
     * True when the rename field holds at least one character other than a space. It sets the
     * positive button's enabled state when the dialog first shows.
     */
    public boolean hasValidName = false;
    public boolean isNameValid;
    /**
     * Mode value read from AppTaskBase for the session address each time the rename dialog opens.
     */
    public int renameSelectionState;
    /**
     * Delay in milliseconds before the rename dialog's input-method runnable runs on the edit
     * field. The delay lets the dialog window show first.
     */
    public final long postDelayMillis = 100L;
    public static final int defaultIndex = 0;
    /**
     * Content URI watched by settingsObserver, descendants included, from onCreate until
     * onDestroy.
     */
    public final Uri bluetoothSupportUri = Uri.parse("content://com.samsung.accessory.budsunitemgr.contentprovider.BluetoothSupportProvider");
    public boolean initialized = false;
    /**
     * Delivers its callbacks on a Handler bound to the main looper, so the observer can touch
     * views directly.
     */
    public final SettingsContentObserver settingsObserver = new SettingsContentObserver(this, new Handler(Looper.getMainLooper()), 5);
    public final NordaVioCharFilter nameFilter = new NordaVioCharFilter(this, 1);
    /**
     * This filter and the next are built during field initialisation. They read the mode for the
     * session address when the activity object is constructed, not when the rename dialog opens.
     * Each dialog uses exactly one of the two, after nameFilter.
     */
    public final ByteLengthInputFilter restrictedNameFilter = new ByteLengthInputFilter(this, AppTaskBase.forAddress(DeviceSession.getAddress()).getMode(), 1);
    public final NordaVioLengthFilter defaultNameFilter = new NordaVioLengthFilter(this, AppTaskBase.forAddress(DeviceSession.getAddress()).getMode(), 1);
    /**
     * Registered in onCreate as an exported receiver for update, progress, Bluetooth alias and LE
     * audio actions.
     */
    public final HomeActivityReceiver2 statusReceiver = new HomeActivityReceiver2(this, 0);
    /**
     * Registered in onCreate as a non-exported receiver for the core service's status, connection,
     * sound and FMM actions and the HomeActivity UI-update actions.
     */
    public final HomeActivityReceiver2 extendedStatusReceiver = new HomeActivityReceiver2(this, 1);

    /**
     * Builds and shows the rename dialog for the session device. It is static and takes the
     * activity explicitly, so callers such as click listeners can pass the instance they hold. The
     * name, edit field, validation flag and rename button are stored on the activity so the text
     * watcher and rename listener can work with the same views.
     */
    public static void showEditNameDialog(HomeOneUI8xActivity cls, View view) {
        Util.sendEvent2("event8139", "800", null, null);
        CommonUtils2.logDebug("Paran_HomeOneUI8xActivity", "editDialog");
        // Mode and name are re-read on every open, so a rename made since the last dialog shows up
        // here.
        cls.renameSelectionState = AppTaskBase.forAddress(DeviceSession.getAddress()).getMode();
        cls.deviceName = AppTaskBase.forAddress(DeviceSession.getAddress()).toString();
        View inflate = View.inflate(cls, LayoutIds.edit_text_rename, null);
        cls.invalidReasonText = (TextView) inflate.findViewById(ViewIds.text_invalid_reason);
        boolean isDebuggable = Application.isDebuggable;
        // The input method manager is fetched now and handed to the delayed runnable posted at the
        // end.
        InputMethodManager inputMethodManager = (InputMethodManager) cls.getSystemService("input_method");
        cls.deviceNameEdit = (EditText) inflate.findViewById(ViewIds.editText_device_name);
        cls.deviceNameEdit.setText(cls.deviceName);
        cls.deviceNameEdit.requestFocus();
        cls.deviceNameEdit.selectAll();
        BluetoothDevice device = AddressFormatter.getDevice(DeviceSession.getAddress());
        // The first filter is always nameFilter. The second is the byte-length filter when
        // DeviceCompat reports that the device uses a byte-length limit, and the length filter
        // otherwise. A null device, for example when the address does not resolve, falls back to
        // the length filter.
        cls.deviceNameEdit.setFilters(new InputFilter[]{cls.nameFilter, (device == null ? false : DeviceCompat.usesByteLengthLimit(device)) ? cls.restrictedNameFilter : cls.defaultNameFilter});
        // Private IME options turn off prediction and emoticon, image, sticker and GIF input on
        // keyboards that honour them.
        cls.deviceNameEdit.setPrivateImeOptions("inputType=PredictionOff;disableEmoticonInput=true;disableImage=true;disableSticker=true;disableGifKeyboard=true");
        // The watcher is added after setText, so the initial text does not trigger it. Only the
        // user's edits reach the watcher.
        cls.deviceNameEdit.addTextChangedListener(new EditTextWatcher(2, cls));
        // Spaces are stripped before measuring. For example, "  " gives length 0, so hasValidName
        // is false and the rename button starts disabled. " A " gives length 1, so it starts
        // enabled.
        cls.hasValidName = cls.deviceNameEdit.getText().toString().replaceAll(" ", "").length() > 0;
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(cls);
        alertDialogBuilder.setTitle(cls.getString(StringRes.about_earbuds_edit_title));
        alertDialogBuilder.setView(inflate);
        alertDialogBuilder.setNegativeButton(cls.getApplicationContext().getString(StringRes.cancel), new DialogButtonListener(26));
        // A tap on the positive button goes to DeviceRenameListener, which receives this activity
        // and so can reach deviceNameEdit.
        alertDialogBuilder.setPositiveButton(StringRes.about_earbuds_edit_rename, new DeviceRenameListener(cls, 0));
        alertDialogBuilder.setOnDismissListener(new DialogDismissListener(4, cls));
        alertDialogBuilder.setCancelable(true);
        AlertDialog create = alertDialogBuilder.create();
        // When the platform supports anchoring and anchor mode is on, the dialog is anchored to
        // the tapped view.
        if (DeviceFeatures.isAnchorMode(cls) && DeviceFeatures.supportsSemAnchor()) {
            SemPlatform.semSetAnchor(create, view);
        }
        // The dialog must be shown before getButton, because an AlertDialog has not built its
        // buttons until it is shown.
        create.show();
        // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the dialog resizes rather
        // than being covered when the keyboard opens.
        create.getWindow().setSoftInputMode(16);
        // -1 is DialogInterface.BUTTON_POSITIVE, the rename button. It is kept on the activity so
        // the text watcher can enable or disable it as the text changes.
        cls.renameButton = create.getButton(-1);
        cls.renameButton.setEnabled(cls.hasValidName);
        // The runnable is posted on the edit field and gets the input method manager. It runs
        // after postDelayMillis, 100 ms, once the dialog is on screen.
        cls.deviceNameEdit.postDelayed(new DispatchRunnable(cls, 20, inputMethodManager), cls.postDelayMillis);
    }

    /**
     * Looks up the session address with the default adapter and asks the platform to remove its
     * bond. Then it closes the activity stack whatever the outcome.
     */
    public static void unpairDevice(HomeOneUI8xActivity cls) {
        // getRemoteDevice throws IllegalArgumentException when the address is not a valid
        // Bluetooth address, so a malformed session address ends the method here.
        BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(DeviceSession.getAddress());
        if (remoteDevice != null) {
            CommonUtils2.logInfo("Paran_HomeOneUI8xActivity", "unpairDevice successfull");
            SemPlatform.semRemoveBond(remoteDevice);
        }
        // finishAffinity closes this activity and every activity below it in the task that has the
        // same affinity, so the user leaves the device's screens after unpairing.
        cls.finishAffinity();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", "102", null, null);
        finish();
        return true;
    }

    /**
     * The secondary row always shows the right bud, so its charging icon follows rightCharging.
     */
    private void secondaryExtendedChargingIconCheck(EarBudsInfo earBudsInfo) {
        if(earBudsInfo.rightCharging){
            secondaryChargingIcon.setVisibility(View.VISIBLE);
        } else {
            secondaryChargingIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showTooltip() {
        if (!(((ViewHolderFactory) this.cardList.get(0)) instanceof CardTips)) {
            return;
        }
        this.cardAdapter.removeFirstItem();
    }

    public final void updateDrawerBadge() {
        Log.i("Paran_HomeOneUI8xActivity", "updateDrawerBadge()");
        com.bumptech.glide.c_2.w("preference_about_galaxy_wearable.existed_new_version_plugin", DeviceSession.getAddress(), false);
    }

    /**
     * Handles the launch intent and each later one from onNewIntent, in three stages: status
     * alert, search result, then auto-connect. A null intent is only logged.
     */
    public final void handleIntent2(Intent intent) {
        if (intent == null) {
            Log.e("Paran_HomeOneUI8xActivity", "handleIntent() : intent == null");
            return;
        }
        String str = "Paran_HomeOneUI8xActivity";
        String action = intent.getAction();
        DebugLog.logWithTag("handleIntent() ", action, str);
        // A status alert only shows the dialog built in onCreate with the keep-dry message, and
        // only when it is not already showing. Both paths return here, so a status alert never
        // triggers the search scroll or auto-connect below.
        if (action != null && action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_ALERT")) {
            Dialog dialog = this.privacyNoticeDialog;
            if (dialog != null && !dialog.isShowing()) {
                this.privacyNoticeDialog.show();
                return;
            }
            return;
        }
        // An intent from search runs MainThreadTask 1000 ms later on a Handler of the calling
        // thread's looper, giving the screen time to lay out.
        if (SearchUtil.isIntentDataForSearch(intent)) {
            new Handler().postDelayed(new MainThreadTask(this, 0, intent), 1000L);
        } else {
            Log.i("Paran_HomeOneUI8xActivity", "onResume : Intent is not from the search Activity");
        }
        // The click id names a field of ViewIds. If it is empty, no scroll is scheduled and only a
        // log line is written.
        String stringExtra = SearchUtil.getClickIdFromIntent(intent);
        com.bumptech.glide.d_2.z("Paran_HomeOneUI8xActivity", "performScrollFeedback view id : " + stringExtra);
        View nestedScrollView = (NestedScrollView) findViewById(ViewIds.nested_scroll);
        if (!TextUtils.isEmpty(stringExtra)) {
            try {
                // Resolves the view id by its resource field name
                Field declaredField = ViewIds.class.getDeclaredField(stringExtra);
                // ViewIds fields are static, so getInt ignores the object it is passed and returns
                // the resource id stored in the field.
                final int viewId = declaredField.getInt(declaredField);
                // The scroll action on the nested scroll view runs 400 ms later, after layout,
                // with the resolved view id.
                nestedScrollView.postDelayed(new ActionRunnable(this, nestedScrollView, viewId, 6), 400L);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                CommonUtils2.logDebug("Paran_HomeOneUI8xActivity", "onActivityResult Exception " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            com.bumptech.glide.d_2.z("Paran_HomeOneUI8xActivity", "onActivityResult: SEARCH_RESULT_ACTIVITY_REQUEST_CODE clickId is not present");
        }
        // Auto-connect runs when the intent asks for it, or when the disconnected-by-user key
        // reads false. An explicit AUTO_CONNECT extra wins even if the user disconnected earlier.
        if (intent.getBooleanExtra("HomeActivity.extra.AUTO_CONNECT", false) || !com.bumptech.glide.c_2.x("home_activity.disconnected_by_user", false)) {
            Log.i("Paran_HomeOneUI8xActivity", "Handle auto connect");
            // For launches from Bluetooth settings or from the widget, auto-connect needs at least
            // one of three states to equal 2: the profile state, the A2DP state or the integrated
            // LE audio state. The log calls the other case having no profile connected. In that
            // case the method returns and nothing is posted.
            if (com.bumptech.glide.c_2.x("preference_launch_from_bluetooth_settings", false) || "WIDGET".equals(com.bumptech.glide.c_2.W("preference_launch_from", ""))) {
                BluetoothDevice device = AddressFormatter.getDevice(DeviceSession.getAddress());
                BluetoothManager2 bluetoothManager = Application.bluetoothManager;
                if (bluetoothManager.getProfileState(device) != 2 && bluetoothManager.getA2dpState(device) != 2 && LeAudioStateUtil.getIntegratedState(device) != 2) {
                    Log.i("Paran_HomeOneUI8xActivity", "Block auto connect in case do not have any profile connected if start from Bluetooth Setting or Widget");
                    return;
                }
            }
            // Only when the core service reports the address as not connectable is TaskRunnable
            // kind 11 posted to a new Handler, so it runs after the current callback finishes.
            if (!Application.coreService.isConnectable(DeviceSession.getAddress())) {
                Log.i("Paran_HomeOneUI8xActivity", "handleIntent() : AUTO_CONNECT");
                new Handler().post(new TaskRunnable(11, this));
            }
        }
    }

    /**
     * Picks the header title. It starts from the device-name string, adds the lost-mode label in
     * parentheses when the device is lost, and then replaces the whole title with the device alias
     * when one exists.
     */
    public final void updateTitle() {
        String title = getString(StringRes.device_name);
        // For example, a device name of "Buds" in lost mode gives "Buds(" plus the lost-mode
        // string plus ")".
        if (RegistrationChecker.isLostDevice()) {
            title = StringUtil.builderOf(title, "(").append(getString(StringRes.lost_mode)).append(")").toString();
        }
        try {
            String deviceName = app.device.DeviceAlias.getDeviceAliasName(DeviceSession.getAddress());
            // A non-empty alias wins outright, so the lost-mode suffix built above does not appear
            // when an alias exists. An empty or null alias keeps the built title.
            if (!TextUtils.isEmpty(deviceName)) {
                title = deviceName;
            }
        } catch (Throwable th) {
            DebugLog.logException("setTitle() : Exception : ", "Paran_HomeOneUI8xActivity", th);
        }
        ((TextView) findViewById(ViewIds.text_app_name_large)).setText(title);
    }

    /**
     * Keeps the lost-device dialog in step with lost mode. The dialog shows when the device is
     * connected, lost and the notice key for its address reads true. When lost mode ends, a
     * showing dialog is dismissed and the notice key is cleared. A lost but disconnected device
     * leaves the dialog as it is.
     */
    public final void updateLostModeDialog() {
        if (Application.coreService.isConnected() && RegistrationChecker.isLostDevice() && com.bumptech.glide.c_2.w("fmm_check_notice_lost_device", Application.coreService.earBudsInfo.address, false)) {
            // The dialog is built once and kept in lostDeviceDialog, so later calls only show it
            // again.
            if (this.lostDeviceDialog == null) {
                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                String message = getString(StringRes.alert_location_earbuds_lost);
                alertDialogBuilder.setMessage(message);
                alertDialogBuilder.setPositiveButton(StringRes.ok, new DialogClickListener(2));
                // Not cancelable: only the OK button, handled by DialogClickListener kind 2,
                // closes it.
                alertDialogBuilder.setCancelable(false);
                this.lostDeviceDialog = alertDialogBuilder.create();
            }
            // Guards against showing a dialog that is already on screen.
            if (!this.lostDeviceDialog.isShowing()) {
                this.lostDeviceDialog.show();
                return;
            }
            return;
        }
        // This branch is reached when the device is not lost, and also when it is lost but not
        // connected or the notice key is false. Only the not-lost case dismisses the dialog and
        // writes FALSE under the notice key for the connected address.
        if (!RegistrationChecker.isLostDevice()) {
            Dialog selraNorDialog = this.lostDeviceDialog;
            if (selraNorDialog != null && selraNorDialog.isShowing()) {
                this.lostDeviceDialog.dismiss();
                com.bumptech.glide.c_2.x0("fmm_check_notice_lost_device", Boolean.FALSE, Application.coreService.earBudsInfo.address, false);
            }
        }
    }

    @Override
    public final void refresh() {
        Log.i("Paran_HomeOneUI8xActivity", "requestConnectToDevice()");
        if (DeviceFeatures.isLegacyDevice()) {
            Application.coreService.connectDevice();
            return;
        }
        Pattern pattern = AddressFormatter.addressPattern;
        // With no default adapter the device has no Bluetooth, so nothing else is tried.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            Log.e("Paran_HomeOneUI8xActivity", "requestConnectToDevice() : BluetoothUtil.getAdapter() == null");
            return;
        }
        BluetoothDevice device = AddressFormatter.getDevice(DeviceSession.getAddress());
        // When the Bluetooth manager is ready, connectDevice is called if the session address
        // resolves to no device, or if VelreViaController reports status -1. Any other status
        // returns without connecting.
        if (Application.bluetoothManager.isReady()) {
            if (device == null) {
                Application.coreService.connectDevice();
                return;
            } else if (new VelreViaController(device).getStatus() == -1) {
                Application.coreService.connectDevice();
                return;
            } else {
                return;
            }
        }
        // Bluetooth is on but the manager is not ready, so only the profiles are opened and no
        // connect request is made in this call.
        if (AddressFormatter.isBluetoothEnabled()) {
            Log.e("Paran_HomeOneUI8xActivity", "requestConnectToDevice() : BluetoothManager is NOT ready");
            Application.bluetoothManager.openProfiles();
            return;
        }
        // Bluetooth is off, so the user is asked to turn it on. OK goes to
        // DashboardDialogClickListener with the resolved device, which may be null. Cancel goes to
        // DialogButtonListener kind 27.
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(StringRes.turn_on_bluetooth_q);
        alertDialogBuilder.setPositiveButton(android.R.string.ok, new DashboardDialogClickListener(this, 1, device));
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogButtonListener(27));
        alertDialogBuilder.show();
    }

    /**
     * Redraws the whole header from the core service state: battery rows, device image, card
     * release, rename, connect and unpair actions, connected or disconnected visibility, drawer
     * badge and the connect button. onResume calls it on every resume.
     */
    public final void updateUI2() {
        Log.i("Paran_HomeOneUI8xActivity", "updateUI()");
        // Battery rows are drawn first, so they match the same service state that the rest of this
        // method reads.
        updateBatteryInfo();
        // Any device color other than 340 gets the white home image. Only 340 gets the silver one.
        this.deviceImage.setImageResource(Application.coreService.earBudsInfo.deviceColor != 340 ? DrawableIds.home_image_white : DrawableIds.home_image_silver);
        this.disconnectedDeviceImage.setImageResource(DrawableIds.ic_battery_left_right_buds3);
        // Iterates over a copy of cardList, so a card's release call that changes the list cannot
        // break this loop.
        Iterator it = new ArrayList(this.cardList).iterator();
        while (it.hasNext()) {
            ViewHolderFactory homeCardView = (ViewHolderFactory) it.next();
            homeCardView.release();
        }
        Log.i("Paran_HomeOneUI8xActivity", "updateLayoutBTFunction()");
        // Rename is enabled only while connected. The connect action switches between connect and
        // disconnect from the same state.
        boolean isConnected = Application.coreService.isConnected();
        updateRenameInLayoutBT(isConnected);
        updateIsConnectInLayoutBT(Application.coreService.isConnected());
        Log.i("Paran_HomeOneUI8xActivity", "updateUnpairInLayoutBT()");
        // The unpair action stays clickable in every state, with HomeActionClickListener kind 1.
        findViewById(ViewIds.layout_unpair_in_bt_function).setOnClickListener(new HomeActionClickListener(this, 1));
        // Connected shows the device image. Otherwise the disconnected frame and label take its
        // place.
        if (Application.coreService.isConnected()) {
            this.deviceImage.setVisibility(View.VISIBLE);
            this.disconnectedFrame.setVisibility(View.GONE);
            this.disconnectedText.setVisibility(View.GONE);
        } else {
            this.deviceImage.setVisibility(View.GONE);
            this.disconnectedFrame.setVisibility(View.VISIBLE);
            this.disconnectedText.setVisibility(View.VISIBLE);
        }
        updateDrawerBadge();
        updateLayoutButton();
    }

    /**
     * Sets the connect button and progress spinner from the core service connection state. State 2
     * is the connected branch. States 1 and 3 show the spinner in place of the button. Any other
     * state shows the button.
     */
    private void updateLayoutButton() {
        Log.i("Paran_HomeOneUI8xActivity", "updateLayoutButton()");
        if (Application.coreService.getConnectionState() == 2) {
            Log.i("Paran_HomeOneUI8xActivity", "updateLayoutButton(): State connected");
            // While connected, the spinner is swapped for the button only once extended status is
            // ready. Before that, the views keep whatever they showed.
            if (Application.coreService.extendedStatusReady) {
                Log.i("Paran_HomeOneUI8xActivity", "updateLayoutButton(): Extended status ready");
                findViewById(ViewIds.progress_connect).setVisibility(View.GONE);
                this.connectTextView.setVisibility(View.VISIBLE);
                this.connectImageView.setVisibility(View.VISIBLE);
            }
            // When the FOTA update check is set, this branch only logs. Otherwise appNameText
            // becomes visible once extended status is ready.
            if (RemoteViewsTranslator.getCheckFotaUpdate2()) {
                Log.i("Paran_HomeOneUI8xActivity", "updateLayoutButton(): Fota update");
            } else if (Application.coreService.extendedStatusReady) {
                Log.i("Paran_HomeOneUI8xActivity", "updateLayoutButton(): set ViewPager");
                this.appNameText.setVisibility(View.VISIBLE);
            }
        } else {
            Log.i("Paran_HomeOneUI8xActivity", "updateLayoutButton(): Disconnect");
            if (Application.coreService.getConnectionState() != 1 && Application.coreService.getConnectionState() != 3) {
                findViewById(ViewIds.progress_connect).setVisibility(View.GONE);
                this.connectTextView.setVisibility(View.VISIBLE);
                this.connectImageView.setVisibility(View.VISIBLE);
            } else {
                Log.i("Paran_HomeOneUI8xActivity", "updateLayoutButton(): State: " + Application.coreService.getConnectionState());
                findViewById(ViewIds.progress_connect).setVisibility(View.VISIBLE);
                this.connectTextView.setVisibility(View.GONE);
                this.connectImageView.setVisibility(View.GONE);
                Log.i("Paran_HomeOneUI8xActivity", "updateAppBarLayout - mAppBarSeslbar loading");
            }
        }
    }

    /**
     * Enables or disables the rename action and everything inside it. Disabled views are dimmed to
     * 0.4 alpha.
     */
    private void updateRenameInLayoutBT(boolean z) {
        Log.i("Paran_HomeOneUI8xActivity", "updateRenameInLayoutBT()");
        UiUtils.setEnabledRecursive(findViewById(ViewIds.layout_rename_in_bt_function), z);
        this.renameImageView.setAlpha(z ? 1.0f : 0.4f);
        // The listener is cleared first and set again only when enabled, so a disconnected
        // device's rename row has no click handler at all.
        findViewById(ViewIds.layout_rename_in_bt_function).setOnClickListener(null);
        if (z) {
            findViewById(ViewIds.layout_rename_in_bt_function).setOnClickListener(new HomeActionClickListener(this, 0));
        }
    }

    /**
     * While connected, the action reads "disconnect" and uses HomeActionClickListener kind 2.
     * While disconnected, it reads "connect" and uses kind 3. The listener is replaced on every
     * call.
     */
    private void updateIsConnectInLayoutBT(boolean connected) {
        Log.i("Paran_HomeOneUI8xActivity", "updateIsConnectInLayoutBT()");
        this.connectImageView.setImageResource(connected ? DrawableIds.bluetooth_disconnect : DrawableIds.bluetooth_connect);
        this.connectTextView.setText(getString(connected ? StringRes.disconnect : StringRes.connect));
        if (connected) {
            findViewById(ViewIds.layout_connect_in_bt_function).setOnClickListener(new HomeActionClickListener(this, 2));
        } else {
            findViewById(ViewIds.layout_connect_in_bt_function).setOnClickListener(new HomeActionClickListener(this, 3));
        }
    }

    /**
     * Fills the left, right, integrated and case battery rows from the core service's EarBudsInfo.
     * Real values are shown only when the device is connected and extended status is ready.
     * Otherwise every row shows an empty placeholder and the block is dimmed.
     */
    private void updateBatteryInfo() {
        DeviceManager deviceManager = Application.coreService;
        EarBudsInfo earBudsInfo = deviceManager.earBudsInfo;
        Log.i("Paran_HomeOneUI8xActivity", "updateBatteryInfo() :");
        Log.i("Paran_HomeOneUI8xActivity", " - isConnected = " + deviceManager.isConnected());
        Log.i("Paran_HomeOneUI8xActivity", " - isExtendedStatusReady = " + deviceManager.extendedStatusReady);
        // Logs every battery level, the coupled flag, both placements and the device color before
        // any view changes, which helps when comparing the screen with the data.
        Log.i("Paran_HomeOneUI8xActivity",
                LogUtil.appendAndLogNext(LogUtil.appendAndLogNext(LogUtil.appendAndLogNext(LogUtil.appendAndLogNext(new StringBuilder(" - batteryL = "), earBudsInfo.batteryL,
                "Paran_HomeOneUI8xActivity", " - batteryR = "), earBudsInfo.batteryR, "Paran_HomeOneUI8xActivity", " - batteryI = "),
                earBudsInfo.batteryIntegrated, "Paran_HomeOneUI8xActivity", " - batteryCase = "), earBudsInfo.batteryCase, "Paran_HomeOneUI8xActivity",
                " - isCoupled = ").append(earBudsInfo.isCoupled).toString());
        Log.i("Paran_HomeOneUI8xActivity",
                LogUtil.appendAndLogNext(LogUtil.appendAndLogNext(new StringBuilder(" - placementL = "), earBudsInfo.placementL, "Paran_HomeOneUI8xActivity",
                " - placementR = "), earBudsInfo.placementR, "Paran_HomeOneUI8xActivity", " - deviceColor = ").append(earBudsInfo.deviceColor).toString());
        Locale locale = DeviceFeatures.getLocale();
        // The case icon is set the same way on every path.
        this.caseBatteryIcon.setImageResource(DrawableIds.ic_battery_case_buds3);
        if (deviceManager.isConnected() && deviceManager.extendedStatusReady) {
            this.batteryInfoLayout.setAlpha(1.0f);
            // A positive integrated level puts both buds into one primary row. The label is the
            // left string, a middle dot and the right string. The left and right charging icons
            // sit beside their halves, and the secondary row is hidden.
            if (earBudsInfo.batteryIntegrated > 0) {
                this.primaryBatteryLayout.setVisibility(View.VISIBLE);
                this.primaryBatteryIcon.setImageResource(DrawableIds.ic_battery_left_right_buds3);
                this.primaryBatteryProgress.setProgress(earBudsInfo.batteryIntegrated);
                this.primaryChargingIcon.setVisibility(earBudsInfo.leftCharging ? View.VISIBLE : View.GONE);
                this.primaryBatteryText.setVisibility(View.VISIBLE);
                this.primaryBatteryText.setText(getString(StringRes.tips_device_left2) + " \u00b7 ");
                this.primaryExtendedChargingIcon.setVisibility(earBudsInfo.rightCharging ? View.VISIBLE : View.GONE);
                this.primaryBatteryExtendedText.setVisibility(View.VISIBLE);
                this.primaryBatteryExtendedText.setText(getString(StringRes.tips_device_right2));
                this.primaryBatteryInfo.setVisibility(View.VISIBLE);
                // The level is formatted with the device locale. For example, 75 becomes "75%".
                this.primaryBatteryInfo.setText(String.format(locale, "%d%%", Integer.valueOf(earBudsInfo.batteryIntegrated)));
                this.secondaryBatteryLayout.setVisibility(View.GONE);
                LogUtil.logWithTag(new StringBuilder("updateBatteryInfo() : batteryI = "), earBudsInfo.batteryIntegrated, "Paran_HomeOneUI8xActivity");
            } else {
                int i = earBudsInfo.batteryL;
                // With no integrated level, a positive level on both sides gives two rows: left in
                // the primary row, right in the secondary row. Both extended views in the primary
                // row are hidden.
                if (i > 0 && earBudsInfo.batteryR > 0) {
                    this.primaryBatteryLayout.setVisibility(View.VISIBLE);
                    this.primaryBatteryIcon.setImageResource(DrawableIds.ic_battery_left_buds3);
                    this.primaryBatteryProgress.setProgress(earBudsInfo.batteryL);
                    this.primaryChargingIcon.setVisibility(earBudsInfo.leftCharging ? View.VISIBLE : View.GONE);
                    this.primaryBatteryText.setVisibility(View.VISIBLE);
                    this.primaryBatteryText.setText(getString(StringRes.tips_device_left2));
                    this.primaryBatteryInfo.setVisibility(View.VISIBLE);
                    this.primaryBatteryInfo.setText(String.format(locale, "%d%%", Integer.valueOf(earBudsInfo.batteryL)));
                    this.primaryExtendedChargingIcon.setVisibility(View.GONE);
                    this.primaryBatteryExtendedText.setVisibility(View.GONE);
                    this.secondaryBatteryProgress.setProgress(earBudsInfo.batteryR);
                    this.secondaryBatteryLayout.setVisibility(View.VISIBLE);
                    this.secondaryBatteryIcon.setImageResource(DrawableIds.ic_battery_right_buds3);
                    secondaryExtendedChargingIconCheck(earBudsInfo);
                    this.secondaryBatteryText.setVisibility(View.VISIBLE);
                    this.secondaryBatteryText.setText(getString(StringRes.tips_device_right2));
                    this.secondaryBatteryInfo.setVisibility(View.VISIBLE);
                    this.secondaryBatteryInfo.setText(String.format(locale, "%d%%", Integer.valueOf(earBudsInfo.batteryR)));
                    LogUtil.logWithTag(new StringBuilder("updateBatteryInfo() : batteryL = ").append(earBudsInfo.batteryL).append(", batteryR = "), earBudsInfo.batteryR, "Paran_HomeOneUI8xActivity");
                } else if (i > 0) {
                    this.primaryBatteryLayout.setVisibility(View.VISIBLE);
                    this.primaryBatteryIcon.setImageResource(DrawableIds.ic_battery_left_buds3);
                    this.primaryBatteryProgress.setProgress(earBudsInfo.batteryL);
                    this.primaryChargingIcon.setVisibility(earBudsInfo.leftCharging ? View.VISIBLE : View.GONE);
                    this.primaryBatteryText.setVisibility(View.VISIBLE);
                    this.primaryBatteryText.setText(getString(StringRes.tips_device_left2));
                    this.primaryBatteryInfo.setVisibility(View.VISIBLE);
                    this.primaryBatteryInfo.setText(String.format(locale, "%d%%", Integer.valueOf(earBudsInfo.batteryL)));
                    this.primaryExtendedChargingIcon.setVisibility(View.GONE);
                    this.primaryBatteryExtendedText.setVisibility(View.GONE);
                    this.secondaryBatteryLayout.setVisibility(View.GONE);
                    LogUtil.logWithTag(new StringBuilder("updateBatteryInfo() : batteryL = "), earBudsInfo.batteryL, "Paran_HomeOneUI8xActivity");
                } else if (earBudsInfo.batteryR > 0) {
                    this.primaryBatteryLayout.setVisibility(View.VISIBLE);
                    this.primaryBatteryIcon.setImageResource(DrawableIds.ic_battery_right_buds3);
                    this.primaryBatteryProgress.setProgress(earBudsInfo.batteryR);
                    this.primaryChargingIcon.setVisibility(earBudsInfo.rightCharging ? View.VISIBLE : View.GONE);
                    this.primaryBatteryText.setVisibility(View.VISIBLE);
                    this.primaryBatteryText.setText(getString(StringRes.tips_device_right2));
                    this.primaryBatteryInfo.setVisibility(View.VISIBLE);
                    this.primaryBatteryInfo.setText(String.format(locale, "%d%%", Integer.valueOf(earBudsInfo.batteryR)));
                    this.primaryExtendedChargingIcon.setVisibility(View.GONE);
                    this.primaryBatteryExtendedText.setVisibility(View.GONE);
                    this.secondaryBatteryLayout.setVisibility(View.GONE);
                    LogUtil.logWithTag(new StringBuilder("updateBatteryInfo() : batteryR = "), earBudsInfo.batteryR, "Paran_HomeOneUI8xActivity");
                }
            }
            // The case row appears when either bud's placement is 3 or more, and disappears
            // otherwise.
            if (earBudsInfo.placementL >= 3 || earBudsInfo.placementR >= 3) {
                this.caseBatteryLayout.setVisibility(View.VISIBLE);
                this.caseBatteryProgress.setProgress(earBudsInfo.batteryCase);
                this.caseChargingIcon.setVisibility(earBudsInfo.caseCharging ? View.VISIBLE : View.GONE);
                this.caseBatteryInfo.setVisibility(View.VISIBLE);
                this.caseBatteryText.setText(getString(StringRes.widget_cradle));
                this.caseBatteryInfo.setText(String.format(locale, "%d%%", Integer.valueOf(earBudsInfo.batteryCase)));
                LogUtil.logWithTag(new StringBuilder("updateBatteryInfo() : batteryCase = "), earBudsInfo.batteryCase, "Paran_HomeOneUI8xActivity");
                return;
            }
            this.caseBatteryLayout.setVisibility(View.GONE);
            return;
        }
        // Placeholder used when disconnected or before extended status is ready: all three rows
        // are visible with zero progress, percentages and charging icons are hidden, and the block
        // is dimmed to 0.4.
        this.primaryBatteryLayout.setVisibility(View.VISIBLE);
        this.primaryBatteryIcon.setImageResource(DrawableIds.ic_battery_left_buds3);
        this.primaryBatteryProgress.setProgress(0.0f);
        this.primaryBatteryText.setVisibility(View.VISIBLE);
        this.primaryBatteryText.setText(getString(StringRes.tips_device_left2));
        this.primaryChargingIcon.setVisibility(View.GONE);
        this.primaryBatteryExtendedText.setVisibility(View.GONE);
        this.primaryExtendedChargingIcon.setVisibility(View.GONE);
        this.primaryBatteryInfo.setVisibility(View.GONE);
        this.secondaryBatteryProgress.setProgress(0.0f);
        this.secondaryBatteryLayout.setVisibility(View.VISIBLE);
        this.secondaryBatteryIcon.setImageResource(DrawableIds.ic_battery_right_buds3);
        this.secondaryBatteryInfo.setVisibility(View.GONE);
        this.secondaryBatteryText.setText(getString(StringRes.tips_device_right2));
        this.secondaryChargingIcon.setVisibility(View.GONE);
        this.caseBatteryProgress.setProgress(0.0f);
        this.caseBatteryLayout.setVisibility(View.VISIBLE);
        this.caseChargingIcon.setVisibility(View.GONE);
        this.caseBatteryInfo.setVisibility(View.GONE);
        this.caseBatteryText.setText(getString(StringRes.widget_cradle));
        this.batteryInfoLayout.setAlpha(0.4f);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
       Log.i("Paran_HomeOneUI8xActivity", "onActivityResult() : " + requestCode + ", " + resultCode);
       if (requestCode == 1) {
          refresh();
       }
   
       super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Log.i("Paran_HomeOneUI8xActivity", "onConfigurationChanged()");
        // The padding values are raw pixels, not dp.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The same landscape padding is also applied in onCreate, so a rotation and a
            // landscape start look the same.
            this.parentLayout.setPadding(20, 0, 20, 5);
        } else {
            // Portrait restores the padding captured in onCreate, so this relies on onCreate
            // having filled basePadding.
            this.parentLayout.setPadding(this.basePadding[0], this.basePadding[1], this.basePadding[2], this.basePadding[3]);
        }
        // Rebinds every card, so card layouts pick up the new configuration.
        this.cardAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int providerAutoUpdate = 1;
        Log.i("Paran_HomeOneUI8xActivity", "onCreate() : versionCode=2025112551");
        super.onCreate(bundle);
        int buildCompatValue = Build.VERSION.SDK_INT;
        int sdkInt = Build.VERSION.SDK_INT;
        if (BuildCompat.isAtLeastT()) {
            // On platform versions where BuildCompat reports at least T, a back callback with
            // BackInvokedCallback kind 2 is registered on the predictive-back dispatcher.
            ApiCompat.registerDefaultBackCallback(getOnBackInvokedDispatcher(), new app.home.handlers.BackInvokedCallback(2, this));
        }
        setContentView(LayoutIds.activity_home_one_ui_8);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        boolean isEmbedded = ActivityEmbeddingController.getInstance(this).isActivityEmbedded(this);
        boolean launchedFromWidget = "WIDGET".equals(com.bumptech.glide.c_2.W("preference_launch_from", ""));
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        // Up is hidden when the activity is embedded next to another activity, or when it was
        // launched from the widget.
        actionBar.setDisplayHomeAsUpEnabled(!isEmbedded && !launchedFromWidget);
        self = this;
        this.parentLayout = (RelativeLayout) findViewById(ViewIds.layout_parent);
        // Padding is captured before the landscape override below, so onConfigurationChanged
        // restores the inflated values and not the landscape ones.
        this.basePadding = new int[]{this.parentLayout.getPaddingLeft(), this.parentLayout.getPaddingTop(), this.parentLayout.getPaddingRight(), this.parentLayout.getPaddingBottom()};
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.parentLayout.setPadding(20, 0, 20, 5);
        }
        getContentResolver().registerContentObserver(this.bluetoothSupportUri, true, this.settingsObserver);

        this.appNameText = (TextView) findViewById(ViewIds.text_app_name_large);
        this.deviceImage = (ImageView) findViewById(ViewIds.device_image);
        this.disconnectedDeviceImage = (ImageView) findViewById(ViewIds.device_image_disconnected);
        this.disconnectedFrame = findViewById(ViewIds.device_image_disconnected_frame);
        this.disconnectedText = (TextView) findViewById(ViewIds.text_disconnected);
        this.batteryInfoLayout = findViewById(ViewIds.layout_battery_info);
        this.primaryBatteryLayout = findViewById(ViewIds.layout_battery_primary);
        this.secondaryBatteryLayout = findViewById(ViewIds.layout_battery_secondary);
        this.caseBatteryLayout = findViewById(ViewIds.layout_battery_case);
        this.primaryBatteryIcon = (ImageView) findViewById(ViewIds.icon_battery_primary);
        this.secondaryBatteryIcon = (ImageView) findViewById(ViewIds.icon_battery_secondary);
        this.caseBatteryIcon = (ImageView) findViewById(ViewIds.icon_battery_case);
        this.primaryBatteryText = (TextView) findViewById(ViewIds.text_battery_primary);
        this.primaryBatteryExtendedText = (TextView) findViewById(ViewIds.text_battery_primary_extended);
        this.secondaryBatteryText = (TextView) findViewById(ViewIds.text_battery_secondary);
        this.caseBatteryText = (TextView) findViewById(ViewIds.text_battery_case);
        this.primaryBatteryInfo = (TextView) findViewById(ViewIds.info_battery_primary);
        this.secondaryBatteryInfo = (TextView) findViewById(ViewIds.info_battery_secondary);
        this.caseBatteryInfo = (TextView) findViewById(ViewIds.info_battery_case);
        this.primaryChargingIcon = (ImageView) findViewById(ViewIds.icon_battery_charging_primary);
        this.primaryExtendedChargingIcon = (ImageView) findViewById(ViewIds.icon_battery_charging_primary_extended);
        this.secondaryChargingIcon = (ImageView) findViewById(ViewIds.icon_battery_charging_secondary);
        this.caseChargingIcon = (ImageView) findViewById(ViewIds.icon_battery_charging_case);
        this.primaryBatteryProgress = (BatteryProgressBar) findViewById(ViewIds.progress_battery_primary);
        this.secondaryBatteryProgress = (BatteryProgressBar) findViewById(ViewIds.progress_battery_secondary);
        this.caseBatteryProgress = (BatteryProgressBar) findViewById(ViewIds.progress_battery_case);
        this.btFunctionLayout = findViewById(ViewIds.layout_bt_function);
        this.renameImageView = (ImageView) findViewById(ViewIds.rename_image_view);
        this.connectImageView = (ImageView) findViewById(ViewIds.connect_image_view);
        this.connectTextView = (TextView) findViewById(ViewIds.connect_text_view);
        ImageView imageView = (ImageView) findViewById(ViewIds.search_button);
        this.searchButton = imageView;
        imageView.setOnClickListener(new HomeActionClickListener(this, 4));
        boolean isEmbedded2 = ActivityEmbeddingController.getInstance(this).isActivityEmbedded(this);
        boolean launchedFromWidget2 = "WIDGET".equals(com.bumptech.glide.c_2.W("preference_launch_from", ""));
        // The search button shows only when the activity is not embedded, not launched from the
        // widget and not opened from a search result.
        this.searchButton.setVisibility(!isEmbedded2 && !launchedFromWidget2 && !SearchUtil.isIntentDataForSearch(getIntent()) ? View.VISIBLE : View.GONE);
        boolean booleanPreferenceOfLastDevice = com.bumptech.glide.c_2.x("preference_launch_from_bluetooth_settings", false);
        StringUtil.logBoolean("onCreate() : launchFromBluetoothSettings = ", "Paran_HomeOneUI8xActivity", booleanPreferenceOfLastDevice);
        // && binds tighter than ||, so the strip shows when launched from Bluetooth settings, or
        // when launched from the widget while disconnected.
        this.btFunctionLayout.setVisibility(booleanPreferenceOfLastDevice || launchedFromWidget && !Application.coreService.isConnected() ? View.VISIBLE : View.GONE);

        // Builds the keep-dry dialog from two string resources joined by a blank line. It is not
        // shown here; handleIntent2 shows it when a status alert arrives. It is not cancelable, so
        // only OK (DialogClickListener kind 1) closes it.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        String title = Application.instance.getString(StringRes.popup_keep_your_buds_and_case_dry_title);
        builder.setTitle(title);
        StringBuilder msg = new StringBuilder();
        LogUtil.appendStringRes(Application.instance, StringRes.popup_keep_your_buds_and_case_dry_content_1, msg, "\n \n");
        builder.setMessage(DebugLog.appendAndBuild(Application.instance, StringRes.popup_keep_your_buds_and_case_dry_content_2, msg));
        builder.setCancelable(false);
        builder.setPositiveButton(StringRes.ok, new DialogClickListener(1));
        this.privacyNoticeDialog = builder.create();
        updateTitle();

        this.recyclerView = (RecyclerView) findViewById(ViewIds.recycler_view);
        // Fixed card order from top to bottom. A tip card can later be inserted at index 0 by
        // updateTipCard2.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CardNoiseControls(this));
        arrayList.add(new CardMenuControl(this));
        arrayList.add(new CardMenuFeatures(this));
        arrayList.add(new CardAccessibility(this));
        arrayList.add(new CardMenuOtherApps(this));
        arrayList.add(new CardMenuEarbuds(this));
        this.cardList = arrayList;
        this.cardAdapter = new SearchResultAdapter(1, arrayList);
        // The vertical layout manager starts with scrolling enabled. The scroll listener added
        // later gets this activity and may change that.
        ScrollControlLayoutManager customScrollViewLayoutManager = new ScrollControlLayoutManager(this, 1, 1);
        customScrollViewLayoutManager.scrollEnabled = true;
        this.cardLayoutManager = customScrollViewLayoutManager;
        this.recyclerView.setLayoutManager(customScrollViewLayoutManager);
        this.recyclerView.setAdapter(this.cardAdapter);
        // Adds the card spacing dimension, in pixels, as bottom spacing between cards.
        this.recyclerView.addItemDecoration(new BottomSpacingDecoration(getResources().getDimensionPixelSize(DimenIds.card_between_space), 1));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.service.action.FOTA_PROGRESS_COPY_RESULT");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FOTA_EMERGENCY");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.action.UPDATE_AVAILABLE");
        intentFilter.addAction("android.bluetooth.device.action.ALIAS_CHANGED");
        intentFilter.addAction("android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED");
        // Exported because the filter includes platform Bluetooth broadcasts. onDestroy
        // unregisters this receiver.
        ContextCompat.registerReceiver(this, this.statusReceiver, intentFilter, null, null, ContextCompat.RECEIVER_EXPORTED);
        // Runs after the views and card list exist, because a search result posts work that needs
        // the nested scroll view and the cards.
        handleIntent2(getIntent());
        DefaultItemAnimator recyclerItemAnimator = new DefaultItemAnimator();
        this.recyclerView.setItemAnimator(recyclerItemAnimator);
        updateTipCard2();
        // A stored auto-update state of -1 means none was saved yet. It is then derived from
        // AppUtil's mode: 1 stays 1, 2 stays 2, and anything else becomes 0.
        int autoUpdateState = com.bumptech.glide.c_2.I(-1, "preference_fota_process.auto_update_state");
        DebugLog.logInt("checkFotaStatus(Background Fota) : ", "Paran_HomeActivityModel", autoUpdateState);
        if (autoUpdateState == -1) {
            int autoUpdateMode = AppUtil.getAutoUpdateMode();
            switch (autoUpdateMode) {
                case 1:
                    autoUpdateState = 1;
                    break;
                case 2:
                    autoUpdateState = 2;
                    break;
                default:
                    autoUpdateState = 0;
                    break;
            }
        }
        // Maps the stored auto-update state to the FOTA provider's value
        if (autoUpdateState != 0) {
            // Provider value from state: 0 gives 1, 1 gives 2, 2 gives 3, and any other state
            // keeps the default of 1.
            if (autoUpdateState != 1) {
                if (autoUpdateState == 2) {
                    providerAutoUpdate = 3;
                }
            } else {
                providerAutoUpdate = 2;
            }
        }
        Logger2.logDebug("set autoUpdateState to ".concat(StringUtil.toStringValue(providerAutoUpdate)));
        SharedPreferences sharedPreferences = AppHelper.application.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("FOTAPROVIDER_AUTO_UPDATE");
            // The provider stores one less than the mapped value. For example, state 2 becomes
            // providerAutoUpdate 3, written as 2. State 0, or an unknown state, is written as 0.
            edit.putInt("FOTAPROVIDER_AUTO_UPDATE", providerAutoUpdate - 1);
            edit.apply();
        }
        // The derived state is written back, so later launches read it directly and skip the
        // AppUtil lookup.
        com.bumptech.glide.c_2.v0("preference_fota_process.auto_update_state", autoUpdateState);
        com.bumptech.glide.c_2.b0();
        // Resets the show-time bookkeeping of the fit-test and auto-update cards, then binds the
        // plugin service that onDestroy unbinds.
        CardFitTest.initCardShowTime();
        CardAutoUpdateFota.initCardShowTime();
        PluginUpdateHelper.bindPluginService();
        // A failure while updating the self-diagnostics database is logged, and screen setup
        // continues.
        try {
            SDDatabaseUpdater.update(Application.instance);
        } catch (Exception e) {
            SDLog.logErrorMasked("Paran_HomeOneUI8xActivity", "updateSelfDiagnosticsDatabase:: ", "Exception occurred: " + e.getMessage());
            e.printStackTrace();
        }
        this.recyclerView.addOnScrollListener(new RecyclerLayoutListener(2, this));
        Log.i("Paran_HomeOneUI8xActivity", "onCreate() done : versionCode=2025112551");
        // Starts RemoveTaskMonitor as a started service every time the activity is created.
        startService(new Intent(this, RemoveTaskMonitor.class));
        // Collects the core service status and connection actions, the FOTA, sound and FMM actions
        // and the HomeActivity UI-update actions for extendedStatusReceiver. DebugLog.addActions
        // adds each listed action to the filter.
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        intentFilter2.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED");
        intentFilter2.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY");
        DebugLog.addActions(intentFilter2, "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_GET_ALL_DATA",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTING",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTING");
        DebugLog.addActions(intentFilter2, "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_SERIAL_NUMBER",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED");
        DebugLog.addActions(intentFilter2,
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AMBIENT_SOUND_UPDATED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED",
                "com.samsung.accessory.service.action.FOTA_PROGRESS_COPY_RESULT");
        DebugLog.addActions(intentFilter2, "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FOTA_EMERGENCY",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_FOTA_CHECK_UPDATE",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_REDUCTION_UPDATED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED");
        DebugLog.addActions(intentFilter2,
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AMBIENT_VOLUME_UPDATED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE",
                "com.samsung.accessory.hearablenmgr.core.alrenia.UhmDatabase.ACTION_DB_UPDATED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED");
        DebugLog.addActions(intentFilter2, "HomeActivity.ACTION_UPDATE_UI", "HomeActivity.ACTION_UPDATE_UI_TIPS",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT");
        intentFilter2.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GET_FMM_CONFIG_RESP");
        intentFilter2.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE");
        // Not exported, because these actions come from inside the app. This registration is last
        // in onCreate, and onDestroy unregisters it.
        ContextCompat.registerReceiver(this, this.extendedStatusReceiver, intentFilter2, null, null, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (DeviceFeatures.isVersionSupported(80000)) {
            menu.add(0, 1, 0, StringRes.menu_settings);
            return super.onCreateOptionsMenu(menu);
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(this.statusReceiver);
        unregisterReceiver(this.extendedStatusReceiver);
        OnResumeLauncher onResumeLauncher = this.homeController;
        onResumeLauncher.activity.getLifecycle().removeObserver(onResumeLauncher.activityObserver);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(onResumeLauncher.backgroundObserver);
        // Unbinds only when the helper marks the service as connected, and resets the flag so the
        // binding is not released twice.
        if (PluginUpdateHelper.serviceConnected) {
            Application.instance.unbindService(PluginUpdateHelper.serviceConnection);
            PluginUpdateHelper.serviceConnected = false;
        }
        getContentResolver().unregisterContentObserver(settingsObserver);
        super.onDestroy();
    }

    @Override
    public final boolean onNavigateUp() {
        Util.sendEvent2("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent2(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 1) {
           Util.sendEvent2("event8151", "800", null, null);
           startActivity(new Intent(this, AppSettingsActivity.class));
        }
		return super.onOptionsItemSelected(menuItem);
	}

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        CommonUtils2.logDebug("Paran_HomeOneUI8xActivity", "onRequestPermissionsResult()");
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        new app.core.PermissionChecker(this).onRequestPermissionsResult2(strArr, iArr);
    }

    @Override
    public final void onResume() {
        Log.i("Paran_HomeOneUI8xActivity", "onResume() start");
        super.onResume();
        Util.sendPage2("102");
        // Asks the plugin helper for update information with no callback.
        PluginUpdateHelper.requestUpdateInfo(null);
        updateTipCard2();
        updateUI2();
        updateTitle();
        BudsDeviceFilter uhmDatabase = Application.routineReceiverManager;
        Log.i("Paran_UhmDatabase", "postUpdateDeviceList()");
        // Posts a device-list update and a cleanup of unpaired devices onto the routine manager's
        // handler, then runs its refresh, start and stop calls in that order.
        uhmDatabase.postUpdateDeviceList(false);
        BudsDeviceFilter uhmDatabase2 = Application.routineReceiverManager;
        Log.i("Paran_UhmDatabase", "postCleanUpUnpairedDevices()");
        uhmDatabase2.handler.post(new CleanUpUnpairedRunnable(2));
        Application.routineReceiverManager.refreshDevices();
        Application.routineReceiverManager.startRoutine();
        Application.routineReceiverManager.stopRoutine();
        int defaultValue = DefaultValues.DEFAULT_VALUE;
        Log.i("Paran_HomeOneUI8xActivity", "closeDrawerDirectly()");
        // While an emergency FOTA is running, a fresh dialog is shown on each resume. Otherwise
        // any showing dialog is dismissed and the reference cleared.
        if (RemoteViewsTranslator.getEmergencyFotaRunning()) {
            emergencyFotaDialogStub();
        } else {
            Dialog dialog = this.fotaEmergencyDialog;
            if (dialog != null && dialog.isShowing()) {
                this.fotaEmergencyDialog.dismiss();
                this.fotaEmergencyDialog = null;
            }
        }
        // Marks the app as resumed before the launcher is asked whether it needs to launch.
        AppUtil.setAppResumed(true);
        OnResumeLauncher onResumeLauncher = this.homeController;
        if (onResumeLauncher.needToLaunch2()) {
            onResumeLauncher.launchPlugin2();
        }
        // Privacy-notice handling runs before the lost-mode dialog, so a re-agreement dialog and a
        // lost notice can both appear.
        HomeOneUI8xActivity_checkForPrivacyNoticeVersionUpdateStub();
        Log.i("Paran_HomeOneUI8xActivity", "checkBackGroundFotaAgreeDialog()");
        Application.coreService.isConnected();
        updateLostModeDialog();
        Log.i("Paran_HomeOneUI8xActivity", "onResume() done");
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Keeps the tip card at the top of the list. If the first card is already a CardTips, it is
     * released. Otherwise a new CardTips is inserted at index 0 when CardTips says tips should
     * show. cardList must not be empty.
     */
    public final void updateTipCard2() {
        Log.i("Paran_HomeOneUI8xActivity", "updateTipCard()");
        ViewHolderFactory homeCardView = (ViewHolderFactory) this.cardList.get(0);
        if (homeCardView instanceof CardTips) {
            homeCardView.release();
        } else {
            // When tips should not show and none is present, the list is left as it is.
            if (!CardTips.shouldShowTipCards(self)) {
                return;
            }
            SearchResultAdapter homeCardListAdapter = this.cardAdapter;
            CardTips cardTips = new CardTips(self);
            ArrayList items = (ArrayList) homeCardListAdapter.items;
            // contains relies on CardTips equality, so a card equal to an existing one is not
            // added a second time. notifyDataSetChanged runs only when something was inserted.
            if (!items.contains(cardTips)) {
                items.add(0, cardTips);
                homeCardListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Works through privacy-notice consent in three steps, and the first that applies wins. First,
     * a newer notice version is recorded silently. Second, a pending update shows the re-agreement
     * dialog. Otherwise, a request through TypedHolder is made for the session address when
     * shouldRequest allows it.
     */
    private void HomeOneUI8xActivity_checkForPrivacyNoticeVersionUpdateStub() {
        if (!ReAgreeingDialog.isAnyUpdated()) {
            String privacyNoticeVersionFromResources = TermsAndConditionsActivity.getPrivacyNoticeVersion();
            String currentPrivacyNoticeVersion = (String) app.notice.PrivacyNotices.createLocaleHelper().payload;
            // Versions are compared by their parsed values. For example, a current version that
            // parses higher than the resource version is stored under the terms key, reported,
            // written to the sell-out service and applied to consent, without any dialog.
            if (VersionInfo.parse(currentPrivacyNoticeVersion).value > VersionInfo.parse(privacyNoticeVersionFromResources).value) {
                Log.d("Paran_ReAgreeingDialog", "updatePrivacyNoticeAgree()");
                com.bumptech.glide.c_2.y0("terms_and_conditions.version_pn", (String) app.notice.PrivacyNotices.createLocaleHelper().payload);
                ErrorLogger.onPrivacyNoticeUpdated();
                Util.updateSdkConfiguration2();
                SellOutServiceUtil.setPrivacyNoticeVersion(TermsAndConditionsActivity.getPrivacyNoticeVersion());
                ReAgreeingDialog.updateConsent();
                return;
            }
        }
        // Only one re-agreement dialog is kept. A new one is created when none exists or the
        // stored one is not showing.
        if (ReAgreeingDialog.isAnyUpdated()) {
            Log.i("Paran_HomeOneUI8xActivity", "showReAgreeingDialog() : " + DeviceFeatures.toDebugString(this.reAgreeingDialog) + (this.reAgreeingDialog != null ? ", " + this.reAgreeingDialog.isShowing() : ""));
            ReAgreeingDialog reAgreeingDialog = this.reAgreeingDialog;
            if (reAgreeingDialog == null || !reAgreeingDialog.isShowing()) {
                Log.i("Paran_HomeOneUI8xActivity", "showReAgreeingDialog show");
                ReAgreeingDialog createDialog = ReAgreeingDialog.createDialog(this);
                this.reAgreeingDialog = createDialog;
                createDialog.show2();
                return;
            }
            return;
        }
        // Reached when nothing is pending, including the case where the current notice version is
        // not newer than the resource version.
        String address = DeviceSession.getAddress();
        if (TypedHolder.shouldRequest(address)) {
            TypedHolder.request(new ResponseCallback(2), this, address);
        }
    }

    /**
     * Shows the emergency FOTA dialog. Any dialog still showing is dismissed and dropped first, so
     * repeated resumes never stack two of them.
     */
    public final void emergencyFotaDialogStub() {
        Log.i("Paran_HomeOneUI8xActivity", "emergencyFotaDialog");
        Dialog dialog = this.fotaEmergencyDialog;
        if (dialog != null && dialog.isShowing()) {
            this.fotaEmergencyDialog.dismiss();
            this.fotaEmergencyDialog = null;
        }
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(StringRes.fota_miss_match_version_title);
        alertDialogBuilder.setMessage(StringRes.fota_miss_match_version_content);
        // Update is handled by DialogButtonListener kind 29 and Later by DialogClickListener kind
        // 0. The dialog stays cancelable, because the builder's default is not changed.
        alertDialogBuilder.setPositiveButton(StringRes.update, new DialogButtonListener(29));
        alertDialogBuilder.setNegativeButton(StringRes.later, new DialogClickListener(0));
        this.fotaEmergencyDialog = alertDialogBuilder.create();
        this.fotaEmergencyDialog.show();
    }

    /**
     * "Contact us" of the settings screens (the older home opened it from its drawer): Samsung
     * Members' contact page for this app. Without Samsung Members the click is only logged.
     */
    public static void openFromDrawer(android.app.Activity activity) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("voc://view/contactUs"));
        intent.putExtra("packageName", activity.getPackageName());
        intent.putExtra("appName", "Galaxy Buds");
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Log.e("Paran_HomeOneUI8xActivity", "contactUs() : " + e);
        }
    }

    /** Back to the home from a screen above it (NordaVioClickListener): the screens between close. */
    public static void openHome(android.app.Activity activity) {
        // CLEAR_TOP closes the activities above an existing home instance. SINGLE_TOP then
        // delivers this intent to that instance's onNewIntent instead of creating a new one.
        activity.startActivity(new Intent(activity, HomeOneUI8xActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

}
