/*
 * Drives a home-screen widget that shows and switches the earbuds' noise-control mode, coded 0
 * off, 1 noise canceling, 2 ambient sound, 3 adaptive. onReceive turns widget button actions into
 * applyNoiseOption calls while the core service is connected, then asks all widgets to update.
 * applyNoiseOption throttles taps, sends an analytics event, switches the mode through
 * NoiseControl and, on success, stores a confirmation text and schedules a delayed update task.
 * createRemoteViews reads the current mode to mark the active control, picks portrait and
 * landscape layouts and reports a size status code. The companion fields throttled and statusCode,
 * plus WidgetTimers, are process-wide state shared by every widget instance.
 */
package com.samsung.accessory.hearablemgr.core.appwidget

import accessory.DeviceFeatures
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.widget.RemoteViews
import app.connection.DeferredTask
import app.device.BudsWidgetView
import app.glance.GlanceWidgetProvider
import app.galteto.analytics.Util
import app.galteto.log.CommonUtils2
import app.galteto.text.StringUtil
import app.noise.NoiseControl
import app.provider2.DeviceSession
import app.resources.LayoutIds
import app.resources.StringRes
import app.util.ParanUtil
import androidx.glance.oneui.template.GlanceTemplateAppWidget as WidgetHost
import app.widget2.WidgetHelper as AncWidgetHelper
import app.widget5.WidgetArrangement
import app.widget5.WidgetHelper
import app.widget5.WidgetLayout
import app.widget5.WidgetTimers
import app.widget5.WidgetUpdateTimerTask
import app.widgetstate.ProviderWidgetHost
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.LaunchActivity

class WidgetBudsControllerProvider : GlanceWidgetProvider() {
    companion object {
        @JvmField
        var throttled = false

        @JvmField
        var statusCode = "b"

        @JvmStatic
        fun applyNoiseOption(option: Int) {
            if (throttled) {
                CommonUtils2.logDebug("Paran_WidgetBaseProvider", "Blocked 1500 milliseconds.")
                return
            }

            // On API 36 or later a single fixed event id is sent; earlier versions take the id
            // from WidgetHelper.getEventId(option).
            if (WidgetHelper.INSTANCE.isApi36OrLater) {
                Util.sendEvent2("event0153", "SET312", null, null)
            } else {
                Util.sendEvent2(WidgetHelper.getEventId(option), "SET312", null, null)
            }

            throttled = true
            // Handler() binds to the calling thread's Looper, so this must be called on a thread
            // that has one, such as the receiver's main thread.
            Handler().postDelayed(
                DeferredTask(4),
                1500
            )

            // Only switch when the requested mode differs from the current one
            val currentMode = Application.coreService.earBudsInfo.noiseControlMode
            var success = false
            // Requesting the mode already active, or an option outside 0 to 3, leaves success
            // false. Option 0 always counts as success, while the others take NoiseControl's
            // result; e.g. option 2 while the mode is 2 returns below with no action text.
            if (option != currentMode) {
                when (option) {
                    0 -> {
                        NoiseControl.setNoiseControl(0)
                        success = true
                    }
                    1 -> success = NoiseControl.setNoiseCanceling(Application.instance, true)
                    2 -> success = NoiseControl.setAmbientSound(Application.instance, true)
                    3 -> success = NoiseControl.setAdaptive(Application.instance, true)
                }
            }

            if (!success) return

            val action = when (option) {
                0 -> Application.instance.getString(StringRes.widget_noise_controls_off)
                1 -> Application.instance.getString(StringRes.widget_active_noise_canceling_on)
                2 -> Application.instance.getString(StringRes.widget_ambient_sound_on)
                3 -> Application.instance.getString(StringRes.adaptive_noise_control_on)
                else -> ""
            }

            // pendingAction is read by createRemoteViews as actionText. Cancelling the previous
            // task leaves a single pending update, 2000 ms after the latest successful tap.
            WidgetTimers.pendingAction = action
            WidgetTimers.updateTask?.cancel()

            val task = WidgetUpdateTimerTask(0)
            WidgetTimers.updateTask = task
            WidgetTimers.timer.schedule(task, 2000L)
        }
    }

    override fun createStateDefinition(): WidgetHost {
        return ProviderWidgetHost(WidgetBudsControllerProvider::class.java)
    }

    /**
     * Builds one RemoteViews that holds both a landscape and a portrait variant, so the platform
     * can show whichever matches the current orientation.
     */
    override fun createRemoteViews(
        appWidgetId: Int,
        context: Context,
        outerWidgetInfoProvider: String?
    ): RemoteViews {
        val budsWidgetView = BudsWidgetView(
            appWidgetId,
            context,
            outerWidgetInfoProvider
        )
        val portraitLayout = budsWidgetView.portraitLayout
        val landscapeLayout = budsWidgetView.landscapeLayout

        // Exactly one control is active for modes 0 to 3, and any other value leaves all four
        // inactive. Controls 1 to 4 are ordered off, ambient, adaptive, noise reduction, which is
        // modes 0, 2, 3, 1.
        val noiseMode = WidgetHelper.getNoiseControlMode()
        val isAmbientSound = noiseMode == 2
        val isAdaptive = noiseMode == 3
        val isNoiseReduction = noiseMode == 1

        budsWidgetView.control1Active = noiseMode == 0
        budsWidgetView.control2Active = isAmbientSound
        budsWidgetView.control3Active = isAdaptive
        budsWidgetView.control4Active = isNoiseReduction

        // Each description is a label, ", " and on or off; e.g. mode 2 gives on for the
        // ambient-sound description and off for the other three.
        budsWidgetView.contentDescription1 =
            StringUtil.joinWith(
                context.getString(StringRes.widget_noise_controls_off),
                ", ",
                context.getString(if (noiseMode == 0) StringRes.va_on else StringRes.va_off)
            )
        budsWidgetView.contentDescription2 =
            StringUtil.joinWith(
                context.getString(StringRes.settings_ambient_sound),
                ", ",
                context.getString(if (noiseMode == 2) StringRes.va_on else StringRes.va_off)
            )
        budsWidgetView.contentDescription3 =
            StringUtil.joinWith(
                context.getString(StringRes.adaptive),
                ", ",
                context.getString(if (noiseMode == 3) StringRes.va_on else StringRes.va_off)
            )
        budsWidgetView.contentDescription4 =
            StringUtil.joinWith(
                context.getString(StringRes.settings_noise_reduction_title),
                ", ",
                context.getString(if (noiseMode == 1) StringRes.va_on else StringRes.va_off)
            )

        AncWidgetHelper.getAncIconRes()
        AncWidgetHelper.getAncLabel(context)

        // Shows the text stored by the latest successful applyNoiseOption; nothing in this method
        // clears it.
        budsWidgetView.actionText = WidgetTimers.pendingAction

        // Any other orientation, or an unlisted layout, yields "a".
        var newStatusCode = "b"
        // Only the layout for the current orientation counts: widths 4, 3 and 2 map to "b", "c"
        // and "d" in both orientations, e.g. PORT_3x2 gives "c" and LAND_2x1_MIN_WIDTH gives "d".
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> when (portraitLayout) {
                WidgetLayout.PORT_2x1, WidgetLayout.PORT_2x2 -> newStatusCode = "d"
                WidgetLayout.PORT_3x1, WidgetLayout.PORT_3x2 -> newStatusCode = "c"
                WidgetLayout.PORT_4x1, WidgetLayout.PORT_4x2 -> newStatusCode = "b"
                else -> newStatusCode = "a"
            }
            Configuration.ORIENTATION_LANDSCAPE -> when (landscapeLayout) {
                WidgetLayout.LAND_4x2, WidgetLayout.LAND_4x1 -> newStatusCode = "b"
                WidgetLayout.LAND_3x2, WidgetLayout.LAND_3x1 -> newStatusCode = "c"
                WidgetLayout.LAND_2x2, WidgetLayout.LAND_2x1,
                WidgetLayout.LAND_2x2_MIN_WIDTH, WidgetLayout.LAND_2x1_MIN_WIDTH -> newStatusCode = "d"
                else -> newStatusCode = "a"
            }
            else -> newStatusCode = "a"
        }

        // Reports only on change; because statusCode is shared, widget instances of different
        // sizes that are rebuilt in turn each trigger a report.
        if (statusCode != newStatusCode) {
            Util.setStatusString2("status0039", newStatusCode)
            statusCode = newStatusCode
        }

        // Landscape sizes share four layout files: 3x2 and 2x2 use the 3x2 file, every one-row
        // size uses the 2x1 file, both min-width sizes use one file, and anything else falls back
        // to 4x2.
        val landscapeLayoutId = when (landscapeLayout) {
            WidgetLayout.LAND_4x2 -> LayoutIds.widget_view_buds_controllers_land_4x2
            WidgetLayout.LAND_3x2, WidgetLayout.LAND_2x2 -> LayoutIds.widget_view_buds_controllers_land_3x2
            WidgetLayout.LAND_4x1, WidgetLayout.LAND_3x1, WidgetLayout.LAND_2x1 -> LayoutIds.widget_view_buds_controllers_land_2x1
            WidgetLayout.LAND_2x2_MIN_WIDTH, WidgetLayout.LAND_2x1_MIN_WIDTH -> LayoutIds.widget_view_buds_controllers_land_min_width
            else -> LayoutIds.widget_view_buds_controllers_land_4x2
        }

        val landscapeViews = RemoteViews(context.packageName, landscapeLayoutId)

        // Two-column portrait sizes use the 2x1 file and three-column sizes the 3x1 file;
        // everything else, null included, uses 4x1.
        val portraitLayoutId = when (portraitLayout) {
            WidgetLayout.PORT_2x1, WidgetLayout.PORT_2x2 -> LayoutIds.widget_view_buds_controllers_port_2x1
            WidgetLayout.PORT_3x1, WidgetLayout.PORT_3x2 -> LayoutIds.widget_view_buds_controllers_port_3x1
            else -> LayoutIds.widget_view_buds_controllers_port_4x1
        }

        val portraitViews = RemoteViews(context.packageName, portraitLayoutId)

        // The landscape ratio comes from maxWidth by minHeight and the portrait ratio from
        // minWidth by maxHeight. Both layouts must be non-null here, or the !! throws, although
        // the when blocks above accept null.
        budsWidgetView.applyLayout(
            landscapeViews,
            WidgetArrangement(
                budsWidgetView.landscapeLayout!!,
                budsWidgetView.maxWidth.toFloat(),
                budsWidgetView.minHeight.toFloat(),
                1,
                false
            ).ratio,
            landscapeLayout
        )

        budsWidgetView.applyLayout(
            portraitViews,
            WidgetArrangement(
                budsWidgetView.portraitLayout!!,
                budsWidgetView.minWidth.toFloat(),
                budsWidgetView.maxHeight.toFloat(),
                0,
                false
            ).ratio,
            portraitLayout
        )

        return RemoteViews(landscapeViews, portraitViews)
    }

    override fun isGlanceEnabled(): Boolean {
        // Glance is used from API 35 onward.
        return Build.VERSION.SDK_INT > 34
    }

    /**
     * Runs when the last widget instance is removed, so the status falls back to "a"; onEnabled
     * restores the remembered code when a widget is added again.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Util.setStatusString2("status0039", "a")
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Util.setStatusString2("status0039", statusCode)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base class handles every broadcast first, before the actions below are matched.
        super.onReceive(context, intent)

        CommonUtils2.logDebug("Paran_WidgetBaseProvider", "onReceive : " + intent.action)
        // A null action returns here, after super.onReceive has already run.
        when (intent.action ?: return) {
            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_0" -> {
                // Each button action does nothing while the core service is disconnected.
                if (Application.coreService.isConnected) {
                    val noiseMode = Application.coreService.earBudsInfo.noiseControlMode
                    // This button cycles off, ambient, adaptive, noise canceling, then back to
                    // off; e.g. current mode 3 requests 1, and an unknown mode requests 0.
                    applyNoiseOption(when (noiseMode) {
                        0 -> 2
                        2 -> 3
                        3 -> 1
                        else -> 0
                    })
                    // Widgets are refreshed right away from the current state, separately from the
                    // delayed task that applyNoiseOption may schedule.
                    updateAllWidgets(context)
                }
            }
            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_1" -> {
                if (Application.coreService.isConnected) {
                    // Options 1 to 4 request fixed modes 0, 2, 3 and 1, matching the control order
                    // in createRemoteViews.
                    applyNoiseOption(0)
                    updateAllWidgets(context)
                }
            }
            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_2" -> {
                if (Application.coreService.isConnected) {
                    applyNoiseOption(2)
                    updateAllWidgets(context)
                }
            }
            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_3" -> {
                if (Application.coreService.isConnected) {
                    applyNoiseOption(3)
                    updateAllWidgets(context)
                }
            }
            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_4" -> {
                if (Application.coreService.isConnected) {
                    applyNoiseOption(1)
                    updateAllWidgets(context)
                }
            }
            "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY" -> {
                // The launch is blocked only when the address is not reported installed and the
                // version check fails (no minimum version, or not at least 80000); an installed
                // address skips the version checks.
                if (!DeviceFeatures.isInstalled(DeviceSession.getAddress())
                    && (!DeviceFeatures.hasMinimumVersion()
                            || !DeviceFeatures.hasVersionAtLeast(80000))
                ) {
                    CommonUtils2.logDebug("Paran_WidgetBaseProvider", "it's not installed galaxy wearable")
                    ParanUtil.showToast(
                        0,
                        context,
                        Application.instance.getString(
                            StringRes.cant_open_galaxy_wearable
                        )
                    )
                    return
                }

                val launchIntent = Intent(context, LaunchActivity::class.java).apply {
                    putExtra("deviceid", DeviceSession.getDeviceId())
                    putExtra("FROM", "WIDGET")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                context.startActivity(launchIntent)
                updateAllWidgets(context)

                // The analytics id follows the same API 36 split as applyNoiseOption and is sent
                // only after the launch and widget refresh.
                if (WidgetHelper.INSTANCE.isApi36OrLater) {
                    Util.sendEvent2("event0152", "SET312", null, null)
                } else {
                    Util.sendEvent2("event0092", "SET312", null, null)
                }
            }
            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_NOISE_CONTROL" -> updateAllWidgets(context)
            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_BATTERY" -> updateAllWidgets(context)
            "android.appwidget.action.APPWIDGET_UPDATE" -> updateAllWidgets(context)
        }
    }
}
