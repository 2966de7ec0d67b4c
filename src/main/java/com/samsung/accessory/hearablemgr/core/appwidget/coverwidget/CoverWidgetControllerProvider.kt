/*
 * Drives a cover-screen widget that shows and changes the earbuds' noise control mode (0 off, 1
 * noise canceling, 2 ambient, 3 adaptive). Broadcasts arrive in onReceive, which maps each
 * quick-control action to a mode, hands it to setNoiseControlMode and then refreshes all widgets.
 * Rendering goes through createRemoteViews, where setupModel fills a CoverWidgetBuilder from the
 * current mode. setNoiseControlMode and setupModel share state through WidgetTimers: the first
 * stores either a status text or a prompt, and the next render reads both back. A companion flag
 * holds off further mode changes for two seconds after each accepted tap.
 */
package com.samsung.accessory.hearablemgr.core.appwidget.coverwidget

import app.galteto.analytics.Util
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.widget.RemoteViews
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.LaunchActivity
import app.widget3.CoverWidgetBuilder
import app.widget3.CoverWidgetStateAlt
import accessory.FeatureFlags
import keyguard.CoverToastHelper
import app.galteto.log.AppLog
import app.noise.NoiseControl
import app.helper.WidgetUtils
import app.resources.StringRes
import app.provider2.DeviceSession
import app.galteto.text.StringUtil
import app.glance.GlanceWidgetProvider
import androidx.glance.oneui.template.GlanceTemplateAppWidget as WidgetHost
import app.widget5.WidgetUtil as CoverDisplay
import app.widget5.WidgetHelper
import app.widget5.WidgetTimers
import app.widget5.WidgetUpdateTimerTask

/**
 * Open so that size variants can reuse the receive and model logic while swapping in their own
 * state definition and layout name.
 */
open class CoverWidgetControllerProvider : GlanceWidgetProvider() {

    /**
     * Because the flag lives in the companion, it is shared by every instance and subclass, so a
     * tap on any cover widget variant holds off changes on all of them.
     */
    companion object {
        // Set while mode changes are ignored after a tap
        @JvmField
        var blocked: Boolean = false
    }

    /**
     * Subclasses replace this with CoverWidgetStateNormal; the base uses CoverWidgetStateAlt keyed
     * on the runtime class.
     */
    override fun createStateDefinition(): WidgetHost {
        return CoverWidgetStateAlt(this.javaClass)
    }

    /**
     * Builds the view for one widget id: the builder gets the layout name, is filled by setupModel
     * and then renders; subclasses repeat this with their own layout name.
     */
    override fun createRemoteViews(appWidgetId: Int, context: Context, layout: String?): RemoteViews {
        CoverWidgetBuilder(
            appWidgetId,
            context,
            this.javaClass,
            layout,
            "cover_widget_model_b4"
        ).also { builder ->
            setupModel(builder, context, appWidgetId)
        }.let {
            return it.buildViews()
        }
    }

    override fun isGlanceEnabled(): Boolean {
        return true
    }

     /**
      * Exactly one control flag is true when the mode is 0..3; for any other value all four are
      * false and every description reads as off. Example: mode 2 sets only control2Enabled and
      * makes description2 the ambient label joined by ", " to the on string.
      */
     fun setupModel(builder: CoverWidgetBuilder, context: Context, appWidgetId: Int) {
        val noiseMode = WidgetHelper.getNoiseControlMode()
        val isOff = noiseMode == 0
        val isAmbient = noiseMode == 2
        val isAdaptive = noiseMode == 3
        val isNoiseReduction = noiseMode == 1

        builder.control1Enabled = isOff
        builder.control2Enabled = isAmbient
        builder.control3Enabled = isAdaptive
        builder.control4Enabled = isNoiseReduction

        builder.description1 =
            StringUtil.join(
                context.getString(StringRes.card_noise_control_off),
                ", ",
                context.getString(if (isOff) StringRes.va_on else StringRes.va_off)
            )

        builder.description2 =
            StringUtil.join(
                context.getString(StringRes.settings_ambient_sound),
                ", ",
                context.getString(if (isAmbient) StringRes.va_on else StringRes.va_off)
            )

        builder.description3 =
            StringUtil.join(
                context.getString(StringRes.adaptive),
                ", ",
                context.getString(if (isAdaptive) StringRes.va_on else StringRes.va_off)
            )

        builder.description4 =
            StringUtil.join(
                context.getString(StringRes.settings_noise_reduction_title),
                ", ",
                context.getString(if (isNoiseReduction) StringRes.va_on else StringRes.va_off)
            )

        // Reads back the status text that setNoiseControlMode stored after a change; detailsText
        // reads the prompt scheduled for this class, if any.
        builder.actionText = WidgetTimers.pendingAction

        builder.detailsText = WidgetTimers.getActionFor(javaClass)

        // Tapping the title fires the cover intent that WidgetHelper builds for this widget id.
        val launchIntent = WidgetHelper.INSTANCE.buildCoverIntent(context, appWidgetId)
        val withImmutableFlag =
            PendingIntent.getActivity(context, 0, launchIntent, 167772160)
        builder.titleClickIntent = withImmutableFlag

    }

    /**
     * Applies a requested mode and chooses what the widget shows next: either a prompt to put the
     * earbuds in, shown at once, or a status text that a timer task picks up after two seconds. It
     * returns early while blocked, and also returns after setting the block when the mode already
     * matches the one the widget shows.
     */
    fun setNoiseControlMode(context: Context, mode: Int) {
        if (blocked) {
            AppLog.logDebug(
                "Paran_CoverWidgetControllerProvider",
                "Blocked 2000 milliseconds."
            )
            return
        }
        // On API 36 or later a fixed event id is logged; otherwise the id is derived from the
        // mode.
        if (WidgetHelper.INSTANCE.isApi36OrLater) {
            Util.sendEvent2(
                "event0157",
                "SET313",
                null,
                null
            )
        } else {
            Util.sendEvent2(
                WidgetHelper.getEventId(mode),
                "SET313",
                null,
                null
            )
        }
        // The block is set before the same-mode check, so even a tap on the mode already shown
        // starts the two-second window. Handler() posts to the calling thread's looper, and that
        // looper clears the flag after 2000 ms.
        blocked = true
        val handler = Handler()
        val runnable = Runnable {
            blocked = false
        }
        handler.postDelayed(runnable, 2000)
        if (mode == WidgetHelper.getNoiseControlMode()) {
            return
        }
        // The earbuds' own reported mode can differ from the one WidgetHelper gave the widget.
        // When the two already match, nothing is switched, but the status text is still updated.
        val currentCno = Application.coreService.earBudsInfo.noiseControlMode

        var dialogText = ""

        // dialogText stays empty when the mode equals the setting, is available (and is then
        // switched on), or is outside 0..3. Only then does the code go on to the pending-action text.
        if (mode != currentCno) {
            // Each NoiseControl setter returns false when its mode can't be turned on, and only
            // then is a prompt chosen. For noise canceling and adaptive, single mode or a missing
            // earbud asks for the earbuds in general; otherwise the prompt asks for both earbuds.
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            dialogText = ""
                        } else if (!NoiseControl.setAdaptive(
                                Application.instance,
                                false
                            )
                        ) {
                            dialogText = when {
                                Application.coreService.earBudsInfo.isSingleMode -> {
                                    context.getString(StringRes.put_your_earbuds_to_continue)
                                }
                                !NoiseControl.isBothConnected() -> {
                                    context.getString(StringRes.put_your_earbuds_to_continue)
                                }
                                else -> {
                                    context.getString(StringRes.put_in_both_of_your_earbuds_to_continue)
                                }
                            }
                        }
                    } else if (!NoiseControl.setAmbientSound(
                            Application.instance,
                            false
                        )
                    ) {
                        // For ambient, the prompt depends only on whether both earbuds are
                        // connected, with no single-mode check.
                        dialogText = if (!NoiseControl.isBothConnected()) {
                            context.getString(StringRes.put_your_earbuds_to_continue)
                        } else {
                            context.getString(StringRes.put_in_both_of_your_earbuds_to_continue)
                        }
                    }
                } else if (!NoiseControl.setNoiseCanceling(
                        Application.instance,
                        false
                    )
                ) {
                    dialogText = when {
                        Application.coreService.earBudsInfo.isSingleMode -> {
                            context.getString(StringRes.put_your_earbuds_to_continue)
                        }
                        !NoiseControl.isBothConnected() -> {
                            context.getString(StringRes.put_your_earbuds_to_continue)
                        }
                        else -> {
                            context.getString(StringRes.put_in_both_of_your_earbuds_to_continue)
                        }
                    }
                }
            } else {
                // Off needs no availability check and is set directly.
                NoiseControl.setNoiseControl(0)
                dialogText = ""
            }
        }
        // The prompt is stored for this class so the next render shows it as detailsText. It is
        // also shown at once on the cover display context. The status text and its timer are left
        // untouched.
        if (dialogText.isNotEmpty()) {
            WidgetTimers.scheduleAction(
                javaClass,
                dialogText
            )

            WidgetUtils.openLink(CoverDisplay.getDisplayContext(context), dialogText)
            return
        }

        // Maps the mode to its status text, and a value outside 0..3 leaves desc empty. Example:
        // mode 3 gives the adaptive-on string and mode 1 the noise-canceling-on string.
        var desc = ""
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode == 3) {
                        desc = Application.instance.getString(StringRes.adaptive_noise_control_on)
                    }
                } else {
                    desc = Application.instance.getString(StringRes.widget_ambient_sound_on)
                }
            } else {
                desc =
                    Application.instance.getString(StringRes.widget_active_noise_canceling_on)
            }
        } else {
            desc = Application.instance.getString(StringRes.widget_noise_controls_off)
        }
        WidgetTimers.pendingAction = desc
        // The earlier update task is cancelled before a new one is scheduled 2000 ms out.
        if (WidgetTimers.updateTask != null) {
            WidgetTimers.updateTask!!.cancel()
        }
        WidgetTimers.updateTask =
            WidgetUpdateTimerTask(0)
        WidgetTimers.timer.schedule(
            WidgetTimers.updateTask!!,
            2000
        )
    }

    /**
     * Final, so all variants share one dispatch. Super runs first, so the base provider handles
     * the broadcast before the custom actions are processed. Mode actions are ignored while the
     * core service reports no connection, and each one that runs refreshes all widgets.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        AppLog.logDebug(
            "Paran_CoverWidgetControllerProvider",
            "onReceive : " + intent.action
        )
        // nextMode starts at 1, so adaptive (3) advances to noise canceling without a branch of
        // its own.
        var nextMode = 1
        // An intent without an action returns here.
        val action = intent.action ?: return

        when (action) {
            "android.appwidget.action.APPWIDGET_UPDATE" -> {
                updateAllWidgets(context)
                return
            }

            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_0" -> {
                if (Application.coreService.isConnected()) {
                    val noiseMode = Application.coreService.earBudsInfo.noiseControlMode

                    // Cycles off -> ambient -> adaptive -> noise canceling -> off
                    if (noiseMode != 0) {
                        if (noiseMode != 2) {
                            if (noiseMode != 3) {
                                nextMode = 0
                            }
                        } else {
                            nextMode = 3
                        }
                    } else {
                        nextMode = 2
                    }
                    setNoiseControlMode(context, nextMode)
                    updateAllWidgets(context)
                    return
                }
                return
            }

            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_1" -> {
                if (Application.coreService.isConnected()) {
                    // Options 1 to 4 match the four controls set in setupModel: off (0), ambient
                    // (2), adaptive (3) and noise canceling (1).
                    setNoiseControlMode(context, 0)
                    updateAllWidgets(context)
                    return
                }
                return
            }

            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_2" -> {
                if (Application.coreService.isConnected()) {
                    setNoiseControlMode(context, 2)
                    updateAllWidgets(context)
                    return
                }
                return
            }

            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_3" -> {
                if (Application.coreService.isConnected()) {
                    setNoiseControlMode(context, 3)
                    updateAllWidgets(context)
                    return
                }
                return
            }

            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_4" -> {
                if (Application.coreService.isConnected()) {
                    setNoiseControlMode(context, 1)
                    updateAllWidgets(context)
                    return
                }
                return
            }

            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_BATTERY", "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_NOISE_CONTROL" -> {
                // Battery and noise control changes only need a redraw.
                updateAllWidgets(context)
                return
            }

            "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY" -> {
                // Launch is refused with a message only when the wearable app isn't installed for
                // the current device and the feature is either unsupported or below version 80000.
                if (!FeatureFlags.isWearableInstalled(DeviceSession.currentDevice()) && (!FeatureFlags.isSupported() || !FeatureFlags.isVersionAtLeast(
                        80000
                    ))
                ) {
                    AppLog.logDebug(
                        "Paran_CoverWidgetControllerProvider",
                        "it's not installed galaxy wearable"
                    )
                    WidgetUtils.openLink(
                        CoverDisplay.getDisplayContext(context),
                        Application.instance
                            .getString(StringRes.cant_open_galaxy_wearable)
                    )
                    return
                }
                // The activity receives the current device id and a source marker set to WIDGET.
                val launchIntent = Intent(context, LaunchActivity::class.java)
                launchIntent.putExtra(
                    "deviceid",
                    DeviceSession.deviceId()
                )
                launchIntent.putExtra("FROM", "WIDGET")
                // NEW_TASK is required when starting an activity from a receiver context.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(launchIntent)
                // After the launch, the widgets are redrawn and an analytics event chosen by API
                // level is sent.
                updateAllWidgets(context)
                if (WidgetHelper.INSTANCE.isApi36OrLater) {
                    Util.sendEvent2(
                        "event0156",
                        "SET313",
                        null,
                        null
                    )
                } else {
                    Util.sendEvent2(
                        "WIDG0001",
                        "WIDG001",
                        null,
                        null
                    )
                }
                return
            }

            "com.samsung.accessory.appwidget.WIDGET_ACTION_OPEN_AFTER_UNLOCK" -> {
                AppLog.logDebug(
                    "Paran_CoverWidgetControllerProvider",
                    "setUnlockToast"
                )
                // Builds a broadcast that returns to this same provider with the launch action, so
                // firing it runs the launch branch above. The two extras are passed to
                // CoverToastHelper as options for the toast.
                val keyguardManager =
                    context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
                val options = Intent()
                options.putExtra("showCoverToast", true)
                options.putExtra("ignoreKeyguardState", true)
                val actionIntent = Intent(
                    context,
                    javaClass
                )
                actionIntent.action =
                    "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY"
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    actionIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                CoverToastHelper.show(keyguardManager!!, pendingIntent, options)
            }

            "com.samsung.accessory.appwidget.WIDGET_ACTION_DISMISS_TOAST" -> {
                // Clearing the scheduled prompt for this class removes detailsText on the next
                // render.
                WidgetTimers.scheduleAction(javaClass, null)
                updateAllWidgets(context)
                return
            }

            else -> {
                return
            }
        }
    }

}
