/*
 * Handles on/off switch changes for several screens, choosing by kind what the stored Object is
 * cast to. Kind 0 is the sharpen-call-sound switch of AdvancedSoundQualityActivity and kind 1 the
 * SelraNor on/off switch of SelraNorMainActivity. Kind 2 is the switch of a CardMainFunction card,
 * and any other kind is the notification switch of NotificationDetailActivity. Kind and target are
 * fixed at construction and must match, or the cast throws ClassCastException on the first toggle.
 * Each branch reads and writes its target's fields directly and passes the new state on to the
 * device, to app settings or to a permission request.
 */
package app.soundeffect.click;

import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslToggleSwitch;

import app.audio2.CompanionAppCore;
import app.audio2.DallaLinHolder;
import app.audio2.DallaLinManager;
import app.dispatch.Dispatcher;
import app.bluetooth.HeadsetSwbCodecMenu;
import app.util.ParanUtil;
import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.notification.AlertAppConfig;
import app.notification.DeviceSettings;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.bluetooth.util.ResolverUtilsKt;
import app.helper.WidgetUtils;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMainFunction;
import com.samsung.accessory.hearablemgr.module.notification.NotificationDetailActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;

import java.util.ArrayList;

public final class FeatureToggleListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which switch this listener handles
    public final int kind;
    /**
     * Cast according to kind in onCheckedChanged; a target of the wrong type throws
     * ClassCastException when the switch changes.
     */
    public final Object target;

    public FeatureToggleListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                AdvancedSoundQualityActivity activity = (AdvancedSoundQualityActivity) obj;
                Log.i(activity.logTag, "click Sharpen call sound");
                boolean duringCall = ParanUtil.isInCall();
                String logTag = activity.logTag;
                // During a call the change is refused: the event records 0 whatever isChecked is,
                // and the switch is flipped back to its previous state.
                if (duringCall) {
                    Util.sendEvent2("event0060", "SET302", (long) 0, null);
                    Log.i(logTag, "click Sharpen call sound - Is during a call");
                    // Revert the switch without triggering this listener again
                    activity.clearCallSoundSwitch.setOnCheckedChangeListener(null);
                    activity.clearCallSoundSwitch.setChecked(!isChecked);
                    Context context = activity.activity;
                    WidgetUtils.showToast(context, context.getString(StringRes.labs_toast_cant_change_during_calll));
                    // Reattaches this same instance, so the switch ends with this listener and
                    // later toggles come back here.
                    activity.clearCallSoundSwitch.setOnCheckedChangeListener(this);
                } else {
                    // The event value is 1 for on and 0 for off.
                    Util.sendEvent2("event0060", "SET302", (long) (isChecked ? 1 : 0), null);
                    Log.i(logTag, "click Sharpen call sound - Not during a call");
                    BluetoothHeadset headset = Application.bluetoothManager.headset;
                    // When Application.bluetoothManager.headset is null, the switch keeps its new
                    // position but no SWB setting is sent.
                    if (headset != null) {
                        HeadsetSwbCodecMenu.setSwbEnabled(headset, isChecked);
                    }
                }
                return;
            }
            case 1: {
                SelraNorMainActivity activity = (SelraNorMainActivity) obj;
                // The three views are looked up on every change; if any is missing, only the
                // styling is skipped and logged, while the preset layout and the settings below
                // still update.
                View onOffLayout = (RelativeLayout) activity.findViewById(ViewIds.layout_adapt_sound_onoff);
                TextView onOffText = (TextView) activity.findViewById(ViewIds.textview_adapt_sound_onoff);
                SeslToggleSwitch onOffSwitch = (SeslToggleSwitch) activity.findViewById(ViewIds.switch_adapt_sound_onoff);
                if (onOffLayout != null && onOffText != null && onOffSwitch != null) {
                    if (isChecked) {
                        onOffText.setText(StringRes.IDS_ST_BUTTON_ON_ABB_M_ENABLED);
                        onOffText.setTextColor(activity.getColor(ColorResources.master_switch_on_text_color));
                        onOffLayout.setBackground(activity.getDrawable(DrawableIds.rounded_switch_on));
                    } else {
                        onOffText.setText(StringRes.IDS_ST_BUTTON_OFF_ABB_M_DISABLED);
                        onOffText.setTextColor(activity.getColor(ColorResources.master_switch_off_text_color));
                        onOffLayout.setBackground(activity.getDrawable(DrawableIds.rounded_switch));
                    }
                } else {
                    Log.e("SelraNorMainActivity", "setStateLayoutSelraNorOnOff() : some resources are null");
                }
                // Runs for both states, before any setting is sent.
                activity.setStateLayoutSelraNorPreset(isChecked);
                if (isChecked) {
                    Log.i("SelraNorMainActivity", "onCheckedChanged() : adapt sound is turned on");
                    CompanionAppCore.getInstance().getClass();
                    CompanionAppCore.setSelraNorOnOff(Boolean.TRUE);
                    DallaLinManager manager = DallaLinHolder.manager;
                    // initFromMode runs only when the core service is connected and
                    // getPro3UserData is true; otherwise the manager keeps its current state.
                    if (Application.coreService.isConnected()) {
                        CompanionAppCore.getInstance().getClass();
                        if (CompanionAppCore.getPro3UserData()) {
                            manager.initFromMode(CompanionAppCore.getPresetMode());
                        }
                    }
                    CompanionAppCore.getInstance().getClass();
                    // With no recorded results, the reset happens before sendSelraNorSettings,
                    // so the settings sent follow the reset.
                    if (CompanionAppCore.getUserPresetCount() == 0) {
                        DallaLinManager.setDefaultParams();
                    }
                    // syncSelraNorForMode runs in both cases, after any reset to defaults.
                    DallaLinManager.syncSelraNorForMode();
                    Dispatcher presetController = Dispatcher.getInstance();
                    CompanionAppCore.getInstance().getClass();
                    presetController.insertSelectedPreset(com.bumptech.glide.c_2.I(0, "PRESET_MODE"));
                    Dispatcher.getInstance().applyPresetMode(true);
                    // Order on enable is flag set, manager prepared, preset inserted and applied,
                    // then applySelraNor(true); on disable, preset mode is turned off before the
                    // flag is cleared and the manager is told.
                    manager.applySelraNor(true);
                } else {
                    Log.i("SelraNorMainActivity", "onCheckedChanged() : adapt sound is turned off");
                    Dispatcher.getInstance().applyPresetMode(false);
                    CompanionAppCore.getInstance().getClass();
                    CompanionAppCore.setSelraNorOnOff(Boolean.FALSE);
                    DallaLinHolder.manager.applySelraNor(false);
                }
                Handler handler = activity.mTargetHandler;
                // For both states, message 0 with arg1 and arg2 of 0 is posted to mTargetHandler
                // 100 ms later.
                handler.sendMessageDelayed(handler.obtainMessage(0, 0, 0), 100L);
                return;
            }
            case 2: {
                boolean switchChecked;
                CardMainFunction cardFunction = (CardMainFunction) obj;
                EarBudsInfo earBuds = cardFunction.deviceState.earBudsInfo;
                // The new state is written into the shared EarBudsInfo object first, so
                // sendEarBudsInfo and the view updates that follow see it.
                earBuds.zendeDexEnabled = isChecked;
                ResolverUtilsKt.sendEarBudsInfo(earBuds);
                com.bumptech.glide.c_2.m0(isChecked);
                cardFunction.updateIxnoTroView();
                cardFunction.updateContentDescription();
                // The event value comes from the card's switch as it stands after the updates, "1"
                // or "0", not from isChecked.
                if (cardFunction.holder.switchCompat.isChecked()) {
                    switchChecked = true;
                } else {
                    switchChecked = false;
                }
                Util.sendEvent2(SA.Event._360_AUDIO_SWITCH, "102", null, switchChecked ? "1" : "0");
                return;
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here.
                NotificationDetailActivity activity = (NotificationDetailActivity) obj;
                // Turning off is applied at once; only turning on may first show a request.
                if (isChecked) {
                    // For packages that need a permission, specialApps entries 0 to 5 are matched
                    // in order. A package that needs one but matches none of them leaves the
                    // switch on without calling setAppNotificationEnabled.
                    if (DeviceSettings.isPermissionRequired(activity.mPackageName)) {
                        String[] specialApps = AlertAppConfig.specialApps;
                        // Entries 0 and 2 are enabled directly with no request.
                        if (specialApps[0].equals(activity.mPackageName)) {
                            activity.setAppNotificationEnabled(isChecked);
                        } else if (specialApps[1].equals(activity.mPackageName)) {
                            (activity.permissionList = new ArrayList<>()).add("android.permission.READ_PHONE_STATE");
                            // Entry 1 needs three permissions; the list and the array are stored
                            // in the activity's fields, replacing any earlier ones.
                            activity.permissionList.add("android.permission.READ_CONTACTS");
                            activity.permissionList.add("android.permission.READ_CALL_LOG");
                            activity.permissions = new String[activity.permissionList.size()];
                            // Copies the list into an array of the same length.
                            for (int index = 0; index < activity.permissionList.size(); index++) {
                                activity.permissions[index] = (String) activity.permissionList.get(index);
                            }
                            // When d0 is false, the request is shown with TRUE if c_2.x returns
                            // true for the key, and the key is then set to FALSE through u0;
                            // otherwise it is shown with FALSE. Only when d0 is true is the
                            // notification enabled.
                            if (!com.bumptech.glide.c_2.d0(activity.context, activity.permissions)
                                    && com.bumptech.glide.c_2.x("request_permission_miss_call", true)) {
                                CommonUtils2.logDebug("Paran_NotificationDetailActivity",
                                        "Request sys dialog permission....................");
                                com.bumptech.glide.c_2.u0("request_permission_miss_call", Boolean.FALSE);
                                NotificationDetailActivity.showPermissionRequest(activity, Boolean.TRUE, activity.permissions);
                            } else if (!com.bumptech.glide.c_2.d0(activity.context, activity.permissions)) {
                                NotificationDetailActivity.showPermissionRequest(activity, Boolean.FALSE, activity.permissions);
                            } else {
                                activity.setAppNotificationEnabled(isChecked);
                            }
                        } else if (specialApps[2].equals(activity.mPackageName)) {
                            activity.setAppNotificationEnabled(isChecked);
                        } else if (specialApps[3].equals(activity.mPackageName)) {
                            (activity.permissionList = new ArrayList<>()).add("android.permission.READ_CALENDAR");
                            activity.permissions = new String[activity.permissionList.size()];
                            for (int index = 0; index < activity.permissionList.size(); index++) {
                                activity.permissions[index] = (String) activity.permissionList.get(index);
                            }
                            // Same three-way flow as entry 1, with one permission and the
                            // request_permission_calendar key.
                            if (!com.bumptech.glide.c_2.d0(activity.context, activity.permissions)
                                    && com.bumptech.glide.c_2.x("request_permission_calendar", true)) {
                                CommonUtils2.logDebug("Paran_NotificationDetailActivity",
                                        "Request sys dialog permission....................");
                                com.bumptech.glide.c_2.u0("request_permission_calendar", Boolean.FALSE);
                                NotificationDetailActivity.showPermissionRequest(activity, Boolean.TRUE, activity.permissions);
                            } else if (!com.bumptech.glide.c_2.d0(activity.context, activity.permissions)) {
                                NotificationDetailActivity.showPermissionRequest(activity, Boolean.FALSE, activity.permissions);
                            } else {
                                activity.setAppNotificationEnabled(isChecked);
                            }
                        } else if (specialApps[4].equals(activity.mPackageName) || specialApps[5].equals(activity.mPackageName)) {
                            // Entries 4 and 5, like packages that need no permission, depend on
                            // notification access. Without it, both request keys are set to TRUE
                            // and the access request is shown instead of enabling.
                            if (!DeviceSettings.isNotificationAccessGranted()) {
                                Boolean requested = Boolean.TRUE;
                                com.bumptech.glide.c_2.u0("request_permission_from_setting", requested);
                                com.bumptech.glide.c_2.u0("request_permission_message", requested);
                                NotificationDetailActivity.showNotificationAccessRequest(activity);
                            } else {
                                activity.setAppNotificationEnabled(isChecked);
                            }
                        }
                    } else if (!DeviceSettings.isNotificationAccessGranted()) {
                        Boolean requested = Boolean.TRUE;
                        com.bumptech.glide.c_2.u0("request_permission_from_setting", requested);
                        com.bumptech.glide.c_2.u0("request_permission_message", requested);
                        NotificationDetailActivity.showNotificationAccessRequest(activity);
                    } else {
                        activity.setAppNotificationEnabled(isChecked);
                    }
                } else {
                    activity.setAppNotificationEnabled(isChecked);
                }
                return;
            }
        }
    }
}
