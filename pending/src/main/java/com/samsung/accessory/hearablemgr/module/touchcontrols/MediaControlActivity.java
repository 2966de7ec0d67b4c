/*
 * Shows a screen with one switch for the earbuds' pinch, double-pinch, triple-pinch and swipe
 * gestures, and a Lottie demo above four bullet captions. onCreate sizes the animation container
 * to the screen, fills the captions, builds a DualLottieView and starts step 0 through
 * startAnimationStep. That method posts message 1000 on animationHandler after a per-step delay
 * and highlights the caption for the step. onResume, onStop and onDestroy drop any pending 1000
 * message and reset the timer, and onResume restarts at step 0. A receiver for touchpad-lock and
 * touch-option broadcasts is registered in onCreate and unregistered in onDestroy.
 */
package com.samsung.accessory.hearablemgr.module.touchcontrols;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.picker.widget.e_2;

import app.activity.MultiplexCallback;
import app.base.ConnectionAwareActivity;
import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import controls.ViewClickListener;
import app.ui.AccessibilityDescriptionDelegate;
import app.ui.ModuleBroadcastReceiver;
import app.ui.listeners.SwitchCheckedListener;
import app.ui2.DualLottieView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.Application;

import compat.ReceiverCompat;

import colors.ColorResolver;

import java.util.Objects;

import kotlinx.coroutines.c0_2;

import app.earbuds.EarBudsInfo;

public final class MediaControlActivity extends ConnectionAwareActivity {

    public EarBudsInfo earBudsInfo;

    public final String logTag = "Paran_MediaControlActivity";
    /**
     * Both colors are resolved once per instance from the application context. startAnimationStep
     * gives highLightTextColor to the caption of the current step and dimmedTextColor to every
     * other caption.
     */
    public final int highLightTextColor = ColorResolver.getColor(Application.instance, ColorRes.colorPrimary);
    public final int dimmedTextColor = ColorResolver.getColor(Application.instance, ColorRes.tips_contents_text_color);

    public static final int DEFAULT_STEP = 0;
    public int animationStep;

    /**
     * Only resetTimer writes these here, setting startTimeMillis to now and elapsedTimeMillis to
     * 0. startAnimationStep reads elapsedTimeMillis when asked to shorten a step's delay.
     */
    public long startTimeMillis;
    public long elapsedTimeMillis;

    public boolean isAnimationPaused;

    public SeslSwitchBar switchBar;

    public ConstraintLayout animationContainer;
    public DualLottieView lottieAnimationContainer;
    public TextView textContents1;
    public TextView textContents2;
    public TextView textContents3;
    public TextView textContents4;
    public e_2 animationHandler;

    /**
     * The receiver is built with the field, so the same instance that onCreate registers is the
     * one onDestroy unregisters.
     */
    public final ModuleBroadcastReceiver touchStateReceiver = new ModuleBroadcastReceiver(12, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_media_control);

        final Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        earBudsInfo = Application.coreService.earBudsInfo;

        switchBar = findViewById(ViewIds.switch_bar);
        // The switch starts checked only when all four gesture flags are true; if any one is false
        // it starts unchecked.
        if (switchBar != null) {
            switchBar.setChecked(
                    earBudsInfo.pinchEnabled &&
                            earBudsInfo.doublePinchEnabled &&
                            earBudsInfo.triplePinchEnabled &&
                            earBudsInfo.swipeEnabled);
        }
        if (switchBar != null) {
            switchBar.a(new SwitchCheckedListener(this, 11));
        }

        // The timer is reset before the first step is scheduled, so elapsedTimeMillis is 0 when
        // startAnimationStep runs.
        resetTimer();

        animationContainer = findViewById(ViewIds.layout_lotte_animation_view_container);

        Configuration phoneConfig = Application.instance.getResources().getConfiguration();
        Objects.requireNonNull(phoneConfig);

        int dpi = phoneConfig.densityDpi;
        int screenDpWidth = phoneConfig.screenWidthDp;
        int screenDpHeight = phoneConfig.screenHeightDp;
        int screenWidth = 0;

        float percent;
        // The width used is a share of the screen that depends on its size. For example, 1000 dp
        // wide at 480 dpi gives 750 dp, which is 2250 px. A screen 600 by 800 dp at 320 dpi gives
        // 516 dp, which is 1032 px. Narrower screens use the full width.
        if (screenDpWidth >= 960) {
            percent = 75.0f;
            screenWidth = dpToPx(dpi, screenDpWidth * percent / 100);
        } else if (screenDpWidth >= 589 && screenDpHeight > 411) {
            percent = 86.0f;
            screenWidth = dpToPx(dpi, screenDpWidth * percent / 100);
        } else {
            screenWidth = dpToPx(dpi, screenDpWidth);
        }
        Log.i(logTag, "getScreenWidth() : screenWidthDp = " + screenDpWidth + " ("
                + dpi + "), result = " + screenWidth);

        // A 40 dp margin is taken off. At 420 dpi a 411 dp screen gives 1078 - 105 = 973 px, which
        // is not below the 840 px image width, so the container is left as it is.
        int newContainerWidth = screenWidth - dpToPx(phoneConfig.densityDpi, 40.0f);
        int imageWidth = dpToPx(phoneConfig.densityDpi, 320.0f);
        int imageHeight = dpToPx(phoneConfig.densityDpi, 188.0f);
        // The container shrinks only when the image would not fit, and it keeps the 320:188 ratio.
        // For example, at 320 dpi a 320 dp screen gives 640 - 80 = 560 px wide, so the height is
        // 376 * 560 / 640 = 329 px.
        if (newContainerWidth < imageWidth) {
            Log.i(logTag, "Change parent layout with max screen width : " + newContainerWidth);
            int newContainerHeight = (imageHeight * newContainerWidth) / imageWidth;
            ConstraintLayout constraintLayout = animationContainer;
            if (constraintLayout != null) {
                constraintLayout.getLayoutParams().width = newContainerWidth;
                animationContainer.getLayoutParams().height = newContainerHeight;
                animationContainer.requestLayout();
            }
        }

        final LinearLayout layoutLotteAnimationContentsContainer =
                findViewById(ViewIds.layout_lotte_animation_contents_container);
        textContents1 = findViewById(ViewIds.text_lotte_animation_contents_1);
        textContents2 = findViewById(ViewIds.text_lotte_animation_contents_2);
        textContents3 = findViewById(ViewIds.text_lotte_animation_contents_3);
        textContents4 = findViewById(ViewIds.text_lotte_animation_contents_4);
        if (textContents1 != null) {
            // Each caption gets a bullet prefix from formatContentText. Null views are skipped so
            // a layout without one of them does not fail.
            textContents1.setText(formatContentText(StringRes.pinch_play_or_pause));
        }
        if (textContents2 != null) {
            textContents2.setText(formatContentText(StringRes.double_pinch_for_next_track));
        }
        if (textContents3 != null) {
            textContents3.setText(formatContentText(StringRes.triple_pinch_for_previous_track));
        }
        if (textContents4 != null) {
            textContents4.setText(formatContentText(StringRes.swipe_to_control_volume));
        }

        // The handler is bound to the current thread's looper. requireNonNull throws if the thread
        // has none.
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(looper);
        animationHandler = new e_2(this, looper, 16);
        animationStep = 0;
        // The view must exist before setAnimationList, startAnimationStep and
        // updateAnimationAccessibility run, because updateAnimationAccessibility calls
        // requireNonNull on it.
        lottieAnimationContainer = new DualLottieView(this);
        if (animationContainer != null) {
            animationContainer.addView(lottieAnimationContainer);
        }
        if (lottieAnimationContainer != null) {
            lottieAnimationContainer.setAnimationList(new int[] {
                    StringIds.paran_media_control_earbuds_with_gestures_pinch });
        }
        // Passing false keeps the full step 0 delay of 1500 ms with no elapsed-time adjustment.
        startAnimationStep(animationStep, false);

        if (lottieAnimationContainer != null) {
            lottieAnimationContainer
                    .setLottieAnimationStartListener(new MultiplexCallback(21, this));
        }

        if (lottieAnimationContainer != null) {
            lottieAnimationContainer.setOnClickListener(new ViewClickListener(
                    1, this));
        }
        updateAnimationAccessibility();

        IntentFilter intentFilter = new IntentFilter();
        // These two actions are the broadcasts the receiver reacts to while the activity exists.
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_TOUCH_OPTION_UPDATED");
        ReceiverCompat.registerReceiver(this, touchStateReceiver, intentFilter, null, 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the pending 1000 message stops a step from firing after destruction. The
        // unregister call pairs with the registration in onCreate.
        resetTimer();
        if (animationHandler != null) {
            animationHandler.removeMessages(1000);
        }
        unregisterReceiver(touchStateReceiver);
    }

    @Override
    public final void onResume() {
        d_2.R(logTag, "onResume");
        super.onResume();
        d_2.R(logTag, "resetAnimation");
        // Any step already queued is cancelled before the timer is reset and step 0 is scheduled
        // again. This avoids two message chains running at once.
        if (animationHandler != null) {
            animationHandler.removeMessages(1000);
        }
        resetTimer();
        animationStep = 0;
        startAnimationStep(animationStep, false);
        if (lottieAnimationContainer != null) {
            lottieAnimationContainer.play();
        }
        if (lottieAnimationContainer != null) {
            // playing is forced to false after play(), so updateAnimationAccessibility then
            // installs the delegate built with 3.
            lottieAnimationContainer.playing = false;
        }
        updateAnimationAccessibility();
    }


    @Override
    public final void onStop() {
        super.onStop();
        resetTimer();
        // Unlike the other callbacks, this one uses requireNonNull and throws NullPointerException
        // if the handler or the view was never created.
        Handler dispatchHandler = animationHandler;
        Objects.requireNonNull(dispatchHandler);
        dispatchHandler.removeMessages(1000);
        ViewGroup viewContainer = lottieAnimationContainer;
        Objects.requireNonNull(viewContainer);
        // Both children are assumed to be LottieAnimationView. A missing child or a different type
        // raises an exception, which is caught and printed so onStop still completes.
        try {
            ((LottieAnimationView) viewContainer.getChildAt(0)).b();
            ((LottieAnimationView) viewContainer.getChildAt(1)).b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        c0_2.W1("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    public final String formatContentText(int textId) {
        StringBuilder stringBuilder = new StringBuilder();
        // The text becomes "• " followed by the resource text, for example "• " plus the
        // pinch_play_or_pause string.
        stringBuilder.append("\u2022 ");
        stringBuilder.append((Object) getText(textId));
        return stringBuilder.toString();
    }

    public final void updateAnimationAccessibility() {
        DualLottieView animContainer = lottieAnimationContainer;
        Objects.requireNonNull(animContainer);
        // The delegate is chosen from the playing flag: 2 when it is set and 3 when it is not.
        // Callers must update this after changing that flag.
        if (((DualLottieView) animContainer).playing) {
            View view = lottieAnimationContainer;
            Objects.requireNonNull(view);
            view.setAccessibilityDelegate(new AccessibilityDescriptionDelegate(2));
            return;
        }
        View view = lottieAnimationContainer;
        Objects.requireNonNull(view);
        view.setAccessibilityDelegate(new AccessibilityDescriptionDelegate(3));
    }

    /**
     * Called from onCreate, onResume, onStop and onDestroy so that a later adjusted step starts
     * from zero elapsed time.
     */
    public final void resetTimer() {
        startTimeMillis = System.currentTimeMillis();
        System.currentTimeMillis();
        elapsedTimeMillis = 0L;
    }

    public final int dpToPx(int densityDpi, float dp) {
        // Converts at the Android baseline of 160 dpi and truncates toward zero. For example, 320
        // dp at 480 dpi gives 960 px, and 40 dp at 420 dpi gives 105 px.
        return (int) (dp * densityDpi / 160);
    }

    public final void startAnimationStep(int index, boolean adjustForElapsed) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("mTimeRun: ");
        stringBuilder.append(elapsedTimeMillis);
        d_2.R(logTag, stringBuilder.toString());
        long delay;
        // Delays per step are: 0 gives 1500 ms, 1 gives 2600, 2 gives 1000, 3 gives 2000 and 4
        // gives 3400. Any other index gives 3000.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            delay = 3000;
                        } else {
                            delay = 3400;
                        }
                    } else {
                        delay = 2000;
                    }
                } else {
                    delay = 1000;
                }
            } else {
                delay = 2600;
            }
        } else {
            delay = 1500;
        }
        if (adjustForElapsed) {
            // When adjusting, index must be 0 to 5 or the lookup throws. An elapsed time of 0
            // leaves the delay unchanged. Otherwise the time already spent past the step's start
            // is removed; for example, index 2 with 3500 ms elapsed gives 1000 - (3500 - 3100) =
            // 600 ms.
            int[] stepStartTimes = {0, 1500, 3100, 4100, 6100, 0};
            long elapsed = elapsedTimeMillis;
            delay -= (int) elapsed == 0 ? 0L : elapsed - stepStartTimes[index];
        }
        // If the handler is null no message is posted, so nothing triggers a next step from here.
        if (animationHandler != null) {
            animationHandler.sendEmptyMessageDelayed(1000, delay);
        }

        // Indices 1 to 4 highlight captions 1 to 4 in turn. Index 0 or any other value leaves all
        // four dimmed.
        TextView textOne = textContents1;
        if (textOne != null) {
            int textColor = dimmedTextColor;
            if (index == 1) {
                textColor = highLightTextColor;
            }
            textOne.setTextColor(textColor);
        }
        TextView textTwo = textContents2;
        if (textTwo != null) {
            int textColor = dimmedTextColor;
            if (index == 2) {
                textColor = highLightTextColor;
            }
            textTwo.setTextColor(textColor);
        }
        TextView textThree = textContents3;
        if (textThree != null) {
            int textColor = dimmedTextColor;
            if (index == 3) {
                textColor = highLightTextColor;
            }
            textThree.setTextColor(textColor);
        }
        TextView textFour = textContents4;
        if (textFour != null) {
            int textColor = dimmedTextColor;
            if (index == 4) {
                textColor = highLightTextColor;
            }
            textFour.setTextColor(textColor);
        }
    }
}
