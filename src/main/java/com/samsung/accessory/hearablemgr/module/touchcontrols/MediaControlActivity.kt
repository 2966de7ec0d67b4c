/*
 * Shows an animation of media gestures next to four bullet lines, and a switch bar that reflects
 * whether all four media gesture settings are on. onCreate scales the animation container to the
 * screen width, fills in the text views and creates a handler. It also registers a receiver for
 * touchpad lock and touch option broadcasts. showStep posts message 1000 after a delay that
 * depends on the step, and it highlights the bullet for that step. onResume restarts from step 0.
 * onStop and onDestroy remove pending 1000 messages and reset the timing fields that showStep
 * reads.
 */
package com.samsung.accessory.hearablemgr.module.touchcontrols

import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SeslSwitchBar
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import app.core.AppEventReceiver
import app.dashboard.DelegatingTask
import app.earbuds.EarBudsInfo
import app.galteto.analytics.Util
import app.galteto.log.AppLog
import app.galteto.logutil.LogUtil
import app.galteto.text.MultiTargetHandler
import app.galteto.text.StringUtil
import app.galteto.touch.AnimationAccessibilityDelegate
import app.galteto.touch.SwitchCheckListener
import broadcast.BroadcastUtil
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.StringRes
import app.resources.ViewIds
import app.ui3.LottieAnimationSwitcher
import com.samsung.accessory.hearablemgr.Application
import setupwizard.DispatchingClickListener

class MediaControlActivity : BaseActivity() {

    lateinit var earBudsInfo: EarBudsInfo
    var switchBar: SeslSwitchBar? = null
    var handler: MultiTargetHandler? = null
    var lottieView: LottieAnimationSwitcher? = null
    /**
     * Index of the animation step; showStep uses it to pick the delay and the highlighted bullet.
     */
    var currentStep: Int = 0
    var animationViewContainer: ConstraintLayout? = null
    var contentText1: TextView? = null
    var contentText2: TextView? = null
    var contentText3: TextView? = null
    var contentText4: TextView? = null
    val selectedTextColor = Application.instance.getColor(ColorResources.colorPrimary)
    val unselectedTextColor = Application.instance.getColor(ColorResources.tips_contents_text_color)
    val logTag = "Paran_MediaControlActivity"
    var touchLockedFlag = false
    /**
     * startTime and elapsedTime are reset together by resetStartTime; showStep subtracts
     * elapsedTime from the step delay only when resuming.
     */
    var startTime = 0L
    var elapsedTime = 0L
    /**
     * Registered in onCreate for the two CoreService actions and unregistered in onDestroy.
     */
    val timeoutReceiver = AppEventReceiver(7, this)

    companion object {
        const val DEFAULT_ANIM_INDEX = 0

        @JvmStatic
        fun dpToPx(densityDpi: Int, dpValue: Float): Int {
            // Uses 160 dpi as the baseline density and truncates the result, e.g. 320dp at 480 dpi
            // gives 320 * 480 / 160 = 960 px.
            return (dpValue * densityDpi / 160).toInt()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        Util.sendEvent2("1000", null, null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    fun getBulletText(stringId: Int): String {
        // For example, a string "Swipe" becomes "• Swipe".
        return "\u2022 " + getText(stringId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_media_control)
        setSupportActionBar(findViewById(ViewIds.toolbar))

        earBudsInfo = Application.coreService.earBudsInfo

        switchBar = findViewById(ViewIds.switch_bar)
        // Checked only when all four gesture settings are on; if any one is off, the bar shows
        // unchecked.
        switchBar?.setChecked(
            earBudsInfo.isPinchPlayPauseOn
                    && earBudsInfo.isDoublePinchOn
                    && earBudsInfo.isTriplePinchOn
                    && earBudsInfo.isSwipeVolumeOn
        )
        switchBar?.a(SwitchCheckListener(this, 0))
        resetStartTime()
        animationViewContainer = findViewById(ViewIds.layout_lotte_animation_view_container)

        val configuration = Application.instance.resources.configuration

        // Pixel width available for the animation: 75% of the width from 960dp up, 86% from 589dp
        // when the height is over 411dp, otherwise the full width; e.g. 400dp at 420 dpi gives
        // 1050 px.
        fun getScreenWidth(): Int {
            val screenWidthDp = configuration.screenWidthDp
            val screenHeightDp = configuration.screenHeightDp
            val density = configuration.densityDpi

            val result = when {
                screenWidthDp >= 960 -> {
                    // >= 960dp
                    dpToPx(density, screenWidthDp * 75.0f / 100)
                }
                screenWidthDp >= 589 && screenHeightDp > 411 -> {
                    // >= 589dp and height > 411dp
                    dpToPx(density, screenWidthDp * 86.0f / 100)
                }
                else -> {
                    // < 589dp
                    dpToPx(density, screenWidthDp.toFloat())
                }
            }

            val msg = LogUtil.buildLog(
                    "getScreenWidth() : screenWidthDp = ", screenWidthDp,
                    " (", density, "), result = "
                ).append(result).toString()
            Log.i(logTag, msg)
            return result
        }

        // adjust layout size to fit screen width
        val totalParentLayoutWidth = getScreenWidth() - dpToPx(configuration.densityDpi, 40f)
        val maxWidth = dpToPx(configuration.densityDpi, 320f) // max width of parent layout
        val maxHeight = dpToPx(configuration.densityDpi, 188f) // max height of parent layout

        // Only shrinks the container, keeping the 320:188 ratio; at 640 dpi maxWidth is 1280 and
        // maxHeight is 752, so a width of 1000 gives a height of 752 * 1000 / 1280 = 587.
        if (totalParentLayoutWidth < maxWidth) {
            Log.i(logTag, "Change parent layout with max screen width : $totalParentLayoutWidth")
            val newWidth = totalParentLayoutWidth
            val newHeight = maxHeight * newWidth / maxWidth
            animationViewContainer?.run {
                layoutParams.width = newWidth
                layoutParams.height = newHeight
                requestLayout()
            }
        }
        val animationContentsContainer: LinearLayout? = findViewById(ViewIds.layout_lotte_animation_contents_container)
        contentText1 = findViewById(ViewIds.text_lotte_animation_contents_1)
        contentText2 = findViewById(ViewIds.text_lotte_animation_contents_2)
        contentText3 = findViewById(ViewIds.text_lotte_animation_contents_3)
        contentText4 = findViewById(ViewIds.text_lotte_animation_contents_4)

        contentText1?.text = getBulletText(StringRes.pinch_play_or_pause)
        contentText2?.text = getBulletText(StringRes.double_pinch_for_next_track)
        contentText3?.text = getBulletText(StringRes.triple_pinch_for_previous_track)
        contentText4?.text = getBulletText(StringRes.swipe_to_control_volume)

        // The handler runs on the calling thread's looper; what-code 1000 is the only message this
        // class posts or removes.
        handler = MultiTargetHandler(this, Looper.myLooper()!!, 7)

        currentStep = 0
        lottieView = LottieAnimationSwitcher(this)
        animationViewContainer?.addView(lottieView)
        lottieView?.setAnimationList(intArrayOf(StringIds.paran_media_control_earbuds_with_gestures_pinch))

        // Step 0 posts the first message after 1500 ms and highlights no bullet, since bullets
        // match steps 1 to 4.
        showStep(currentStep, false)
        lottieView?.setLottieAnimationStartListener(DelegatingTask(11, this))
        lottieView?.setOnClickListener(DispatchingClickListener(20, this))
        updateAccessibility()

        val intentFilter = IntentFilter().apply {
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED")
            addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_TOUCH_OPTION_UPDATED")
        }

        BroadcastUtil.registerReceiver(this, timeoutReceiver, intentFilter, null, 4)
    }

    override fun onDestroy() {
        super.onDestroy()
        resetStartTime()
        // Drops any pending step message so that none is delivered after the activity is gone.
        handler?.removeMessages(1000)
        unregisterReceiver(timeoutReceiver)
    }

    override fun onResume() {
        AppLog.d(logTag, "onResume")
        super.onResume()

        AppLog.d(logTag, "resetAnimation")
        // 기존 핸들러 초기화
        handler?.removeMessages(1000)
        // 시작 시간 초기화
        resetStartTime()
        // 현재 스텝 0으로 리셋
        currentStep = 0
        // 애니메이션 초기화
        showStep(0, false)
        // isPlaying is forced to false after playCurrent, so updateAccessibility installs the
        // non-playing delegate.
        lottieView?.playCurrent()
        lottieView?.isPlaying = false
        updateAccessibility()
    }

    override fun onStop() {
        super.onStop()
        resetStartTime()
        // handler and lottieView are assigned in onCreate, which runs before onStop.
        handler!!.removeMessages(1000)
        lottieView!!.cancelAll()
    }

    /**
     * Picks the accessibility delegate variant from the current play state; it must be called
     * again whenever isPlaying changes.
     */
    fun updateAccessibility() {
        if (lottieView!!.isPlaying) {
            lottieView!!.accessibilityDelegate = AnimationAccessibilityDelegate(2)
        } else {
            lottieView!!.accessibilityDelegate = AnimationAccessibilityDelegate(3)
        }
    }

    fun resetStartTime() {
        startTime = System.currentTimeMillis()
        System.currentTimeMillis()
        elapsedTime = 0L
    }

    fun showStep(currentStep: Int, isResume: Boolean) {
        val msg = StringUtil.buildLabel("mTimeRun: ", elapsedTime)
        AppLog.d(logTag, msg)
        // Delay in ms before the next step message; any step above 4 waits 3000 ms.
        var delay = when (currentStep) {
            0 -> 1500L
            1 -> 2600L
            2 -> 1000L
            3 -> 2000L
            4 -> 3400L
            else -> 3000L
        }

        // When resuming, the time already spent in the step is subtracted, e.g. step 2 with
        // elapsedTime 3600 gives prevDelay 3600 - 3100 = 500 and a delay of 500 ms. An elapsedTime
        // of 0 subtracts nothing, and startDelays covers steps 0 to 5.
        if (isResume) {
            val startDelays = intArrayOf(0, 1500, 3100, 4100, 6100, 0)
            val prevDelay = if (elapsedTime.toInt() == 0) 0L else elapsedTime - startDelays[currentStep]
            delay -= prevDelay
        }
        handler?.sendEmptyMessageDelayed(1000, delay)

        // Step 0 or any step above 4 leaves every bullet in the unselected color.
        fun changeContentTextColor(step: Int) {
            contentText1?.setTextColor(if (step == 1) selectedTextColor else unselectedTextColor)
            contentText2?.setTextColor(if (step == 2) selectedTextColor else unselectedTextColor)
            contentText3?.setTextColor(if (step == 3) selectedTextColor else unselectedTextColor)
            contentText4?.setTextColor(if (step == 4) selectedTextColor else unselectedTextColor)
        }
        changeContentTextColor(currentStep)
    }
}
