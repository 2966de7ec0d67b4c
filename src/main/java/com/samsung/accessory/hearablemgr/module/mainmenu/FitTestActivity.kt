/*
 * Runs an earbud fit-check screen through four states (tutorial, ready, checking, result), and
 * setState draws each state by switching the visibility, texts and colors of views bound in
 * onCreate. A check starts in startFitTest2, which first makes sure no call is active, then
 * switches to CHECKING and runs a 4-second ValueAnimator whose listeners are separate classes.
 * clearProgress2 stops that animator or any pending timeout and sends the fit-test message with
 * enable false. The companion's onFitTestFinished reads both fit results from the shared core
 * service and picks either a noise dialog with a return to the start state, or RESULT. A broadcast
 * receiver registered in onCreate and unregistered in onDestroy passes status, disconnect, call
 * and fit-result events back to this activity.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu

import listener.GyroCalibrationTask

import app.message.MsgNoiseControl

import app.resources.AccessoryFeature
import app.resources.ColorResources
import app.resources.CoreServiceModel
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds

import base.BaseActivity

import accessory.DeviceFeatures

import android.animation.ValueAnimator
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import app.bluetooth.util.ActivityEventReceiver
import app.bluetooth.util.FitTestClickListener
import app.bluetooth.util.FitTestState

import app.helper.AppUtil

import app.galteto.analytics.Util

import app.galteto.log.AppLog

import app.provider.DebugLog

import dialog.AlertDialogBuilder

import broadcast.BroadcastUtil

import progress.ProgressUpdateListener

import com.samsung.accessory.hearablemgr.Application

class FitTestActivity : BaseActivity() {
    companion object {
        const val DEFAULT_RESULT = 0

        /**
         * Ends a check by clearing fitTestRunning, then compares each side with POOR_FIT_RESULT
         * (2). If either side is 2 (for example left 2, right 1), it shows a too-much-noise dialog
         * and goes back to TUTORIAL or READY through updateInitialState. Otherwise it shows
         * RESULT, which colors each side. The enable-false message is sent in both branches, after
         * the screen has changed.
         */
        @JvmStatic
        fun onFitTestFinished(activity: FitTestActivity) {
            activity.fitTestRunning = false
            Application.coreService.let {
                if (activity.POOR_FIT_RESULT == it.earBudsInfo.fitResultLeft || activity.POOR_FIT_RESULT == it.earBudsInfo.fitResultRight) {
                    val cantCheckEarbudFit = activity.applicationContext.getString(StringRes.cant_check_earbud_fit)
                    val thereIsTooMuchNoise = activity.applicationContext.getString(StringRes.there_is_too_much_noise)
                    AlertDialogBuilder(activity).apply {
                        val dialogParams = params
                        dialogParams.title = cantCheckEarbudFit
                        dialogParams.message = thereIsTooMuchNoise
                        show()
                    }
                    activity.updateInitialState()
                } else {
                    activity.setState(FitTestState.RESULT)
                }
            }
            sendFitTestMessage(false)
        }

        /**
         * True only when the core service reports both leftConnected and rightConnected; unlike
         * updateEarbudStatus, it does not check the service's isConnected first.
         */
        @JvmStatic
        fun areBothEarbudsConnected(): Boolean {
            Application.coreService.let {
                return (it.earBudsInfo.leftConnected && it.earBudsInfo.rightConnected)
            }
        }

        /**
         * Logs the flag, then sends a single noise-control message built from -99 and the flag as
         * a byte, 1 for true and 0 for false.
         */
        @JvmStatic
        fun sendFitTestMessage(enable: Boolean) {
            DebugLog.logBoolean("sendFitTestSppMessage : ", "Paran_FitTestActivity", enable)
            Application.coreService.sendMessage(MsgNoiseControl(-99, (if (enable) 1 else 0).toByte()))
        }
    }

    private val LOGTAG = "Paran_FitTestActivity"
    /**
     * All these views are bound in onCreate; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webLinkBackground: ImageView
    lateinit var webLinkImage: ImageView
    lateinit var leftEarImage: ImageView
    lateinit var rightEarImage: ImageView
    lateinit var leftResultText: TextView
    lateinit var rightResultText: TextView
    lateinit var stateText: TextView
    lateinit var linkText: TextView
    lateinit var progressLayout: LinearLayout
    lateinit var progressBar: ProgressBar
    lateinit var buttonLayout: FrameLayout
    lateinit var buttonText: TextView
    lateinit var leftEarView: View
    lateinit var rightEarView: View

    // @JvmField: read and set as plain fields by the Java listeners (ActivityEventReceiver, GyroCalibrationTask).
    @JvmField
    var progressAnimator: ValueAnimator? = null
    @JvmField
    var currentState: FitTestState? = null
    @JvmField
    var fitTestRunning: Boolean = false
    /**
     * Computed once in onCreate. It chooses TUTORIAL over READY as the start state, and in READY
     * it makes the button read "next" instead of "start".
     */
    var tutorialNeeded: Boolean = false

    @JvmField
    val timeOutHandler = Handler()
    /**
     * Created with this activity as its target; its registration lasts from onCreate to onDestroy.
     */
    val statusReceiver = ActivityEventReceiver(2, this)
    /**
     * Compared against earBudsInfo.fitResultLeft and fitResultRight. In RESULT, any value other
     * than 1 counts as not good, but only the value 2 triggers the noise dialog in
     * onFitTestFinished.
     */
    val GOOD_FIT_RESULT = 1
    val POOR_FIT_RESULT = 2

    /**
     * Sends an analytics event tagged with the same screen id "269" that onResume sends as the
     * page, and calls finish before handing off to super.
     */
    override fun onSupportNavigateUp(): Boolean {
        Util.sendEvent2("1000", "269", null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Stops an in-progress check. The animator's listeners are removed before cancel so that the
     * cancel does not reach GyroCalibrationTask. Each of the two branches sends enable false on
     * its own, so when both an animator and a timeout are active the message goes out twice. The
     * progress bar is reset to 0 even when nothing was running.
     */
    fun clearProgress2() {
        progressAnimator?.apply {
            if (isRunning) {
                AppLog.logDebug(LOGTAG, "clearProgress() checking is canceled")
                removeAllListeners()
                cancel()
                sendFitTestMessage(false)
            }
        }
        if (timeOutHandler.hasMessages(0)) {
            AppLog.logDebug(LOGTAG, "clearProgress() timeOutHandler is canceled")
            timeOutHandler.removeCallbacksAndMessages(null)
            sendFitTestMessage(false)
        }
        progressBar.progress = 0
    }

    /**
     * Both targets clear any progress first, because their setState branches call clearProgress2.
     */
    fun updateInitialState() {
        if (tutorialNeeded) {
            setState(FitTestState.TUTORIAL)
        } else {
            setState(FitTestState.READY)
        }
    }

    /**
     * Grey is used only for the stop button shown during CHECKING; every other state passes false.
     */
    fun setButtonGrey(grey: Boolean) {
        buttonText.setTextColor(
            applicationContext.getColor(
                if (grey) ColorResources.color_button_text_grey else ColorResources.color_button_text
            )
        )
        buttonLayout.background = applicationContext.getDrawable(
            if (grey) DrawableIds.button_shape_grey else DrawableIds.button_shape
        )
    }

    fun setStateText(id: Int) {
        stateText.setText(id)
    }

    fun setButtonVisible(visible: Boolean) {
        buttonLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setProgressVisible(visible: Boolean) {
        progressLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The two label texts are looked up by id on every call rather than kept in fields.
     */
    fun setEarsVisible(visible: Boolean) {
        findViewById<View>(ViewIds.text_fit_test_left).visibility = if (visible) View.VISIBLE else View.INVISIBLE
        findViewById<View>(ViewIds.text_fit_test_right).visibility = if (visible) View.VISIBLE else View.INVISIBLE
        leftEarImage.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        rightEarImage.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Uses GONE rather than INVISIBLE, so the link gives up its layout space.
     */
    fun hideLinkText() {
        linkText.visibility = View.GONE
    }

    fun setResultVisible(visible: Boolean) {
        leftResultText.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        rightResultText.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Besides showing or hiding the web-link images, it re-anchors the top of stateText below
     * whichever view is on screen: the web-link background when shown, otherwise the progress
     * layout. The layout params are assigned back so the new constraint takes effect.
     */
    fun setWebLinkVisible(visible: Boolean) {
        webLinkBackground.visibility = if (visible) View.VISIBLE else View.GONE
        webLinkImage.visibility = if (visible) View.VISIBLE else View.GONE

        AppLog.logDebug(LOGTAG, "Show Web Link Image : " + visible)

        val layoutParams = stateText.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom = if (visible) ViewIds.image_web_link_background else ViewIds.layout_fit_test_progress
        stateText.layoutParams = layoutParams
    }

    /**
     * Treats the user as in a call when the phone itself is calling. When the earbuds report an
     * ongoing call, being in connected state also counts; for example, isCallOngoing true with the
     * phone idle but connected blocks the check and shows a snackbar. Otherwise it switches to
     * CHECKING and animates from 0 to progressBar.max over 4000 ms.
     */
    fun startFitTest2() {
        val isInCall = Application.coreService.earBudsInfo.run {
            if (isCallOngoing) {
                DeviceFeatures.isCalling() || isConnectedState()
            } else {
                DeviceFeatures.isCalling()
            }
        }
        if (isInCall) {
            AppLog.logDebug(LOGTAG, "startFitTest() fail : device is calling")
            AppUtil.showSnackbarById(this, StringRes.cant_check_fit_during_call)
        } else {
            setState(FitTestState.CHECKING)
            progressAnimator = ValueAnimator.ofInt(0, progressBar.max)
            progressAnimator!!.apply {
                duration = 4000L
                addUpdateListener(ProgressUpdateListener(6, this@FitTestActivity))
                addListener(GyroCalibrationTask(10, this@FitTestActivity))
                start()
            }
        }
    }

    /**
     * Used by the TUTORIAL branch of setState and by its fallback branch. It sets currentState
     * itself, so those branches do not.
     */
    fun showTutorial() {
        setStateText(StringRes.fit_test_check_your_earbud_fit)
        setWebLinkVisible(true)
        hideLinkText()
        setProgressVisible(false)
        setEarsVisible(false)
        setButtonVisible(true)
        setResultVisible(false)
        buttonText.setText(StringRes.fit_test_start)
        setButtonGrey(false)
        currentState = FitTestState.TUTORIAL
    }

    /**
     * TUTORIAL, READY and the fallback branch call clearProgress2 first, while CHECKING and RESULT
     * leave the animator and handler alone. Any ordinal outside 0..3 is drawn as the tutorial.
     */
    fun setState(state: FitTestState) {
        AppLog.logDebug(LOGTAG, "updateState $state")
        // ordinal: 0 TUTORIAL, 1 READY, 2 CHECKING, 3 RESULT
        when (state.ordinal) {
            0 -> {
                clearProgress2()
                showTutorial()
            }
            1 -> {
                clearProgress2()
                setStateText(StringRes.go_to_a_quiet_place_and_put_in_your_earbuds)
                setWebLinkVisible(false)
                hideLinkText()
                setProgressVisible(false)
                setEarsVisible(true)
                setButtonVisible(true)
                setResultVisible(true)
                buttonText.setText(if (tutorialNeeded) StringRes.next else StringRes.fit_test_start)
                setButtonGrey(false)
                // Replaces the result texts with in-ear or not-in-ear labels and enables the
                // button only when both sides are connected; the four color calls after it then
                // reset the colors to normal.
                updateEarbudStatus()
                leftEarImage.setColorFilter(applicationContext.getColor(ColorResources.fit_test_text_normal_color))
                rightEarImage.setColorFilter(applicationContext.getColor(ColorResources.fit_test_text_normal_color))
                leftResultText.setTextColor(applicationContext.getColor(ColorResources.fit_test_text_normal_color))
                rightResultText.setTextColor(applicationContext.getColor(ColorResources.fit_test_text_normal_color))
                currentState = FitTestState.READY
            }
            2 -> {
                setStateText(StringRes.keep_your_earbuds_in)
                setWebLinkVisible(false)
                hideLinkText()
                setProgressVisible(true)
                setEarsVisible(true)
                setButtonVisible(true)
                setResultVisible(false)
                buttonText.setText(StringRes.settings_find_my_gear_btn_stop)
                setButtonGrey(true)
                leftEarImage.setColorFilter(applicationContext.getColor(ColorResources.fit_test_text_normal_color))
                rightEarImage.setColorFilter(applicationContext.getColor(ColorResources.fit_test_text_normal_color))
                leftResultText.setTextColor(applicationContext.getColor(ColorResources.fit_test_text_normal_color))
                rightResultText.setTextColor(applicationContext.getColor(ColorResources.fit_test_text_normal_color))
                currentState = FitTestState.CHECKING
            }
            3 -> {
                setWebLinkVisible(false)
                hideLinkText()
                setProgressVisible(false)
                setEarsVisible(true)
                setButtonVisible(true)
                setResultVisible(true)
                buttonText.setText(StringRes.retry)
                setButtonGrey(false)
                // For example, fitResultLeft 1 and fitResultRight 2 give the left-good, right-poor
                // message, draw the right ear and text in the loose color, and record SET0014 as 1
                // and SET0015 as 0.
                var leftIsGood = false
                var rightIsGood = false
                Application.coreService.let {
                    leftIsGood = it.earBudsInfo.fitResultLeft == GOOD_FIT_RESULT
                    rightIsGood = it.earBudsInfo.fitResultRight == GOOD_FIT_RESULT
                }
                if (leftIsGood && rightIsGood) {
                    setStateText(StringRes.you_have_got_a_good_fit)
                    // When both sides are good, the retry button is hidden, so this state shows no
                    // button.
                    setButtonVisible(false)
                    hideLinkText()
                } else if (leftIsGood) {
                    setStateText(StringRes.ear_adaptation_poor_fit_left_good_right_poor)
                } else if (rightIsGood) {
                    setStateText(StringRes.ear_adaptation_poor_fit_left_poor_right_good)
                } else {
                    setStateText(StringRes.ear_adaptation_poor_fit_left_poor_right_poor)
                }
                leftEarImage.setColorFilter(
                    applicationContext.getColor(
                        if (leftIsGood) ColorResources.fit_test_text_normal_color else ColorResources.fit_test_text_loose_color
                    )
                )
                rightEarImage.setColorFilter(
                    applicationContext.getColor(
                        if (rightIsGood) ColorResources.fit_test_text_normal_color else ColorResources.fit_test_text_loose_color
                    )
                )
                leftResultText.setTextColor(
                    applicationContext.getColor(
                        if (leftIsGood) ColorResources.fit_test_text_normal_color else ColorResources.fit_test_text_loose_color
                    )
                )
                rightResultText.setTextColor(
                    applicationContext.getColor(
                        if (rightIsGood) ColorResources.fit_test_text_normal_color else ColorResources.fit_test_text_loose_color
                    )
                )
                leftResultText.setText(if (leftIsGood) StringRes.good_fit else StringRes.poor_fit)
                rightResultText.setText(if (rightIsGood) StringRes.good_fit else StringRes.poor_fit)
                Util.setStatusInt2(if (leftIsGood) 1 else 0, "SET0014")
                Util.setStatusInt2(if (rightIsGood) 1 else 0, "SET0015")
                // Must run after the setText calls above so that the accessibility descriptions
                // read the new good or poor labels.
                updateContentDescriptions()
                currentState = FitTestState.RESULT
            }
            else -> {
                clearProgress2()
                showTutorial()
            }
        }
    }

    /**
     * Builds each description from "L " or "R " followed by whatever that side's result text
     * currently shows, so callers update the texts first.
     */
    fun updateContentDescriptions() {
        leftEarView.contentDescription = "L ${leftResultText.text}"
        rightEarView.contentDescription = "R ${rightResultText.text}"
    }

    /**
     * Binds every view and computes tutorialNeeded before calling updateInitialState, because
     * setState touches those views and updateInitialState reads the flag. All four click targets
     * share FitTestClickListener and differ only by the number passed to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.logDebug(LOGTAG, "onCreate()")
        setContentView(LayoutIds.activity_fit_test)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

        webLinkBackground = findViewById(ViewIds.image_web_link_background)
        webLinkImage = findViewById(ViewIds.image_web_link)
        leftEarImage = findViewById(ViewIds.image_fit_test_left)
        rightEarImage = findViewById(ViewIds.image_fit_test_right)
        leftEarImage.setImageResource(DrawableIds.ic_buds3_left_fit_test)
        rightEarImage.setImageResource(DrawableIds.ic_buds3_right_fit_test)
        leftResultText = findViewById(ViewIds.text_fit_test_left_result)
        rightResultText = findViewById(ViewIds.text_fit_test_right_result)
        stateText = findViewById(ViewIds.text_fit_test_state)
        linkText = findViewById(ViewIds.text_fit_test_link)
        progressLayout = findViewById(ViewIds.layout_fit_test_progress)
        progressBar = findViewById(ViewIds.progress_fit_test)
        buttonLayout = findViewById(ViewIds.layout_fit_test_button)
        buttonText = findViewById(ViewIds.text_fit_test_button)
        leftEarView = findViewById(ViewIds.view_va_earbud_left)
        rightEarView = findViewById(ViewIds.view_va_earbud_right)

        tutorialNeeded = CoreServiceModel.isSupported(AccessoryFeature.FIT_TEST_TUTORIAL) && !DeviceFeatures.isTutorialDone(DeviceFeatures.getCurrentDevice())
        webLinkImage.setOnClickListener(FitTestClickListener(this, 3))
        webLinkImage.contentDescription = getString(StringRes.fit_test_check_your_earbud_fit)

        val spannableStringBuilder = SpannableString(getString(StringRes.fit_test_link))
        // The underline covers the whole link string, from index 0 to its length.
        spannableStringBuilder.setSpan(UnderlineSpan(), 0, spannableStringBuilder.length, 33)
        linkText.text = spannableStringBuilder
        linkText.setOnClickListener(FitTestClickListener(this, 0))
        updateInitialState()
        buttonText.setOnClickListener(FitTestClickListener(this, 1))
        buttonLayout.setOnClickListener(FitTestClickListener(this, 2))

        // Listens for status updates, disconnects including the background-update disconnect,
        // fit-check results, call state and SCO state changes, all handled by statusReceiver.
        val intentFilter = IntentFilter().apply {
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED")
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA")
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CHECK_THE_FIT_OF_EARBUDS_RESULT")
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE")
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED")
        }
        BroadcastUtil.registerReceiver(this, statusReceiver, intentFilter, null, 4)
        com.bumptech.glide.c_2.u0("preference_tipcards.fit_test_show_again", false)
    }

    /**
     * Unregisters the receiver, then cancels any running check, so the earbuds receive enable
     * false before the activity is torn down.
     */
    override fun onDestroy() {
        unregisterReceiver(statusReceiver)
        clearProgress2()
        super.onDestroy()
    }

    /**
     * Reports the page view with screen id "269" each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        Util.sendPage2("269")
    }

    /**
     * When the service is not connected, both sides count as disconnected whatever their own flags
     * say. A disconnected side is dimmed to alpha 0.4 and labelled not in ear, and the start
     * button is enabled and fully opaque only when both sides are connected.
     */
    fun updateEarbudStatus() {
        var leftIsConnected = false
        var rightIsConnected = false
        Application.coreService.let {
            if (it.isConnected()) {
                leftIsConnected = it.earBudsInfo.leftConnected
                rightIsConnected = it.earBudsInfo.rightConnected
            }
        }
        leftEarImage.alpha = if (leftIsConnected) 1.0f else 0.4f
        rightEarImage.alpha = if (rightIsConnected) 1.0f else 0.4f
        leftResultText.setText(if (leftIsConnected) StringRes.in_ear else StringRes.not_in_ear)
        rightResultText.setText(if (rightIsConnected) StringRes.in_ear else StringRes.not_in_ear)
        buttonText.isEnabled = leftIsConnected && rightIsConnected
        buttonLayout.isEnabled = leftIsConnected && rightIsConnected
        buttonLayout.alpha = if (buttonText.isEnabled) 1.0f else 0.4f
        updateContentDescriptions()
    }
}
