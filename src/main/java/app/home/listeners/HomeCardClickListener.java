/*
 * Handles the two buttons on each Home tip card. The integer given at construction picks the card,
 * and the clicked view's id picks dismiss (ViewIds.text_cancel) or act (ViewIds.text_action); any
 * other id does nothing. Dismissing stores values under the card's keys: a show-again flag, a
 * next-show time, or a show count with a time. Acting requests permissions, starts a screen, pins
 * a widget or starts device finding, and nearly every path calls
 * HomeOneUI8xActivity.updateTipCard2. Cases 7 to 12 and the default repeat cards 0 to 6, and case
 * 8 also stores a calendar alert setting.
 */
package app.home.listeners;

import com.samsung.accessory.paranmgr.R;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.resources.ViewIds;

import app.ui3.UiUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardSmartThingsFind;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;

import app.notification.DeviceSettings;
import app.notification.AlertAppConfig;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.core2.AppHelper;
import app.provider2.DeviceSession;
import app.widget5.WidgetHelper;

/**
 * Click listener for the tip cards on the Home screen.
 * 卡片点击监听器，处理 UI 交互逻辑。
 */
public final class HomeCardClickListener implements View.OnClickListener {
    /**
     * Picks the card and its host. Cases 2 to 6 check the host with instanceof and skip the
     * refresh for other types. Cases 0 and 1 and 7 onward cast
     * straight to HomeOneUI8xActivity, so any other host throws ClassCastException there.
     */
    public final int action;
    /**
     * Host activity. It is the Context for intents and permission requests and the receiver of
     * updateTipCard2.
     */
    public final Activity activity;

    /**
     * The caller must pair action with the card whose buttons get this listener. The id checks in
     * onClick only tell that card's two buttons apart.
     */
    public HomeCardClickListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        // Read once. Each case compares it only with text_cancel and text_action, so a click from
        // any other view reaches return with no effect.
        int id = v.getId();
        // Every case returns after its branch, so no case falls through into the next.
        switch (this.action) {
            case 0:
                // Dismiss for the missed-call permission card passes FALSE for its show-again key
                // to c_2.u0, then refreshes. No permission request is made on this path.
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardPermissionMissedCall onClick() : R.id.text_cancel");
                    c_2.u0("preference_tipcards.permission_missed_call_card_show_again", Boolean.FALSE);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardPermissionMissedCall onClick() : R.id.text_action");

                    // Request flow: if c_2.d0 returns false for these permissions and c_2.x
                    // returns true for request_permission_miss_call, that key gets FALSE and
                    // requestPermissions is called with TRUE. Otherwise, while d0 still returns
                    // false, the else branch calls requestPermissions with FALSE. If d0 returns
                    // true, neither request runs.
                    String[] permissions = c_2.T();
                    if (!c_2.d0(Application.instance, permissions)
                            && c_2.x("request_permission_miss_call", true)) {
                        CommonUtils2.logDebug("Paran_HomeActivityModel", "Request sys dialog permission....................");
                        c_2.u0("request_permission_miss_call", Boolean.FALSE);
                        // The first argument is the only difference between the two request calls:
                        // TRUE on the first branch and FALSE on the else branch.
                        app.util2.CommonUtils2.requestPermissions(Boolean.TRUE, permissions, activity);
                    } else if (!c_2.d0(Application.instance, permissions)) {
                        app.util2.CommonUtils2.requestPermissions(Boolean.FALSE, permissions, activity);
                    }
                    // Runs whether or not a request was made, so the action path writes the same
                    // show-again key as the dismiss path before the refresh.
                    c_2.u0("preference_tipcards.permission_missed_call_card_show_again", Boolean.FALSE);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                }
                return;
            case 1:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardPermissionCalendar onClick() : R.id.text_cancel");
                    c_2.u0("preference_tipcards.permission_calendar_card_show_again", Boolean.FALSE);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardPermissionCalendar onClick() : R.id.text_action");

                    // The calendar card asks for one fixed permission. It uses the same request
                    // pattern as the missed-call card, keyed by request_permission_calendar.
                    String[] permissions = {"android.permission.READ_CALENDAR"};
                    if (!c_2.d0(Application.instance, permissions)
                            && c_2.x("request_permission_calendar", true)) {
                        CommonUtils2.logDebug("Paran_HomeActivityModel", "Request sys dialog permission....................");
                        c_2.u0("request_permission_calendar", Boolean.FALSE);
                        app.util2.CommonUtils2.requestPermissions(Boolean.TRUE, permissions, activity);
                    } else if (!c_2.d0(Application.instance, permissions)) {
                        app.util2.CommonUtils2.requestPermissions(Boolean.FALSE, permissions, activity);
                    }
                    c_2.u0("preference_tipcards.permission_calendar_card_show_again", Boolean.FALSE);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                }
                return;
            case 2:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardAutoUpdateFota onClick() : R.id.text_cancel");
                    Util.sendEvent2("CUE0028", "102", null, null);
                    // show again in 30 days
                    long showAgainTimeInterval = System.currentTimeMillis() + 2592000000L;
                    // Stores an absolute time, not an interval: now plus 2,592,000,000 ms (30 ×
                    // 86,400,000). With now at 1,000 ms, the stored value is 2,592,001,000.
                    c_2.w0("preference_tipcards.auto_update_fota_card_show_time", showAgainTimeInterval);
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardAutoUpdateFota onClick() : nextShowTime=" + UiUtils.formatTimestamp(showAgainTimeInterval));
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "onClick() : R.id.text_action");
                    Util.sendEvent2("CUE0029", "102", null, null);
                    // The refresh runs only when the host is a HomeOneUI8xActivity. The software
                    // update screen is launched with the key layout_auto_update in either case.
                    if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    } else if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    }
                    AppHelper.launchSearchResult(activity, EarbudsSoftwareUpdateActivity.class, "layout_auto_update");
                }
                return;
            case 3:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardSmartThingsFind R.id.image_cancel");
                    // The event name depends on whether CoreServiceModel reports IN_CRADLE
                    // support. The dismiss and action paths use matching pairs of names.
                    Util.sendEvent2(CoreServiceModel.isSupported(AccessoryFeature.IN_CRADLE) ? "CUE0015" : SA.Event.INLINE_QUE_STF_CLOSE, "102", null, null);
                    // Both buttons call CardSmartThingsFind.markHandled, and they call it before
                    // the refresh.
                    CardSmartThingsFind.markHandled();
                    if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    } else if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    }
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardSmartThingsFind R.id.text_action");
                    Util.sendEvent2(CoreServiceModel.isSupported(AccessoryFeature.IN_CRADLE) ? "CUE0016" : SA.Event.INLINE_QUE_STF_START, "102", null, null);
                    CardSmartThingsFind.markHandled();
                    // Prefers the currently connected device's address and falls back to
                    // DeviceSession's last device address when getConnectedDevice returns null.
                    // getConnectedDevice is called a second time to read the address.
                    String activeAddress = Application.coreService.getConnectedDevice() == null
                            ? DeviceSession.getLastDeviceAddress()
                            : Application.coreService.getConnectedDevice().getAddress();

                    if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    } else if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    }
                    // Runs after the refresh, passing the address chosen above.
                    Util.startSmartThingsFind(activity, activeAddress);
                }
                return;
            case 4:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardFitTest onClick() : R.id.text_cancel");
                    Util.sendEvent2("CUE0006", "102", null, null);
                    // The new count is one more than c_2.I(0, key) returns, so 2 becomes 3, and it
                    // is passed to v0 under the same key. The next-show time is now plus
                    // 2,592,000,000 ms, as for the update card.
                    int nextShowCount = c_2.I(0, "preference_tipcards.fit_test_show_count") + 1;
                    c_2.v0("preference_tipcards.fit_test_show_count", nextShowCount);
                    long showAgainTimeInterval = System.currentTimeMillis() + 2592000000L;
                    c_2.w0("preference_tipcards.fit_test_show_time", showAgainTimeInterval);
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardFitTest onClick() : showCount=" + nextShowCount +
                            ", nextShowTime=" + UiUtils.formatTimestamp(showAgainTimeInterval));
                    if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    } else if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    }
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardFitTest onClick() : R.id.text_action");
                    Util.sendEvent2("CUE0007", "102", null, null);
                    if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    } else if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    }
                    // Starts FitTestActivity with the host as Context even when the host is not a
                    // HomeOneUI8xActivity and the refresh above was skipped.
                    activity.startActivity(new Intent(activity, FitTestActivity.class));
                }
                return;
            case 5:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardRecommendWidget onClick() : R.id.text_cancel");
                    Util.sendEvent2(SA.Event.INLINE_QUE_WIDGET_LATER, "102", null, null);
                    // Dismiss passes only FALSE for the widget show-again key. Unlike the fit test
                    // and cleaning cards, it stores no count or time.
                    c_2.u0("preference_tipcards.recommed_widget_show_again", Boolean.FALSE);
                    if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    } else if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    }
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardRecommendWidget onClick() : R.id.text_action");
                    Util.sendEvent2(SA.Event.INLINE_QUE_WIDGET_ADD, "102", null, null);
                    if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    } else if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    }
                    WidgetHelper widgetHelper = WidgetHelper.INSTANCE;
                    // Requests widget pinning through app.widget2.WidgetHelper, passing an empty
                    // Bundle, after the refresh.
                    app.widget2.WidgetHelper.requestPinWidget(new Bundle());
                }
                return;
            case 6:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardCleaning Click Cleaning Tip card cancel image.");
                    Util.sendEvent2(SA.Event.TIPS_CLOSE, "102", null, null);
                    int nextShowCount = c_2.I(0, "preference_tipcards.cleaning_card_show_count") + 1;
                    c_2.v0("preference_tipcards.cleaning_card_show_count", nextShowCount);
                    long showAgainTimeInterval = System.currentTimeMillis() + 2592000000L;
                    c_2.w0("preference_tipcards.cleaning_card_show_time", showAgainTimeInterval);
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardCleaning CardCleaning : showCount=" + nextShowCount +
                            ", nextShowTime=" + UiUtils.formatTimestamp(showAgainTimeInterval));
                    if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    } else if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    }
                } else if (id == ViewIds.text_action) {
                    // The cleaning action only refreshes the cards. It sends no event and stores
                    // nothing.
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardCleaning onClick() : R.id.text_action");
                    if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    } else if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    }
                }
                return;
            case 7:
                // Identical to case 0, including the request_permission_miss_call key, so both
                // cases read and write the same keys.
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardPermissionMissedCall onClick() : R.id.text_cancel");
                    c_2.u0("preference_tipcards.permission_missed_call_card_show_again", Boolean.FALSE);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardPermissionMissedCall onClick() : R.id.text_action");

                    String[] permissions = c_2.T();
                    if (!c_2.d0(Application.instance, permissions)
                            && c_2.x("request_permission_miss_call", true)) {
                        CommonUtils2.logDebug("Paran_HomeActivityModel", "Request sys dialog permission....................");
                        c_2.u0("request_permission_miss_call", Boolean.FALSE);
                        app.util2.CommonUtils2.requestPermissions(Boolean.TRUE, permissions, activity);
                    } else if (!c_2.d0(Application.instance, permissions)) {
                        app.util2.CommonUtils2.requestPermissions(Boolean.FALSE, permissions, activity);
                    }
                    c_2.u0("preference_tipcards.permission_missed_call_card_show_again", Boolean.FALSE);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                }
                return;
            case 8:
                // Same as case 1 up to the request calls, then stores a calendar alert setting.
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardPermissionCalendar onClick() : R.id.text_cancel");
                    c_2.u0("preference_tipcards.permission_calendar_card_show_again", Boolean.FALSE);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardPermissionCalendar onClick() : R.id.text_action");

                    String[] permissions = {"android.permission.READ_CALENDAR"};
                    if (!c_2.d0(Application.instance, permissions)
                            && c_2.x("request_permission_calendar", true)) {
                        CommonUtils2.logDebug("Paran_HomeActivityModel", "Request sys dialog permission....................");
                        c_2.u0("request_permission_calendar", Boolean.FALSE);
                        app.util2.CommonUtils2.requestPermissions(Boolean.TRUE, permissions, activity);
                    } else if (!c_2.d0(Application.instance, permissions)) {
                        app.util2.CommonUtils2.requestPermissions(Boolean.FALSE, permissions, activity);
                    }

                    // c_2.d0 is called again after the request calls. AlertAppConfig.keys[3] is
                    // set to on when d0 returns true and off otherwise. This runs on every action
                    // click, including clicks where no request was made.
                    if (c_2.d0(Application.instance, permissions)) {
                        DeviceSettings.putSetting(AlertAppConfig.keys[3], "on");
                    } else {
                        DeviceSettings.putSetting(AlertAppConfig.keys[3], "off");
                    }
                    c_2.u0("preference_tipcards.permission_calendar_card_show_again", Boolean.FALSE);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                }
                return;
            case 9:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardAutoUpdateFota onClick() : R.id.text_cancel");
                    Util.sendEvent2("CUE0028", "102", null, null);
                    // Same next-show time as case 2: now plus 2,592,000,000 ms, stored under the
                    // same auto_update_fota key.
                    long showAgainTimeInterval = System.currentTimeMillis() + 2592000000L;
                    c_2.w0("preference_tipcards.auto_update_fota_card_show_time", showAgainTimeInterval);
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardAutoUpdateFota onClick() : nextShowTime=" + UiUtils.formatTimestamp(showAgainTimeInterval));
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "onClick() : R.id.text_action");
                    Util.sendEvent2("CUE0029", "102", null, null);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                    // Unlike case 2, the refresh cast runs unconditionally before the launch. If
                    // the host is another type, the ClassCastException comes before
                    // launchSearchResult, so the update screen does not open.
                    AppHelper.launchSearchResult(activity, EarbudsSoftwareUpdateActivity.class, "layout_auto_update");
                }
                return;
            case 10:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardSmartThingsFind R.id.image_cancel");
                    Util.sendEvent2(CoreServiceModel.isSupported(AccessoryFeature.IN_CRADLE) ? "CUE0015" : SA.Event.INLINE_QUE_STF_CLOSE, "102", null, null);
                    CardSmartThingsFind.markHandled();
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardSmartThingsFind R.id.text_action");
                    Util.sendEvent2(CoreServiceModel.isSupported(AccessoryFeature.IN_CRADLE) ? "CUE0016" : SA.Event.INLINE_QUE_STF_START, "102", null, null);
                    CardSmartThingsFind.markHandled();
                    // Same connected-or-last address choice as case 3.
                    String activeAddress = Application.coreService.getConnectedDevice() == null
                            ? DeviceSession.getLastDeviceAddress()
                            : Application.coreService.getConnectedDevice().getAddress();

                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                    // Called only after the cast refresh above succeeds.
                    Util.startSmartThingsFind(activity, activeAddress);
                }
                return;
            case 11:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardFitTest onClick() : R.id.text_cancel");
                    Util.sendEvent2("CUE0006", "102", null, null);
                    int nextShowCount = c_2.I(0, "preference_tipcards.fit_test_show_count") + 1;
                    c_2.v0("preference_tipcards.fit_test_show_count", nextShowCount);
                    long showAgainTimeInterval = System.currentTimeMillis() + 2592000000L;
                    c_2.w0("preference_tipcards.fit_test_show_time", showAgainTimeInterval);
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardFitTest onClick() : showCount=" + nextShowCount +
                            ", nextShowTime=" + UiUtils.formatTimestamp(showAgainTimeInterval));
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardFitTest onClick() : R.id.text_action");
                    Util.sendEvent2("CUE0007", "102", null, null);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                    // Starts FitTestActivity only after the cast refresh succeeds.
                    activity.startActivity(new Intent(activity, FitTestActivity.class));
                }
                return;
            case 12:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardRecommendWidget onClick() : R.id.text_cancel");
                    Util.sendEvent2(SA.Event.INLINE_QUE_WIDGET_LATER, "102", null, null);
                    // Same widget show-again key as case 5.
                    c_2.u0("preference_tipcards.recommed_widget_show_again", Boolean.FALSE);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                } else if (id == ViewIds.text_action) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardRecommendWidget onClick() : R.id.text_action");
                    Util.sendEvent2(SA.Event.INLINE_QUE_WIDGET_ADD, "102", null, null);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                    WidgetHelper widgetHelper = WidgetHelper.INSTANCE;
                    // Same empty-Bundle pin request as case 5, made after the refresh.
                    app.widget2.WidgetHelper.requestPinWidget(new Bundle());
                }
                return;
            // Reached for action 13 and above and for negative values. It runs the cleaning-card
            // logic of case 6 with direct casts.
            default:
                if (id == ViewIds.text_cancel) {
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardCleaning Click Cleaning Tip card cancel image.");
                    Util.sendEvent2(SA.Event.TIPS_CLOSE, "102", null, null);
                    int nextShowCount = c_2.I(0, "preference_tipcards.cleaning_card_show_count") + 1;
                    c_2.v0("preference_tipcards.cleaning_card_show_count", nextShowCount);
                    long showAgainTimeInterval = System.currentTimeMillis() + 2592000000L;
                    c_2.w0("preference_tipcards.cleaning_card_show_time", showAgainTimeInterval);
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardCleaning CardCleaning : showCount=" + nextShowCount +
                            ", nextShowTime=" + UiUtils.formatTimestamp(showAgainTimeInterval));
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                } else if (id == ViewIds.text_action) {
                    // As in case 6, the action button only refreshes the cards.
                    CommonUtils2.logDebug("Paran_HomeActivityModel", "CardCleaning onClick() : R.id.text_action");
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                }
        }
    }
}
