/*
 * Composes an app widget through one of three bodies chosen by actionRunCallback, each returning
 * Unit and each able to skip itself when the composer allows it. Body 1 reads the host's options
 * bundle, derives device type, screen target, size mode, color style and label settings, provides
 * them as composition locals, and composes body 0 inside them. Body 0 reads those locals back,
 * themes or resizes the content depending on the SDK level, and logs both the settings and how
 * long the pass took. TemplateUtil.logPrefix is shared state: body 1 assigns it, and body 0 uses
 * it in its logs. The remaining body has no options bundle; it provides only a context, glance id
 * -1 and the variant before composing WidgetBodyLambda variant 2.
 */
package app.widget2

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.SizeF
import app.collections.ComposeHelpers
import app.compose.ComposeNodeOps
import runtime.Composer
import app.compose.ProvidedValue
import app.device.DeviceInfo
import app.device.WidgetLog
import app.display.ColorMode
import app.display.FlagUtils
import app.display.ScreenTarget
import app.display.SizeListReader
import app.glance.GlanceCompositionLocals
import app.glanceappwidget.AppWidgetId
import app.glanceappwidget.AppWidgetLocals
import app.helper.AppUtil
import app.logging.LogWriter
import app.palette.ColorScheme
import app.sizing.SizeModeTables
import app.strings.StringBuilders
import app.text.StringUtil
import app.theme.MaterialThemeProvider
import app.unit.DpSize
import app.util.TemplateUtil
import kotlin.jvm.internal.Lambda

/**
 * actionRunCallback picks the body. 0 renders the widget, 1 derives settings from the options
 * bundle and then composes body 0, and any other value provides a context and id -1 before the
 * body.
 */
class WidgetContentLambda2(
    val clock: Context,
    val providerInfoId: WidgetHost,
    val actionRunCallback: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Both parameters are untyped: each body casts user to Composer and isVisible to a Number
     * whose masked bits, together with the composer's skipping state, decide whether the body
     * runs.
     */
    override fun invoke(user: Any?, isVisible: Any?): Any {
        // Bodies 1 and the fallback provide this variant through SpatialSettingBundle.variant.
        // Body 0 receives it only through the locals its caller set.
        val variant = WidgetVariant.STANDARD
        val widgetState = providerInfoId
        val context = clock
        when (actionRunCallback) {
            0 -> {
                user as Composer
                // The body is skipped only when the flags masked with 0xb equal 2 and the composer
                // reports skipping.
                if (((isVisible as Number).toInt() and 0xb) == 2 && user.isSkipping()) {
                    user.skipToGroupEnd()
                } else {
                    // Taken before either SDK branch opens its group, so the elapsed time covers
                    // whichever branch runs.
                    val startTime = System.currentTimeMillis()
                    // Both branches use these settings: up to SDK 34 they go to
                    // TemplateContentLambda, and above it their two label flags are logged.
                    val semEffect = user.consume(SpatialSettingBundle.labelSettings) as LabelSettings
                    // Each SDK branch opens its own group key and closes it before the shared
                    // timing log below.
                    if (Build.VERSION.SDK_INT <= 34) {
                        user.startReplaceableGroup(895475257)
                        // The lambda is remembered under its own key, so on recomposition
                        // rememberComposableLambda stores the new block in the existing lambda
                        // instead of creating a new one.
                        MaterialThemeProvider.provide(
                            ColorScheme.standard,
                            ComposeHelpers.rememberComposableLambda(
                                user, 1181288250, TemplateContentLambda(semEffect, context, widgetState, 0)
                            ),
                            user, 48,
                            0
                        )
                        user.endGroup(false)
                    } else {
                        user.startReplaceableGroup(895475864)
                        // Used only in the log line; the elapsed-time log consumes localGlanceId
                        // again after the group closes.
                        val appWidgetId = user.consume(GlanceCompositionLocals.localGlanceId)
                        val sizeLocal = GlanceCompositionLocals.localSize
                        val dpSize = DpSize.format((user.consume(sizeLocal) as DpSize).packedValue)
                        val sizeMode = FlagUtils.describe((user.consume(SpatialSettingBundle.sizeMode) as FlagUtils).value)
                        val colorMode = (user.consume(SpatialSettingBundle.widgetStyle) as ColorMode).value
                        // Style 2 gives "monotone", style 3 gives "colorful|monotone", and any
                        // other value, such as 1, gives "colorful".
                        val styleName =
                            if (colorMode != 2) (if (colorMode != 3) "colorful" else "colorful|monotone") else "monotone"
                        val semScreenTarget = ScreenTarget.describe((user.consume(SpatialSettingBundle.host) as ScreenTarget).value)
                        val iconLabelOn = semEffect.iconLabelEnabled
                        val deviceType = user.consume(SpatialSettingBundle.deviceType)
                        // Builds one log line that lists, in order, widget id, dp size, size mode,
                        // style, host, both label flags and device type.
                        val builder = StringBuilder("[template-1.1.22] provideContent: widgetId=")
                        builder.append(appWidgetId)
                        builder.append(", dpsize=")
                        builder.append(dpSize)
                        builder.append(", size=")
                        StringBuilders.appendAll(builder, sizeMode, ", style=", styleName, ", host=")
                        val finalMessage = builder.append(semScreenTarget).append(", iconLabelOn=").append(iconLabelOn)
                            .append(", widgetLabelOn=").append(semEffect.widgetLabelEnabled).append(", deviceType=")
                            .append(deviceType)
                            .toString()
                        // The prefix is the one body 1 assigned before composing this body.
                        LogWriter.write(TemplateUtil.logPrefix, " ", finalMessage, "GWT:TemplateAppWidget")
                        // The size given to the body comes from TemplateUtil.resolveSize rather
                        // than from the current localSize.
                        val resolvedSize = TemplateUtil.resolveSize(context, user)
                        // localSize is re-provided with the resolved size, so the body sees that
                        // size, not the host-reported one.
                        ComposeNodeOps.provide(
                            sizeLocal.provides(DpSize(resolvedSize)),
                            ComposeHelpers.rememberComposableLambda(user, -1082953510, WidgetBodyLambda(widgetState, 1)),
                            user, 48
                        )
                        user.endGroup(false)
                    }
                    // Read outside both SDK groups, so it is the glance id in effect for this
                    // lambda whichever branch ran.
                    val widgetId = user.consume(GlanceCompositionLocals.localGlanceId)
                    // Measures only this composition pass, starting from startTime.
                    val elapsed = System.currentTimeMillis() - startTime
                    val message = "provideGlance $widgetId elapsed : $elapsed ms"
                    LogWriter.write(TemplateUtil.logPrefix, " ", message, "GWT:TemplateAppWidget")
                }
                return Unit
            }
            1 -> {
                user as Composer
                if (((isVisible as Number).toInt() and 0xb) == 2 && user.isSkipping()) {
                    user.skipToGroupEnd()
                } else {
                    // Every setting that this body derives below comes from this options bundle.
                    val bundle = user.consume(AppWidgetLocals.options) as Bundle
                    // Device type comes from the constructor's context, while package name,
                    // density and configuration come from the Glance context.
                    val deviceType = SpatialSettingBundle.deviceType.provides(DeviceInfo.deviceTypeOf(context))
                    val hostLocal = SpatialSettingBundle.host
                    val semScreenTarget = AppUtil.readScreenTarget(bundle)
                    val screenTarget = hostLocal.provides(ScreenTarget(semScreenTarget))
                    val sizeModeLocal = SpatialSettingBundle.sizeMode
                    val glanceContext = user.consume(GlanceCompositionLocals.localContext) as Context
                    // The conditional reads of localGlanceId sit in their own replaceable group.
                    // The id is used only in the size log below.
                    user.startReplaceableGroup(366575109)
                    val glanceIdLocal = GlanceCompositionLocals.localGlanceId
                    val appWidgetId: Int
                    // Any glance id that is not an AppWidgetId is logged as -1.
                    if (user.consume(glanceIdLocal) is AppWidgetId) {
                        val glanceId = user.consume(glanceIdLocal)
                        appWidgetId = (glanceId as AppWidgetId).appWidgetId
                    } else {
                        appWidgetId = -1
                    }
                    user.endGroup(false)
                    val sizeLocal = GlanceCompositionLocals.localSize
                    // Width and height are unpacked from the packed DpSize. They feed the size log
                    // and the aspect-ratio fallback for the size mode.
                    val width = DpSize.width((user.consume(sizeLocal) as DpSize).packedValue)
                    val height = DpSize.height((user.consume(sizeLocal) as DpSize).packedValue)
                    val packageName = glanceContext.packageName
                    // Assigns the shared prefix that body 0 and this body's own logs use.
                    TemplateUtil.logPrefix = "[" + StringUtil.lastPart('.', packageName, packageName) + "]"
                    // Density is used only to convert the dp size to pixels for the log line.
                    val density = glanceContext.resources.displayMetrics.density
                    WidgetLog.log(
                        "GWT:AppWidgetUtils",
                        "[common-1.1.21] $appWidgetId-widget size dp: w=$width h=$height, px: w=${width * density}.px h=${density * height}.px"
                    )
                    var sizeMode = AppUtil.readSizeMode(bundle)
                    WidgetLog.log("GWT:AppWidgetUtils", "mode=${FlagUtils.describe(sizeMode)} from options")
                    // Mode 0 from the options means the host gave no size mode, so one is derived
                    // here.
                    if (FlagUtils.isSame(sizeMode, 0)) {
                        // The style is 2 only when semWidgetStyle is 2. A missing key counts as 1.
                        if (!ColorMode.isSame(if (bundle.getInt("semWidgetStyle", 1) != 2) 1 else 2, 2)
                            && Build.VERSION.SDK_INT > 34
                        ) {
                            // The package name comes from the same Glance context, so this
                            // reassignment gives the same prefix as before.
                            val packageName1 = glanceContext.packageName
                            TemplateUtil.logPrefix = "[" + StringUtil.lastPart('.', packageName1, packageName1) + "]"
                            val configuration = glanceContext.resources.configuration
                            // A value of 1 is Configuration.ORIENTATION_PORTRAIT. Any other
                            // orientation takes the landscape rules.
                            val portrait = configuration.orientation == 1
                            // On a third-party launcher the size is derived from the reported size list
                            val sizes: Iterable<SizeF>? = if (Build.VERSION.SDK_INT >= 33) {
                                // On SDK 33 and above the list is read through SizeListReader.
                                // Older versions read the "appWidgetSizes" parcelable list
                                // directly.
                                SizeListReader.readSizes(bundle)
                            } else {
                                bundle.getParcelableArrayList<SizeF>("appWidgetSizes")
                            }
                            // Portrait takes the narrowest width and the tallest height, and
                            // landscape the reverse. For example, sizes 100x200 and 150x120 give
                            // 100x200 in portrait and 150x120 in landscape.
                            var size: SizeF? = if (sizes == null) {
                                null
                            } else {
                                // An empty list makes min and max throw NoSuchElementException, so
                                // this step relies on a null or non-empty list.
                                val widths = sizes.map { it.width }
                                val heights = sizes.map { it.height }
                                if (portrait) {
                                    SizeF(widths.min(), heights.max())
                                } else {
                                    SizeF(widths.max(), heights.min())
                                }
                            }
                            if (size == null) {
                                // Mirrors the list rule by using the bounds: with min 100x120 and
                                // max 150x200, portrait gives 100x200 (min width, max height) and
                                // landscape gives 150x120.
                                val minHeight = bundle.getInt("appWidgetMinHeight", 0)
                                val maxHeight = bundle.getInt("appWidgetMaxHeight", 0)
                                val minWidth = bundle.getInt("appWidgetMinWidth", 0)
                                val maxWidth = bundle.getInt("appWidgetMaxWidth", 0)
                                // A missing bound reads as 0, so this fallback applies only when
                                // all four bounds are present.
                                size = if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                                    if (portrait) {
                                        SizeF(minWidth.toFloat(), maxHeight.toFloat())
                                    } else {
                                        SizeF(maxWidth.toFloat(), minHeight.toFloat())
                                    }
                                } else {
                                    null
                                }
                            }
                            // With no usable size, the mode stays 0.
                            if (size == null) {
                                val defaultMode = FlagUtils.DEFAULT
                                sizeMode = 0
                            } else if (configuration.orientation == 1) {
                                // The orientation is checked again here, and each orientation uses
                                // its own table to map the chosen width and height to a mode.
                                sizeMode = SizeModeTables.portrait.modeFor(size.width, size.height)
                            } else {
                                sizeMode = SizeModeTables.landscape.modeFor(size.width, size.height)
                            }
                            // Logged whether or not a size was found, so a 0 mode here means no
                            // usable size in the bundle.
                            val message = FlagUtils.describe(sizeMode) + " size is calculated at 3rd launcher"
                            LogWriter.write(TemplateUtil.logPrefix, " ", message, "GWT:AppWidgetUtils")
                        } else if (width / height < 1.5) {
                            sizeMode = 1
                        } else {
                            sizeMode = 2
                        }
                    }
                    // The final mode is the bundle's mode, or the one derived above when the
                    // bundle gave 0.
                    val sizeModeValue = sizeModeLocal.provides(FlagUtils(sizeMode))
                    val styleLocal = SpatialSettingBundle.widgetStyle
                    // Uses the same rule as the size-mode check: only a stored 2 gives style 2,
                    // and any other value or a missing key gives 1.
                    val style = if (bundle.getInt("semWidgetStyle", 1) != 2) 1 else 2
                    val colorMode = styleLocal.provides(ColorMode(style))
                    val variantValue = SpatialSettingBundle.variant.provides(variant)
                    // Defaults when a key is missing: icon label on, widget label off, shadow off.
                    val labelSettings = SpatialSettingBundle.labelSettings.provides(
                        LabelSettings(
                            bundle.getBoolean("hsIconLabelEnabled", true),
                            bundle.getBoolean("hsWidgetLabelEnabled", false),
                            bundle.getBoolean("setShadow", false)
                        )
                    )
                    // Body 1 provides localFlag as false for body 0 and everything below it.
                    val flagValue = GlanceCompositionLocals.localFlag.provides(false)
                    // All seven values are provided around body 0, so body 0's consume calls read
                    // exactly these settings. Body 0 is a new WidgetContentLambda2 with the same
                    // context and host, remembered under its own key.
                    ComposeNodeOps.provideAll(
                        arrayOf<ProvidedValue>(
                            deviceType,
                            screenTarget,
                            sizeModeValue,
                            colorMode,
                            variantValue,
                            labelSettings,
                            flagValue
                        ),
                        ComposeHelpers.rememberComposableLambda(user, -756471946, WidgetContentLambda2(context, widgetState, 0)),
                        user, 56
                    )
                }
                return Unit
            }
            else -> {
                // This body has no options bundle, so it provides none of body 1's derived
                // settings, only context, glance id and variant.
                user as Composer
                if (((isVisible as Number).toInt() and 0xb) == 2 && user.isSkipping()) {
                    user.skipToGroupEnd()
                } else {
                    // AppWidgetId(-1) stands in for the glance id here, so below this point
                    // localGlanceId holds an AppWidgetId whose id is -1.
                    ComposeNodeOps.provideAll(
                        arrayOf<ProvidedValue>(
                            GlanceCompositionLocals.localContext.provides(context),
                            GlanceCompositionLocals.localGlanceId.provides(AppWidgetId(-1)),
                            SpatialSettingBundle.variant.provides(variant)
                        ),
                        ComposeHelpers.rememberComposableLambda(user, 236089769, WidgetBodyLambda(widgetState, 2)),
                        user, 56
                    )
                }
                return Unit
            }
        }
    }
}
