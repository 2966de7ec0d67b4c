/*
 * Builds a live preview of the buds controller widget and refreshes the placed widget. onCreate
 * must run first: it inflates the layout, stores each view in a nullable field and sets context.
 * It then sets name, visibility and charging flags, and finally calls onWidgetInfoLoaded. That
 * method reads those fields to apply colors, background alpha, battery labels and noise-control
 * highlights. A view missing from the layout is tolerated: writes go through the companion helpers
 * or local try blocks, so one absent view skips only its own step.
 */
package com.samsung.accessory.hearablemgr.core.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.glance.WidgetSettingBaseActivity
import app.galteto.log.CommonUtils2
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui3.UiUtils
import app.widget5.WidgetHelper
import app.widget5.WidgetUtil
import com.samsung.accessory.hearablemgr.Application

/**
 * Preview screen for the buds controller widget. It inflates the widget layout into
 * previewContainer, styles it from widgetInfo and the current device state, and pushes changes to
 * the real widget.
 */
class WidgetSettingBudsControllerActivity : WidgetSettingBaseActivity() {
    override fun getProviderClass(): Class<*> = WidgetBudsControllerProvider::class.java
    /**
     * Assigned to applicationContext in onCreate; onWidgetInfoLoaded dereferences it with !!, so
     * it must not run before that assignment.
     */
    var context: Context? = null
    var backgroundImage: ImageView? = null
    var deviceNameText: TextView? = null
    var disconnectedText: TextView? = null
    var leftBatteryText: TextView? = null
    var rightBatteryText: TextView? = null
    var caseBatteryText: TextView? = null
    var dividerImage: ImageView? = null
    var caseImage: ImageView? = null
    var leftChargingImage: ImageView? = null
    var rightChargingImage: ImageView? = null
    var caseChargingImage: ImageView? = null
    var dividerView: ImageView? = null
    var seekbarBackgroundImage: ImageView? = null
    var control1Background: ImageView? = null
    var control2Background: ImageView? = null
    var control3Background: ImageView? = null
    var control4Background: ImageView? = null
    var batteryContainer: LinearLayout? = null
    var disconnectContainer: FrameLayout? = null
    var caseBatteryContainer: LinearLayout? = null

    /**
     * Invoked at the end of onCreate, after every view field and context are filled in. Colors and
     * drawables are chosen from the widget size, the transparency in widgetInfo, battery state and
     * the current noise control mode.
     */
    public override fun onWidgetInfoLoaded() {
        val bgColor = WidgetUtil.getBackgroundColor(widgetInfo!!)
        val widgetSize = WidgetUtil.getWidgetSize(widgetInfo!!)
        val transparency = widgetInfo!!.alpha

        val noiseMode = WidgetHelper.getNoiseControlMode()
        // Only size 10 selects the white progress tone; 20 and every other size get the black one.
        val progressBgColorRes = if (widgetSize == 10) {
            ColorResources.widget_progress_noise_control_4x1_white
        } else {
            ColorResources.widget_progress_noise_control_4x1_black
        }
        val progressBgColor = context!!.getColor(progressBgColorRes)
        // Read once here; while the core service is disconnected no control is highlighted,
        // whatever noiseMode holds.
        val coreServiceOn = Application.coreService.isConnected
        var textColor: Int
        var batteryChargingDrawable: Drawable?

        if (backgroundImage != null) {
            val shapeDrawable = getDrawable(DrawableIds.background_widget) as GradientDrawable
            shapeDrawable.cornerRadius = UiUtils.dpToPx(20f)
            backgroundImage!!.setImageDrawable(shapeDrawable)
            backgroundImage!!.setColorFilter(bgColor)
            // transparency is a percentage, image alpha runs from 0 to 255
            backgroundImage!!.imageAlpha = transparency * 255 / 100
        }

        // Size 20 is the only dark style (black text, dark case icon, black divider); size 10 and
        // all other sizes take identical white resources. Every branch assigns textColor and
        // batteryChargingDrawable, which is what lets them be declared without initial values.
        when (widgetSize) {
            10 -> {
                textColor = context!!.getColor(ColorResources.widget_title_color_style_white)
                setImageSafely(caseImage, context!!.getDrawable(DrawableIds.widget_ic_case_white))
                setImageSafely(dividerImage, context!!.getDrawable(DrawableIds.widget_divider_white))
                val dividerColor = context!!.getColor(ColorResources.widget_divider_color_white)
                // A layout without the divider view throws here; the catch limits the loss to the
                // divider color.
                try {
                    dividerView!!.setBackgroundColor(dividerColor)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                batteryChargingDrawable = context!!.getDrawable(DrawableIds.widget_ic_battery_charging_white)
            }

            20 -> {
                textColor = context!!.getColor(ColorResources.widget_title_color_style_black)
                setImageSafely(dividerImage, context!!.getDrawable(DrawableIds.widget_divider_black))
                setImageSafely(caseImage, context!!.getDrawable(DrawableIds.widget_ic_case_dark))
                val dividerColor2 = context!!.getColor(ColorResources.widget_divider_color_black)
                try {
                    dividerView!!.setBackgroundColor(dividerColor2)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                batteryChargingDrawable = context!!.getDrawable(DrawableIds.widget_ic_battery_charging_dark)
            }

            else -> {
                textColor = context!!.getColor(ColorResources.widget_title_color_style_white)
                setImageSafely(caseImage, context!!.getDrawable(DrawableIds.widget_ic_case_white))
                setImageSafely(dividerImage, context!!.getDrawable(DrawableIds.widget_divider_white))
                val dividerColor3 = context!!.getColor(ColorResources.widget_divider_color_white)
                try {
                    dividerView!!.setBackgroundColor(dividerColor3)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                batteryChargingDrawable = context!!.getDrawable(DrawableIds.widget_ic_battery_charging_white)
            }
        }

        try {
            deviceNameText!!.setTextColor(textColor)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        try {
            disconnectedText!!.setTextColor(textColor)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // Each battery item is judged on its own: a low side gets the low-battery text color and
        // icon, while the others keep the style color and charging drawable picked above.
        val lowBatteryTextColor = context!!.getColor(ColorResources.color_battery_text_low)
        val lowBatteryDrawable = context!!.getDrawable(DrawableIds.widget_ic_battery_charging_low)
        setTextSafely(leftBatteryText, WidgetUtil.buildBatteryLabel(1.0f, if (WidgetUtil.isLeftLow()) lowBatteryTextColor else textColor, true))
        setTextSafely(rightBatteryText, WidgetUtil.buildRightBatteryLabel(if (WidgetUtil.isRightLow()) lowBatteryTextColor else textColor, 1.0f))
        setTextSafely(caseBatteryText, WidgetUtil.getCradleText(if (WidgetUtil.isCradleLow()) lowBatteryTextColor else textColor, 1.0f))
        setImageSafely(leftChargingImage, if (WidgetUtil.isLeftLow()) lowBatteryDrawable else batteryChargingDrawable)
        setImageSafely(rightChargingImage, if (WidgetUtil.isRightLow()) lowBatteryDrawable else batteryChargingDrawable)
        setImageSafely(caseChargingImage, if (WidgetUtil.isCradleLow()) lowBatteryDrawable else batteryChargingDrawable)
        // One try covers the seekbar tint and all four controls and swallows any exception, so a
        // failure at an early step, such as a missing seekbar background, leaves every later
        // control unchanged.
        try {
            seekbarBackgroundImage!!.setColorFilter(progressBgColor)
            // Pairing used here: control1 is mode 0, control2 mode 2, control3 mode 3, control4
            // mode 1. With the service connected and noiseMode 2, only control2 gets widget_bg_on.
            setImageSafely(
                control1Background, if (coreServiceOn && noiseMode == 0) getDrawable(DrawableIds.widget_bg_on) else getDrawable(DrawableIds.widget_bg_noise_control)
            )
            setImageSafely(
                control2Background, if (coreServiceOn && noiseMode == 2) getDrawable(DrawableIds.widget_bg_on) else getDrawable(DrawableIds.widget_bg_noise_control)
            )
            setImageSafely(
                control3Background, if (coreServiceOn && noiseMode == 3) getDrawable(DrawableIds.widget_bg_on) else getDrawable(DrawableIds.widget_bg_noise_control)
            )
            setImageSafely(
                control4Background, if (coreServiceOn && noiseMode == 1) getDrawable(DrawableIds.widget_bg_on) else getDrawable(DrawableIds.widget_bg_noise_control)
            )
            // Each condition is the exact negation of the highlight test above, so the highlighted
            // control gets filter color 0 and keeps its own colors, while the rest are tinted
            // progressBgColor.
            control1Background!!.setColorFilter(if (!coreServiceOn || noiseMode != 0) progressBgColor else 0)
            control2Background!!.setColorFilter(if (!coreServiceOn || noiseMode != 2) progressBgColor else 0)
            control3Background!!.setColorFilter(if (!coreServiceOn || noiseMode != 3) progressBgColor else 0)
            control4Background!!.setColorFilter(if (!coreServiceOn || noiseMode != 1) progressBgColor else 0)
        } catch (e2: java.lang.Exception) {
        }
    }


    /**
     * Each check and call creates a fresh provider instance. When Glance is enabled the provider
     * redraws the widget itself; otherwise RemoteViews are built and handed to AppWidgetManager
     * for the same id.
     */
    override fun notifyWidgetUpdated(appWidgetId: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        CommonUtils2.logDebug("Paran_WidgetSettingBudsControllerActivity", "updateWidget")
        if (WidgetBudsControllerProvider().isGlanceEnabled) {
            WidgetBudsControllerProvider().updateGlanceAppWidget2(
                baseContext,
                appWidgetManager,
                appWidgetId
            )
        } else {
            val remoteViews = WidgetBudsControllerProvider().createRemoteViews(appWidgetId, this, null)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }


    /**
     * Order matters: super.onCreate first, then inflation into previewContainer, then view lookups
     * and context, and only then onWidgetInfoLoaded, which depends on all of them.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        LayoutInflater.from(this).inflate(LayoutIds.widget_view_buds_controllers, previewContainer)
        // Needs widgetInfo to be set by super.onCreate; a null here throws before anything is
        // shown.
        WidgetUtil.applyTextShadow(previewContainer, WidgetUtil.isDefaultSize(widgetInfo!!))
        // The application context, not the activity, is kept for the colors and drawables loaded
        // later.
        context = applicationContext
        // Each lookup casts to a nullable type, so a missing id stores null and later writes skip
        // it. A view of a different class makes the cast throw.
        backgroundImage =
            previewContainer!!.findViewById<View>(ViewIds.widget_background) as ImageView?
        deviceNameText =
            previewContainer!!.findViewById<View>(ViewIds.widget_text_device_bt_name) as TextView?
        disconnectedText =
            previewContainer!!.findViewById<View>(ViewIds.text_widget_disconnected) as TextView?
        leftBatteryText =
            previewContainer!!.findViewById<View>(ViewIds.text_widget_left_battery) as TextView?
        rightBatteryText =
            previewContainer!!.findViewById<View>(ViewIds.text_widget_right_battery) as TextView?
        caseBatteryText =
            previewContainer!!.findViewById<View>(ViewIds.text_widget_case_battery) as TextView?
        dividerImage =
            previewContainer!!.findViewById<View>(ViewIds.image_widget_divider) as ImageView?
        caseImage = previewContainer!!.findViewById<View>(ViewIds.image_widget_case) as ImageView?
        leftChargingImage =
            previewContainer!!.findViewById<View>(ViewIds.image_widget_left_charging) as ImageView?
        rightChargingImage =
            previewContainer!!.findViewById<View>(ViewIds.image_widget_right_charging) as ImageView?
        caseChargingImage =
            previewContainer!!.findViewById<View>(ViewIds.image_widget_case_charging) as ImageView?
        dividerView = previewContainer!!.findViewById<View>(ViewIds.divider) as ImageView?
        seekbarBackgroundImage =
            previewContainer!!.findViewById<View>(ViewIds.image_seekbar_progress_background) as ImageView?
        control1Background =
            previewContainer!!.findViewById<View>(ViewIds.image_control1_bg) as ImageView?
        control2Background =
            previewContainer!!.findViewById<View>(ViewIds.image_control2_bg) as ImageView?
        control3Background =
            previewContainer!!.findViewById<View>(ViewIds.image_control3_bg) as ImageView?
        control4Background =
            previewContainer!!.findViewById<View>(ViewIds.image_control4_bg) as ImageView?
        batteryContainer =
            previewContainer!!.findViewById<View>(ViewIds.widget_battery_container) as LinearLayout?
        disconnectContainer =
            previewContainer!!.findViewById<View>(ViewIds.widget_disconnect_container) as FrameLayout?
        caseBatteryContainer =
            previewContainer!!.findViewById<View>(ViewIds.widget_case_battery_container) as LinearLayout?
        val coreServiceOn = Application.coreService.isConnected
        // Exactly one of the battery and disconnected containers is visible, chosen by the core
        // service connection.
        setTextSafely(this.deviceNameText, WidgetUtil.getDeviceName(context!!))
        setVisibilitySafely(this.batteryContainer, coreServiceOn)
        setVisibilitySafely(this.disconnectContainer, !coreServiceOn)
        // A hidden charging icon is still given a drawable by onWidgetInfoLoaded; its flag only
        // controls whether it shows.
        setVisibilitySafely(this.caseBatteryContainer, WidgetUtil.isCradleShown())
        setVisibilitySafely(this.leftChargingImage, WidgetUtil.isLeftCharging())
        setVisibilitySafely(this.rightChargingImage, WidgetUtil.isRightCharging())
        setVisibilitySafely(this.caseChargingImage, WidgetUtil.isCradleCharging())

        // In the preview the case battery preview text is always GONE and the widget background is
        // always VISIBLE.
        val cbsp_tv = previewContainer!!.findViewById<View>(ViewIds.text_widget_case_battery_preview)
        val boolean_cs = false
        setVisibilitySafely(cbsp_tv, boolean_cs)
        setVisibilitySafely(previewContainer!!.findViewById<View>(ViewIds.widget_background), true)

        // These locals look up the same views held in the control fields. The mode is read again
        // for each one, and here the pairing is control1 with 0, control2 with 1, control3 with 3
        // and control4 with 2, without a connection check.
        val control1Background = previewContainer!!.findViewById<View>(ViewIds.image_control1_bg)
        val noiseMode = WidgetHelper.getNoiseControlMode()
        setImageSafely(
            control1Background as ImageView?,
            if (noiseMode == 0) getDrawable(DrawableIds.widget_bg_on) else getDrawable(
                DrawableIds.widget_bg_noise_control
            )
        )

        val control2Background2 = previewContainer!!.findViewById<View>(ViewIds.image_control2_bg)
        val noiseMode2 = WidgetHelper.getNoiseControlMode()
        setImageSafely(
            control2Background2 as ImageView?,
            if (noiseMode2 == 1) getDrawable(DrawableIds.widget_bg_on) else getDrawable(
                DrawableIds.widget_bg_noise_control
            )
        )

        val control3Background3 = previewContainer!!.findViewById<View>(ViewIds.image_control3_bg)
        val noiseMode3 = WidgetHelper.getNoiseControlMode()
        setImageSafely(
            control3Background3 as ImageView?,
            if (noiseMode3 == 3) getDrawable(DrawableIds.widget_bg_on) else getDrawable(
                DrawableIds.widget_bg_noise_control
            )
        )
        val control4Background4 = previewContainer!!.findViewById<View>(ViewIds.image_control4_bg)
        val noiseMode4 = WidgetHelper.getNoiseControlMode()
        setImageSafely(
            control4Background4 as ImageView?,
            if (noiseMode4 == 2) getDrawable(DrawableIds.widget_bg_on) else getDrawable(
                DrawableIds.widget_bg_noise_control
            )
        )


        // Sets the same control views again with its own rule, provided its try block gets that
        // far.
        onWidgetInfoLoaded()
    }

    /**
     * Each helper dereferences with !! and catches only NullPointerException. A null view just
     * prints a stack trace, and the caller carries on with its next step.
     */
    companion object {
        fun setImageSafely(view: ImageView?, drawable: Drawable?) {
            try {
                view!!.setImageDrawable(drawable)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        fun setTextSafely(view: TextView?, str: CharSequence?) {
            try {
                view!!.text = str
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        fun setVisibilitySafely(view: View?, z: Boolean) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a false flag removes the view from layout
            // instead of leaving a blank gap.
            val i = if (z) 0 else 8
            try {
                view!!.visibility = i
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }
}
