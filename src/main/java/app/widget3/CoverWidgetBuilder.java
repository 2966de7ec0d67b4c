/*
 * Builds the RemoteViews for one cover widget, with the layout picked by modelName. It fills in
 * the device name, battery labels, the four quick-control buttons, visibility and click intents.
 * Inputs are the fields set by the caller and global state read through Application.coreService
 * and WidgetUtil. The constructor stores the widget's identity, calls ByteWriter.refresh and logs
 * the widget's size options. Callers then set the mutable fields (details text, control flags,
 * descriptions, title intent) before calling buildViews, which reads them once per build. Night
 * mode is read from the system uiMode at each point where colours or drawables differ, not cached.
 */
package app.widget3;

import app.buds.control.ByteWriter;
import app.connection.DeviceManager;
import app.earbuds.EarBudsInfo;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.RemoteViews;

import com.samsung.accessory.hearablemgr.Application;

import app.galteto.log.AppLog;
import app.galteto.logutil.LogUtil;
import app.util.ParanUtil;
import app.widget5.WidgetUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CoverWidgetBuilder {
    public final Context context;
    public final String modelName;
    /**
     * Target component of every broadcast PendingIntent made by createActionIntent.
     */
    public final Class receiverClass;
    /**
     * Shown in the action container only while connected; on the 2x2, 4x2 and b4 models it also
     * hides both battery rows.
     */
    public String actionText;
    /**
     * Attached to the title only on the b5_4x2 and b5_2x2 models, and only when not null.
     */
    public PendingIntent titleClickIntent;
    /**
     * When null, the details layout is hidden; otherwise it is shown with this text.
     */
    public String detailsText;
    /**
     * Each flag picks the "on" background and clears the tint for its button. On b5_2x2 it also
     * shows or hides that button's progress view.
     */
    public boolean control1Enabled, control2Enabled, control3Enabled, control4Enabled;
    /**
     * Content descriptions for the four button containers; each is set in its own try block.
     */
    public String description1, description2, description3, description4;
    /**
     * Also used as the request code for every PendingIntent, so each widget gets intents of its
     * own.
     */
    public final int widgetId;

    public CoverWidgetBuilder(int widgetId, Context context, Class receiverClass, String actionText, String modelName) {
        this.context = context;
        this.widgetId = widgetId;
        this.receiverClass = receiverClass;
        this.actionText = actionText;
        this.modelName = modelName;
        new ByteWriter(context, receiverClass).refresh(widgetId);
        // The size options and orientation are read only for the debug log below; nothing else in
        // the class uses them.
        BaseBundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId);
        int minWidth = options.getInt("appWidgetMinWidth");
        int maxWidth = options.getInt("appWidgetMaxWidth");
        int minHeight = options.getInt("appWidgetMinHeight");
        int maxHeight = options.getInt("appWidgetMaxHeight");
        int orientation = context.getResources().getConfiguration().orientation;
        AppLog.logDebug("Paran_CoverWidgetControllerView",
                LogUtil.concatWithValues("init() widgetId : ", widgetId, ", minWidth : ", minWidth, ", maxWidth : ").append(maxWidth)
                .append(", minHeight : ").append(minHeight).append(", maxHeight : ").append(maxHeight).append(", orientation : ")
                .append(orientation).toString());
    }

    /**
     * Any exception from setViewVisibility is printed and swallowed, so one failing view id does
     * not stop the rest of buildViews.
     */
    public static void setVisibilitySafe(RemoteViews views, int viewId, int visibility) {
        try {
            views.setViewVisibility(viewId, visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A low battery always gives the low icon. The b4 and b5 models get the plain charging icon in
     * either mode. Other models get the dark icon in night mode and the white one otherwise.
     * Example: b5_2x2, not low, uiMode night bits 32 gives widget_ic_battery_charging_dark.
     */
    public final int getChargingIconRes(boolean isLow) {
        if (isLow) {
            return DrawableIds.widget_ic_battery_charging_low;
        }
        String model = this.modelName;
        if (Intrinsics.areEqual(model, "cover_widget_model_b4") || Intrinsics.areEqual(model, "cover_widget_model_b5")) {
            return DrawableIds.widget_ic_battery_charging;
        }
        // Night mode
        if ((Resources.getSystem().getConfiguration().uiMode & 48) == 32) {
            return DrawableIds.widget_ic_battery_charging_dark;
        }
        return DrawableIds.widget_ic_battery_charging_white;
    }

    public final PendingIntent createActionIntent(Context context, String action) {
        Intent intent = new Intent(context, this.receiverClass);
        intent.setAction(action);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE. Intents that differ only in action are
        // distinct under Intent.filterEquals, so each action used in buildViews gets its own
        // PendingIntent for this widget.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, this.widgetId, intent, 67108864);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    public final RemoteViews buildViews() {
        int colorRes;
        Context context = this.context;
        // The b4 layout is the default: it is kept for "cover_widget_model_b4" and for any model
        // name matched below.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutIds.cover_widget_view_b4);
        String model = this.modelName;
        int hashCode = model.hashCode();
        // Each hash constant is confirmed with equals before its layout is chosen, so a different
        // string with the same hash keeps the default layout.
        if (hashCode != -416853079) {
            if (hashCode != -416851157) {
                if (hashCode == 1171240956 && model.equals("cover_widget_model_b5")) {
                    remoteViews = new RemoteViews(context.getPackageName(), LayoutIds.cover_widget_view_b5);
                }
            } else if (model.equals("cover_widget_model_b5_4x2")) {
                remoteViews = new RemoteViews(context.getPackageName(), LayoutIds.cover_widget_view_b5_4x2);
            }
        } else if (model.equals("cover_widget_model_b5_2x2")) {
            remoteViews = new RemoteViews(context.getPackageName(), LayoutIds.cover_widget_view_b5_2x2);
        }
        // The title colour stays on the black style for b4 and b5. Only the 2x2 and 4x2 models
        // switch, to black in night mode and white otherwise.
        int color = context.getColor(ColorResources.widget_title_color_style_black);
        if (Intrinsics.areEqual(model, "cover_widget_model_b5_2x2") || Intrinsics.areEqual(model, "cover_widget_model_b5_4x2")) {
            if ((Resources.getSystem().getConfiguration().uiMode & 48) == 32) {
                colorRes = ColorResources.widget_title_color_style_black;
            } else {
                colorRes = ColorResources.widget_title_color_style_white;
            }
            color = context.getColor(colorRes);
        }
        remoteViews.setImageViewResource(ViewIds.image_widget_buds, ParanUtil.getEarBudsColorResId(null));
        String deviceName = WidgetUtil.getDeviceName(context);
        SpannableStringBuilder deviceNameText = new SpannableStringBuilder(WidgetUtil.createColoredSpan(deviceName, color, 1.0f));
        remoteViews.setTextViewText(ViewIds.widget_text_device_bt_name, deviceNameText);
        SpannableStringBuilder disconnectedText = new SpannableStringBuilder(context.getString(StringRes.widget_disconnected));
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Both spans cover the whole string.
        disconnectedText.setSpan(new ForegroundColorSpan(color), 0, disconnectedText.length(), 33);
        disconnectedText.setSpan(new RelativeSizeSpan(1.0f), 0, disconnectedText.length(), 33);
        remoteViews.setTextViewText(ViewIds.text_widget_disconnected, disconnectedText);
        int lowColor = context.getColor(ColorResources.color_battery_text_low);
        // The divider is black unless a 2x2 or 4x2 model is in day mode, which uses the white
        // divider.
        int widget_divider_black = DrawableIds.widget_divider_black;
        if (Intrinsics.areEqual(model, "cover_widget_model_b5_2x2") || Intrinsics.areEqual(model, "cover_widget_model_b5_4x2")) {
            if ((Resources.getSystem().getConfiguration().uiMode & 48) == 32) {
                widget_divider_black = DrawableIds.widget_divider_black;
            } else {
                widget_divider_black = DrawableIds.widget_divider_white;
            }
        }
        // A battery side that WidgetUtil reports as low is drawn in the low-battery colour instead
        // of the title colour; the case label below follows the same rule.
        int leftColor = WidgetUtil.isLeftLow() ? lowColor : color;
        // Cleared later only by the per-model switch.
        boolean showDeviceName = true;
        remoteViews.setTextViewText(ViewIds.text_widget_left_battery, WidgetUtil.buildBatteryLabel(1.0f, leftColor, true));
        int rightColor = WidgetUtil.isRightLow() ? lowColor : color;
        remoteViews.setTextViewText(ViewIds.text_widget_right_battery, WidgetUtil.buildRightBatteryLabel(rightColor, 1.0f));
        remoteViews.setTextViewText(ViewIds.text_widget_case_battery, WidgetUtil.getCradleText(WidgetUtil.isCradleLow() ? lowColor : color, 1.0f));
        boolean isCradleShown = WidgetUtil.isCradleShown();
        // Visibility values are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. This setting is
        // overwritten near the end by caseBatteryVisibility, so the later rule decides what is
        // shown.
        remoteViews.setViewVisibility(ViewIds.widget_case_battery_container, isCradleShown ? 0 : 8);
        remoteViews.setViewVisibility(ViewIds.text_widget_case_battery_preview, 8);
        try {
            remoteViews.setImageViewResource(ViewIds.image_widget_divider, widget_divider_black);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String action = this.actionText;
        // With a null actionText the layout's own text stays in widget_action.
        if (action != null) {
            remoteViews.setTextViewText(ViewIds.widget_action, action);
        }
        String details = this.detailsText;
        if (details != null) {
            remoteViews.setTextViewText(ViewIds.open_phone_for_details, details);
            remoteViews.setViewVisibility(ViewIds.layout_open_phone_for_details, 0);
        } else {
            remoteViews.setViewVisibility(ViewIds.layout_open_phone_for_details, 8);
        }
        // b4 keeps the black-style option colour. Other models use the full title colour while
        // connected and the 40%-opacity variant while disconnected, each picked by night mode.
        int optionColor = context.getColor(ColorResources.widget_title_color_style_black);
        if (!Intrinsics.areEqual(model, "cover_widget_model_b4")) {
            if (Application.coreService.isConnected()) {
                if ((Resources.getSystem().getConfiguration().uiMode & 48) == 32) {
                    colorRes = ColorResources.widget_title_color_style_black;
                } else {
                    colorRes = ColorResources.widget_title_color_style_white;
                }
                optionColor = context.getColor(colorRes);
            } else {
                if ((Resources.getSystem().getConfiguration().uiMode & 48) == 32) {
                    colorRes = ColorResources.widget_title_option_text_color_opacity_40_black;
                } else {
                    colorRes = ColorResources.widget_title_option_text_color_opacity_40_white;
                }
                optionColor = context.getColor(colorRes);
            }
        }
        if (Intrinsics.areEqual(model, "cover_widget_model_b5_2x2")) {
            // Disabled progress views use INVISIBLE (4), not GONE, so each button keeps its space
            // in the 2x2 row.
            setVisibilitySafe(remoteViews, ViewIds.button_progress_1, this.control1Enabled ? 0 : 4);
            setVisibilitySafe(remoteViews, ViewIds.button_progress_2, this.control2Enabled ? 0 : 4);
            setVisibilitySafe(remoteViews, ViewIds.button_progress_3, this.control3Enabled ? 0 : 4);
            setVisibilitySafe(remoteViews, ViewIds.button_progress_4, this.control4Enabled ? 0 : 4);
        }
        if (Intrinsics.areEqual(model, "cover_widget_model_b5")) {
            // Only the b5 model gets text labels on its four buttons, all drawn in optionColor.
            String offLabel = context.getString(StringRes.widget_noise_controls_off);
            SpannableStringBuilder button1Text = WidgetUtil.createColoredBuilder(optionColor, offLabel);
            remoteViews.setTextViewText(ViewIds.text_widget_button1, button1Text);
            String ambientLabel = context.getString(StringRes.settings_ambient_sound);
            SpannableStringBuilder button2Text = WidgetUtil.createColoredBuilder(optionColor, ambientLabel);
            remoteViews.setTextViewText(ViewIds.text_widget_button2, button2Text);
            String adaptiveLabel = context.getString(StringRes.adaptive);
            SpannableStringBuilder button3Text = WidgetUtil.createColoredBuilder(optionColor, adaptiveLabel);
            remoteViews.setTextViewText(ViewIds.text_widget_button3, button3Text);
            String noiseReductionLabel = context.getString(StringRes.settings_noise_reduction_title);
            SpannableStringBuilder button4Text = WidgetUtil.createColoredBuilder(optionColor, noiseReductionLabel);
            remoteViews.setTextViewText(ViewIds.text_widget_button4, button4Text);
        }
        // Checked in order: isLeftConnected gives the single percent string for the left level.
        // Otherwise both sides shown gives the two-value format, then left only, then right only.
        // If none applies, the description stays empty. Example: left not connected, only right
        // shown, batteryR 80, so the right-only format is filled with 80.
        String batteryDescription = "";
        if (WidgetUtil.isLeftConnected()) {
            String percentText = context.getString(StringRes.battery_percent, Integer.valueOf(WidgetUtil.getLeftBatteryLevel()));
            Intrinsics.checkNotNullExpressionValue(percentText, "getString(...)");
            batteryDescription = percentText;
        } else if (WidgetUtil.isLeftBatteryShown() && WidgetUtil.isRightBatteryShown()) {
            String bothFormat = context.getString(StringRes.remaining_battery_both);
            Intrinsics.checkNotNullExpressionValue(bothFormat, "getString(...)");
            Object[] bothArgs = {Integer.valueOf(Application.coreService.earBudsInfo.batteryL), Integer.valueOf(Application.coreService.earBudsInfo.batteryR)};
            batteryDescription = String.format(bothFormat, Arrays.copyOf(bothArgs, 2));
        } else if (WidgetUtil.isLeftBatteryShown()) {
            String leftFormat = context.getString(StringRes.remaining_battery_left_only);
            Intrinsics.checkNotNullExpressionValue(leftFormat, "getString(...)");
            Object[] leftArgs = {Integer.valueOf(Application.coreService.earBudsInfo.batteryL)};
            batteryDescription = String.format(leftFormat, Arrays.copyOf(leftArgs, 1));
        } else if (WidgetUtil.isRightBatteryShown()) {
            String rightFormat = context.getString(StringRes.remaining_battery_right_only);
            Intrinsics.checkNotNullExpressionValue(rightFormat, "getString(...)");
            Object[] rightArgs = {Integer.valueOf(Application.coreService.earBudsInfo.batteryR)};
            batteryDescription = String.format(rightFormat, Arrays.copyOf(rightArgs, 1));
        }
        remoteViews.setContentDescription(ViewIds.widget_battery_container, batteryDescription);
        int container1 = ViewIds.button_progress_container_1;
        String description1 = this.description1;
        // Each description is set in its own try block, so a failure on one container still lets
        // the others be set.
        try {
            remoteViews.setContentDescription(container1, description1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int container2 = ViewIds.button_progress_container_2;
        String description2 = this.description2;
        try {
            remoteViews.setContentDescription(container2, description2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int container3 = ViewIds.button_progress_container_3;
        String description3 = this.description3;
        try {
            remoteViews.setContentDescription(container3, description3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int container4 = ViewIds.button_progress_container_4;
        String description4 = this.description4;
        try {
            remoteViews.setContentDescription(container4, description4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each button container sends its own quick-control option action to receiverClass. The
        // details layout sends the dismiss-toast action.
        remoteViews.setOnClickPendingIntent(ViewIds.button_progress_container_1, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_1"));
        remoteViews.setOnClickPendingIntent(ViewIds.button_progress_container_2, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_2"));
        remoteViews.setOnClickPendingIntent(ViewIds.button_progress_container_3, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_3"));
        remoteViews.setOnClickPendingIntent(ViewIds.button_progress_container_4, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_4"));
        remoteViews.setOnClickPendingIntent(ViewIds.layout_open_phone_for_details, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_DISMISS_TOAST"));
        // For b4 the per-model switch below sets a different title click intent, which replaces
        // any intent set here.
        if (this.titleClickIntent != null && (Intrinsics.areEqual(model, "cover_widget_model_b5_4x2") || Intrinsics.areEqual(model, "cover_widget_model_b5_2x2"))) {
            remoteViews.setOnClickPendingIntent(ViewIds.widget_title_container, this.titleClickIntent);
        }
        remoteViews.setImageViewResource(ViewIds.image_widget_left_charging, getChargingIconRes(WidgetUtil.isLeftLow()));
        remoteViews.setImageViewResource(ViewIds.image_widget_right_charging, getChargingIconRes(WidgetUtil.isRightLow()));
        remoteViews.setImageViewResource(ViewIds.image_widget_case_charging, getChargingIconRes(WidgetUtil.isCradleLow()));
        // Each charging icon's visibility comes from its own WidgetUtil flag, separate from the
        // low check that chose its drawable above.
        remoteViews.setViewVisibility(ViewIds.image_widget_left_charging, WidgetUtil.isModeLEnabled() ? 0 : 8);
        remoteViews.setViewVisibility(ViewIds.image_widget_right_charging, WidgetUtil.isModeMEnabled() ? 0 : 8);
        remoteViews.setViewVisibility(ViewIds.image_widget_case_charging, WidgetUtil.isModeNEnabled() ? 0 : 8);
        if ((Resources.getSystem().getConfiguration().uiMode & 48) == 32) {
            colorRes = ColorResources.widget_progress_noise_control_space_night;
        } else {
            colorRes = ColorResources.widget_progress_noise_control_space_white;
        }
        int spaceColor = context.getColor(colorRes);
        // An enabled control always gets widget_bg_on. A disabled one gets the b4 background on b4
        // and the cover background on every other model.
        remoteViews.setImageViewResource(ViewIds.image_control1_bg, this.control1Enabled ? DrawableIds.widget_bg_on : Intrinsics.areEqual(model, "cover_widget_model_b4") ? DrawableIds.widget_bg_noise_control_b4 : DrawableIds.cover_widget_bg_noise_control);
        remoteViews.setImageViewResource(ViewIds.image_control2_bg, this.control2Enabled ? DrawableIds.widget_bg_on : Intrinsics.areEqual(model, "cover_widget_model_b4") ? DrawableIds.widget_bg_noise_control_b4 : DrawableIds.cover_widget_bg_noise_control);
        remoteViews.setImageViewResource(ViewIds.image_control3_bg, this.control3Enabled ? DrawableIds.widget_bg_on : Intrinsics.areEqual(model, "cover_widget_model_b4") ? DrawableIds.widget_bg_noise_control_b4 : DrawableIds.cover_widget_bg_noise_control);
        remoteViews.setImageViewResource(ViewIds.image_control4_bg, this.control4Enabled ? DrawableIds.widget_bg_on : Intrinsics.areEqual(model, "cover_widget_model_b4") ? DrawableIds.widget_bg_noise_control_b4 : DrawableIds.cover_widget_bg_noise_control);
        remoteViews.setInt(ViewIds.image_space_1, "setColorFilter", spaceColor);
        remoteViews.setInt(ViewIds.image_space_2, "setColorFilter", spaceColor);
        remoteViews.setInt(ViewIds.image_space_3, "setColorFilter", spaceColor);
        // Off b4, disabled backgrounds are tinted with spaceColor. Enabled ones get colour 0,
        // which is fully transparent, so widget_bg_on shows without a visible tint.
        if (!Intrinsics.areEqual(model, "cover_widget_model_b4")) {
            remoteViews.setInt(ViewIds.image_control1_bg, "setColorFilter", this.control1Enabled ? 0 : spaceColor);
            remoteViews.setInt(ViewIds.image_control2_bg, "setColorFilter", this.control2Enabled ? 0 : spaceColor);
            remoteViews.setInt(ViewIds.image_control3_bg, "setColorFilter", this.control3Enabled ? 0 : spaceColor);
            remoteViews.setInt(ViewIds.image_control4_bg, "setColorFilter", this.control4Enabled ? 0 : spaceColor);
        }
        // 102 is 40% of 255, so while disconnected the control icons fade to the same 40% as the
        // option text colour chosen above.
        if (Application.coreService.isConnected()) {
            remoteViews.setInt(ViewIds.image_control1, "setAlpha", 255);
            remoteViews.setInt(ViewIds.image_control2, "setAlpha", 255);
            remoteViews.setInt(ViewIds.image_control3, "setAlpha", 255);
            remoteViews.setInt(ViewIds.image_control4, "setAlpha", 255);
        } else {
            remoteViews.setInt(ViewIds.image_control1, "setAlpha", 102);
            remoteViews.setInt(ViewIds.image_control2, "setAlpha", 102);
            remoteViews.setInt(ViewIds.image_control3, "setAlpha", 102);
            remoteViews.setInt(ViewIds.image_control4, "setAlpha", 102);
        }
        DeviceManager coreService = Application.coreService;
        boolean wearing = coreService.earBudsInfo.isWearing;
        EarBudsInfo earBudsInfo = coreService.earBudsInfo;
        // True when either side's status is 3 or more; false only when both are below 3.
        boolean anyStatusAtLeastThree = !(earBudsInfo.leftStatus < 3 && earBudsInfo.rightStatus < 3);
        // The case battery row needs all three at once: a connection, isWearing, and at least one
        // side status of 3 or more.
        boolean showCaseBattery = coreService.isConnected() && wearing && anyStatusAtLeastThree;
        int batteryVisibility = Application.coreService.isConnected() ? 0 : 8;
        int caseBatteryVisibility = showCaseBattery ? 0 : 8;
        // Starts true only when actionText is set and the device is connected; the b5 case below
        // forces it false.
        boolean showAction = this.actionText != null && Application.coreService.isConnected();
        boolean showDisconnected = !Application.coreService.isConnected();
        int containerVisibility;
        // Per-model visibility adjustments
        switch (model) {
            // On 2x2 the device name is hidden when either the case battery or the action is
            // showing. Example: connected, actionText set, wearing, leftStatus 3 hides the name
            // and both battery rows and shows the action.
            case "cover_widget_model_b5_2x2":
                if (showCaseBattery || showAction) {
                    showDeviceName = false;
                }
                if (showAction) {
                    batteryVisibility = 8;
                }
                if (showAction) {
                    caseBatteryVisibility = 8;
                }
                containerVisibility = 0;
                break;
            case "cover_widget_model_b5_4x2":
                if (showAction) {
                    batteryVisibility = 8;
                }
                if (showAction) {
                    caseBatteryVisibility = 8;
                }
                containerVisibility = 0;
                break;
            // On b4 the device name shows exactly when the action does not. The whole container is
            // hidden while disconnected. Both the disconnect area and the title open the
            // open-after-unlock action, replacing any titleClickIntent.
            case "cover_widget_model_b4":
                showDeviceName = !showAction;
                if (showAction) {
                    batteryVisibility = 8;
                }
                if (showAction) {
                    caseBatteryVisibility = 8;
                }
                containerVisibility = Application.coreService.isConnected() ? 0 : 8;
                remoteViews.setOnClickPendingIntent(ViewIds.widget_disconnect_container, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_OPEN_AFTER_UNLOCK"));
                remoteViews.setOnClickPendingIntent(ViewIds.widget_title_container, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_OPEN_AFTER_UNLOCK"));
                break;
            // b5 never shows the action container, even with actionText set; the battery
            // visibilities stay as computed.
            case "cover_widget_model_b5":
                containerVisibility = 0;
                showAction = false;
                break;
            // Any other model name keeps the b4 layout chosen earlier but none of b4's visibility
            // or click rules.
            default:
                containerVisibility = 0;
                break;
        }
        int actionContainer = ViewIds.widget_action_container;
        int actionVisibility = showAction ? 0 : 8;
        // Each visibility in this block is set in its own try block, so a failure on one container
        // does not skip the next.
        try {
            remoteViews.setViewVisibility(actionContainer, actionVisibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int nameContainer = ViewIds.widget_device_bt_name_container;
        int nameVisibility = showDeviceName ? 0 : 8;
        try {
            remoteViews.setViewVisibility(nameContainer, nameVisibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int disconnectContainer = ViewIds.widget_disconnect_container;
        int disconnectVisibility = showDisconnected ? 0 : 8;
        try {
            remoteViews.setViewVisibility(disconnectContainer, disconnectVisibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These replace the case-container visibility set right after the battery labels.
        setVisibilitySafe(remoteViews, ViewIds.widget_battery_container, batteryVisibility);
        setVisibilitySafe(remoteViews, ViewIds.widget_case_battery_container, caseBatteryVisibility);
        setVisibilitySafe(remoteViews, ViewIds.widget_container, containerVisibility);
        // Both background views are tinted with the same night or day colour, read separately for
        // each view.
        if ((Resources.getSystem().getConfiguration().uiMode & 48) == 32) {
            colorRes = ColorResources.widget_children_background_color_night;
        } else {
            colorRes = ColorResources.widget_children_background_color_white;
        }
        remoteViews.setInt(ViewIds.widget_background, "setColorFilter", context.getColor(colorRes));
        if ((Resources.getSystem().getConfiguration().uiMode & 48) == 32) {
            colorRes = ColorResources.widget_children_background_color_night;
        } else {
            colorRes = ColorResources.widget_children_background_color_white;
        }
        remoteViews.setInt(ViewIds.widget_main_containers_background, "setColorFilter", context.getColor(colorRes));
        return remoteViews;
    }
}
