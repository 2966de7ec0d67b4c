/*
 * Builds and drives a home-screen widget that shows and switches the earbuds' noise-control mode.
 * buildRemoteViews reads the current mode from NoiseControlHelper to mark the active button and
 * its spoken description. It chooses landscape and portrait layouts from the widget's size classes
 * and returns a RemoteViews that holds both. onReceive turns widget broadcasts into calls to
 * applyNoiseOption or launch requests, and each path then refreshes the widgets. applyNoiseOption
 * shares the static isBlocked flag and WidgetActionScheduler's lastAction, timer and updateTask
 * with other code, and the next widget build reads lastAction.
 */
package com.samsung.accessory.hearablemgr.core.appwidget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.widget.RemoteViews;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import app.resources.StringRes;

import app.resources.LayoutIds;

import app.settings.preview.SizedAppWidget;

import app.util.ParanUtil;

import app.galteto.util.GaltetoUtils;

import app.widgets.BudsWidgetView;

import app.widgets.EnumOrdinalMap;

import widgetbase.WidgetBaseProvider;

import app.ui.base.DefaultSuggestionBase;

import app.update.DeferredTask;

import app.widget.WidgetActionScheduler;
import app.widget5.WidgetLayout;
import app.widget.WidgetUpdateTask;
import app.widget.NoiseControlHelper;

import app.galteto.logutil.LogUtil;

import toast.AppContext;

import common.AmbientSoundHelper;

import layout.LayoutMetrics;

import java.util.Timer;
import java.util.TimerTask;

import kotlinx.coroutines.c0_2;

public final class WidgetBudsControllerProvider extends WidgetBaseProvider {
    /**
     * Set by applyNoiseOption for its 1500 ms block window. While it is true, further taps return
     * after the log call without doing anything.
     */
    public static boolean isBlocked;
    /**
     * Holds the last status id passed to c0_2.i2. It starts as "b" and is replayed by onEnabled.
     */
    public static String lastStatus = "b";

    @Override
    public final SizedAppWidget createSizedAppWidget() {
        return new DefaultSuggestionBase();
    }

    @Override
    public final RemoteViews buildRemoteViews(int i, Context context, String className) {
        RemoteViews landscapeViews;
        String statusId;
        BudsWidgetView budsWidgetView = new BudsWidgetView(i, context, className);
        int ancMode = NoiseControlHelper.getAncMode();
        budsWidgetView.control1Active = ancMode == 0;
        boolean reductionActive = false;
        budsWidgetView.control2Active = ancMode == 2;
        budsWidgetView.control3Active = ancMode == 3;
        if (ancMode == 1) {
            reductionActive = true;
        }
        budsWidgetView.control4Active = reductionActive;
        // Each description is a label joined with ", " to the on or off string, so only the button
        // whose mode equals ancMode is read as on.
        String optionOff = LogUtil.joinWithSeparator(
                context.getString(StringRes.widget_noise_controls_off), ", ",
                context.getString(ancMode == 0 ? StringRes.va_on : StringRes.va_off));
        String optionAmbientSound = LogUtil.joinWithSeparator(
                context.getString(StringRes.settings_ambient_sound), ", ",
                context.getString(ancMode == 2 ? StringRes.va_on : StringRes.va_off));
        String optionAdaptive = LogUtil.joinWithSeparator(
                context.getString(StringRes.adaptive), ", ",
                context.getString(ancMode == 3 ? StringRes.va_on : StringRes.va_off));
        String optionNoiseReduction = LogUtil.joinWithSeparator(
                context.getString(StringRes.settings_noise_reduction_title), ", ",
                context.getString(ancMode == 1 ? StringRes.va_on : StringRes.va_off));
        budsWidgetView.buttonDescription0 = "";
        budsWidgetView.buttonDescription1 = optionOff;
        budsWidgetView.buttonDescription2 = optionAmbientSound;
        budsWidgetView.buttonDescription3 = optionAdaptive;
        budsWidgetView.buttonDescription4 = optionNoiseReduction;
        NoiseControlHelper.getAncIconRes();
        NoiseControlHelper.getAncLabel(context);
        // Shows the text set by the most recent successful applyNoiseOption, or whatever the
        // shared scheduler holds now.
        budsWidgetView.actionText = WidgetActionScheduler.lastAction;
        Context widgetContext = budsWidgetView.context;
        int orientation = widgetContext.getResources().getConfiguration().orientation;
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT and 2 is ORIENTATION_LANDSCAPE. Any
        // other value, such as undefined, gives status "a".
        if (orientation == 1) {
            WidgetLayout portraitLayout = budsWidgetView.portraitSize;
            // Portrait size classes 9/10 give "d", 11/12 give "c" and 13/14 give "b". A null size
            // maps to -1 and, like any other class, falls to "a".
            switch (portraitLayout == null ? -1 : EnumOrdinalMap.widgetLayoutMap[portraitLayout.ordinal()]) {
                case 9:
                case 10:
                    statusId = "d";
                    break;
                case 11:
                case 12:
                    statusId = "c";
                    break;
                case 13:
                case 14:
                    statusId = "b";
                    break;
                default:
                    statusId = "a";
                    break;
            }
        } else if (orientation != 2) {
            statusId = "a";
        } else {
            WidgetLayout landscapeLayout = budsWidgetView.landscapeSize;
            // Landscape classes use a different grouping: 1/4 give "b", 2/5 give "c" and 3, 6, 7
            // and 8 give "d". For example, class 6 gives "d".
            switch (landscapeLayout != null ? EnumOrdinalMap.widgetLayoutMap[landscapeLayout.ordinal()] : -1) {
                case 1:
                case 4:
                    statusId = "b";
                    break;
                case 2:
                case 5:
                    statusId = "c";
                    break;
                case 3:
                case 6:
                case 7:
                case 8:
                    statusId = "d";
                    break;
                default:
                    statusId = "a";
                    break;
            }
        }
        // The status id is passed on only when it changes, so repeated rebuilds at the same size
        // do not resend it.
        if (!GaltetoUtils.safeEquals(lastStatus, statusId)) {
            c0_2.i2("status0039", statusId);
            lastStatus = statusId;
        }
        String packageName = widgetContext.getPackageName();
        WidgetLayout landscapeSize = budsWidgetView.landscapeSize;
        // Landscape layout choice: class 1 and any unmatched class give 4x2, 2/3 give 3x2, 4-6
        // give 2x1 and 7/8 give the minimum-width layout. Class 3 therefore shows 3x2 while its
        // status id is "d".
        switch (landscapeSize != null ? EnumOrdinalMap.widgetLayoutMap[landscapeSize.ordinal()] : -1) {
            case 1:
                landscapeViews = new RemoteViews(packageName, LayoutIds.widget_view_buds_controllers_land_4x2);
                break;
            case 2:
            case 3:
                landscapeViews = new RemoteViews(packageName, LayoutIds.widget_view_buds_controllers_land_3x2);
                break;
            case 4:
            case 5:
            case 6:
                landscapeViews = new RemoteViews(packageName, LayoutIds.widget_view_buds_controllers_land_2x1);
                break;
            case 7:
            case 8:
                landscapeViews = new RemoteViews(packageName, LayoutIds.widget_view_buds_controllers_land_min_width);
                break;
            default:
                landscapeViews = new RemoteViews(packageName, LayoutIds.widget_view_buds_controllers_land_4x2);
                break;
        }
        String portraitPackageName = widgetContext.getPackageName();
        WidgetLayout portraitSize = budsWidgetView.portraitSize;
        RemoteViews portraitViews;
        // Portrait classes 9/10 give 2x1, 11/12 give 3x1, and everything else, including a null
        // size, gives 4x1.
        switch (portraitSize != null ? EnumOrdinalMap.widgetLayoutMap[portraitSize.ordinal()] : -1) {
            case 9:
            case 10:
                portraitViews = new RemoteViews(portraitPackageName, LayoutIds.widget_view_buds_controllers_port_2x1);
                break;
            case 11:
            case 12:
                portraitViews = new RemoteViews(portraitPackageName, LayoutIds.widget_view_buds_controllers_port_3x1);
                break;
            default:
                portraitViews = new RemoteViews(portraitPackageName, LayoutIds.widget_view_buds_controllers_port_4x1);
                break;
        }
        WidgetLayout landscapeMetricsLayout = budsWidgetView.landscapeSize;
        GaltetoUtils.requireNonNull(landscapeMetricsLayout);
        // The landscape layout is fitted with the widget's maximum width and minimum height, and
        // the portrait layout with the minimum width and maximum height. The last argument of
        // LayoutMetrics differs between the two (1 and 0).
        budsWidgetView.updateLayout(landscapeViews, new LayoutMetrics(landscapeMetricsLayout, budsWidgetView.maxWidthDp, budsWidgetView.minHeightDp, 1).value, budsWidgetView.landscapeSize);
        WidgetLayout portraitMetricsLayout = budsWidgetView.portraitSize;
        GaltetoUtils.requireNonNull(portraitMetricsLayout);
        budsWidgetView.updateLayout(portraitViews, new LayoutMetrics(portraitMetricsLayout, budsWidgetView.minWidthDp, budsWidgetView.maxHeightDp, 0).value, budsWidgetView.portraitSize);
        // This two-layout RemoteViews constructor lets the launcher switch between the landscape
        // and portrait views on rotation without asking the provider again.
        return new RemoteViews(landscapeViews, portraitViews);
    }

    @Override
    public final boolean isAvailable() {
        // The widget is offered only on API level 35 and above.
        return Build.VERSION.SDK_INT > 34;
    }

    /**
     * Applies a noise-control mode: 0 off, 1 noise canceling, 2 ambient sound, 3 adaptive. The
     * call is skipped inside the block window, and a mode equal to earBudsInfo.noiseControls
     * changes nothing.
     */
    public final void applyNoiseOption(Context context, int mode) {
        if (isBlocked) {
            com.bumptech.glide.d_2.R("Paran_WidgetBaseProvider", "Blocked 1500 milliseconds.");
            return;
        }
        // Event ids by mode: 0 sends "event0388", 1 sends "event0089", 2 sends "event0091", 3
        // sends "event0090", and any other value sends "null". The event is sent before the mode
        // is compared with the current one.
        c0_2.W1(mode != 0 ? mode != 1 ? mode != 2 ? mode != 3 ? "null" : "event0090" : "event0089" : "event0091" : "event0388", "SET312", null, null);
        isBlocked = true;
        // The Handler is bound to the calling thread's Looper. DeferredTask(3) runs 1500 ms later,
        // the same span given in the "Blocked" message.
        new Handler().postDelayed(new DeferredTask(3), 1500L);
        boolean result = false;
        // Tapping the already-active mode leaves result false, so lastAction and the timer are
        // left unchanged. Mode 0 counts as success without a return value, while the other modes
        // use the helper's boolean.
        if (mode != Application.coreService.earBudsInfo.noiseControls) {
            if (mode == 0) {
                AmbientSoundHelper.setNoiseControlMode(0);
                result = true;
            } else if (mode == 1) {
                result = AmbientSoundHelper.enableNoiseCanceling(Application.instance, true);
            } else if (mode == 2) {
                result = AmbientSoundHelper.enableAmbientSound(Application.instance, true);
            } else if (mode == 3) {
                result = AmbientSoundHelper.enableAdaptiveNoiseControl(Application.instance, true);
            }
        }
        if (result) {
            String action;
            if (mode == 0) {
                action = Application.instance.getString(StringRes.widget_noise_controls_off);
            } else if (mode == 1) {
                action = Application.instance.getString(StringRes.widget_active_noise_canceling_on);
            } else if (mode == 2) {
                action = Application.instance.getString(StringRes.widget_ambient_sound_on);
            } else if (mode != 3) {
                action = "";
            } else {
                action = Application.instance.getString(StringRes.adaptive_noise_control_on);
            }
            // The text is stored for the next buildRemoteViews, which copies it into actionText.
            WidgetActionScheduler.lastAction = action;
            TimerTask timerTask = WidgetActionScheduler.updateTask;
            if (timerTask != null) {
                // A cancelled or already-run TimerTask cannot be scheduled again, so the old one
                // is cancelled and a fresh WidgetUpdateTask is made. Rapid taps therefore leave
                // only one update pending, 2000 ms after the last success.
                timerTask.cancel();
            }
            WidgetUpdateTask widgetUpdateTask = new WidgetUpdateTask(0);
            WidgetActionScheduler.updateTask = widgetUpdateTask;
            Timer timer = WidgetActionScheduler.timer;
            timer.schedule(widgetUpdateTask, 2000L);
        }
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        // A disabled widget passes status "a". onEnabled passes back the last status that was
        // built.
        c0_2.i2("status0039", "a");
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        c0_2.i2("status0039", lastStatus);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i;
        // The base provider handles the broadcast first. The switch then runs on String.hashCode
        // of the action, and equals guards against hash collisions.
        super.onReceive(context, intent);
        com.bumptech.glide.d_2.R("Paran_WidgetBaseProvider", "onReceive : " + intent.getAction());
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action.hashCode()) {
            case 313700651:
                if (action.equals("com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_BATTERY")) {
                    updateAllWidgets(context);
                    return;
                }
                return;
            case 762897642:
                if (action.equals("com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY")) {
                    String uhmPackageName = ParanUtil.getUhmPackageName2();
                    // Launching goes ahead if the package from getUhmPackageName2 is installed, or
                    // if both device checks pass. Otherwise the user gets a toast and nothing is
                    // started.
                    if (!ParanUtil.isPackageInstalled(uhmPackageName) && (!ParanUtil.isSamsungDevice() || !ParanUtil.isSupportOneUi8())) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    if (i == 0) {
                        com.bumptech.glide.d_2.R("Paran_WidgetBaseProvider", "it's not installed galaxy wearable");
                        AppContext.showToast(0, context, Application.instance.getString(StringRes.cant_open_galaxy_wearable));
                        return;
                    }
                    Intent intent2 = new Intent(context, LaunchActivity.class);
                    intent2.putExtra("deviceid", ParanUtil.getLastBtAddress());
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent2);
                    updateAllWidgets(context);
                    c0_2.W1("event0092", "SET312", null, null);
                    return;
                }
                return;
            case 836821212:
                // Each quick-control action is ignored, with no widget refresh, unless the core
                // service is connected.
                if (action.equals("com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_0") && Application.coreService.isConnected()) {
                    // Option 0 cycles the mode 0 → 2 → 3 → 1 → 0, which is the same order as the
                    // buttons. For example, ambient (2) becomes adaptive (3), and noise canceling
                    // (1) or any unknown value goes back to off (0).
                    int ancMode = Application.coreService.earBudsInfo.noiseControls;
                    int result = 0;
                    if (ancMode == 0) {
                        result = 2;
                    } else if (ancMode == 2) {
                        result = 3;
                    } else if (ancMode == 3) {
                        result = 1;
                    }
                    applyNoiseOption(context, result);
                    updateAllWidgets(context);
                    return;
                }
                return;
            case 836821213:
                if (action.equals("com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_1") && Application.coreService.isConnected()) {
                    // Options 1 to 4 select modes 0, 2, 3 and 1, matching the control1 to control4
                    // highlight mapping in buildRemoteViews.
                    applyNoiseOption(context, 0);
                    updateAllWidgets(context);
                    return;
                }
                return;
            case 836821214:
                if (action.equals("com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_2") && Application.coreService.isConnected()) {
                    applyNoiseOption(context, 2);
                    updateAllWidgets(context);
                    return;
                }
                return;
            case 836821215:
                if (action.equals("com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_3") && Application.coreService.isConnected()) {
                    applyNoiseOption(context, 3);
                    updateAllWidgets(context);
                    return;
                }
                return;
            case 836821216:
                if (action.equals("com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_4") && Application.coreService.isConnected()) {
                    applyNoiseOption(context, 1);
                    updateAllWidgets(context);
                    return;
                }
                return;
            case 1551613366:
                if (action.equals("com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_NOISE_CONTROL")) {
                    updateAllWidgets(context);
                    return;
                }
                return;
            case 1619576947:
                if (action.equals("android.appwidget.action.APPWIDGET_UPDATE")) {
                    updateAllWidgets(context);
                    return;
                }
                return;
            default:
        }
    }
}
