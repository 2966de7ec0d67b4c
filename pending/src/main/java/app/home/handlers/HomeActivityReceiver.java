/*
 * Turns home-screen broadcasts into HomeActivity refreshes. Each onReceive call logs the action,
 * maps the action string to a small int code in one switch, then acts on that code in a second
 * switch. Actions not listed keep the code at -1, which no case handles, so only the log line
 * runs. kind 0 covers update results, app update notices and alias changes; any other kind covers
 * connection, status and setting broadcasts. The connection-state case keeps h.connectedDevices,
 * the page indicator's items and the pager adapter's items in step, with one indicator dot per
 * listed device.
 */
package app.home.handlers;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;

import app.buds.home.BudsHomeAdapter;
import app.buds.home.DotRemoveCallback;
import app.buds.home.PageIndicator;
import app.dashboard.DashboardHelper;
import app.dashboard2.DeviceInfo;
import app.home.cards.ViewHolderFactory;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.resources.DimenIds;
import app.resources.DrawableIds;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.resources.StringRes;
import app.widget.remote.RemoteViewsTranslator;

import dialog.AlertDialogBuilder;
import app.clicklisteners.DialogButtonListener;
import sorting.ItemComparator;
import app.fota.AccessoryState;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMainFunction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public final class HomeActivityReceiver extends BroadcastReceiver {
    /**
     * Selects the action table: 0 for the update and alias actions, any other value for the
     * connection and status actions.
     */
    public final int kind;
    /**
     * Target whose methods and fields every handled action updates; it is read on each broadcast
     * and never replaced.
     */
    public final HomeActivity activity;

    public HomeActivityReceiver(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Both branches log the action before switching on it. A switch on a null String throws
     * NullPointerException, so an intent without an action fails after the log line.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // -1 marks an action with no handler; neither dispatch switch has a -1 case, so such
        // broadcasts end here.
        int a = -1;
        switch (this.kind) {
            case 0 -> {
                Log.i("Paran_HomeActivity", "onReceive() : " + intent.getAction());
                // These codes are local to this branch and unrelated to the codes of the other
                // branch; they only pair each action with its handler below.
                switch (intent.getAction()) {
                    case "com.samsung.accessory.service.action.FOTA_PROGRESS_COPY_RESULT" -> {
                        a = 3;
                    }
                    case "android.bluetooth.device.action.ALIAS_CHANGED" -> {
                        a = 2;
                    }
                    case "com.samsung.uhm.action.UPDATE_AVAILABLE" -> {
                        a = 1;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FOTA_EMERGENCY" -> {
                        a = 0;
                    }
                }

                HomeActivity h = this.activity;
                // FOTA emergency and alias changes hand straight to the activity; only update
                // notices and copy results do work here.
                switch (a) {
                    case 0 -> {
                        Log.i("Paran_HomeActivity", "ACTION_MSG_ID_FOTA_EMERGENCY");
                        int i = HomeActivity.defaultIndex;
                        h.onFotaEmergency();
                    }
                    case 1 -> {
                        // The extra is optional, and a missing extra or a null array does nothing.
                        // Each entry equal to the plugin package name runs the two c_2 calls
                        // below, so a duplicated entry runs them twice.
                        if (intent.hasExtra("updateAvailableForApps")) {
                            String[] stringArrayExtra = intent.getStringArrayExtra("updateAvailableForApps");

                            if (stringArrayExtra != null) {
                                for (String str : stringArrayExtra) {
                                    if (DeviceFeatures.isEqual(str, "com.samsung.accessory.paranmgr")) {

                                        // Both calls use the same preference key and the current
                                        // session address.
                                        c_2.x0("preference_about_galaxy_wearable.existed_new_version_plugin", Boolean.TRUE, DeviceSession.currentAddress(), false);
                                        int i2 = HomeActivity.defaultIndex;
                                        h.getClass();
                                        Log.i("Paran_HomeActivity", "updateDrawerBadge()");
                                        c_2.w("preference_about_galaxy_wearable.existed_new_version_plugin", DeviceSession.currentAddress(), false);

                                    }
                                }
                            }
                        }
                    }
                    case 2 -> {
                        int i3 = HomeActivity.defaultIndex;
                        h.onDeviceInfoChanged();
                    }
                    case 3 -> {
                        // A missing extra reads as 0, so only an explicit fota_result of 1 goes
                        // on; any other value only logs.
                        int intExtra = intent.getIntExtra("fota_result", 0);
                        DebugLog.logValue("ACTION_FOTA_PROGRESS_COPY_RESULT : ", "Paran_HomeActivity", intExtra);
                        if (intExtra == 1) {
                            Log.i("Paran_HomeActivity", "ACTION_FOTA_UPDATE_DONE");
                            // The done time and the tip-card flag are recorded before the
                            // background check, so they are set even when the dialog is skipped
                            // below.
                            RemoteViewsTranslator.setLastDoneTime2(Calendar.getInstance().getTimeInMillis());
                            c_2.x0("preference_tipcards.auto_update_fota_card_show_again", Boolean.TRUE, DeviceSession.currentAddress(), false);
                            if (CoreServiceModel.isSupported(AccessoryFeature.BACKGROUND_AUTO_FOTA)) {
                                Log.i("Paran_HomeActivity", "FotaRequestController.isBackground : " + AccessoryState.isBackground);
                                // isBackground is read outside the lock and cleared inside it.
                                // When it is set, the flag is reset and the method returns without
                                // a dialog, so the next result with the flag clear shows the
                                // dialog.
                                if (AccessoryState.isBackground) {
                                    synchronized (AccessoryState.lock) {
                                        AccessoryState.isBackground = false;
                                    }
                                    return;
                                }
                            }
                            int i4 = HomeActivity.defaultIndex;
                            h.getClass();
                            // Reached when background auto-FOTA is unsupported or the flag was
                            // already clear; the dialog is built on the activity and has only an
                            // OK button.
                            AlertDialogBuilder b = new AlertDialogBuilder(h);
                            b.setTitle(StringRes.keep_the_case_open);
                            b.setMessage(StringRes.install_now_notice_content);
                            b.setPositiveButton(android.R.string.ok, new DialogButtonListener(21));
                            b.show();
                        }
                    }
                }
            }
            default -> {
                Log.i("Paran_HomeActivity", "onReceive() : " + intent.getAction());
                // Several actions share one handling group below; the numbers only pair actions
                // with handlers and carry no other meaning.
                switch (intent.getAction()) {
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED" -> {
                        a = 22;
                    }
                    case "com.samsung.android.wearable.dashboard.action.CONNECTION_STATE_CHANGED" -> {
                        a = 28;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTING" -> {
                        a = 16;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY" -> {
                        a = 4;
                    }
                    case "HomeActivity.ACTION_UPDATE_UI_TIPS" -> {
                        a = 6;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE" -> {
                        a = 9;
                    }
                    case "com.samsung.android.wearable.dashboard.action.ACTION_UPDATE_DEVICE_DASHBOARD_SUCCESS" -> {
                        a = 0;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT" -> {
                        a = 13;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_GET_ALL_DATA" -> {
                        a = 20;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_FOTA_CHECK_UPDATE" -> {
                        a = 23;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED" -> {
                        a = 11;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED" -> {
                        a = 27;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GET_FMM_CONFIG_RESP" -> {
                        a = 12;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED" -> {
                        a = 24;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED" -> {
                        a = 1;
                    }
                    case "com.samsung.accessory.paranmgr.ACTION_BT_OPERATION_MODE_CHANGED" -> {
                        a = 19;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AMBIENT_SOUND_UPDATED" -> {
                        a = 26;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED" -> {
                        a = 21;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED" -> {
                        a = 2;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED" -> {
                        a = 7;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTING" -> {
                        a = 5;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE" -> {
                        a = 14;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_REDUCTION_UPDATED" -> {
                        a = 17;
                    }
                    case "HomeActivity.ACTION_UPDATE_UI" -> {
                        a = 10;
                    }
                    case "com.samsung.accessory.hearablenmgr.core.alrenia.UhmDatabase.ACTION_DB_UPDATED" -> {
                        a = 25;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE" -> {
                        a = 3;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA" -> {
                        a = 18;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE" -> {
                        a = 8;
                    }
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AMBIENT_VOLUME_UPDATED" -> {
                        a = 15;
                    }
                }

                HomeActivity h = this.activity;
                // Most codes only redraw the UI. The cases listed on their own also refresh tips,
                // the dashboard or the FMM config, and where a case does more than one step, the
                // order of the calls is the order shown.
                switch (a) {
                    case 0 -> {
                        Log.i("Paran_HomeActivity", "ACTION_UPDATE_DEVICE_DASHBOARD_SUCCESS");
                        int i = HomeActivity.defaultIndex;
                        h.updateDashboard();
                    }
                    // Status, touchpad lock, noise controls, call state, ANC and ambient level,
                    // equalizer, ambient volume, noise reduction, conversation detection, ambient
                    // sound and SCO updates all only redraw the UI.
                    case 1, 2, 3, 8, 9, 11, 15, 17, 24, 26, 27 -> {
                        int i2 = HomeActivity.defaultIndex;
                        h.updateUi();
                    }
                    // Extended-status-ready refreshes the dashboard first, then the UI.
                    case 4 -> {
                        int i3 = HomeActivity.defaultIndex;
                        h.updateDashboard();
                        Log.i("Paran_HomeActivity", "checkBackGroundFotaAgreeDialog()");
                        Application.coreService.isConnected();
                        h.updateUi();
                    }
                    // Disconnecting, spatial audio, connecting and debug-data broadcasts also only
                    // redraw the UI, in a group kept apart from the one above.
                    case 5, 14, 16, 20 -> {
                        int i4 = HomeActivity.defaultIndex;
                        h.updateUi();
                    }
                    // The UI-tips action and Bluetooth operation mode changes refresh only the
                    // tips.
                    case 6, 19 -> {
                        h.updateTips();
                    }
                    // Extended status updates walk h.cards up to the first CardMainFunction entry,
                    // store the same list back into h.cards and redraw the UI.
                    case 7 -> {
                        ArrayList arrayList = h.cards;
                        Iterator iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            ViewHolderFactory viewHolderFactory = (ViewHolderFactory) iterator.next();

                            if (viewHolderFactory.getClass().equals(CardMainFunction.class)) {
                                break;
                            }
                        }
                        h.cards = arrayList;
                        h.updateUi();
                    }
                    // The plain update-UI action refreshes tips before the UI.
                    case 10 -> {
                        h.updateTips();
                        h.updateUi();
                    }
                    // A get-config response refreshes the FMM config every time, unlike the set
                    // result handled next.
                    case 12 -> {
                        int i7 = HomeActivity.defaultIndex;
                        h.updateFmmConfig();
                    }
                    // A missing response extra defaults to 1, so it is treated like a failed set
                    // and nothing is refreshed.
                    case 13 -> {
                        // only a successful set result refreshes the config
                        if (intent.getIntExtra("response", 1) == 0) {
                            int i8 = HomeActivity.defaultIndex;
                            h.updateFmmConfig();
                        }
                    }
                    // A disconnect during background FOTA redraws the UI before the tips, the
                    // reverse of the connect and update-UI cases.
                    case 18 -> {
                        int i5 = HomeActivity.defaultIndex;
                        h.updateUi();
                        h.updateTips();
                    }
                    // The activity runs its disconnect handling before the redraw.
                    case 21 -> {
                        h.onDeviceDisconnected();
                        h.updateUi();
                    }
                    case 22 -> {

                        h.updateTips();
                        h.updateUi();
                    }
                    // An update-check broadcast refreshes only the tips.
                    case 23 -> {
                        h.updateTips();
                    }
                    // A database update takes the same path as an alias change in the other
                    // branch.
                    case 25 -> {
                        int i6 = HomeActivity.defaultIndex;
                        h.onDeviceInfoChanged();
                    }
                    case 28 -> {
                        // Dashboard connection changes are handled only when
                        // DeviceFeatures.isAtLeast(80000) is false; otherwise this broadcast does
                        // nothing.
                        if (!DeviceFeatures.isAtLeast(80000)) {
                            String eventDeviceId = intent.getStringExtra("device_id");
                            // connection_status defaults to 0 when absent, which the code below
                            // treats like any status other than 2, so it is a removal.
                            int connectionStatus = intent.getIntExtra("connection_status", 0);
                            ArrayList devicesByDeviceId = DashboardHelper.getDevicesByDeviceId(Application.context, eventDeviceId);

                            Log.i("Paran_HomeActivity", "Home_ACTION_CONNECTION_STATE_CHANGED device = " + AddressFormatter.mask(eventDeviceId) + " connectStatus = " + connectionStatus);
                            // Events for the current session's own device, or for an id with no
                            // dashboard entry, return here before any list, indicator or pager
                            // change.
                            if (DeviceSession.currentAddress().equals(eventDeviceId) || devicesByDeviceId.isEmpty()) {
                                return;
                            }

                            // Only the first matching entry is used, even when several share the
                            // id.
                            DeviceInfo deviceInfo = (DeviceInfo) devicesByDeviceId.get(0);
                            ArrayList arrayList2 = h.connectedDevices;
                            // arrayList2 is the same list object as h.connectedDevices, so
                            // positions found in it index that list directly.
                            int findDevicePosition = DashboardHelper.getBudDevicePositionInList(deviceInfo.deviceId, arrayList2);
                            String deviceId = deviceInfo.deviceId;
                            // Adds only when status is 2 and the device is not listed yet. Any
                            // other status takes the removal branch, and status 2 for a device
                            // already listed leaves the list as it is.
                            if (connectionStatus == 2 && findDevicePosition == -1) {
                                Log.i("Paran_HomeActivity", "Home_ACTION_CONNECTION_STATE_CHANGED added size before = " + h.connectedDevices.size());
                                h.connectedDevices.add(deviceInfo);
                                // An order of 2 is replaced by savedOrder, narrowed to int, before
                                // the sort, so the sort uses the restored order.
                                if (deviceInfo.order == 2) {
                                    deviceInfo.order = (int) deviceInfo.savedOrder;
                                }
                                Log.i("Paran_HomeActivity", "Home_ACTION_CONNECTION_STATE_CHANGED isOldSort = " + DashboardHelper.isOldSort);
                                h.connectedDevices.sort(new ItemComparator(16));
                                // Sorting can move the new entry, so its position is looked up
                                // again and the dot is inserted at that index to keep dots in list
                                // order. For example, with [A, C] listed and B sorting between
                                // them, B lands at index 1 and its dot becomes the container's
                                // second child.
                                int findDevicePosition2 = DashboardHelper.getBudDevicePositionInList(deviceId, h.connectedDevices);
                                Log.i("Paran_HomeActivity", LogUtil.concat("Home_ACTION_CONNECTION_STATE_CHANGED add index = ", ", size after = ", findDevicePosition2).append(h.connectedDevices.size()).toString());
                                // If the re-lookup fails, the indicator is left alone, but the
                                // device stays in the list.
                                if (findDevicePosition2 >= 0 && findDevicePosition2 < h.connectedDevices.size()) {
                                    PageIndicator pageIndicator = h.pageIndicator;
                                    ArrayList arrayList3 = h.connectedDevices;
                                    // The indicator keeps its own copy of the list, which is
                                    // refilled in full rather than patched.
                                    ArrayList arrayList4 = pageIndicator.items;
                                    arrayList4.clear();
                                    arrayList4.addAll(arrayList3);
                                    int size = arrayList4.size();
                                    String deviceType = deviceInfo.deviceType;
                                    Log.i("Paran_ViewIndicator", "addNewIndicator list: " + size + " device type " + deviceType + " index " + findDevicePosition2);
                                    HomeActivity homeActivity = pageIndicator.activity;
                                    ImageView imageView = new ImageView(homeActivity);
                                    // The same dimension sets both width and height, so the dot is
                                    // square.
                                    int dimensionPixelSize = homeActivity.getResources().getDimensionPixelSize(DimenIds.main_viewpager_indicator_animation_dot_size);
                                    imageView.setLayoutParams(new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize));
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    LinearLayout linearLayout = pageIndicator.container;
                                    linearLayout.addView(imageView, findDevicePosition2);

                                    // The ring drawable is the fallback. Buds3 is tested before
                                    // Buds because any type containing Buds3 also contains Buds;
                                    // swapping the two checks would give Buds3 devices the plain
                                    // Buds dot.
                                    int dotDrawableRes = DrawableIds.home_indicator_ring;
                                    if (deviceType.contains("Watch")) {
                                        dotDrawableRes = DrawableIds.home_indicator_watch;
                                    } else if (deviceType.contains("Buds3")) {
                                        dotDrawableRes = DrawableIds.home_indicator_buds3;
                                    } else if (deviceType.contains("Buds")) {
                                        dotDrawableRes = DrawableIds.home_indicator_buds;
                                    }

                                    // The cast requires each of these drawables to be an animated
                                    // vector. The callback gets the new view and its index, and it
                                    // is registered before start() so it covers the whole
                                    // animation.
                                    AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) homeActivity.getDrawable(dotDrawableRes);
                                    imageView.setImageDrawable(animatedVectorDrawable);
                                    animatedVectorDrawable.registerAnimationCallback(new DotRemoveCallback(pageIndicator, imageView, findDevicePosition2));
                                    animatedVectorDrawable.start();
                                    // Selection is set again after the insert, because inserting
                                    // shifts later children to new indices.
                                    View childAt = linearLayout.getChildAt(pageIndicator.findSelectedIndex());
                                    if (childAt != null) {
                                        childAt.setSelected(true);
                                    }
                                    // The dots show only when the device manager is enabled and
                                    // more than one device is listed.
                                    linearLayout.setVisibility(Application.coreService.isConnected() && arrayList3.size() > 1 ? View.VISIBLE : View.GONE);
                                }
                            } else if (connectionStatus != 2) {
                                // Looked up in the same list as findDevicePosition. An unlisted id
                                // fails the bounds check, so nothing is removed.
                                int findDevicePosition3 = DashboardHelper.getBudDevicePositionInList(deviceId, arrayList2);
                                DebugLog.logValue("Home_ACTION_CONNECTION_STATE_CHANGED remove index = ", "Paran_HomeActivity", findDevicePosition3);
                                if (findDevicePosition3 >= 0 && findDevicePosition3 < h.connectedDevices.size()) {
                                    h.connectedDevices.remove(findDevicePosition3);
                                    PageIndicator pageIndicator2 = h.pageIndicator;
                                    ArrayList arrayList5 = h.connectedDevices;
                                    ArrayList arrayList6 = pageIndicator2.items;
                                    arrayList6.clear();
                                    arrayList6.addAll(arrayList5);
                                    int size2 = arrayList6.size();
                                    Log.i("Paran_ViewIndicator", "removeIndicator list: " + size2 + " index " + findDevicePosition3);
                                    LinearLayout linearLayout2 = pageIndicator2.container;
                                    // The dot removed has the same index as the list entry, which
                                    // relies on the dots matching list order; the sorted insert
                                    // above keeps that order.
                                    View childAt2 = linearLayout2.getChildAt(findDevicePosition3);
                                    linearLayout2.removeView(childAt2);
                                    View childAt3 = linearLayout2.getChildAt(pageIndicator2.findSelectedIndex());
                                    if (childAt3 != null) {
                                        childAt3.setSelected(true);
                                    }
                                    linearLayout2.setVisibility(Application.coreService.isConnected() && arrayList5.size() > 1 ? View.VISIBLE : View.GONE);
                                    Log.i("Paran_HomeActivity", "Home_ACTION_CONNECTION_STATE_CHANGED removed done " + h.connectedDevices.size());
                                }
                            }

                            // Runs after either branch, and also when a status-2 event finds the
                            // device already listed, so the pager is resynced each time. The index
                            // of the core service's own device is -1 when that device is not in
                            // the list.
                            ArrayList arrayList7 = h.connectedDevices;
                            int findDevicePosition4 = DashboardHelper.getBudDevicePositionInList(Application.coreService.deviceInfo.address, arrayList7);
                            DebugLog.logValue("Home_ACTION_CONNECTION_STATE_CHANGED buds index =", "Paran_HomeActivity", findDevicePosition4);
                            BudsHomeAdapter adapter = h.pagerAdapter;
                            ArrayList arrayList8 = h.connectedDevices;
                            adapter.getClass();
                            CommonUtils2.logInfo("Paran_ViewPagerAdapter", "setListConnected");
                            // The adapter's list is replaced with the current connected list
                            // before the activity and the pager are told that the list changed.
                            ArrayList arrayList9 = adapter.items;
                            arrayList9.clear();
                            arrayList9.addAll(arrayList8);
                            h.onDeviceListChanged();
                            h.pagerAdapter.d();
                            h.viewPager.c(findDevicePosition4, false);
                        }
                    }
                }
            }
        }
    }
}
