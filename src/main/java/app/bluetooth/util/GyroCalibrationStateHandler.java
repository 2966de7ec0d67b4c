/*
 * Drives the gyro calibration screen of GyroCalibrationActivity through four stages picked by
 * mode: 0 finished, 1 calibrating, 2 failed, and any other value the start screen. onRetry lays
 * out the activity's views for the stage and reports its page id. handleMessage turns incoming
 * messages into actions for that stage, and noop hides the dialog the stage may have opened. All
 * three methods work only on state held by the activity: its views, handler, progressAnimator,
 * errorDialog, warningDialog, isCalibrating and calibrationState. Entering mode 1 registers the
 * activity callback with the calibrator and posts a delayed message, and later mode 1 messages
 * drive the progress animation and set the activity result.
 */
package app.bluetooth.util;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.animation.DecelerateInterpolator;

import com.samsung.accessory.hearablemgr.module.mainmenu.GyroCalibrationActivity;

import accessory.ErrorLogger;
import accessory.TouchExpander;
import app.galteto.analytics.Util;
import app.base.AppTaskBase;
import state.ComposeRecomposeScope;
import app.connection.BluetoothSocketConnector;
import app.dashboard.DialogDismissListener;
import app.galteto.logutil.LogUtil;
import app.resources.StringRes;
import velrevia.ContextMonitor;
import setupwizard.ClickHandler;

/**
 * Mode is fixed at construction and every override switches on it, so any value outside 0 to 2
 * takes the start-screen branches.
 */
public final class GyroCalibrationStateHandler extends AppTaskBase {
    public final int mode;
    public final GyroCalibrationActivity activity;

    public GyroCalibrationStateHandler(GyroCalibrationActivity activity, int mode) {
        super(12, activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        // Visibility values are the android.view.View constants 0 VISIBLE, 4 INVISIBLE and 8 GONE.
        // Each branch shows exactly one of the description frame and the progress frame: the three
        // calibration stages show progress, and the start screen shows the description.
        switch (mode) {
            case 0:
                {
                    GyroCalibrationActivity activity = this.activity;
                    activity.descriptionFrame.setVisibility(4);
                    activity.progressFrame.setVisibility(0);
                    activity.progressText.setText(StringRes.earbuds_calibrated);
                    activity.progressGuideText.setText(StringRes._360_audio_is_good_to_go);
                    activity.helpText.setVisibility(8);
                    // The finished stage pins the bar at 1000, the same end value the success
                    // animation in handleMessage targets, and relabels the start button as done.
                    activity.progressBar.setProgress(1000);
                    activity.startButton.setText(StringRes.button_done);
                    activity.startButton.setVisibility(0);
                    // Only the failed stage passes true to applyErrorColors; every other stage
                    // passes false so the colors go back to normal.
                    GyroCalibrationActivity.applyErrorColors(activity, false);
                    Util.sendPage2("SET009");
                    return;
                }
            case 1:
                {
                    GyroCalibrationActivity activity = this.activity;
                    activity.descriptionFrame.setVisibility(4);
                    activity.progressFrame.setVisibility(0);
                    activity.progressText.setText(StringRes.calibrating_your_earbuds);
                    activity.progressGuideText.setText(StringRes.keep_the_earbuds_still);
                    activity.helpText.setVisibility(8);
                    // Progress restarts at 0 and the start button is hidden for as long as this
                    // stage is laid out.
                    activity.progressBar.setProgress(0);
                    activity.startButton.setVisibility(8);
                    GyroCalibrationActivity.applyErrorColors(activity, false);
                    ErrorLogger.d();
                    BluetoothSocketConnector gyroCalibrator = activity.gyroCalibrator;
                    // Wrap the activity callback and hand it to the gyro controller.
                    BluetoothSocketConnector callbackHolder = new BluetoothSocketConnector();
                    callbackHolder.target = activity.updateRunnable;
                    ((ContextMonitor) gyroCalibrator.target).register(callbackHolder);
                    ErrorLogger.d();
                    Handler handler = activity.handler;
                    // The message is queued on the activity's handler to arrive 7000 ms from now,
                    // and it stays queued until a removeMessages call for its what value takes it
                    // off.
                    handler.sendMessageDelayed(handler.obtainMessage(ComposeRecomposeScope.mapState(8)), 7000L);
                    // The result stays RESULT_CANCELED (0) here; only the state 5 branch of
                    // handleMessage raises it to RESULT_OK (-1).
                    activity.setResult(0);
                    // This flag is cleared again in the state 7 branch of handleMessage.
                    activity.isCalibrating = true;
                    Util.sendPage2("SET007");
                    return;
                }
            case 2:
                {
                    GyroCalibrationActivity activity = this.activity;
                    // The failure counter grows on every entry to this stage and is not reset
                    // here. Help text shows from the third failure on: a count of 2 keeps it GONE
                    // (8), and a count of 3 shows it (0).
                    activity.calibrationState++;
                    ErrorLogger.e("mCountFailure : " + activity.calibrationState);
                    activity.descriptionFrame.setVisibility(4);
                    activity.progressFrame.setVisibility(0);
                    activity.progressText.setText(StringRes.couldnt_calibrate_earbuds);
                    activity.progressGuideText.setText(StringRes.movement_was_detected);
                    activity.helpText.setVisibility(activity.calibrationState >= 3 ? 0 : 8);
                    new TouchExpander(activity.helpText).expand2(new ClickHandler(4, this));
                    activity.progressBar.setProgress(1000);
                    activity.startButton.setText(StringRes.try_again);
                    activity.startButton.setVisibility(0);
                    GyroCalibrationActivity.applyErrorColors(activity, true);
                    Util.sendPage2("SET008");
                    return;
                }
            default:
                {
                    GyroCalibrationActivity activity = this.activity;
                    activity.descriptionFrame.setVisibility(0);
                    activity.progressFrame.setVisibility(4);
                    activity.helpText.setVisibility(8);
                    activity.startButton.setText(StringRes.button_start);
                    activity.startButton.setVisibility(0);
                    GyroCalibrationActivity.applyErrorColors(activity, false);
                    Util.sendPage2("SET006");
                    return;
                }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Every mode maps the message through getStateFromMessage and then mapState. It returns
        // true when it acts on the state itself, and otherwise returns whatever the base class
        // returns.
        switch (mode) {
            case 0:
                {
                    GyroCalibrationActivity activity = this.activity;
                    int state = ComposeRecomposeScope.mapState(GyroCalibrationActivity.getStateFromMessage(activity, message));
                    boolean handled = true;
                    // State 0 is the stage's button action: finish in the finished stage, restart
                    // in the failed stage, start on the start screen. State 1 only records an
                    // analytics event, and the base class still handles that message.
                    if (state != 0) {
                        if (state == 1) {
                            Util.sendEvent2("SET0090", "SET009", null, null);
                        }
                        handled = super.handleMessage(message);
                    } else {
                        Util.sendEvent2("SET0091", "SET009", null, null);
                        activity.finish();
                    }
                    return handled;
                }
            case 1:
                {
                    GyroCalibrationActivity activity = this.activity;
                    ErrorLogger.e(LogUtil.stateToString(GyroCalibrationActivity.getStateFromMessage(activity, message)));
                    int state = ComposeRecomposeScope.mapState(GyroCalibrationActivity.getStateFromMessage(activity, message));
                    Handler handler = activity.handler;
                    boolean handled = true;
                    // Only this mode logs the incoming state's name. Each state here acts on the
                    // running calibration, and unknown states fall through to the base class.
                    switch (state) {
                        case 1:
                            {
                                Util.sendEvent2("SET0070", "SET007", null, null);
                                ErrorLogger.d();
                                Dialog dialog = activity.errorDialog;
                                // The branch skips when the stop-confirmation dialog is already
                                // showing, so repeated state 1 messages don't stack dialogs. The
                                // new dialog is kept in errorDialog, which noop hides in this
                                // mode.
                                if (dialog != null && dialog.isShowing()) {
                                    break;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setMessage(StringRes.stop_calibrating_your_earbuds);
                                builder.setNegativeButton(StringRes.back_calibrating, new DialogDismissListener(22));
                                builder.setPositiveButton(StringRes.stop_calibrating, new GyroDialogClickListener(activity, 0));
                                activity.errorDialog = builder.show();
                                break;
                            }
                        case 2:
                            activity.finish();
                            break;
                        case 3:
                        case 6:
                            ErrorLogger.d();
                            // States 3 and 6 drop any pending messages with what value 7 before
                            // filling the bar.
                            handler.removeMessages(7);
                            GyroCalibrationActivity.animateProgressToFull(activity);
                            break;
                        case 4:
                            {
                                // A running animator is cancelled before it is replaced, so the
                                // old one stops writing to progressBar.
                                ValueAnimator valueAnimator = activity.progressAnimator;
                                if (valueAnimator != null) {
                                    valueAnimator.cancel();
                                }
                                // This animates from the current progress to 250 over 200 ms with
                                // deceleration; for example, from 0 the bar eases up to 250.
                                activity.progressAnimator = ValueAnimator.ofInt(activity.progressBar.getProgress(), 250);
                                activity.progressAnimator.setDuration(200L);
                                activity.progressAnimator.setInterpolator(new DecelerateInterpolator());
                                activity.progressAnimator.addUpdateListener(new GyroAnimatorUpdateListener(activity, 0));
                                activity.progressAnimator.addListener(new GyroAnimatorListener(activity, 0));
                                activity.progressAnimator.start();
                                break;
                            }
                        case 5:
                            {
                                // The result is set to RESULT_OK (-1) before the success
                                // animation. The animation runs from the current progress to 1000,
                                // for example 250 to 1000 in 200 ms.
                                activity.setResult(-1);
                                ErrorLogger.d();
                                handler.removeMessages(7);
                                ValueAnimator valueAnimator = activity.progressAnimator;
                                if (valueAnimator != null) {
                                    valueAnimator.cancel();
                                }
                                activity.progressAnimator = ValueAnimator.ofInt(activity.progressBar.getProgress(), 1000);
                                activity.progressAnimator.setDuration(200L);
                                activity.progressAnimator.setInterpolator(new DecelerateInterpolator());
                                activity.progressAnimator.addUpdateListener(new GyroAnimatorUpdateListener(activity, 2));
                                activity.progressAnimator.addListener(new GyroAnimatorListener(activity, 1));
                                activity.progressAnimator.start();
                                break;
                            }
                        case 7:
                            ErrorLogger.d();
                            ErrorLogger.d();
                            handler.removeMessages(7);
                            ((ContextMonitor) activity.gyroCalibrator.target).pause();
                            activity.isCalibrating = false;
                            GyroCalibrationActivity.animateProgressToFull(activity);
                            break;
                        default:
                            handled = super.handleMessage(message);
                            break;
                    }
                    return handled;
                }
            case 2:
                {
                    GyroCalibrationActivity activity = this.activity;
                    int state = ComposeRecomposeScope.mapState(GyroCalibrationActivity.getStateFromMessage(activity, message));
                    boolean handled = true;
                    if (state != 0) {
                        if (state == 1) {
                            Util.sendEvent2("SET0080", "SET008", null, null);
                        }
                        handled = super.handleMessage(message);
                    } else {
                        Util.sendEvent2("SET0082", "SET008", null, null);
                        GyroCalibrationActivity.startCalibrationIfReady(activity);
                    }
                    return handled;
                }
            default:
                {
                    GyroCalibrationActivity activity = this.activity;
                    int state = ComposeRecomposeScope.mapState(GyroCalibrationActivity.getStateFromMessage(activity, message));
                    boolean handled = true;
                    if (state != 0) {
                        if (state == 1) {
                            Util.sendEvent2("SET0060", "SET006", null, null);
                        }
                        handled = super.handleMessage(message);
                    } else {
                        Util.sendEvent2("SET0061", "SET006", null, null);
                        GyroCalibrationActivity.startCalibrationIfReady(activity);
                    }
                    return handled;
                }
        }
    }

    @Override
    public void noop() {
        GyroCalibrationActivity activity = this.activity;
        // Modes 1 and 2 hide their own dialog if one was ever created. Dialog.hide keeps the
        // object, so errorDialog and warningDialog stay non-null afterwards. Other modes defer to
        // the base class.
        switch (mode) {
            case 1:
                {
                    int code = GyroCalibrationActivity.activityId;
                    ErrorLogger.d();
                    Dialog dialog = activity.errorDialog;
                    if (dialog != null) {
                        dialog.hide();
                    }
                    return;
                }
            case 2:
                {
                    int code = GyroCalibrationActivity.activityId;
                    ErrorLogger.d();
                    Dialog dialog = activity.warningDialog;
                    if (dialog != null) {
                        dialog.hide();
                    }
                    return;
                }
            default:
                super.noop();
                return;
        }
    }
}
