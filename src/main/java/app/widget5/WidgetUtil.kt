/*
 * Builds the text, colours, sizes and bitmaps a battery widget shows for connected earbuds,
 * reading live state from Application.coreService on every call instead of caching it. Label
 * builders combine the is*Shown and is*Connected predicates with formatColoredText, which formats
 * through the DeviceFeatures locale and then wraps the whole string in colour and relative-size
 * spans via createColoredSpan. Styling helpers pick the background colour and size from a
 * WidgetInfo plus the system night mode and SDK level. getDisplayContext redirects rendering to a
 * second display when a vendor flag reports a large cover screen.
 */
package app.widget5

import accessory.DeviceFeatures
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.display.DisplayManager
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.device.DeviceAlias
import app.galteto.log.AppLog
import app.provider.DebugLog
import app.provider2.DeviceSession
import com.samsung.accessory.paranmgr.R
import com.samsung.accessory.hearablemgr.Application
import com.samsung.android.SemPlatform
import com.samsung.android.feature.SemFloatingFeature

object WidgetUtil {

    private const val TAG = "Paran_WidgetUtilMain"

    /**
     * With "%s %d%%", the label "L" and the value 85 this gives "L 85%", and then the entire
     * result is coloured and scaled.
     */
    @JvmStatic fun formatColoredText(format: String, label: String, value: Int, color: Int, scale: Float): SpannableString {
        val text = String.format(DeviceFeatures.getLocale(), format, label, value)
        return createColoredSpan(text, color, scale)
    }

    /**
     * Integrated level; the label and low-battery helpers use it in place of the per-side levels
     * whenever it is above zero.
     */
    @JvmStatic fun getLeftBatteryLevel() = Application.coreService.earBudsInfo.batteryIntegrated

    @JvmStatic fun drawableToBitmap(drawableRes: Int, scale: Float): Bitmap? = try {
        // Returns null early if the resource resolves to no drawable; any exception below is
        // logged and also yields null.
        val drawable = Application.instance.getDrawable(drawableRes) ?: return null
        // Intrinsic size is multiplied by scale and truncated, so 24 × 1.5 gives 36. A drawable
        // with no intrinsic size (-1) gives a negative width, createBitmap throws, and the catch
        // returns null.
        val width = (drawable.intrinsicWidth * scale).toInt()
        val height = (drawable.intrinsicHeight * scale).toInt()
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            // Bounds must match the canvas so the drawable fills the scaled bitmap rather than
            // drawing at its intrinsic size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    } catch (e: Exception) {
        Log.e(TAG, e.toString())
        null
    }

    @JvmStatic fun getCradleText(color: Int, scale: Float): CharSequence {
        val cradleTitle: String = Application.instance.getString(R.string.widget_cradle)
        // Returns empty text when the case is hidden, so callers can place the result without
        // checking first.
        return if (isCradleShown()) {
            formatColoredText("%s %d%%", cradleTitle, Application.coreService.earBudsInfo.cradleBattery, color, scale)
        } else ""
    }

    @JvmStatic fun getDeviceName(context: Context): String {
        // The resource name is the fallback. An alias replaces it only when non-empty, and any
        // Throwable from the alias lookup is logged and leaves the fallback in place.
        var deviceName = context.getString(R.string.device_name)
        try {
            val deviceAliasName = DeviceAlias.getDeviceAliasName(DeviceSession.getSession())
            if (!TextUtils.isEmpty(deviceAliasName)) {
                deviceName = deviceAliasName ?: ""
            }
        } catch (th: Throwable) {
            DebugLog.logError("getDeviceAliasName() : Exception : ", TAG, th)
        }
        return deviceName
    }

    @JvmStatic fun buildBatteryLabel(scale: Float, color: Int, splitLabels: Boolean): CharSequence {
        // When disconnected, empty text is returned before any spans are built.
        if (!Application.coreService.isConnected()) return ""

        val builder = SpannableStringBuilder()
        // In split mode only the left part and a separator are built here, and
        // buildRightBatteryLabel supplies the right part. For example, left 70 and right 60 give
        // "L 70% · " here and "R 60%" there.
        if (splitLabels) {
            // A positive integrated level short-circuits to just "L · " with no number, skipping
            // the per-side checks.
            if (isLeftConnected()) {
                return createColoredSpan("L · ", color, scale)
            }
            if (isLeftBatteryShown()) {
                builder.append(formatColoredText("%s %d%%", "L", Application.coreService.earBudsInfo.batteryL, color, scale))
            }
            // The separator appears only when both sides have a positive level, so a missing side
            // leaves no trailing dot.
            if (isLeftBatteryShown() && isRightBatteryShown()) {
                builder.append(createColoredSpan(" · ", color, scale))
            }
        } else {
            // Unsplit mode returns only the left label, taken from the integrated level when
            // positive, else from batteryL. With neither, the empty builder is returned.
            if (isLeftConnected()) { return formatColoredText("%s %d%%", "L", getLeftBatteryLevel(), color, scale) }
            if (isLeftBatteryShown()) { return builder.append(formatColoredText("%s %d%%", "L", Application.coreService.earBudsInfo.batteryL, color, scale)) }
        }
        return builder
    }

    @JvmStatic fun buildRightBatteryLabel(color: Int, scale: Float): CharSequence {
        if (!Application.coreService.isConnected()) return ""
        // When the integrated level is positive, the right label shows that same value, mirroring
        // the left.
        if (isLeftConnected()) { return formatColoredText("%s %d%%", "R", getLeftBatteryLevel(), color, scale) }
        return if (isRightBatteryShown()) formatColoredText("%s %d%%", "R", Application.coreService.earBudsInfo.batteryR, color, scale) else ""
    }

    /**
     * Both spans cover the whole text with exclusive bounds, so text appended to a builder later
     * is not styled by them. Each piece appended in buildBatteryLabel therefore carries its own
     * spans.
     */
    @JvmStatic fun createColoredSpan(text: String, color: Int, scale: Float): SpannableString = SpannableString(text).apply {
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(RelativeSizeSpan(scale), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Same colouring as createColoredSpan, but as a builder and with the size fixed at 1.0, which
     * leaves the text size unchanged.
     */
    @JvmStatic fun createColoredBuilder(color: Int, text: String): SpannableStringBuilder = SpannableStringBuilder(text).apply {
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(RelativeSizeSpan(1.0f), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic fun getDisplayContext(context: Context): Context {
        // getSystemService is called twice, once for the type check and once for the cast. A
        // missing or differently typed service makes the method return the passed context.
        val displayManager: DisplayManager? = if (context.getSystemService(Context.DISPLAY_SERVICE) is DisplayManager) {
            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        } else {
            Log.e(TAG, "Cannot get DisplayManager")
            null
        }

        displayManager ?: return context

        // Linkage errors are caught separately because the vendor feature class may be absent on
        // some devices; any failure or missing value counts as false.
        val isLargeCoverScreen = (try {
            SemFloatingFeature.getInstance().getBoolean("SEC_FLOATING_FEATURE_FRAMEWORK_SUPPORT_LARGE_COVER_SCREEN")
        } catch (e: NoClassDefFoundError) {
            AppLog.logErrorBoth(TAG, "Exception: $e")
            null
        } catch (e: NoSuchMethodError) {
            AppLog.logErrorBoth(TAG, "Exception: $e")
            null
        } catch (e: Exception) {
            AppLog.logErrorBoth(TAG, "Exception: $e")
            null
        }) ?: false
        // With a large cover screen, the code asks for the display whose id is one past the
        // default; otherwise no display is used.
        val coverScreenWdgDisplay: Display? =
            if (isLargeCoverScreen) displayManager.getDisplay(Display.DEFAULT_DISPLAY + 1)
            else null

        val finalContext: Context? = if (coverScreenWdgDisplay != null) {
            context.createDisplayContext(coverScreenWdgDisplay)
        } else {
            AppLog.logErrorBoth(TAG, "get display failed")
            null
        }

        // Any failure to get a display returns the original context, so callers never receive
        // null.
        finalContext ?: return context
        AppLog.logInfoBoth(TAG, "getDisplayContext - get display: ${coverScreenWdgDisplay!!.displayId}")
        return finalContext
    }

    // ARGB colour values
    @JvmStatic fun getBackgroundColor(widgetInfo: WidgetInfo) = ( when {
        // The first and last branches give the same pair, so the other pair is chosen only when
        // color equals 10 and the dark, enabled, non-zero-alpha case does not hold. Each pair
        // splits on SDK level via isApiAbove34.
        isDarkMode().and(widgetInfo.enabled).and(widgetInfo.alpha != 0) -> {
            when {
                isApiAbove34() -> -16579839
                else -> -14211289
            }
        }

        widgetInfo.color == 10 -> {
            when {
                isApiAbove34() -> -65794
                else -> -197380
            }
        }

        else -> {
            when {
                isApiAbove34() -> -16579839
                else -> -14211289
            }
        }
    } )

    /**
     * Dark mode with an enabled widget and non-zero alpha forces 20. Otherwise, alpha below 50
     * gives 10 or 20 depending on WidgetUtils.darkFallback, and alpha of 50 or more returns
     * widgetInfo.color. For example, alpha 30 with darkFallback true gives 10, and alpha 60 with
     * color 7 gives 7.
     */
    @JvmStatic fun getWidgetSize(widgetInfo: WidgetInfo): Int {
        val aInfo = widgetInfo.alpha
        if (isDarkMode() && widgetInfo.enabled && widgetInfo.alpha != 0) return 20
        return when {
            aInfo < 50 -> when {
                WidgetUtils.darkFallback -> 10
                else -> 20
            }

            else -> widgetInfo.color
        }
    }

    @JvmStatic fun isModeNEnabled(): Boolean = Application.coreService.isConnected() && Application.coreService.earBudsInfo.modeN
    @JvmStatic fun isModeLEnabled(): Boolean = Application.coreService.isConnected() && Application.coreService.earBudsInfo.modeL
    @JvmStatic fun isModeMEnabled(): Boolean = Application.coreService.isConnected() && Application.coreService.earBudsInfo.modeM
    @JvmStatic fun isLeftConnected(): Boolean = Application.coreService.isConnected() && Application.coreService.earBudsInfo.batteryIntegrated > 0
    /**
     * The case counts as shown only when connected, its battery is non-negative, and either cradle
     * state is at least 3.
     */
    @JvmStatic fun isCradleShown(): Boolean = Application.coreService.run { isConnected() && earBudsInfo.batteryCase >= 0 && earBudsInfo.run { cradleStateA >= 3 || cradleStateB >= 3 } }
    @JvmStatic fun isLeftBatteryShown(): Boolean = Application.coreService.isConnected() && Application.coreService.earBudsInfo.batteryL > 0
    @JvmStatic fun isRightBatteryShown(): Boolean = Application.coreService.isConnected() && Application.coreService.earBudsInfo.batteryR > 0
    /**
     * Reads the system-wide configuration from Resources.getSystem(), not the app's own, and masks
     * uiMode down to its night bits.
     */
    @JvmStatic fun isDarkMode(): Boolean = (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    @JvmStatic fun isCradleLow(): Boolean = isCradleShown() && Application.coreService.earBudsInfo.cradleBattery < 10
    /**
     * Low means below 10. With a positive integrated level, that value is compared for the left
     * here and for the right in isRightLow, yet the batteryL or batteryR > 0 check still gates
     * each result.
     */
    @JvmStatic fun isLeftLow(): Boolean = isLeftBatteryShown() && when { isLeftConnected() -> 10 > getLeftBatteryLevel(); else -> 10 > Application.coreService.earBudsInfo.batteryL }
    @JvmStatic fun isRightLow(): Boolean = isRightBatteryShown() && when { isLeftConnected() -> 10 > getLeftBatteryLevel(); else -> 10 > Application.coreService.earBudsInfo.batteryR }
    /**
     * With alpha 0 the dark branch of getWidgetSize cannot apply, so this is true exactly when
     * WidgetUtils.darkFallback is false.
     */
    @JvmStatic fun isDefaultSize(widgetInfo: WidgetInfo) = widgetInfo.alpha == 0 && getWidgetSize(widgetInfo) == 20
    /** Whether the left earbud is charging, while connected. */
    @JvmStatic fun isLeftCharging(): Boolean = Application.coreService.isConnected() && Application.coreService.earBudsInfo.chargingLeft

    /** Whether the right earbud is charging, while connected. */
    @JvmStatic fun isRightCharging(): Boolean = Application.coreService.isConnected() && Application.coreService.earBudsInfo.chargingRight

    /** Whether the case (cradle) is charging, while connected and the case is shown. */
    @JvmStatic fun isCradleCharging(): Boolean = isCradleShown() && Application.coreService.earBudsInfo.chargingCase

    /** One UI 7 or later (vendor platform version 160000 and up). */
    @JvmStatic fun isUi7(): Boolean = SemPlatform.SEM_PLATFORM_INT >= 160000

    /** Whether the system has a dark theme the widget can follow (Android 10 and up). */
    @JvmStatic fun isDarkModeOptionSupported(): Boolean = Build.VERSION.SDK_INT >= 29

    /**
     * The comparison is strictly greater, so this is true from SDK 35 on.
     */
    @JvmStatic fun isApiAbove34() = Build.VERSION.SDK_INT > 34

    @JvmStatic fun applyTextShadow(view: View, enabled: Boolean) {
        // A zero radius turns the shadow off, so disabling reuses the same setShadowLayer call.
        val radius = when {
            enabled -> 3f
            else -> 0f
        }
        val color = Application.instance.getColor(R.color.color_black_opacity_80) // dimColor

        if (view is TextView) {
            view.setShadowLayer(radius, 0f, 0f, color)
        }
        // Recurses through every descendant so nested TextViews get the same shadow; leaf views
        // that are not TextViews are left untouched.
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                applyTextShadow(view.getChildAt(i), enabled)
            }
        }
    }
}
