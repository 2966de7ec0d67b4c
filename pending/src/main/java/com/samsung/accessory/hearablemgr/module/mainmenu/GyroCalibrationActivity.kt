/*
 * Runs the earbud gyro calibration screen. onCreate binds the views, takes the calibrator from the
 * spatial sensor manager and enters the first GyroCalibrationHandler step. Later steps are posted
 * through postTask onto the activity's Handler. Back and up navigation do not finish directly:
 * they send code 2 through sendDelayedMessage, so MessageDispatcher(4, this) receives it as what
 * 1. The companion helpers work on the activity's fields: startCalibrationIfReady gates the start
 * on earbud state, startProgressAnimation fills the bar and setErrorState recolours it. onDestroy
 * cancels the current step, closes the calibrator connection while calibrating is set and clears
 * the handler queue.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.SeslProgressBar

import app.base.ConnectionAwareActivity
import app.ui.GyroCalibrationAnimatorListener
import app.ui.GyroCalibrationHandler
import app.ui.GyroProgressUpdateListener
import app.ui.ValueHelpers
import setupwizard.ClickHandler

import com.samsung.accessory.hearablemgr.Application

import app.util.ParanUtil

import dispatch.MessageDispatcher

import compose.ui.locals.DebugHelpers

import home.HomeKt

import app.buds.ConnectionHolder

import app.resources.ColorRes
import app.resources.DescriptionStringIds
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.receiver.TaskRunnable

import tasks.Cancellable

import app.sa.TouchExpander

import util.AppUtils

import app.version.MultiTypeWrapper

class GyroCalibrationActivity : ConnectionAwareActivity() {

    lateinit var frameDescription: View
    lateinit var frameProgress: View
    lateinit var progressText: TextView
    lateinit var progressGuideText: TextView
    lateinit var progressBar: SeslProgressBar
    lateinit var descriptionText: TextView
    lateinit var helpText: TextView
    lateinit var startButton: Button

    /**
     * Taken from the spatial sensor manager's messageHandler in onCreate. onDestroy closes its
     * connector only while calibrating is true.
     */
    lateinit var gyroCalibrator: ConnectionHolder
    /**
     * Holds at most one progress animation. startProgressAnimation cancels the old one before
     * storing a new one, and onDestroy cancels it and clears it.
     */
    var progressAnimator: ValueAnimator? = null
    var stopDialog: AlertDialog? = null
    var exitDialog: AlertDialog? = null
    /**
     * The current step, kept so onDestroy can cancel it. onCreate starts with
     * GyroCalibrationHandler(this, 3).
     */
    var calibrationTask: Cancellable? = null
    /**
     * Built when the activity is constructed, so the constructing thread must have a Looper. Its
     * messages go to MessageDispatcher(4, this).
     */
    val handler = Handler(Looper.myLooper()!!, MessageDispatcher(4, this))
    /**
     * Checked in onDestroy to decide whether to drop pending what-7 messages and close the
     * calibrator connector.
     */
    var calibrating = false
    var state = 0
    val messageCallback = MultiTypeWrapper(28, this)

    companion object {
        @JvmField
        val uniqueId = GyroCalibrationActivity::class.java.hashCode() and 65535

        @JvmStatic
        fun mapMessageToState(activity: GyroCalibrationActivity, msg: Message): Int {
            return try {
                // Maps msg.what through a shared lookup table. Any exception, such as a code with
                // no entry, is logged and becomes state 9.
                DebugHelpers.valueTable().get(msg.what)
            } catch (e: Throwable) {
                AppUtils.logException(e)
                9
            }
        }

        @JvmStatic
        fun startProgressAnimation(activity: GyroCalibrationActivity) {
            val animator: ValueAnimator? = activity.progressAnimator
            // Cancelled first so that only one animator writes to the bar at a time.
            animator?.cancel()

            val currentProgress = activity.progressBar.getProgress()
            val targetProgress = 1000
            // Animates from the bar's current progress to 1000 over 200 ms, slowing near the end.
            // A bar at 600 covers the remaining 400 steps. The update listener receives each frame
            // and the animator listener receives the start and end events.
            val anim = ValueAnimator.ofInt(currentProgress, targetProgress)
            activity.progressAnimator = anim
            anim.setDuration(200L)
            anim.setInterpolator(DecelerateInterpolator())
            anim.addUpdateListener(GyroProgressUpdateListener(activity, 1))
            anim.addListener(GyroCalibrationAnimatorListener(activity, 2))
            anim.start()
        }

        @JvmStatic
        fun startCalibrationIfReady(activity: GyroCalibrationActivity) {
            AppUtils.logDebugDefault()
            val coreService = Application.coreService
            val earBudsInfo = coreService.earBudsInfo
            var ready = false
            // ready becomes true only when the core service is ready, connected, the buds are in
            // the case and both case states equal 3. Any other combination leaves it false.
            if (coreService.isReady()) {
                if (coreService.isConnected && earBudsInfo.isInCase) {
                    if (earBudsInfo.leftCaseState == 3 && earBudsInfo.rightCaseState == 3) {
                        ready = true
                    }
                }
            }
            AppUtils.logValue(ready.toString())
            if (ready) {
                // The first step is queued on the handler through postTask instead of running
                // inline.
                activity.postTask(GyroCalibrationHandler(activity, 1))
            } else {
                // Otherwise the put-both-earbuds-in-the-case text goes to HomeKt.openLink and no
                // step is posted.
                HomeKt.openLink(activity, activity.getString(StringRes.put_both_earbuds_in_the_case_to_start))
            }
        }

        @JvmStatic
        fun setErrorState(activity: GyroCalibrationActivity, isError: Boolean) {
            // isError true paints both the text and the bar red. False restores the progress text
            // colour and the primary tint.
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
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.logDebugDefault()
        super.onCreate(savedInstanceState)
        setResult(0)
        setContentView(LayoutIds.activity_gyro_calibration)
        setSupportActionBar(findViewById(ViewIds.toolbar))

        AppUtils.logDebugDefault()
        val spatialSensorManager = Application.coreService.getSpatialSensorManager()
        val getCalibrator = spatialSensorManager.messageHandler
        ValueHelpers.logConcat("getGyroCalibrator() : ", ParanUtil.getObjectIdentityString(getCalibrator), "Paran_SpatialSensorManagerImpl")
        gyroCalibrator = getCalibrator

        frameDescription = findViewById(ViewIds.frame_description)
        frameProgress = findViewById(ViewIds.frame_progress)
        progressText = findViewById(ViewIds.text_progress)
        progressGuideText = findViewById(ViewIds.text_progress_guide)
        progressBar = findViewById(ViewIds.progress_bar)

        descriptionText = findViewById(ViewIds.text_description)
        // The count 5 both selects the plural form and fills its placeholder. The second paragraph
        // follows after a blank line.
        val targetCount = 5
        val expl01 = resources.getQuantityString(
            DescriptionStringIds.earbud_calibration_description_01,
            targetCount,
            targetCount
        )
        val expl02 = getString(StringRes.earbud_calibration_description_02)
        val fullDesc = String.format("%s\n\n%s", expl01, expl02)
        descriptionText.setText(fullDesc)

        // Add underline to help text
        helpText = findViewById(ViewIds.text_get_help)
        val spannableString = SpannableString(helpText.getText())
        // The underline spans the whole help text, from 0 to its length.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 33)
        helpText.setText(spannableString)

        // Setup start button
        startButton = findViewById(ViewIds.button_start)
        startButton.setOnClickListener(ClickHandler(1, this))

        // Expand the touch area of the start button through its parent
        try {
            val btn = startButton
            val parent = btn.getParent() as View
            // Posted to the parent's queue so it runs after onCreate returns. If the parent is not
            // a View or anything throws, the failure is only logged and the screen still opens.
            parent.post(TouchExpander(btn, null, null, null, null, parent))
        } catch (e: Throwable) {
            e.printStackTrace()
            DebugHelpers.logWarnString("expand() : Exception : ", e.message, "Paran_TouchExpansionUtil")
        }

        val step = GyroCalibrationHandler(this, 3)
        calibrationTask = step
        // This first step is entered directly, while later steps go through postTask.
        step.enter()
    }

    override fun onBackPressed() {
        AppUtils.logDebugDefault()
        // Code 2 reaches the handler as what 1 with no delay, so back is handled there and not by
        // the default finish.
        sendDelayedMessage(2, 0L)
    }

    override fun onDestroy() {
        AppUtils.logDebugDefault()
        val task = calibrationTask
        // The step is stopped first. Then, only while calibrating, pending what-7 messages are
        // dropped and the calibrator connector is closed, so nothing fires against a closed
        // connection.
        task?.cancel()
        if (calibrating) {
            AppUtils.logDebugDefault()
            AppUtils.logDebugDefault()
            handler.removeMessages(7)
            gyroCalibrator.connector.close()
            calibrating = false
        }
        progressAnimator?.cancel()
        progressAnimator = null
        // Clears every remaining callback and message, including any TaskRunnable queued by
        // postTask, before the activity is torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        AppUtils.logDebugDefault()
        onBackPressed()
        return true
    }

    fun postTask(task: Cancellable) {
        // Wraps the task in TaskRunnable(this, 27, task) so it runs on the handler's looper after
        // the current message, not now.
        handler.post(TaskRunnable(this, 27, task))
    }

    // Message codes start at 1; the handler's "what" is the code minus one
    fun sendDelayedMessage(i: Int, j: Long) {
        val handler = this.handler
        // Code 0 has no what value and is rejected with a NullPointerException. For example, code
        // 8 is sent as what 7.
        if (i == 0) {
            throw NullPointerException()
        }
        handler.sendMessageDelayed(handler.obtainMessage(i - 1), j)
    }
}
