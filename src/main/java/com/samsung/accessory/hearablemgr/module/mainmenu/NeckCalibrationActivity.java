/*
 * Screen that runs neck posture calibration: it shows progress, plays a completion chime, speaks
 * TTS text and asks for confirmation before stopping. Control flows through handler, whose
 * messages come from sendMessageDelayed and are handled by the MessageCallback passed to it.
 * Results from a calibrator task come back through postCalibrationResult. onCreate points the
 * shared calibrator's callback at calibrationListener, calls onRetry on a new NeckCalibrationStep
 * and registers statusReceiver for status-update broadcasts. calibrationState starts at 1, and
 * cancelCalibration resets it to 1.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import callbacks.MessageCallback;

import setupwizard.ClickHandler;

import animation.AnimationUpdateListener;

import app.connection.NeckPostureHelper;

import app.base.AppTaskBase;

import app.buds.control.ParanRetailHelper;

import app.core2.AppHelper;

import app.galteto.analytics.Util;

import app.galteto.log.CommonUtils2;

import app.galteto.touch.AnimationAccessibilityDelegate;

import app.dallalin.MultiActionClickListener;

import app.holder2.TypedHolder;

import app.home.handlers.MainThreadTask;

import app.bluetooth.util.ActivityEventReceiver;
import app.bluetooth.util.NeckCalibrationDialogListener;
import app.bluetooth.util.NeckCalibrationStep;

import app.notification.NotificationMessage;
import app.notification.TtsController;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import accessory.DeviceFeatures;
import accessory.TouchExpander;

import broadcast.BroadcastUtil;

import base.BaseActivity;

import state.ComposeRecomposeScope;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SeslProgressBar;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.accessory.hearablemgr.Application;

/*
 * Neck Calibration Activity
 */
public class NeckCalibrationActivity extends BaseActivity {

    /**
     * Created lazily by playChime, then released and set to null by stopChime, so a later
     * playChime builds a fresh player.
     */
    public MediaPlayer chimePlayer;

    /**
     * Starts at 1; onDestroy treats any value above 1 as a calibration still running and cancels
     * it.
     */
    public int calibrationState = 1;
    /**
     * Chooses which accessibility delegate updateAnimationAccessibility installs; onResume resets
     * it to false before reapplying.
     */
    public boolean accessibilityEnabled = false;

    public TtsController ttsManager;
    public Context appContext;

    public SeslProgressBar progressBar;
    public LottieAnimationView animationView;
    public TextView progressText;
    public TextView descriptionText;

    public TextView progressGuideText;
    public TextView descriptionGuideText;
    public Button startButton;

    public View descriptionFrame;
    public View progressFrame;

    /**
     * At most one progress animation exists at a time, because startCalibratorAnimator cancels the
     * previous one before replacing it.
     */
    public ValueAnimator calibratorAnimator;

    public AppTaskBase calibrator;
    public ParanRetailHelper neckCalibrator;
    public AlertDialog stopDialog;

    @Override
    public final boolean onSupportNavigateUp() {
        // Up behaves exactly like Back, so both go through the message path instead of finishing
        // directly.
        onBackPressed();
        return true;
    }

    /**
     * Pauses rather than cancels, so the bar keeps its current value; showStopDialog calls this
     * before asking the user.
     */
    public final void pauseCalibratorAnimator() {
        CommonUtils2.logDebug(TAG, "calibratorAnimatorPause()");

        ValueAnimator animator = this.calibratorAnimator;
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish at once: it queues the message for code 2 with no delay, and the
        // handler callback decides what happens.
        sendMessageDelayed(0L, 2);
    }

    private static final String TAG = "Paran_NeckCalibrationActivity";
    public static final int DEFAULT_VALUE = 0;

    public static void postCalibrationResult(NeckCalibrationActivity activity, AppTaskBase calibrator) {
        // Runs the result task on handler's looper rather than on the thread that delivered the
        // calibrator, so the task can touch views.
        activity.handler.post(new MainThreadTask(activity, 3, calibrator));
    }

    /**
     * Bound to the looper of the thread that constructs the activity; every message sent through
     * it reaches the MessageCallback created here.
     */
    public final Handler handler = new Handler(Looper.myLooper(), new MessageCallback(5, this));

    public final void sendMessage(int what) {
        sendMessageDelayed(0L, what);
    }

    /**
     * The delay comes first and the code second. The code is mapped through
     * ComposeRecomposeScope.getMessageId before it becomes the message's what. Obtaining the
     * message from this handler targets it at the same handler.
     */
    public final void sendMessageDelayed(long delayMillis, int what) {
        Handler localHandler = this.handler;
        Message safeMessage = localHandler.obtainMessage(
            ComposeRecomposeScope.getMessageId(what));
        localHandler.sendMessageDelayed(safeMessage, delayMillis);
    }

    /**
     * Maps message.what through the array returned by ComposeRecomposeScope.getStateMap(10). Any
     * exception during the lookup, such as an index outside the array, is swallowed, and the
     * default 10 is returned.
     */
    public static int parseMessageState(NeckCalibrationActivity activity, Message message) {
        int DEFAULT_STATE = 10;
        int msgId = DEFAULT_STATE;

        try {
            int[] stateMap = ComposeRecomposeScope.getStateMap(msgId);
            msgId = stateMap[message.what];
        } catch (Throwable e) {
        }

        return msgId;
    }

    /**
     * Drops queued what-7 messages and sets calibrationState back to 1; it leaves the animator,
     * the dialog and the chime alone.
     */
    public final void cancelCalibration() {
        CommonUtils2.logDebug(TAG, "cancelNeckCalibratorCal");

        removeCalibrationMessages();

        this.calibrationState = 1;
    }

    public final void removeCalibrationMessages() {
        // Only messages whose what is exactly 7 are removed; other queued codes still arrive.
        this.handler.removeMessages(7);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result stays RESULT_CANCELED unless later code replaces it, so a caller sees a
        // cancel if the screen closes early.
        setResult(RESULT_CANCELED);
        this.setContentView(LayoutIds.activity_neck_calibration);
        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        this.appContext = getApplicationContext();
        AppHelper.setModelCode();

        this.animationView = (LottieAnimationView) findViewById(ViewIds.lottie_animation);
        // The animation view may be absent from the layout. Code that uses it checks for null,
        // except updateAnimationAccessibility, which catches the exception instead.
        if (animationView != null) {
            animationView.setOnClickListener(new MultiActionClickListener(8, this));
        }

        this.neckCalibrator = NeckPostureHelper.getCalibrator();
        // callback is assigned, not added, on the object from getCalibrator.
        // NeckStretchReminderActivity assigns its own listener the same way.
        this.neckCalibrator.callback = calibrationListener;
        this.descriptionFrame = findViewById(ViewIds.frame_description);
        this.progressFrame = findViewById(ViewIds.frame_progress);
        this.progressText = findViewById(ViewIds.text_progress);
        this.progressGuideText = findViewById(ViewIds.text_progress_guide);
        this.descriptionGuideText = findViewById(ViewIds.text_description_guide);
        this.progressBar = findViewById(ViewIds.progress_bar);
        this.descriptionText = findViewById(ViewIds.text_description);
        // String.format with no arguments still resolves escapes such as %% in the resource text.
        descriptionText.setText(
            String.format(getString(StringRes.neck_earbud_calibration_description_01)));

        this.startButton = findViewById(ViewIds.button_start);
        TouchExpander touchExpander = new TouchExpander(this.startButton);
        // The click handler is attached through the TouchExpander wrapper around the start button,
        // not set on the button directly.
        touchExpander.expand2(new ClickHandler(5, this));

        // The step is kept in calibrator so onDestroy can call noop on it.
        NeckCalibrationStep step = new NeckCalibrationStep(this, 8);
        this.calibrator = step;
        // onRetry runs right after the step is stored, before ttsManager is assigned and before
        // statusReceiver is registered.
        step.onRetry();
        this.ttsManager = Application.notificationCoreService.ttsController;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        BroadcastUtil.register(this, this.statusReceiver, intentFilter,
            null, 4);
        // Applied here with accessibilityEnabled still false; onResume applies it again.
        updateAnimationAccessibility();
    }

    @Override
    public final void onDestroy() {
        // Teardown order: the calibrator is notified, the chime is released, TTS focus is
        // dropped, the stop dialog is dismissed, and the progress animation and queued messages are
        // cancelled. The state goes back to 1 if it has moved past 1, and the receiver is removed
        // before super.
        AppTaskBase localCalibrator = this.calibrator;
        if (localCalibrator != null) {
            localCalibrator.noop();
        }

        stopChime();
        stopTts();
        hideStopDialog(this);
        if (this.calibratorAnimator != null) {
            this.calibratorAnimator.cancel();
        }
        // Passing null removes every pending message and posted task on this handler, including
        // result tasks, so none of them run after teardown.
        this.handler.removeCallbacksAndMessages(null);

        if (ComposeRecomposeScope.compareInts(calibrationState, 1) > 0) {
            cancelCalibration();
        }

        unregisterReceiver(statusReceiver);

        super.onDestroy();
    }


    public static void playChime(NeckCalibrationActivity activity) {
        CommonUtils2.logDebug(TAG, "playChime()");

        // An existing player is reused; calling start on one that has finished playing replays the
        // clip from the beginning.
        if (activity.chimePlayer == null) {
            activity.chimePlayer = MediaPlayer.create(activity, StringIds.neck_calibration_complete);
        }

        activity.chimePlayer.start();
    }

    private void stopChime() {
        CommonUtils2.logDebug(TAG, "stopChime()");

        if (chimePlayer != null) {
            chimePlayer.release();
            chimePlayer = null;
        }
    }

    public static void startTts(NeckCalibrationActivity activity, String tts) {
        CommonUtils2.logDebug(TAG, "startTTS()");

        NotificationMessage message = new NotificationMessage(
            4869,
            "",
            tts,
            "",
            "",
            0L);
        // The text is enqueued first. speak runs only when the queue reports pending items and the
        // device is not in no-touch mode.
        activity.ttsManager.enqueue(message);

        if (activity.ttsManager.getPendingCount() > 0) {
            if (activity.ttsManager != null && !DeviceFeatures.isNoTouchMode()) {
                TtsController ttsManager = activity.ttsManager;
                if (ttsManager != null) {
                    ttsManager.speak(activity.appContext, false);
                }
            }
        }
    }

    private void stopTts() {
        CommonUtils2.logDebug(TAG, "stopTTS()");

        // Stopping only gives up audio focus; queued messages are not cleared here.
        this.ttsManager.setAudioFocus(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        LottieAnimationView animation = this.animationView;
        if (animation != null) {
            // Resumes the Lottie animation on return, then reapplies the delegate with
            // accessibilityEnabled set back to false.
            animation.resumeAnimation();
            this.accessibilityEnabled = false;
            updateAnimationAccessibility();
        }

        Util.sendPage2("SET011");
    }

    /**
     * Always makes the animation visible, then installs delegate 4 or 5 depending on
     * accessibilityEnabled. Any exception, including one from a missing animation view, is printed
     * and ignored.
     */
    public final void updateAnimationAccessibility() {
        try {
            animationView.setVisibility(View.VISIBLE);

            if (this.accessibilityEnabled) {
                animationView.setAccessibilityDelegate(new AnimationAccessibilityDelegate(4));
            } else {
                animationView.setAccessibilityDelegate(new AnimationAccessibilityDelegate(5));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Created with the activity; onCreate assigns it as the shared calibrator's callback.
     */
    public final TypedHolder calibrationListener = new TypedHolder(18, this);

    /**
     * Registered in onCreate for the status-update action and unregistered in onDestroy.
     */
    public final ActivityEventReceiver statusReceiver = new ActivityEventReceiver(5, this);

    public static void showStopDialog(NeckCalibrationActivity activity) {
        // Before asking, the progress animation is paused and queued what-7 messages are dropped,
        // so they do not arrive while the dialog is up.
        activity.pauseCalibratorAnimator();
        activity.removeCalibrationMessages();

        Dialog dialog = activity.stopDialog;
        // A new dialog is built only when none exists or the last one is no longer showing, so
        // repeated calls do not stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(StringRes.stop_calibrating_your_earbuds);
            // Not cancelable, so the user must pick one of the two buttons to close it.
            builder.setCancelable(false);
            builder.setNegativeButton(StringRes.back_calibrating,
                new NeckCalibrationDialogListener(activity, 0)); // go backward
            builder.setPositiveButton(StringRes.stop_calibrating,
                new NeckCalibrationDialogListener(activity, 1)); // stop
            activity.stopDialog = builder.show();
        }
    }

    /**
     * dismiss keeps stopDialog set. The next showStopDialog sees that it is not showing and builds
     * a new one.
     */
    public static void hideStopDialog(NeckCalibrationActivity activity) {
        Dialog dialog = activity.stopDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * In error mode both the percentage text and the bar tint turn red. Otherwise the text uses
     * the progress colour and the bar the primary colour.
     */
    public static void updateProgressColor(NeckCalibrationActivity activity, boolean isError) {
        final int color = isError
            ? ColorResources.color_calibration_red
            : ColorResources.color_calibration_text_progress;
        activity.progressText.setTextColor(ColorStateList.valueOf(activity.getColor(color)));

        final int barColor = isError
            ? ColorResources.color_calibration_red
            : ColorResources.color_primary;
        activity.progressBar.setProgressTintList(ColorStateList.valueOf(activity.getColor(barColor)));
    }

    public static void startCalibratorAnimator(NeckCalibrationActivity activity, int progress) {
        CommonUtils2.logDebug(TAG, "calibratorAnimator : " + progress);

        ValueAnimator animator = activity.calibratorAnimator;
        if (animator != null) {
            animator.cancel();
        }

        // The bar's scale is ten times the given progress: progress 7 animates from the bar's
        // current value to 70. Because the animation starts from the current value, an update
        // mid-animation continues smoothly.
        int newValue = progress * 10;
        activity.calibratorAnimator = ValueAnimator.ofInt(
            activity.progressBar.getProgress(),
            newValue);
        activity.calibratorAnimator.setDuration(5 * 1000);
        activity.calibratorAnimator.setInterpolator(new DecelerateInterpolator());
        activity.calibratorAnimator.addUpdateListener(
            new AnimationUpdateListener(7, activity));
        activity.calibratorAnimator.start();
    }
}
