package app.clicklisteners;

/* left out: import of the Material internals of type 4, left out
import Q5.s_2;
*/

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.SeslToggleSwitch;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.NavigationMenuItemView;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.common.ui.RecycleAnimationSwitchCompat;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchSettingActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxybuds.AboutGalaxyBudsActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.AboutGalaxyWearableActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationDeviceInfoActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationDumpLogActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationMenuActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.LabsActivity;
import com.samsung.accessory.hearablemgr.module.dashboard.DeviceDashboardBottomSheetActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingResultActivity;
/* left out: import of the older HomeActivity (not in the tree), used only by the left-out lines below
import com.samsung.accessory.hearablemgr.module.home.activity.HomeActivity;
*/
import com.samsung.accessory.hearablemgr.module.home.card.CardMainFunction;
import com.samsung.accessory.hearablemgr.module.home.customView.DeviceBar;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.EarbudsLightActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

import app.audio2.CompanionAppCore;
/* left out: import of the chart view of type 16, left out
import app.chart.ChartView;
*/
import accessory.DeviceFeatures;
import app.dashboard.DialogDismissListener;
import fmm.FmmManager;
import app.galteto.analytics.Util;
import app.galteto.log.AppLog;
import app.message.MsgDebugData;
import app.message.MsgDeviceInfo;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.resources.StringRes;
import app.resources.ViewIds;
import sysprop.CountryCodeProvider;
import app.ui3.UiUtils;
import chartui.ProfileNameAlertDialog;

import java.io.File;

/* left out: import of the Toolbar internals of type 18, left out
import o.l1_2;
*/

/**
 * Click listener that dispatches to one of several handlers, selected by {@code type},
 * acting on {@code target}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Each value from 0 to 18 has its own branch. Any other value falls to the default mute-button
     * handling.
     */
    public final int type;
    /**
     * This must be an instance of the type that the chosen branch casts to. A mismatch fails with
     * ClassCastException only when the view is clicked.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong type and target pairing surfaces only when the
     * view is clicked.
     */
    public ViewClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((SearchSettingActivity) target).gamingModeSwitch.performClick();
                break;

            case 1:
                ((View.OnClickListener) target).onClick(v);
                break;

            case 2:
                TipsListActivity activity = (TipsListActivity) target;
                AppLog.logDebug("Paran_TipsListActivity", "Clicked UserGuideLayout");
                AppLog.logDebug("Paran_TipsListActivity", "startUserManual()");
                Util.sendEvent2("2342", "263", null, null);

                // Only a non-negative network type opens the manual page. A negative one shows the
                // no-network dialog instead.
                if (DeviceFeatures.getNetworkType() >= 0) {
                    String strSalesCode = CountryCodeProvider.get("ro.csc.sales_code");
                    AppLog.logDebug("Paran_TipsListActivity", "salesCode = " + strSalesCode);
                    // Sales codes are compared ignoring case. Codes in the first list get the last
                    // URL, codes in the second list get the first URL, and every other code gets
                    // the middle one.
                    String uri = !strSalesCode.equalsIgnoreCase("ATT") &&
                                 !strSalesCode.equalsIgnoreCase("VZW") &&
                                 !strSalesCode.equalsIgnoreCase("SPR") &&
                                 !strSalesCode.equalsIgnoreCase("TMB") &&
                                 !strSalesCode.equalsIgnoreCase("USC") &&
                                 !strSalesCode.equalsIgnoreCase("XAS") &&
                                 !strSalesCode.equalsIgnoreCase("VMU") &&
                                 !strSalesCode.equalsIgnoreCase("MTR") &&
                                 !strSalesCode.equalsIgnoreCase("CRI") &&
                                 !strSalesCode.equalsIgnoreCase("XAR") &&
                                 !strSalesCode.equalsIgnoreCase("CSP") &&
                                 !strSalesCode.equalsIgnoreCase("LRA") &&
                                 !strSalesCode.equalsIgnoreCase("AIO") &&
                                 !strSalesCode.equalsIgnoreCase("TFN") &&
                                 !strSalesCode.equalsIgnoreCase("BST") &&
                                 !strSalesCode.equalsIgnoreCase("ACG") &&
                                 !strSalesCode.equalsIgnoreCase("CCT") &&
                                 !strSalesCode.equalsIgnoreCase("XAA")
                            ? (strSalesCode.equalsIgnoreCase("XAC") ||
                               strSalesCode.equalsIgnoreCase("BMC") ||
                               strSalesCode.equalsIgnoreCase("BWA") ||
                               strSalesCode.equalsIgnoreCase("ESK") ||
                               strSalesCode.equalsIgnoreCase("GLW") ||
                               strSalesCode.equalsIgnoreCase("RWC") ||
                               strSalesCode.equalsIgnoreCase("TLS") ||
                               strSalesCode.equalsIgnoreCase("VTR")
                                ? "http://www.manuals.example/m-manual/modca/SM-R630/nos"
                                : "http://www.manuals.example/m-manual/mod/SM-R630/nos")
                            : "http://www.manuals.example/m-manual/modus/SM-R630/nos";
                    UiUtils.startWebBrowser2(activity, uri);
                } else {
                    // The dialog offers only an OK button. Its description text depends on whether
                    // this is a China model.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    String title = activity.getString(StringRes.no_network_connect);
                    builder.setTitle(title);
                    int descRes = DeviceFeatures.isChinaModel()
                            ? StringRes.no_network_connect_description_chn
                            : StringRes.no_network_connect_description;
                    builder.setMessage(activity.getString(descRes));
                    builder.setPositiveButton(activity.getString(StringRes.ok), new DialogDismissListener(11));
                    builder.show();
                }
                break;

            case 3:
                Util.sendEvent2("event0086", "SET310", null, null);
                TouchControlsActivity activity2 = (TouchControlsActivity) target;
                activity2.startActivity(new Intent(activity2, EarbudsLightActivity.class));
                break;

/* left out: NavigationMenuPresenter's item click listener (Material internals); the real library serves it, no app code makes type 4
            case 4:
                // NavigationMenuView item click listener (navigation drawer)
                NavigationMenuItemView itemView = (NavigationMenuItemView) v;
                // The adapter flag is raised before the menu call and lowered after it. This
                // happens on every click, whether or not the item is checkable.
                s_2 menuView = (s_2) target;
                Q5.k_2 adapter = menuView.x;
                // The adapter field is read again each time rather than cached, and the null case
                // is skipped.
                if (adapter != null) adapter.y = true;

                n.k_2 menuItem = itemView.getItemData();
                boolean invoked = menuView.v.q(menuItem, menuView, 0);
                // Only a non-null, checkable item whose invocation returned true is passed to o
                // and triggers d().
                boolean shouldUpdateNav = menuItem != null && menuItem.isCheckable() && invoked;

                if (shouldUpdateNav) {
                    menuView.x.o(menuItem);
                } else {
                    shouldUpdateNav = false;
                }

                Q5.k_2 adapter2 = menuView.x;
                if (adapter2 != null) adapter2.y = false;

                if (shouldUpdateNav) {
                    menuView.d();
                }
                break;
*/

            case 5:
                AboutGalaxyBudsActivity activity3 = (AboutGalaxyBudsActivity) target;
                // A click counts only while this file exists in the external storage root. Clicks
                // made without the file leave the counter unchanged.
                String strCon = Environment.getExternalStorageDirectory() + "/go_to_cassiopeia.test";
                boolean isFileExists = new File(strCon).exists();
                if (isFileExists) {
                    int count = activity3.pendingState + 1;
                    activity3.pendingState = count;
                    // The tenth counted click opens the verification menu and resets the counter.
                    // Clicks 1 to 9 do nothing visible, and click 20 opens the menu again.
                    boolean condition = count == 10;
                    if (condition) {
                        AppLog.logDebug("Paran_AboutGalaxyBudsActivity", "Show verification Toast Message.");
                        Intent intent = new Intent(activity3, VerificationMenuActivity.class);
                        activity3.startActivity(intent);
                        activity3.pendingState = 0;
                    }
                } else {
                    AppLog.logDebug("Paran_AboutGalaxyBudsActivity", "condition failed");
                }
                break;

            case 6:
                // This is the same ten-click rule as case 5, but the counter lives on this
                // activity, so the two activities count separately.
                AboutGalaxyWearableActivity activity4 = (AboutGalaxyWearableActivity) target;
                String strCon2 = Environment.getExternalStorageDirectory() + "/go_to_cassiopeia.test";
                boolean isFileExists2 = new File(strCon2).exists();
                if (isFileExists2) {
                    int count2 = activity4.pendingState + 1;
                    activity4.pendingState = count2;
                    boolean condition2 = count2 == 10;
                    if (condition2) {
                        AppLog.logDebug("Paran_AboutGalaxyWearableActivity", "Show verification Toast Message.");
                        Intent intent2 = new Intent(activity4, VerificationMenuActivity.class);
                        activity4.startActivity(intent2);
                        activity4.pendingState = 0;
                    }
                } else {
                    AppLog.logDebug("Paran_AboutGalaxyWearableActivity", "condition failed");
                }
                break;

            case 7:
                // Both requests are sent on every click before the button is dimmed. Nothing here
                // re-enables the button.
                Application.coreService.sendMessage(new MsgDebugData());
                Application.coreService.sendMessage(new MsgDeviceInfo());
                VerificationDeviceInfoActivity activity5 = (VerificationDeviceInfoActivity) target;
                activity5.requestButton.setAlpha(0.4f);
                activity5.requestButton.setEnabled(false);
                break;

            case 8:
                // The dump log is requested first, then the button is dimmed and disabled. Nothing
                // here re-enables it.
                Application.coreService.getDeviceLogManager().requestDumpLog();
                VerificationDumpLogActivity activity6 = (VerificationDumpLogActivity) target;
                activity6.startButton.setAlpha(0.4f);
                activity6.startButton.setEnabled(false);
                break;

            case 9:
                LabsActivity activity7 = (LabsActivity) target;
                activity7.labsItemView.performClick();
                break;

            case 10:
                Log.i("SelraNorMainActivity", "on click is set for layout");
                // The returned instance is not used. The call comes before the static state read.
                CompanionAppCore.getInstance();
                // Every adapt sound state except 6 shows the dialog. State 6 only logs.
                if (CompanionAppCore.getPresetMode() != 6) {
                    SelraNorMainActivity activity8 = (SelraNorMainActivity) target;
                    // The dialog is updated before it is shown, so it opens with current content.
                    activity8.updateSelraNorDialog();
                    activity8.mSelraNorDialog.show();
                    Log.i("SelraNorMainActivity", "setLayoutListenerSelraNorFor() : result of performClick is ");
                } else {
                    Log.i("SelraNorMainActivity", "setLayoutListenerSelraNorFor() :" +
                            " current adapt sound state is off, so result of performClick is false");
                }
                break;

            case 11:
                HearingResultActivity activity9 = (HearingResultActivity) target;
                ProfileNameAlertDialog profileDialog = activity9.profileNameDialog;

                // Nothing happens until the profile dialog is initialized. A null dialog is only
                // logged.
                if (profileDialog.initialized) {
                    Dialog sdkDialog = profileDialog.dialog;
                    if (sdkDialog == null) {
                        Log.e("ProfileNameAlertDialog", "showAlertDialog() : dialog is null");
                    } else {
                        sdkDialog.show();
                        // The showing flag and the profile name are static, so all dialog
                        // instances share them.
                        ProfileNameAlertDialog.dialogShowing = true;
                        String name = ProfileNameAlertDialog.profileName;
                        profileDialog.nameEditText.setText(name);
                        // The text is set after the dialog is shown, then fully selected so typing
                        // replaces the whole name.
                        profileDialog.nameEditText.selectAll();
                    }
                }
                break;

/* left out: MaterialCalendar's year/day selector toggle (Material internals); the real library serves it, no app code makes type 12
            case 12:
                com.google.android.material.datepicker.j_2 calendar =
                        (com.google.android.material.datepicker.j_2) target;
                // A click swaps between values 1 and 2. Any other value is left unchanged.
                int selector = calendar.w0;

                if (selector == 2) {
                    calendar.h0(1);
                } else if (selector == 1) {
                    calendar.h0(2);
                }
                break;
*/

            case 13:
                Log.i("Paran_DeviceBar", "Start device dashboard");
                DeviceBar deviceBar = (DeviceBar) target;
                Activity activity10 = deviceBar.activity;
                // Blocking applies only when the host is a HomeActivity. Any other activity always
                // proceeds to the dashboard.
/* left out: check for the older HomeActivity's dashboard block; HomeActivity is not in the tree and the home in the build (HomeOneUI8xActivity) has no such flag
                if (activity10 instanceof HomeActivity) {
                    if (((HomeActivity) activity10).dashboardBlocked) {
                        break;
                    }
                }
*/
                boolean isNewDashboard = DeviceFeatures.isNewDashboard();
                Activity activity11 = deviceBar.activity;
                // The new dashboard opens through DeviceBar. Otherwise the bottom-sheet activity
                // is started.
                if (isNewDashboard) {
                    DeviceBar.openDashboard(deviceBar, activity11);
                } else {
                    Intent dashIntent = new Intent(activity11,
                            DeviceDashboardBottomSheetActivity.class);
                    activity11.startActivity(dashIntent);
                }
                break;

/* left out: AlertController's button click handler (appcompat internals); the real library serves it, no app code makes type 14
            case 14:
                g.f_2 holder = (g.f_2) target;
                Message msg = null;
                // Only the first matching view with a non-null message sends anything. Views are
                // checked in the order m, q, u.
                if (v == holder.m && holder.o != null) {
                    msg = Message.obtain(holder.o);
                } else if (v == holder.q && holder.s != null) {
                    msg = Message.obtain(holder.s);
                } else if (v == holder.u && holder.w != null) {
                    msg = Message.obtain(holder.w);
                }
                if (msg != null) msg.sendToTarget();
                // This is sent on every click, even when no view matched above.
                holder.P.obtainMessage(1, holder.b).sendToTarget();
                break;
*/

            case 15:
                RecycleAnimationSwitchCompat switchCompat =
                        ((CardMainFunction) target).holder.switchCompat;
                // This inverts the current state. CompoundButton calls any check-change listener
                // only when the state actually changes.
                switchCompat.setChecked(!switchCompat.isChecked());
                break;

/* left out: click of a library chart view (app.chart.ChartView, in no source); no app code makes type 16
            case 16:
                ((ChartView) target).onTopRatioHandleClicked();
                break;
*/

            case 17:
                SeslSwitchBar switchBar = (SeslSwitchBar) target;
                // A missing or disabled toggle makes clicks on the bar do nothing.
                if (switchBar.u != null && switchBar.u.isEnabled()) {
                    SeslToggleSwitch toggle = switchBar.u;
                    toggle.setChecked(!toggle.isChecked());
                }
                break;

/* left out: Toolbar's collapse-action-view click (androidx appcompat internals); the real library serves it, no app code makes type 18
            case 18:
                n.k_2 navItem = null;
                Toolbar toolbar = (Toolbar) target;
                // If either link in the chain is null, the click does nothing.
                l1_2 expandedView = toolbar.i0;
                if (expandedView != null) navItem = expandedView.u;
                if (navItem != null) navItem.collapseActionView();
                break;
*/

            default:
                // Left/right mute buttons of the find-my-earbuds screen: toggle ringing of that earbud
                int viewId = v.getId();
                int mute_left = ViewIds.image_mute_left;
                AccessoryFeature ring_on_wearing = AccessoryFeature.RING_ON_WEARING;
                boolean isRingOnEnabled;
                if (viewId == mute_left || viewId == ViewIds.button_mute_left) {
                    // The requested ringing state is the inverse of the stored one.
                    isRingOnEnabled = !Application.coreService.earBudsInfo.ringingLeft;
                    // The analytics value is "a" when turning ringing on and "b" when turning it
                    // off. The event is sent even if the ringing change below is skipped.
                    Util.sendEvent2("3051", "311", null,
                            isRingOnEnabled ? "a" : "b");

                    // A worn earbud is rung only when RING_ON_WEARING is supported. Otherwise the
                    // attempt is only logged.
                    if (!Application.coreService.earBudsInfo.wearingLeft ||
                            CoreServiceModel.isSupported(ring_on_wearing)) {
                        FmmManager.setLeftRinging(null, isRingOnEnabled);
                    } else {
                        AppLog.logDebug("Paran_FindMyEarbudsActivity", "onClick:: isWearLeftDevice false");
                    }
                } else if (viewId == ViewIds.image_mute_right || viewId == ViewIds.button_mute_right) {
                    // This mirrors the left side, using the right earbud's flags.
                    isRingOnEnabled = !Application.coreService.earBudsInfo.ringingRight;
                    Util.sendEvent2("3052", "311", null,
                            isRingOnEnabled ? "a" : "b");
                    if (!Application.coreService.earBudsInfo.wearingRight ||
                            CoreServiceModel.isSupported(ring_on_wearing)) {
                        FmmManager.setRightRinging(null, isRingOnEnabled);
                    } else {
                        AppLog.logDebug("Paran_FindMyEarbudsActivity", "onClick:: isWearRightDevice false");
                    }
                }
                break;
        }
    }
}
