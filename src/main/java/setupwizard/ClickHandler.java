/*
 * Sends a single click to one of several actions chosen by kind, with target cast to the screen or
 * helper that owns the clicked view. Kinds 0 to 15 have their own branches, and any other value
 * falls to the notification detail default. Most branches send an analytics event through
 * Util.sendEvent2 and then start a feature activity from the owning fragment or activity. Others
 * check battery, call state or age and consent rules first, open a warning dialog, or send a state
 * message. Both fields are fixed at construction, and a target that does not match its kind fails
 * with ClassCastException on click.
 */
package setupwizard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.aboutmenu.LabsActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardAccessibility;
import com.samsung.accessory.hearablemgr.module.mainmenu.GamingModeActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.GyroCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetection4Buds3Activity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckStretchGuideActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckStretchReminderActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.SeamlessConnectionActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;
import com.samsung.accessory.hearablemgr.module.notification.NotificationDetailActivity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;
import action.ActionInfo;
import app.bluetooth.util.GyroCalibrationStateHandler;
import app.bluetooth.util.GyroDialogClickListener;
import app.bluetooth.util.MainMenuFragment;
import app.earbuds.EarBudsInfo;
import app.helper.AppUtil;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.resources.CoreServiceModel;
import app.resources.StringRes;
import app.ui3.SingleClickListener;
import settings.menu.SettingsMenuEntry;
import settings.menu.SettingsMenuItem;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class ClickHandler extends SingleClickListener
{
    /**
     * Branch selector. For example, kinds 9 and 13 need a SettingsMenuItem target, and kinds 10
     * and 14 need a SettingsMenuEntry.
     */
    public final int kind;
    public final Object target;
    
    public ClickHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onSingleClick(final View view) {
        switch (this.kind) {
            default: {
                final NotificationDetailActivity notificationDetailActivity = (NotificationDetailActivity) this.target;
                // While mPause is set, the click is ignored and nothing opens.
                if (!notificationDetailActivity.mPause) {
                    // These two names are not real package identifiers, so no package: URI is
                    // built for them.
                    if (notificationDetailActivity.mPackageName.equals("incoming call") || notificationDetailActivity.mPackageName.equals("missed call")) {
                        return;
                    }
                    // Opens the system app details page for the notification's package. For
                    // example, mPackageName com.example.app gives the data URI
                    // package:com.example.app, and any result comes back with request code 0.
                    final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + notificationDetailActivity.mPackageName));
                    notificationDetailActivity.startActivityForResult(intent, 0);
                    return;
                }
                else {
                    return;
                }
            }
            case 15: {
                Util.sendEvent2(SA.Event.VOICE_WAKE_UP_SWITCH, SA.Screen.EARBUDS_SETTINGS, null, null);
                final CoreServiceModel coreServiceModel = (CoreServiceModel) this.target;
                // The model's primary field must hold a Fragment here. It is used both to launch
                // and, through getActivity, as the intent's context.
                final Fragment fragment = (Fragment) coreServiceModel.primary;
                fragment.startActivity(new Intent(((Fragment) coreServiceModel.primary).getActivity(), VoiceControlsActivity.class));
                return;
            }
            case 14: {
                Util.sendEvent2(SA.Event.SEAMLESS_EARBUDS_CONNECTION_SWITCH, SA.Screen.EARBUDS_SETTINGS, null, null);
                final SettingsMenuEntry menuEntry = (SettingsMenuEntry) this.target;
                final Fragment entryFragment = menuEntry.fragment;
                entryFragment.startActivity(new Intent(menuEntry.fragment.getActivity(), SeamlessConnectionActivity.class));
                return;
            }
            case 13: {
                Util.sendEvent2(SA.Event.RESET_EARBUDS, SA.Screen.EARBUDS_SETTINGS, null, null);
                // The activity that hosts the item's fragment must be a SettingsActivity, because
                // that activity owns both the reset and low battery dialogs.
                final SettingsActivity settingsActivity = (SettingsActivity) ((SettingsMenuItem) this.target).fragment.getActivity();
                final EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                // A batteryIntegrated value of -1 counts as unknown. It becomes null so that the
                // left and right readings are used instead.
                Integer n = earBudsInfo.batteryIntegrated;
                if (n == -1) {
                    n = null;
                }
                // Reset needs at least 15% battery
                if ((n == null && (earBudsInfo.batteryL >= 15 || earBudsInfo.batteryR >= 15)) || (n != null && n >= 15)) {
                    settingsActivity.resetDialog(view);
                    return;
                }
                // Falls through to here whenever neither condition holds, including both buds
                // under 15 with no combined reading.
                settingsActivity.batteryLowDialog(view);
                return;
            }
            case 12: {
                Util.sendEvent2(SA.Event.NOTIFICATIONS, SA.Screen.EARBUDS_SETTINGS, null, null);
                final androidx.fragment.app.r_2 holder = (androidx.fragment.app.r_2) this.target;
                final Fragment holderFragment = holder.t;
                holderFragment.startActivity(new Intent(holder.t.getActivity(), NewNotificationActivity.class));
                return;
            }
            case 11: {
                Util.sendEvent2(SA.Event.NECK_STRETCH_REMINDER, SA.Screen.EARBUDS_SETTINGS, null, null);
                final ActionInfo actionInfo = (ActionInfo) this.target;
                // The action's owner must be a Fragment. It supplies both the launcher and the
                // context for the reminder screen.
                final Fragment fragment2 = (Fragment) actionInfo.owner;
                fragment2.startActivity(new Intent(((Fragment) actionInfo.owner).getActivity(), NeckStretchReminderActivity.class));
                return;
            }
            case 10: {
                Util.sendEvent2(SA.Event.LABS, SA.Screen.EARBUDS_SETTINGS, null, null);
                final SettingsMenuEntry menuEntry = (SettingsMenuEntry) this.target;
                final Fragment entryFragment = menuEntry.fragment;
                entryFragment.startActivity(new Intent(menuEntry.fragment.getActivity(), LabsActivity.class));
                return;
            }
            case 9: {
                Util.sendEvent2(SA.Event.IN_EAR_DETECTION, SA.Screen.EARBUDS_SETTINGS, null, null);
                // The phone's call state is always checked. The earbuds' own isCallOngoing flag
                // adds to it only when the earbuds report supportsCallState.
                boolean inCall;
                if (Application.coreService.earBudsInfo.supportsCallState) {
                    inCall = (DeviceFeatures.isInCall() || Application.coreService.earBudsInfo.isCallOngoing);
                }
                else {
                    inCall = DeviceFeatures.isInCall();
                }
                final SettingsMenuItem menuItem = (SettingsMenuItem) this.target;
                // During a call, a snackbar explains that settings cannot change and the in-ear
                // detection screen is not opened.
                if (inCall) {
                    AppUtil.showSnackbarById(menuItem.fragment.getActivity(), StringRes.cant_change_settings_during_a_call);
                    return;
                }
                final Fragment itemFragment = menuItem.fragment;
                itemFragment.startActivity(new Intent(menuItem.fragment.getActivity(), InEarDetection4Buds3Activity.class));
                return;
            }
            case 8: {
                CommonUtils2.logDebug("Paran_ZendeDexActivity", "onClickDescUHQ");
                final ZendeDexActivity zendeDexActivity = (ZendeDexActivity) this.target;
                Log.i("Paran_ZendeDexActivity", "handle Click Desc UQH");
                // The intent is built with the application as context but started from the
                // activity. It carries LAUNCH_BY_SPATIAL true and the sound quality class name
                // under the "class" key.
                final Intent intent2 = new Intent((Context)Application.instance, (Class)AdvancedSoundQualityActivity.class);
                intent2.putExtra("LAUNCH_BY_SPATIAL", true);
                intent2.putExtra("class", AdvancedSoundQualityActivity.class.getName());
                zendeDexActivity.startActivity(intent2);
                return;
            }
            case 7: {
                Util.sendEvent2(SA.Event.HEARING_ENHANCEMENTS, SA.Screen.EARBUDS_SETTINGS, null, null);
                // The target is a MainMenuFragment, which both starts the hearing enhancements
                // screen and supplies its activity as context.
                final Fragment fragment3 = (MainMenuFragment) this.target;
                fragment3.startActivity(new Intent(fragment3.getActivity(), HearingEnhancementsActivity.class));
                return;
            }
            case 6: {
                // Unlike most other settings branches, this one passes literal event and screen
                // codes instead of SA constants.
                Util.sendEvent2("SET137", "SET010", null, null);
                final NeckStretchReminderActivity neckStretchReminderActivity = (NeckStretchReminderActivity) this.target;
                neckStretchReminderActivity.startActivity(new Intent((Context)neckStretchReminderActivity, (Class)NeckStretchGuideActivity.class));
                return;
            }
            case 5: {
                ((NeckCalibrationActivity) this.target).sendMessage(1);
                return;
            }
            case 4: {
                Util.sendEvent2("SET0081", "SET008", null, null);
                final GyroCalibrationStateHandler gyroCalibrationStateHandler = (GyroCalibrationStateHandler) this.target;
                // The handler's activity field is the GyroCalibrationActivity that owns the
                // warning dialog reference.
                final GyroCalibrationActivity stateHandlerListener = gyroCalibrationStateHandler.activity;
                ErrorLogger.logEvent();
                final Dialog warningDialog = stateHandlerListener.warningDialog;
                // A warning that is already showing blocks a second one. A null or dismissed
                // dialog lets a new one be built.
                if (warningDialog != null && warningDialog.isShowing()) {
                    return;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder((Context)stateHandlerListener);
                builder.setMessage(StringRes.if_you_are_shome_where_that_moves_or_vibrates);
                // Contact us goes to a GyroDialogClickListener with mode 1 on the same activity,
                // and close uses a dismiss listener built with 23.
                builder.setNegativeButton(StringRes.contact_us, new GyroDialogClickListener(stateHandlerListener, 1));
                builder.setPositiveButton(StringRes.close, new app.dashboard.DialogDismissListener(23));
                // show() returns the dialog, and it is stored so the check above finds it on the
                // next click.
                stateHandlerListener.warningDialog = builder.show();
                return;
            }
            case 3: {
                ErrorLogger.logEvent();
                ((GyroCalibrationActivity) this.target).sendStateMessage(1);
                return;
            }
            case 2: {
                final CardAccessibility cardAccessibility = (CardAccessibility) this.target;
                CommonUtils2.logDebug(cardAccessibility.getLogTag(), "mOnClickItemAccessibility");
                // The card's activity gives the context and launches the hearing enhancements
                // screen; this path sends no analytics event.
                final Activity activity = cardAccessibility.getMActivity();
                activity.startActivity(new Intent((Context)activity, (Class)HearingEnhancementsActivity.class));
                return;
            }
            case 1: {
                Util.sendEvent2("2353", "264", null, null);
                final LabsActivity labsActivity = (LabsActivity) this.target;
                // Sends a literal analytics code pair, then opens the gaming mode screen from the
                // labs activity.
                labsActivity.startActivity(new Intent((Context)labsActivity, (Class)GamingModeActivity.class));
                return;
            }
            case 0: {
                final TermsAndConditionsActivity termsAndConditionsActivity = (TermsAndConditionsActivity) this.target;
                // The loading animation may be absent. When it exists, the progress view becomes
                // visible (0 is View.VISIBLE) and the continue button gets a fully transparent
                // text color and stops taking clicks, so it cannot be pressed again while the flow
                // goes on.
                if (termsAndConditionsActivity.loadingAnimation != null) {
                    termsAndConditionsActivity.loadingAnimation.start();
                    termsAndConditionsActivity.progressView.setVisibility(0);
                    termsAndConditionsActivity.continueButton.setTextColor(0);
                    termsAndConditionsActivity.continueButton.setClickable(false);
                }
                Log.i("Paran_TermsAndConditionsActivity", "onClickButtonContinuePre()");
                // When neither an age check nor parent consent is required, the flow moves on at
                // once. Otherwise checkAskParent(true) runs and decides the next step.
                if (!DeviceFeatures.isAgeCheckRequired(DeviceFeatures.getAppContext()) && !DeviceFeatures.isParentConsentRequired(DeviceFeatures.getAppContext())) {
                    termsAndConditionsActivity.goToNextStep();
                    return;
                }
                termsAndConditionsActivity.checkAskParent(true);
                return;
            }
        }
    }
}
