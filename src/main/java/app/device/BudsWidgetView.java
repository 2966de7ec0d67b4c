/*
 * Fills one home-screen widget's RemoteViews from stored widget settings, host size options and
 * live earbud state. The constructor reads the widget's info and the size bundle, then picks a
 * landscape and a portrait layout from the size bounds and caches the background color, theme and
 * shadow-text choice. applyLayout sets the texts through setTextWithVisibility and the click
 * targets through createActionIntent. It then sets padding, visibility and scaled icon bitmaps for
 * one layout. The public control flags, content descriptions and actionText are read only inside
 * applyLayout, so they must hold current values before it is called.
 */
package app.device;

import app.buds.control.ByteWriter;

import app.resources.ColorResources;
import app.resources.DimenIds;
import app.resources.DrawableIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import kotlin.jvm.internal.Ref;

import app.galteto.log.AppLog;
import app.galteto.logutil.LogUtil;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RemoteViews;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.appwidget.WidgetBudsControllerProvider;

import app.widget5.WidgetInfo;
import app.widget5.WidgetLayout;
import app.widget5.WidgetUtil;

import java.util.function.Consumer;
import java.util.stream.Stream;

public final class BudsWidgetView {
    /**
     * Per-widget settings looked up by widgetId. Its alpha drives the background's image alpha,
     * and it also determines backgroundColor, theme and shadowText.
     */
    public final WidgetInfo widgetInfo;
    public final int widgetId;
    /**
     * Text for the action row. It is shown only when non-null and the core service is connected,
     * and when shown it takes the place of the battery and case containers.
     */
    public String actionText;
    public final Context context;

    /**
     * Per-control on flags. In layouts that assign control visibilities, an inactive control's
     * progress button becomes INVISIBLE. An active control with a connected service gets the
     * widget_bg_on background and a 0 color filter.
     */
    public boolean control1Active;
    public boolean control2Active;
    public boolean control3Active;
    public boolean control4Active;
    /**
     * Accessibility labels for button_progress_container_1 to 4, passed unchanged on every
     * applyLayout call.
     */
    public String contentDescription1;
    public String contentDescription2;
    public String contentDescription3;
    public String contentDescription4;

    // 크기 속성 (생성자에서 위젯 옵션으로 계산)
    public final WidgetLayout landscapeLayout;
    public final WidgetLayout portraitLayout;
    /**
     * Host-reported size bounds from the widget options. Bundle.getInt returns 0 for a missing
     * key, which selects LAND_2x1_MIN_WIDTH and PORT_2x1.
     */
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;
    /**
     * When true, every text goes to the *_shadow view and the plain view is hidden. When false it
     * is the other way round.
     */
    public final boolean shadowText;

    public BudsWidgetView(int widgetId, Context context, String actionText) {
        this.context = context;
        this.widgetId = widgetId;
        // Looks up the stored info for this widgetId through a ByteWriter bound to the provider
        // class; the later cached values all derive from it.
        this.widgetInfo = new ByteWriter(context, WidgetBudsControllerProvider.class).getWidgetInfo(widgetId);
        this.actionText = actionText;

        Bundle options = AppWidgetManager.getInstance(context)
                .getAppWidgetOptions(widgetId);
        minWidth = options.getInt("appWidgetMinWidth");
        maxWidth = options.getInt("appWidgetMaxWidth");
        minHeight = options.getInt("appWidgetMinHeight");
        maxHeight = options.getInt("appWidgetMaxHeight");
        // Orientation is read only for the debug log. Both layouts are computed whatever the
        // current orientation is.
        int orientation = context.getResources().getConfiguration().orientation;

        {
            // Builds the option dump for the debug log. holder.element is read back after forEach,
            // so every "key=value, " pair the consumer appends is logged.
            Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
            holder.element = "getAppWidgetOptions = ";
            Stream<String> keys = options.keySet().stream();
            Consumer<String> consumer = key -> holder.element = holder.element + key + "=" + options.get(key) + ", ";
            keys.forEach(consumer);
            Object optionsText = holder.element;
            AppLog.logDebug(
                    "Paran_WidgetBudsControllerView",
                    LogUtil.builderOf("init() orientation: ", orientation, ", widgetId : ", widgetId, ", ").append(optionsText).toString());
        }
        // A minHeight of 69 or more picks a two-row landscape layout, otherwise a one-row one.
        // maxWidth then picks the columns at 242, 307 and 437, and anything below 242 gets the
        // *_MIN_WIDTH variant. Example: minHeight 80 and maxWidth 320 give LAND_3x2, since 320 is
        // at least 307 but below 437.
        landscapeLayout = minHeight >= 69 ? (maxWidth >= 242 ? (maxWidth >= 307 ? (maxWidth >= 437 ? WidgetLayout.LAND_4x2 : WidgetLayout.LAND_3x2) : WidgetLayout.LAND_2x2) : WidgetLayout.LAND_2x2_MIN_WIDTH) : (maxWidth >= 242 ? (maxWidth >= 307 ? (maxWidth >= 437 ? WidgetLayout.LAND_4x1 : WidgetLayout.LAND_3x1) : WidgetLayout.LAND_2x1) : WidgetLayout.LAND_2x1_MIN_WIDTH);
        // A maxHeight strictly above 176 picks a two-row portrait layout, and minWidth picks the
        // columns at 174 and 270. Example: maxHeight 176 and minWidth 270 give PORT_4x1, because
        // 176 is not greater than 176.
        portraitLayout = maxHeight > 176 ? (minWidth >= 174 ? (minWidth >= 270 ? WidgetLayout.PORT_4x2 : WidgetLayout.PORT_3x2) : WidgetLayout.PORT_2x2) : (minWidth >= 174 ? (minWidth >= 270 ? WidgetLayout.PORT_4x1 : WidgetLayout.PORT_3x1) : WidgetLayout.PORT_2x1);
        // Computed once per instance. A change to the widget's settings takes effect only in a
        // newly constructed view.
        backgroundColor = WidgetUtil.getBackgroundColor(widgetInfo);
        // A theme of 10 selects the white resource variants everywhere in this class; any other
        // value selects the black or dark ones.
        theme = WidgetUtil.getWidgetSize(widgetInfo);
        // Chooses between the shadow and plain text views.
        shadowText = WidgetUtil.isDefaultSize(widgetInfo);
    }

    // 캐시된 값 (생성자에서 1회 계산)
    public final int backgroundColor;
    public final int theme;

    // ===== RemoteViews 헬퍼 =====

    /** TextView에 텍스트 설정 + visibility 토글 */
    public static void setTextWithVisibility(
        RemoteViews views, boolean visibleState, int textViewId, int shadowTextViewId, CharSequence charSequence) {
        // Only one view of the pair ends up visible. A true visibleState writes the text to the
        // shadow view and hides the plain view, and false does the reverse. The hidden view keeps
        // whatever text it had before.
        int activeViewId = visibleState ? shadowTextViewId : textViewId;
        try {
            views.setTextViewText(activeViewId, charSequence);
            views.setViewVisibility(shadowTextViewId, visibleState ? View.VISIBLE : View.GONE);
            views.setViewVisibility(textViewId, visibleState ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** padding 설정 (값 중 하나라도 -1이면 건너뜀) */
    public static void applyPadding(RemoteViews views, int viewId, float f10, float f11, float f12, float f13) {
        // One -1 sentinel in any position skips the whole call and leaves the view's earlier
        // padding in place. applyLayout relies on this when paddingVertical is -1.
        if (f10 == -1.0f || f11 == -1.0f || f12 == -1.0f || f13 == -1.0f) return;
        // The float-to-int casts truncate toward zero, so 15.9 becomes 15. The values reach
        // setViewPadding, which takes pixels.
        int left = (int) f10;
        int top = (int) f11;
        int right = (int) f12;
        int bottom = (int) f13;
        try { views.setViewPadding(viewId, left, top, right, bottom); }
        catch (Exception e) { e.printStackTrace(); }
    }

    /** View visibility 설정 */
    public static void applyVisibility(RemoteViews views, int viewId, int visibility) {
        try { views.setViewVisibility(viewId, visibility); }
        catch (Exception e) { e.printStackTrace(); }
    }

    /** View visibility 설정 (boolean → VISIBLE/GONE) */
    public static void applyVisibilityFlag(RemoteViews views, int viewId, boolean visibleState) {
        // Maps true to VISIBLE and false to GONE, so a hidden view gives up its layout space.
        int visibility = visibleState ? View.VISIBLE : View.GONE;
        try { views.setViewVisibility(viewId, visibility); }
        catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Low battery overrides the theme: the low icon is returned whatever the theme. Otherwise
     * theme 10 gives the white charging icon and any other theme the dark one.
     */
    public final int getChargingIcon(boolean lowBattery) {
        return lowBattery ? DrawableIds.widget_ic_battery_charging_low
                : (this.theme != 10 ? DrawableIds.widget_ic_battery_charging_dark : DrawableIds.widget_ic_battery_charging_white);
    }

    /**
     * Targets the widget provider with the given action. Using widgetId as the request code keeps
     * the PendingIntents of different widget instances apart, and within one widget the intents
     * differ by action.
     */
    public final PendingIntent createActionIntent(Context context, String widgetAction) {
        Intent action = new Intent(context, WidgetBudsControllerProvider.class);
        action.setAction(widgetAction);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, this.widgetId, action, 67108864);
        return broadcast;
    }

    /**
     * 주어진 레이아웃에 맞춰 텍스트, 클릭 동작, 배경, 패딩, 아이콘을 RemoteViews에 설정.
     */
    public final void applyLayout(RemoteViews views, float widgetScale, WidgetLayout layout) {
        // Theme 10 is the only value treated as light. darkTheme then selects the black variants
        // of the title, divider and progress colors and of the divider drawable.
        boolean darkTheme = theme != 10;

        int titleStyle = darkTheme
                ? ColorResources.widget_title_color_style_black
                : ColorResources.widget_title_color_style_white;
        int textColor = context.getColor(titleStyle);
        int dividerColorRes = darkTheme
                ? ColorResources.widget_divider_color_black
                : ColorResources.widget_divider_color_white;
        int dividerColor = context.getColor(dividerColorRes);

        SpannableString deviceName = WidgetUtil.createColoredSpan(WidgetUtil.getDeviceName(context), textColor, widgetScale);
        CharSequence deviceNameSpan = new SpannableStringBuilder(deviceName);
        setTextWithVisibility(views, shadowText, ViewIds.widget_text_device_bt_name, ViewIds.widget_text_device_bt_name_shadow, deviceNameSpan);
        int textDisconnected = ViewIds.text_widget_disconnected;
        int textDisconnectedShadow = ViewIds.text_widget_disconnected_shadow;
        // Colors and scales the whole disconnected string in the same way as the device name,
        // using the title color and widgetScale.
        SpannableStringBuilder disconnectedSpan =
                new SpannableStringBuilder(context.getString(StringRes.widget_disconnected));
        disconnectedSpan.setSpan(new ForegroundColorSpan(textColor), 0, disconnectedSpan.length(), 33);
        disconnectedSpan.setSpan(new RelativeSizeSpan(widgetScale), 0, disconnectedSpan.length(), 33);
        setTextWithVisibility(views, shadowText, textDisconnected, textDisconnectedShadow, disconnectedSpan);

        // 배터리
        int lowColor = Application.instance.getColor(ColorResources.color_battery_text_low);
        int dividerDrawable = darkTheme ? DrawableIds.widget_divider_black : DrawableIds.widget_divider_white;
        int leftColor = WidgetUtil.isLeftLow() ? lowColor : textColor;
        int textLeftBattery = ViewIds.text_widget_left_battery;
        int textLeftBatteryShadow = ViewIds.text_widget_left_battery_shadow;
        setTextWithVisibility(views, shadowText, textLeftBattery, textLeftBatteryShadow, WidgetUtil.buildBatteryLabel(widgetScale, leftColor, true));
        int rightColor = WidgetUtil.isRightLow() ? lowColor : textColor;
        int textRightBattery = ViewIds.text_widget_right_battery;
        int textRightBatteryShadow = ViewIds.text_widget_right_battery_shadow;
        setTextWithVisibility(views, shadowText, textRightBattery, textRightBatteryShadow, WidgetUtil.buildRightBatteryLabel(rightColor, widgetScale));
        int caseColor = WidgetUtil.isCradleLow() ? lowColor : textColor;
        int textCaseBattery = ViewIds.text_widget_case_battery;
        int textCaseBatteryShadow = ViewIds.text_widget_case_battery_shadow;
        setTextWithVisibility(views, shadowText, textCaseBattery, textCaseBatteryShadow, WidgetUtil.getCradleText(caseColor, widgetScale));
        // The case battery preview is hidden on every call, whatever the layout.
        views.setViewVisibility(ViewIds.text_widget_case_battery_preview, View.GONE);
        try { views.setImageViewResource(ViewIds.image_widget_divider, dividerDrawable); }
        catch (Exception e) { e.printStackTrace(); }

        // 액션 텍스트
        // With a null actionText the action text views keep their previous content and visibility.
        if (actionText != null) {
            SpannableString sbName = new SpannableString(actionText);
            sbName.setSpan(new ForegroundColorSpan(textColor), 0, sbName.length(), 33);
            sbName.setSpan(new RelativeSizeSpan(widgetScale), 0, sbName.length(), 33);
            CharSequence cs = new SpannableStringBuilder(sbName);
            int action = ViewIds.widget_action;
            int action_shadow = ViewIds.widget_action_shadow;
            setTextWithVisibility(views, shadowText, action, action_shadow, cs);
        }
        try { views.setInt(ViewIds.divider, "setBackgroundColor", dividerColor); }
        catch (Exception e) { e.printStackTrace(); }

        // The four content descriptions are set whether or not the service is connected.
        try { views.setContentDescription(ViewIds.button_progress_container_1, this.contentDescription1); }
        catch (Exception e) { e.printStackTrace(); }
        try { views.setContentDescription(ViewIds.button_progress_container_2, this.contentDescription2); }
        catch (Exception e) { e.printStackTrace(); }
        try { views.setContentDescription(ViewIds.button_progress_container_3, this.contentDescription3); }
        catch (Exception e) { e.printStackTrace(); }
        try { views.setContentDescription(ViewIds.button_progress_container_4, this.contentDescription4); }
        catch (Exception e) { e.printStackTrace(); }
        // When connected, containers 1 to 4 send the quick-control option actions 1 to 4, and the
        // whole-container click is cleared with null so it does not catch taps. When disconnected,
        // every container, including widget_container, sends the launch-activity action.
        if (Application.coreService.isConnected()) {
            views.setOnClickPendingIntent(ViewIds.button_progress_container_1, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_1"));
            views.setOnClickPendingIntent(ViewIds.button_progress_container_2, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_2"));
            views.setOnClickPendingIntent(ViewIds.button_progress_container_3, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_3"));
            views.setOnClickPendingIntent(ViewIds.button_progress_container_4, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_4"));
            views.setOnClickPendingIntent(ViewIds.widget_container, null);
        } else {
            views.setOnClickPendingIntent(ViewIds.button_progress_container_1, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY"));
            views.setOnClickPendingIntent(ViewIds.button_progress_container_2, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY"));
            views.setOnClickPendingIntent(ViewIds.button_progress_container_3, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY"));
            views.setOnClickPendingIntent(ViewIds.button_progress_container_4, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY"));
            views.setOnClickPendingIntent(ViewIds.widget_container, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY"));
        }
        // The title and battery areas send the launch-activity action in both connection states.
        views.setOnClickPendingIntent(ViewIds.widget_title_container, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY"));
        views.setOnClickPendingIntent(ViewIds.widget_battery_container, createActionIntent(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY"));
        int backgroundColor = this.backgroundColor;
        views.setViewVisibility(ViewIds.widget_background, View.VISIBLE);
        views.setInt(ViewIds.widget_background, "setColorFilter", backgroundColor);
        int background = ViewIds.widget_background;
        WidgetInfo info = this.widgetInfo;
        // info.alpha is treated as a percentage and mapped to 0..255 with integer division. For
        // example, 60 gives 60*255/100 = 153, and 100 gives 255.
        views.setInt(background, "setImageAlpha", (info.alpha * 255) / 100);

        // 레이아웃별 패딩, 아이콘 크기, 표시 여부
        double scale = widgetScale;
        // Padding scales down with widgetScale but never up. A scale of 0.8 gives 80% of the
        // dimension, while a scale of 1.5 keeps 100%.
        float paddingStart = (float) (context.getResources().getDimension(DimenIds.widget_padding_start) * Math.min(scale, 1.0d));
        float seekbarPadding = (float) (context.getResources().getDimension(DimenIds.widget_portrait_padding_seekbar_progress) * Math.min(scale, 1.0d));
        // This 3x1 progress color is the default; the LAND_4x2, PORT_4x2 and PORT_4x1 cases
        // replace it with the 4x1 color.
        int noise_control_bg_progress_color = context.getColor(darkTheme
                ? ColorResources.widget_progress_noise_control_3x1_black
                : ColorResources.widget_progress_noise_control_3x1_white);
        int noise_control_btn_progress_color = context.getColor(darkTheme
                ? ColorResources.widget_progress_noise_control_circle_black
                : ColorResources.widget_progress_noise_control_circle_white);
        boolean serviceConnected = Application.coreService.isConnected();
        boolean cradleShown = WidgetUtil.isCradleShown();
        // The battery container shows only when connected. The case container follows
        // isCradleShown even when disconnected. Both can still be hidden later when the action
        // text is visible.
        int batteryContainerVisibility = serviceConnected ? View.VISIBLE : View.GONE;
        int caseContainerVisibility = cradleShown ? View.VISIBLE : View.GONE;
        boolean disconnected = !serviceConnected;
        boolean actionTextVisible = this.actionText != null && serviceConnected;
        // These defaults hold in cases that leave them unset. A paddingEnd of 0 gives a right
        // padding of 0 in LAND_4x2, LAND_2x2 and LAND_3x2. An iconSizeDp of 44 stays in LAND_4x2,
        // PORT_4x2 and PORT_4x1.
        float paddingEnd = 0.0f;
        float iconSizeDp = 44.0f;
        boolean nameVisible;
        float paddingVertical;

        // 0 equals View.VISIBLE. A null layout, LAND_4x2, PORT_4x2, PORT_4x1 and the default case
        // never assign these, so they show all four progress buttons whatever the control flags
        // are.
        int control1Vis = 0, control2Vis = 0, control3Vis = 0, control4Vis = 0;
        // A null layout gets the same values as the default case. Its paddingVertical of -1 makes
        // the container padding call skip entirely.
        if (layout == null) {
            nameVisible = disconnected;
            paddingVertical = -1.0f;
            paddingEnd = -1.0f;
            iconSizeDp = 32.0f;
        } else {
            switch (layout) {
                case LAND_4x2:
                    paddingVertical = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_landscape_padding_top));
                    // Seekbar side padding becomes half of 44, which is 22, scaled down but not up
                    // by widgetScale. For example, a scale of 0.5 gives 11.
                    seekbarPadding = (float) (Math.min(scale, 1.0d) * (44.0f / 2));
                    noise_control_bg_progress_color = context.getColor(darkTheme
                            ? ColorResources.widget_progress_noise_control_4x1_black
                            : ColorResources.widget_progress_noise_control_4x1_white);
                    nameVisible = true;
                    break;
                case LAND_2x2:
                case LAND_3x2:
                    paddingVertical = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_landscape_padding_top));
                    // Inactive controls become INVISIBLE rather than GONE, so they keep their
                    // space and the active ones do not shift.
                    control1Vis = this.control1Active ? View.VISIBLE : View.INVISIBLE;
                    control2Vis = this.control2Active ? View.VISIBLE : View.INVISIBLE;
                    control3Vis = this.control3Active ? View.VISIBLE : View.INVISIBLE;
                    control4Vis = this.control4Active ? View.VISIBLE : View.INVISIBLE;
                    iconSizeDp = 32.0f;
                    nameVisible = true;
                    break;
                case LAND_2x1:
                case LAND_3x1:
                case LAND_4x1:
                    paddingVertical = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_landscape_padding_top));
                    control1Vis = this.control1Active ? View.VISIBLE : View.INVISIBLE;
                    control2Vis = this.control2Active ? View.VISIBLE : View.INVISIBLE;
                    control3Vis = this.control3Active ? View.VISIBLE : View.INVISIBLE;
                    control4Vis = this.control4Active ? View.VISIBLE : View.INVISIBLE;
                    iconSizeDp = 32.0f;
                    paddingEnd = -1.0f;
                    // One-row landscape layouts hide the device name row and use the start padding
                    // on both sides.
                    nameVisible = false;
                    break;
                case LAND_2x1_MIN_WIDTH:
                    // The icon size follows minWidth and is capped at 32. For example, minWidth
                    // 180 at widgetScale 1 gives (180-26)*1.6/2.7/4 ≈ 22.8 dp.
                    iconSizeDp = (float) Math.min(32.0d, (double) ((this.minWidth - 26) * 1.6f / 2.7f / 4 / widgetScale));
                    paddingVertical = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_landscape_padding_top));
                    // In this narrow layout the start padding switches to the portrait bottom
                    // dimension.
                    paddingStart = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_portrait_padding_bottom));
                    control1Vis = this.control1Active ? View.VISIBLE : View.INVISIBLE;
                    control2Vis = this.control2Active ? View.VISIBLE : View.INVISIBLE;
                    control3Vis = this.control3Active ? View.VISIBLE : View.INVISIBLE;
                    control4Vis = this.control4Active ? View.VISIBLE : View.INVISIBLE;
                    paddingEnd = -1.0f;
                    nameVisible = false;
                    break;
                case LAND_2x2_MIN_WIDTH:
                    iconSizeDp = (float) Math.min(32.0d, (double) ((this.minWidth - 26) * 1.6f / 2.7f / 4 / widgetScale));
                    // Unlike the other landscape layouts, the vertical padding here uses the
                    // portrait bottom dimension instead of the landscape top one.
                    paddingVertical = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_portrait_padding_bottom));
                    paddingStart = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_portrait_padding_bottom));
                    control1Vis = this.control1Active ? View.VISIBLE : View.INVISIBLE;
                    control2Vis = this.control2Active ? View.VISIBLE : View.INVISIBLE;
                    control3Vis = this.control3Active ? View.VISIBLE : View.INVISIBLE;
                    control4Vis = this.control4Active ? View.VISIBLE : View.INVISIBLE;
                    paddingEnd = -1.0f;
                    nameVisible = true;
                    break;
                case PORT_2x2:
                case PORT_2x1:
                    // Four icons share minWidth minus 18 on each side, with the 18 scaled by
                    // min(scale, 1). The result is divided by scale and capped at 32. For example,
                    // minWidth 160 at scale 1 gives (160-36)/4 = 31 dp, while scale 0.5 gives
                    // (160-18)/4/0.5 = 71, which is capped to 32.
                    iconSizeDp = (float) Math.min(32.0d, (this.minWidth - Math.min(scale, 1.0d) * 18 * 2) / 4 / scale);
                    // The name row shows only when neither the case battery nor the action text is
                    // using that space.
                    nameVisible = !cradleShown && !actionTextVisible;
                    control1Vis = this.control1Active ? View.VISIBLE : View.INVISIBLE;
                    control2Vis = this.control2Active ? View.VISIBLE : View.INVISIBLE;
                    control3Vis = this.control3Active ? View.VISIBLE : View.INVISIBLE;
                    control4Vis = this.control4Active ? View.VISIBLE : View.INVISIBLE;
                    paddingVertical = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_portrait_padding_bottom));
                    paddingEnd = -1.0f;
                    break;
                case PORT_3x2:
                case PORT_3x1:
                    paddingVertical = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_portrait_padding_bottom));
                    control1Vis = this.control1Active ? View.VISIBLE : View.INVISIBLE;
                    control2Vis = this.control2Active ? View.VISIBLE : View.INVISIBLE;
                    control3Vis = this.control3Active ? View.VISIBLE : View.INVISIBLE;
                    control4Vis = this.control4Active ? View.VISIBLE : View.INVISIBLE;
                    paddingEnd = -1.0f;
                    iconSizeDp = 32.0f;
                    nameVisible = true;
                    break;
                case PORT_4x2:
                    // When the action text shows, it replaces both the name row and the battery
                    // container.
                    nameVisible = !actionTextVisible;
                    if (actionTextVisible) {
                        batteryContainerVisibility = View.GONE;
                    }
                    seekbarPadding = (float) (44.0f / 2 * Math.min(scale, 1.0d));
                    paddingVertical = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_portrait_padding_bottom));
                    noise_control_bg_progress_color = context.getColor(darkTheme
                            ? ColorResources.widget_progress_noise_control_4x1_black
                            : ColorResources.widget_progress_noise_control_4x1_white);
                    paddingEnd = -1.0f;
                    break;
                case PORT_4x1:
                    seekbarPadding = (float) (44.0f / 2 * Math.min(scale, 1.0d));
                    paddingVertical = (float) (Math.min(scale, 1.0d) * context.getResources().getDimension(DimenIds.widget_portrait_padding_bottom));
                    noise_control_bg_progress_color = context.getColor(darkTheme
                            ? ColorResources.widget_progress_noise_control_4x1_black
                            : ColorResources.widget_progress_noise_control_4x1_white);
                    // In this layout and in the default case, the name row shows only while
                    // disconnected.
                    nameVisible = disconnected;
                    paddingEnd = -1.0f;
                    break;
                default:
                    nameVisible = disconnected;
                    paddingVertical = -1.0f;
                    paddingEnd = -1.0f;
                    iconSizeDp = 32.0f;
                    break;
            }
        }
        // The action text takes priority. Whenever it shows, the battery and case containers are
        // GONE, whatever the layout chose.
        int containerBatteryState = actionTextVisible ? View.GONE : batteryContainerVisibility;
        int containerCaseBatteryState = actionTextVisible ? View.GONE : caseContainerVisibility;
        // -1이면 시작 패딩과 같은 값을 끝 패딩으로 사용
        float paddingLR = paddingEnd == -1.0f ? paddingStart : paddingEnd;

        applyVisibilityFlag(views, ViewIds.widget_action_container, actionTextVisible);
        applyVisibilityFlag(views, ViewIds.widget_device_bt_name_container, nameVisible);
        applyVisibilityFlag(views, ViewIds.widget_disconnect_container, disconnected);
        applyVisibilityFlag(views, ViewIds.widget_left_battery_container, WidgetUtil.isLeftBatteryShown());
        applyVisibilityFlag(views, ViewIds.widget_right_battery_container, WidgetUtil.isRightBatteryShown());
        applyVisibility(views, ViewIds.widget_battery_container, containerBatteryState);
        applyVisibility(views, ViewIds.widget_case_battery_container, containerCaseBatteryState);
        applyVisibility(views, ViewIds.button_progress_1, control1Vis);
        applyVisibility(views, ViewIds.button_progress_2, control2Vis);
        applyVisibility(views, ViewIds.button_progress_3, control3Vis);
        applyVisibility(views, ViewIds.button_progress_4, control4Vis);
        // Each charging icon shows only with a connected service and the matching charging flag in
        // earBudsInfo.
        applyVisibilityFlag(views, ViewIds.image_widget_left_charging, Application.coreService.isConnected() && Application.coreService.earBudsInfo.leftCharging);
        applyVisibilityFlag(views, ViewIds.image_widget_right_charging, Application.coreService.isConnected() && Application.coreService.earBudsInfo.rightCharging);
        applyVisibilityFlag(views, ViewIds.image_widget_case_charging, Application.coreService.isConnected() && Application.coreService.earBudsInfo.cradleCharging);
        // Top and bottom share paddingVertical, so a -1 there skips the whole container padding
        // call.
        applyPadding(views, ViewIds.widget_container, paddingStart, paddingVertical, paddingLR, paddingVertical);
        // The seekbar gets side padding only. Its top and bottom are set to 0 on every call.
        applyPadding(views, ViewIds.seekbar_progress_main_container, seekbarPadding, 0.0f, seekbarPadding, 0.0f);

        // Icon bitmaps are scaled relative to a base of 80. For example, an iconSizeDp of 32 at
        // widgetScale 1 gives 0.4, and the default 44 gives 0.55.
        float imgScale = iconSizeDp / 80 * widgetScale;
        boolean allActive = Application.coreService.isConnected();
        views.setImageViewBitmap(ViewIds.image_control1, WidgetUtil.drawableToBitmap(DrawableIds.ic_buds3_anc_off, imgScale));
        views.setImageViewBitmap(ViewIds.image_control2, WidgetUtil.drawableToBitmap(DrawableIds.ic_buds3_ambient_sound, imgScale));
        views.setImageViewBitmap(ViewIds.image_control3, WidgetUtil.drawableToBitmap(DrawableIds.ic_buds3_adaptive, imgScale));
        views.setImageViewBitmap(ViewIds.image_control4, WidgetUtil.drawableToBitmap(DrawableIds.ic_buds3_anc_on, imgScale));
        // A background is the "on" drawable only when its control is active and the service is
        // connected; otherwise it is the noise-control drawable.
        views.setImageViewBitmap(ViewIds.image_control1_bg, WidgetUtil.drawableToBitmap(this.control1Active && allActive ? DrawableIds.widget_bg_on : DrawableIds.widget_bg_noise_control, imgScale));
        views.setImageViewBitmap(ViewIds.image_control2_bg, WidgetUtil.drawableToBitmap(this.control2Active && allActive ? DrawableIds.widget_bg_on : DrawableIds.widget_bg_noise_control, imgScale));
        views.setImageViewBitmap(ViewIds.image_control3_bg, WidgetUtil.drawableToBitmap(this.control3Active && allActive ? DrawableIds.widget_bg_on : DrawableIds.widget_bg_noise_control, imgScale));
        views.setImageViewBitmap(ViewIds.image_control4_bg, WidgetUtil.drawableToBitmap(this.control4Active && allActive ? DrawableIds.widget_bg_on : DrawableIds.widget_bg_noise_control, imgScale));
        // Charging icons are drawn at 14/28 = 0.5 of widgetScale, whatever the layout.
        float chargingImgScale = 14.0f / 28 * widgetScale;
        views.setImageViewBitmap(ViewIds.image_widget_left_charging, WidgetUtil.drawableToBitmap(getChargingIcon(WidgetUtil.isLeftLow()), chargingImgScale));
        views.setImageViewBitmap(ViewIds.image_widget_right_charging, WidgetUtil.drawableToBitmap(getChargingIcon(WidgetUtil.isRightLow()), chargingImgScale));
        views.setImageViewBitmap(ViewIds.image_widget_case_charging, WidgetUtil.drawableToBitmap(getChargingIcon(WidgetUtil.isCradleLow()), chargingImgScale));
        boolean coreAvailable = Application.coreService.isConnected();
        views.setInt(ViewIds.image_seekbar_progress_background, "setColorFilter", noise_control_bg_progress_color);
        views.setInt(ViewIds.button_seekbar_progress_1, "setColorFilter", noise_control_btn_progress_color);
        views.setInt(ViewIds.button_seekbar_progress_2, "setColorFilter", noise_control_btn_progress_color);
        views.setInt(ViewIds.button_seekbar_progress_3, "setColorFilter", noise_control_btn_progress_color);
        views.setInt(ViewIds.button_seekbar_progress_4, "setColorFilter", noise_control_btn_progress_color);
        // A 0 filter on active backgrounds keeps the "on" drawable's own colors. Inactive ones get
        // tinted with the progress background color, matching the bitmaps chosen above.
        views.setInt(ViewIds.image_control1_bg, "setColorFilter", (coreAvailable && this.control1Active) ? 0 : noise_control_bg_progress_color);
        views.setInt(ViewIds.image_control2_bg, "setColorFilter", (coreAvailable && this.control2Active) ? 0 : noise_control_bg_progress_color);
        views.setInt(ViewIds.image_control3_bg, "setColorFilter", (coreAvailable && this.control3Active) ? 0 : noise_control_bg_progress_color);
        views.setInt(ViewIds.image_control4_bg, "setColorFilter", (coreAvailable && this.control4Active) ? 0 : noise_control_bg_progress_color);
    }

}
