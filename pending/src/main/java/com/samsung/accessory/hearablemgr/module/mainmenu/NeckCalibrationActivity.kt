/*
 * Drives the neck posture calibration screen. onCreate binds the views, attaches trackerCallback
 * to the calibrator from NeckManager, enters the first NeckCalibrationStep, takes the TTS core and
 * registers stateReceiver for status-update broadcasts. Steps advance through postTask, which
 * queues them on the activity's Handler. Back or up navigation sends code 2 there as what 1. The
 * companion helpers speak prompts, recolour and animate the progress bar, play a completion chime
 * and show or hide a non-cancelable stop dialog. onDestroy releases the chime, stops TTS, calls
 * cancelCalibration when comparing calibrationStep with 1 gives a positive result, and unregisters
 * the receiver.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.SeslProgressBar

import app.animation.AnimatorUpdateListener

import app.base.ConnectionAwareActivity

import app.ui.NeckCalibrationClickListener
import calibration.NeckCalibrationStateReceiver
import app.ui.NeckCalibrationStep
import app.ui.PlayStopAccessibilityDelegate
import app.ui.ValueHelpers

import app.nordavio.ClickHandler

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.d_2
import com.samsung.accessory.hearablemgr.Application

import app.util.ParanUtil

import compare.StringUtils

import dispatch.MessageDispatcher

import compose.ui.locals.DebugHelpers

import kotlinx.coroutines.c0_2

import app.neck2.NeckCalibrationListener

import app.buds.NeckManager

import app.notification2.NotificationMessage
import app.notification2.NotificationTtsCore

import posture.HptConfig

import compat.ReceiverCompat

import app.resources.ColorRes
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.StringRes
import app.resources.ViewIds
import app.receiver.TaskRunnable

import startup.AppContext

import tasks.Cancellable

import app.sa.TouchExpander

import app.ui.components.ViewClickListener

class NeckCalibrationActivity : ConnectionAwareActivity() {

    lateinit var frameDescription: View
    lateinit var frameProgress: View
    lateinit var progressText: TextView
    lateinit var progressGuideText: TextView
    lateinit var guideText: TextView
    lateinit var progressBar: SeslProgressBar
    lateinit var descriptionText: TextView
    lateinit var startButton: Button

    /**
     * Set from the notification core service in onCreate. speak queues messages on it and
     * onDestroy stops it.
     */
    lateinit var ttsManager: NotificationTtsCore
    lateinit var neckPostureTracker: HptConfig
    lateinit var appContext: Context
    /**
     * Created on the first playChime2 call and reused after that. onDestroy releases it and sets
     * it back to null.
     */
    var chimePlayer: MediaPlayer? = null
    var animationView: LottieAnimationView? = null
    var progressAnimator: ValueAnimator? = null
    var calibrationTask: Cancellable? = null
    /**
     * Non-null only while a dialog built by showStopDialog is kept. hideStopDialog and onDestroy
     * both dismiss it and clear the field.
     */
    var stopDialog: AlertDialog? = null
    /**
     * Created with the activity, so the constructing thread must have a Looper.
     * MessageDispatcher(5, this) handles its messages.
     */
    val handler = Handler(Looper.myLooper()!!, MessageDispatcher(5, this))
    /**
     * Starts at 1 and returns to 1 in cancelCalibration. onDestroy compares it with 1 to decide
     * whether to cancel.
     */
    var calibrationStep = 1
    /**
     * Read by updateAccessibilityDelegate to pick a delegate. onResume resets it to false.
     */
    var accessibilityOn = false
    val trackerCallback = NeckCalibrationListener(this)
    /**
     * Registered for the status-updated action in onCreate and unregistered in onDestroy.
     */
    val stateReceiver = NeckCalibrationStateReceiver(1, this)

    companion object {
        const val NO_STATE = 0

        @JvmStatic
        fun speak(activity: NeckCalibrationActivity, msg: String?) {
            d_2.R("Paran_NeckCalibrationActivity", "startTTS()")
            val message = NotificationMessage(4869, 0L, "", msg, "", "")
            // The message is always queued. Playback starts only when the queue is non-empty and
            // no call is going on (DeviceFeatures.isNoTouchMode()).
            activity.ttsManager.addMessage(message)
            if (activity.ttsManager.getQueueSize() > 0 && !accessory.DeviceFeatures.isNoTouchMode()) {
                val ttsCore = activity.ttsManager
                val context = activity.appContext
                ttsCore.startTts(context, false)
            }
        }

        @JvmStatic
        fun setErrorState(activity: NeckCalibrationActivity, isError: Boolean) {
            activity.progressText.setTextColor(
                ColorStateList.valueOf(
                    activity.getColor(
                        if (isError) ColorRes.color_calibration_red
                        else ColorRes.color_calibration_text_progress
                    )
                )
            )
            activity.progressBar.setProgressTintList(
                ColorStateList.valueOf(
                    activity.getColor(
                        if (isError) ColorRes.color_calibration_red
                        else ColorRes.color_primary
                    )
                )
            )
        }

        @JvmStatic
        fun mapMessageToState(activity: NeckCalibrationActivity, msg: Message): Int {
            return try {
                // Looks up msg.what in the shared table. Any exception, such as a missing entry,
                // yields state 10 without logging.
                ValueHelpers.valueTable().get(msg.what)
            } catch (e: Throwable) {
                10
            }
        }

        @JvmStatic
        fun postTask(activity: NeckCalibrationActivity, task: NeckCalibrationStep) {
            // Queued as TaskRunnable(activity, 28, task), so the step runs on the handler's looper
            // after the current message.
            activity.handler.post(TaskRunnable(activity, 28, task))
        }

        @JvmStatic
        fun hideStopDialog(activity: NeckCalibrationActivity) {
            // dismiss() releases the window. A later showStopDialog then finds no dialog and
            // builds a fresh one in its place.
            activity.stopDialog?.dismiss()
            activity.stopDialog = null
        }

        @JvmStatic
        fun showStopDialog(activity: NeckCalibrationActivity) {
            // Pauses the progress animation and drops pending what-7 messages before asking, so
            // the run stays frozen while the dialog is up.
            activity.pauseAnimator()
            activity.removeMessages()
            val dialog = activity.stopDialog
            // A dialog is built only when none is stored or the stored one is not showing, so
            // repeated back presses do not stack dialogs.
            if (dialog == null || !dialog.isShowing()) {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(StringRes.stop_calibrating_your_earbuds)
                // Not cancelable, so the dialog closes only through its negative (listener 0) or
                // positive (listener 1) button.
                builder.setCancelable(false)
                builder.setNegativeButton(
                    StringRes.back_calibrating,
                    NeckCalibrationClickListener(activity, 0)
                )
                builder.setPositiveButton(
                    StringRes.stop_calibrating,
                    NeckCalibrationClickListener(activity, 1)
                )
                activity.stopDialog = builder.show()
            }
        }

        @JvmStatic
        fun startCalibratorAnimation(activity: NeckCalibrationActivity, value: Int) {
            d_2.R("Paran_NeckCalibrationActivity", "calibratorAnimator : $value")
            val animator = activity.progressAnimator
            // Cancelled first so that only the newest animation drives the bar.
            animator?.cancel()

            val currentProgress = activity.progressBar.getProgress()
            // The target is ten times the value. A value of 50 animates from the current progress
            // to 500 over 5 seconds, slowing toward the end.
            val targetProgress = value * 10
            val animator2 = ValueAnimator.ofInt(currentProgress, targetProgress)
            activity.progressAnimator = animator2
            animator2.setDuration(5000L)
            animator2.setInterpolator(DecelerateInterpolator())
            animator2.addUpdateListener(AnimatorUpdateListener(3, activity))
            animator2.start()
        }

        @JvmStatic
        fun playChime2(activity: NeckCalibrationActivity) {
            d_2.R("Paran_NeckCalibrationActivity", "playChime()")
            // Created once from the resource and reused, so repeated calls replay the same player.
            if (activity.chimePlayer == null) {
                activity.chimePlayer = MediaPlayer.create(activity, StringIds.neck_calibration_complete)
            }
            activity.chimePlayer!!.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(0)
        setContentView(LayoutIds.activity_neck_calibration)
        setSupportActionBar(findViewById(ViewIds.toolbar))

        appContext = getApplicationContext()
        AppContext.initialize()

        animationView = findViewById(ViewIds.lottie_animation)
        animationView?.setOnClickListener(ViewClickListener(14, this))

        val calibratorSingleton = NeckManager.getCalibrator2()
        neckPostureTracker = calibratorSingleton
        // NeckStretchReminderActivity also assigns a callback on what getCalibrator2 returns, and
        // it opens this screen from its recalibrate item.
        calibratorSingleton.callback = trackerCallback

        frameDescription = findViewById(ViewIds.frame_description)
        frameProgress = findViewById(ViewIds.frame_progress)
        progressText = findViewById(ViewIds.text_progress)
        progressGuideText = findViewById(ViewIds.text_progress_guide)
        guideText = findViewById(ViewIds.text_description_guide)
        progressBar = findViewById(ViewIds.progress_bar)

        descriptionText = findViewById(ViewIds.text_description)
        val descStr = getString(StringRes.neck_earbud_calibration_description_01)
        // Formatting with no arguments still processes % sequences in the resource text, so %%
        // becomes %.
        val formatted = String.format(descStr)
        descriptionText.setText(formatted)

        startButton = findViewById(ViewIds.button_start)
        startButton.setOnClickListener(ClickHandler(3, this))

        // Expand the touch area of the start button through its parent
        try {
            val btn = startButton
            val parent = btn.getParent() as View
            parent.post(TouchExpander(btn, null, null, null, null, parent))
        } catch (e: Throwable) {
            e.printStackTrace()
            DebugHelpers.logWarnString("expand() : Exception : ", e.message, "Paran_TouchExpansionUtil")
        }

        val task = NeckCalibrationStep(this, 8)
        calibrationTask = task
        // Entered directly here, while later steps go through postTask.
        task.enter()

        val ttsCore = Application.notificationCoreService.ttsCore
        ttsManager = ttsCore

        val filter = IntentFilter().apply {
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED")
        }
        // Paired with the unregisterReceiver in onDestroy.
        ReceiverCompat.registerReceiver(this, stateReceiver, filter, null, 4)
        // accessibilityOn is still false here, so the view starts with
        // PlayStopAccessibilityDelegate(1).
        updateAccessibilityDelegate()
    }

    override fun onBackPressed() {
        // Code 2 reaches the handler as what 1 at once, in place of the default finish.
        sendDelayedMessage(2, 0L)
    }

    override fun onDestroy() {
        val task = calibrationTask
        // The step, the animator and the handler queue are stopped first, so no queued task or
        // animation frame touches the views during teardown.
        task?.cancel()

        progressAnimator?.cancel()
        handler.removeCallbacksAndMessages(null)
        // Dismissed here so that the dialog window does not outlive the activity.
        stopDialog?.dismiss()
        stopDialog = null

        d_2.R("Paran_NeckCalibrationActivity", "stopChime()")
        val player = chimePlayer
        if (player != null) {
            // Releasing frees the player, and nulling it lets playChime2 create a new one if it
            // runs again.
            player.release()
            chimePlayer = null
        }

        d_2.R("Paran_NeckCalibrationActivity", "stopTTS()")
        ttsManager.stop(false)

        // cancelCalibration runs only when this comparison of calibrationStep with 1 is positive.
        // It then resets the step to 1.
        val compareResult = StringUtils.compareInt(calibrationStep, 1)
        val isCalibrationActive = compareResult > 0
        if (isCalibrationActive) {
            cancelCalibration()
        }

        // Must stay paired with the registration in onCreate, since unregistering a receiver that
        // was never registered throws.
        unregisterReceiver(stateReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val view = animationView
        if (view != null) {
            view.g()
            // Every resume goes back to the delegate for accessibilityOn false.
            accessibilityOn = false
            updateAccessibilityDelegate()
        }
        c0_2.X1("SET011")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun pauseAnimator() {
        d_2.R("Paran_NeckCalibrationActivity", "calibratorAnimatorPause()")
        val animator = progressAnimator
        // pause rather than cancel, so the animator keeps its position and can be resumed.
        animator?.pause()
    }

    fun cancelCalibration() {
        d_2.R("Paran_NeckCalibrationActivity", "cancelNeckCalibratorCal")
        removeMessages()
        // With what-7 messages dropped and the step back at 1, a later onDestroy finds no run to
        // cancel.
        calibrationStep = 1
    }

    fun removeMessages() {
        // Removes only what 7, that is code 8 through sendDelayedMessage. Other queued messages
        // remain.
        handler.removeMessages(7)
    }

    // Message codes start at 1; the handler's "what" is the code minus one
    fun sendDelayedMessage(i: Int, j: Long) {
        val handler = this.handler
        // Code 0 is rejected with a NullPointerException. Code 2 becomes what 1.
        if (i == 0) {
            throw NullPointerException()
        }
        handler.sendMessageDelayed(handler.obtainMessage(i - 1), j)
    }

    fun updateAccessibilityDelegate() {
        try {
            val lottieView = animationView
            // If animationView is null, the !! throws, the catch prints the trace and no delegate
            // is set.
            lottieView!!.setVisibility(0)

            // true selects PlayStopAccessibilityDelegate(0), and false selects 1.
            if (accessibilityOn) {
                val animView = animationView
                animView?.setAccessibilityDelegate(PlayStopAccessibilityDelegate(0))
            } else {
                val animView = animationView
                animView?.setAccessibilityDelegate(PlayStopAccessibilityDelegate(1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
