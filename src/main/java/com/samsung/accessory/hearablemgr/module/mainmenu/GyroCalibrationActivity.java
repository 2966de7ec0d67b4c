/*
 * Runs the earbud gyro calibration screen. onCreate binds the views, takes the calibrator from the
 * core service's spatial sensor manager, and starts the first step through a
 * GyroCalibrationStateHandler. State changes go through one Handler as messages, and back and up
 * navigation go through the same queue as state 2. Calibration is posted only once the earbuds
 * report the required connection and placement. Progress is shown on a bar that
 * animateProgressToFull fills to 1000 and applyErrorColors tints. onDestroy stops a running
 * calibration, the animator and every pending message.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.callback.StateMessageCallback;

import app.base.AppTaskBase;

import setupwizard.ClickHandler;

import app.helper.WidgetUtils;

import app.connection.SpatialSensorManagerImpl;
import app.connection.BluetoothSocketConnector;
import app.connection.DeviceManager;

import app.resources.ColorResources;
import app.resources.DescriptionStringIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;
import accessory.TouchExpander;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SeslProgressBar;
import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

import app.ui4.ActivityHolder;

import app.home.handlers.MainThreadTask;

import app.bluetooth.util.GyroAnimatorUpdateListener;
import app.bluetooth.util.GyroAnimatorListener;
import app.bluetooth.util.GyroCalibrationStateHandler;

import velrevia.ContextMonitor;

import app.provider.DebugLog;

import state.ComposeRecomposeScope;

public class GyroCalibrationActivity extends BaseActivity {
    /**
     * Masking the class hash with 0xFFFF keeps the id in the range 0 to 65535.
     */
    public static final int activityId = GyroCalibrationActivity.class.hashCode() & 0xFFFF;
    public View descriptionFrame;
    /**
     * Bound to the looper of the thread that builds the activity, so every state message and
     * posted task runs on that thread in queue order.
     */
    public final Handler handler = new Handler(Looper.myLooper(), new StateMessageCallback(4, this));
    /**
     * Set false in onDestroy after the calibrator is paused, so the pause runs at most once per
     * true value.
     */
    public boolean isCalibrating = false;
    public AppTaskBase calibrationStep;
    public BluetoothSocketConnector gyroCalibrator;
    public int calibrationState = 0;
    public ValueAnimator progressAnimator;
    public final ActivityHolder updateRunnable = new ActivityHolder(14, this);
    public View progressFrame;
    public TextView progressText;
    public TextView progressGuideText;
    public SeslProgressBar progressBar;
    public TextView descriptionText;
    public TextView helpText;
    public Button startButton;
    public AlertDialog warningDialog;
    public AlertDialog errorDialog;

    /**
     * Cancelling the previous animator first stops two animators from writing the bar at the same
     * time.
     */
    public static void animateProgressToFull(final GyroCalibrationActivity activity) {
        if (activity.progressAnimator != null) {
            activity.progressAnimator.cancel();
        }

        // Starts from the bar's current value, so a bar at 600 moves 400 steps to 1000 within the
        // 200 ms below.
        activity.progressAnimator = ValueAnimator.ofInt(
                activity.progressBar.getProgress(),
                1000
        );

        activity.progressAnimator.setDuration(200);
        activity.progressAnimator.setInterpolator(new DecelerateInterpolator());

        activity.progressAnimator.addUpdateListener(
                new GyroAnimatorUpdateListener(activity, 1)
        );

        activity.progressAnimator.addListener(
                new GyroAnimatorListener(activity, 2)
        );

        activity.progressAnimator.start();
    }

    /**
     * Calling getClass on the activity throws NullPointerException when it is null, which works as
     * a null check.
     */
    public static int getStateFromMessage(final GyroCalibrationActivity activity, final Message msg) {
        activity.getClass();
        // Falls back to 9 when the lookup throws, for example when msg.what is outside the array's
        // range.
        int state = 9;
        try {
            state = ComposeRecomposeScope.messageStates(9)[msg.what];
        } catch (Throwable th) {
            ErrorLogger.logThrowable(th);
        }
        return state;
    }

    /**
     * An error paints both the text and the bar red; otherwise the text takes the progress color
     * and the bar the primary color.
     */
    public static void applyErrorColors(final GyroCalibrationActivity activity, final boolean isError) {
        int textColorRes = isError ? ColorResources.color_calibration_red : ColorResources.color_calibration_text_progress;
        activity.progressText.setTextColor(ColorStateList.valueOf(activity.getColor(textColorRes)));

        int barColorRes = isError ? ColorResources.color_calibration_red : ColorResources.color_primary;
        activity.progressBar.setProgressTintList(ColorStateList.valueOf(activity.getColor(barColorRes)));
    }

    /**
     * Posts the start task only when ready; otherwise it shows a message asking to put both
     * earbuds in the case.
     */
    public static void startCalibrationIfReady(GyroCalibrationActivity activity) {
        boolean isReady;
        activity.getClass();
        ErrorLogger.logCall();
        DeviceManager coreService = Application.coreService;
        EarBudsInfo earBudsInfo = coreService.earBudsInfo;
        // Ready needs all five conditions: a connection, extended status, placement info, and both
        // left and right placement equal to 3; any single failure blocks the start.
        if (!coreService.isConnected() || !coreService.extendedStatusReady || !earBudsInfo.hasPlacementInfo || earBudsInfo.leftPlacement != 3 || earBudsInfo.rightPlacement != 3) {
            isReady = false;
        } else {
            isReady = true;
        }
        ErrorLogger.logMessage(String.valueOf(isReady));
        if (isReady) {
            // Posting instead of running inline lets the start task run after whatever the handler
            // is already processing.
            activity.handler.post(new MainThreadTask(activity, 2, new GyroCalibrationStateHandler(activity, 1)));
            return;
        }
        WidgetUtils.showMessage(activity, activity.getString(StringRes.put_both_earbuds_in_the_case_to_start));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        ErrorLogger.logCall();
        // Routing up navigation through onBackPressed sends it through the same state message
        // instead of finishing directly.
        onBackPressed();
        return true;
    }

    public final void sendStateMessage(int targetState) {
        // A zero delay still queues the message, so it is handled after messages already in the
        // queue.
        this.handler.sendMessageDelayed(this.handler.obtainMessage(ComposeRecomposeScope.toMessageCode(targetState)), 0L);
    }

    @Override
    public final void onBackPressed() {
        ErrorLogger.logCall();
        // Back does not finish the activity here; it requests state 2 so the state logic decides
        // what happens.
        this.handler.sendMessageDelayed(this.handler.obtainMessage(ComposeRecomposeScope.toMessageCode(2)), 0L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ErrorLogger.logCall();
        super.onCreate(bundle);
        // Marks the result as cancelled by default, so the caller sees a cancel unless later code
        // sets a different result.
        setResult(RESULT_CANCELED);
        setContentView(LayoutIds.activity_gyro_calibration);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ErrorLogger.logCall();
        SpatialSensorManagerImpl spatialSensorManagerImpl = Application.coreService.getSpatialSensorManager();
        // A missing spatial sensor manager throws here, so the rest of the screen never runs
        // without a calibrator.
        if (spatialSensorManagerImpl == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorManagerImpl");
            throw null;
        }
        BluetoothSocketConnector libraryHelper = spatialSensorManagerImpl.libraryHelper;
        DebugLog.logValue("getGyroCalibrator() : ", DeviceFeatures.describeConnector(libraryHelper), "Paran_SpatialSensorManagerImpl");
        this.gyroCalibrator = libraryHelper;
        this.descriptionFrame = findViewById(ViewIds.frame_description);
        this.progressFrame = findViewById(ViewIds.frame_progress);
        this.progressText = (TextView) findViewById(ViewIds.text_progress);
        this.progressGuideText = (TextView) findViewById(ViewIds.text_progress_guide);
        this.progressBar = (SeslProgressBar) findViewById(ViewIds.progress_bar);
        this.descriptionText = (TextView) findViewById(ViewIds.text_description);

        // The quantity form is chosen for a count of 5, and 5 is also passed as the format
        // argument.
        String quantityString = getResources().getQuantityString(DescriptionStringIds.earbud_calibration_description_01, 5, Integer.valueOf(5));
        String string = getString(StringRes.earbud_calibration_description_02);

        this.descriptionText.setText(quantityString + "\n\n" + string);
        this.helpText = (TextView) findViewById(ViewIds.text_get_help);
        SpannableString spannableString = new SpannableString(this.helpText.getText());
        // The underline covers the whole help text.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.helpText.setText(spannableString);
        Button button = (Button) findViewById(ViewIds.button_start);
        this.startButton = button;
        new TouchExpander(button).expand2(new ClickHandler(3, this));
        GyroCalibrationStateHandler gyroCalibrationStateHandler = new GyroCalibrationStateHandler(this, 3);
        this.calibrationStep = gyroCalibrationStateHandler;
        // Keeping the handler in calibrationStep lets onDestroy call noop on it.
        gyroCalibrationStateHandler.onRetry();
    }

    @Override
    public final void onDestroy() {
        ErrorLogger.logCall();
        // Lets the current step react before the activity goes away.
        AppTaskBase appTaskBase = this.calibrationStep;
        if (appTaskBase != null) {
            appTaskBase.noop();
        }
        if (this.isCalibrating) {
            ErrorLogger.logCall();
            ErrorLogger.logCall();
            // Drops any queued message with code 7 before the calibrator is paused, so none of
            // them runs against a paused calibrator.
            this.handler.removeMessages(7);
            ((ContextMonitor) this.gyroCalibrator.target).pause();
            this.isCalibrating = false;
        }
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
        // Clears every remaining message and posted task, so nothing queued runs after the
        // activity is destroyed.
        this.handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }
}
