/*
 * Drives a multi-step earbud neck calibration screen, where one class stands for every step and
 * stepId picks which one. onRetry lays out the activity's views for the step; for the two running
 * steps it also sends a start command to the tracker and schedules a delayed message.
 * handleMessage turns each incoming message into a state index and moves on by posting a new
 * instance with another stepId through postCalibrationResult. The flow is: the start screen leads
 * to 1, then front calibration 2, then 3, then 6, then neck-motion calibration 7, then the finish
 * step 5. Front failures lead to step 0, and neck-motion failures lead to step 4. noop hides the
 * stop dialog for most steps.
 */
package app.bluetooth.util;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.galteto.analytics.Util;
import app.base.AppTaskBase;
import calibration.CalibrationSession;
import app.connection.DeviceManager;
import app.core2.AppHelper;
import app.earbuds.EarBudsInfo;
import app.galteto.log.CommonUtils2;
import app.resources.DescriptionStringIds;
import app.resources.StringRes;
import app.ui4.TaskRunnable;
import app.galteto.text.StringUtil;
import gesture.touch.TouchTracker;
import state.ComposeRecomposeScope;
import app.helper.WidgetUtils;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;

public final class NeckCalibrationStep extends AppTaskBase {
    /**
     * Selects the step: 0 and 4 are failure screens, 1 to 3 are the front stage, 5 to 7 are the
     * neck-motion stage and its finish, and any other value shows the start screen.
     */
    public final int stepId;
    /**
     * The one activity shared by every step instance; all view changes and transitions go through
     * it.
     */
    public final NeckCalibrationActivity view;

    public NeckCalibrationStep(NeckCalibrationActivity neckCalibrationActivity, int i) {
        super(13, neckCalibrationActivity);
        this.stepId = i;
        this.view = neckCalibrationActivity;
    }

    // Shows the screen state of this step.
    @Override // app.base.AppTaskBase
    public final void onRetry() {
        // Visibility values are the Android View constants: 0 is VISIBLE, 4 is INVISIBLE (keeps
        // its space) and 8 is GONE. Every case hides or shows the description frame and the
        // progress frame as a pair.
        switch (this.stepId) {
            case 0: {
                Log.i("Paran_NeckCalibrationActivity", "StepFrontCalibrateFail");
                NeckCalibrationActivity neckCalibrationActivity = this.view;
                neckCalibrationActivity.descriptionFrame.setVisibility(4);
                neckCalibrationActivity.progressFrame.setVisibility(0);
                neckCalibrationActivity.progressText.setText(StringRes.couldnt_calibrate_earbuds);
                neckCalibrationActivity.progressGuideText.setText(StringRes.neck_earbud_calibration_description_03);
                neckCalibrationActivity.descriptionGuideText.setVisibility(0);
                neckCalibrationActivity.progressBar.setProgress(1000);
                neckCalibrationActivity.startButton.setText(StringRes.try_again);
                neckCalibrationActivity.startButton.setVisibility(0);
                // Passing true to updateProgressColor is done only on the two failure screens, 0
                // and 4; every other step passes false.
                NeckCalibrationActivity.updateProgressColor(neckCalibrationActivity, true);
                return;
            }
            case 1: {
                CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "2. StepCalibrating");
                NeckCalibrationActivity neckCalibrationActivity = this.view;
                neckCalibrationActivity.descriptionFrame.setVisibility(4);
                neckCalibrationActivity.progressFrame.setVisibility(0);
                neckCalibrationActivity.progressText.setText(StringRes.ready);
                neckCalibrationActivity.progressGuideText.setVisibility(8);
                neckCalibrationActivity.descriptionGuideText.setVisibility(8);
                neckCalibrationActivity.progressBar.setProgress(0);
                neckCalibrationActivity.startButton.setVisibility(8);
                NeckCalibrationActivity.updateProgressColor(neckCalibrationActivity, false);
                // A no-argument Handler posts on the current thread's Looper, so TaskRunnable runs
                // on the UI thread one second after the ready screen appears.
                new Handler().postDelayed(new TaskRunnable(18, this), 1000L);
                return;
            }
            case 2: {
                CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "3. StepFrontCalibration");
                NeckCalibrationActivity neckCalibrationActivity = this.view;
                neckCalibrationActivity.descriptionFrame.setVisibility(4);
                neckCalibrationActivity.progressFrame.setVisibility(0);
                neckCalibrationActivity.progressText.setText(StringRes.calibrating_your_earbuds);
                // The quantity 10 selects the plural form and is also the format argument, so the
                // text and its grammatical number always agree.
                neckCalibrationActivity.progressGuideText.setText(neckCalibrationActivity.getResources()
                        .getQuantityString(DescriptionStringIds.neck_earbud_calibration_description_02, 10, Integer.valueOf(10)));
                neckCalibrationActivity.progressGuideText.setVisibility(0);
                neckCalibrationActivity.descriptionGuideText.setVisibility(8);
                neckCalibrationActivity.progressBar.setProgress(0);
                neckCalibrationActivity.startButton.setVisibility(8);
                NeckCalibrationActivity.updateProgressColor(neckCalibrationActivity, false);
                CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "startFrontCalibration()");
                // The tracker comes from the calibrator's auxRef. If the tracker or its handler is
                // null, the start command is skipped silently, but the delayed message and
                // calibrationState below are still set.
                TouchTracker touchTracker = (TouchTracker) neckCalibrationActivity.neckCalibrator.auxRef;
                if (touchTracker != null) {
                    AppHelper.logWithVersion("hpt_Calibrator", "CalibrationFrontModeStart");
                    Handler handler = touchTracker.tracker;
                    if (handler != null) {
                        handler.sendEmptyMessage(1);
                    }
                }
                // Posts event 8 after 30000 ms. calibrationState is set only after the start
                // command and this event are queued.
                neckCalibrationActivity.sendMessageDelayed(30000L, 8);
                neckCalibrationActivity.calibrationState = 2;
                return;
            }
            case 3: {
                CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "4. StepFrontCalibration");
                NeckCalibrationActivity neckCalibrationActivity = this.view;
                neckCalibrationActivity.descriptionFrame.setVisibility(4);
                neckCalibrationActivity.progressFrame.setVisibility(0);
                // The "" + concatenation forces a String for appendWithSeparator. The one_half
                // text is formatted with 1 and 2 here and with 2 and 2 in step 5, so the title
                // shows which of the two stages has finished.
                String title = StringUtil.appendWithSeparator("" + neckCalibrationActivity.getString(StringRes.earbuds_calibrated), " ")
                        .append(neckCalibrationActivity.getString(StringRes.one_half, Integer.valueOf(1), Integer.valueOf(2))).toString();
                neckCalibrationActivity.progressText.setText(title);
                neckCalibrationActivity.progressGuideText.setVisibility(8);
                neckCalibrationActivity.descriptionGuideText.setVisibility(8);
                neckCalibrationActivity.startButton.setVisibility(8);
                NeckCalibrationActivity.updateProgressColor(neckCalibrationActivity, false);
                // Queues message 3 after one second with no user action; step 6 below does the
                // same.
                neckCalibrationActivity.sendMessageDelayed(1000L, 3);
                return;
            }
            case 4: {
                NeckCalibrationActivity neckCalibrationActivity = this.view;
                neckCalibrationActivity.descriptionFrame.setVisibility(4);
                neckCalibrationActivity.progressFrame.setVisibility(0);
                neckCalibrationActivity.progressText.setText(StringRes.couldnt_calibrate_earbuds);
                neckCalibrationActivity.progressGuideText.setVisibility(8);
                neckCalibrationActivity.progressBar.setProgress(1000);
                neckCalibrationActivity.startButton.setText(StringRes.try_again);
                neckCalibrationActivity.startButton.setVisibility(0);
                neckCalibrationActivity.descriptionGuideText.setVisibility(0);
                NeckCalibrationActivity.updateProgressColor(neckCalibrationActivity, true);
                return;
            }
            case 5: {
                CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "7. StepNeckMotionCalibrationComplete");
                NeckCalibrationActivity neckCalibrationActivity = this.view;
                neckCalibrationActivity.descriptionFrame.setVisibility(4);
                neckCalibrationActivity.progressFrame.setVisibility(0);
                String title = StringUtil.appendWithSeparator("" + neckCalibrationActivity.getString(StringRes.earbuds_calibrated), " ")
                        .append(neckCalibrationActivity.getString(StringRes.one_half, Integer.valueOf(2), Integer.valueOf(2))).toString();
                neckCalibrationActivity.progressText.setText(title);
                neckCalibrationActivity.progressGuideText.setText(StringRes.check_how_to_tap_success5);
                neckCalibrationActivity.descriptionGuideText.setVisibility(8);
                neckCalibrationActivity.progressBar.setProgress(1000);
                neckCalibrationActivity.startButton.setVisibility(0);
                neckCalibrationActivity.startButton.setText(StringRes.button_done);
                NeckCalibrationActivity.updateProgressColor(neckCalibrationActivity, false);
                NeckCalibrationActivity.startTts(neckCalibrationActivity, neckCalibrationActivity.appContext.getString(StringRes.check_how_to_tap_success5));
                return;
            }
            case 6: {
                CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "5. StepNeckMotionModeCalibration");
                NeckCalibrationActivity neckCalibrationActivity = this.view;
                neckCalibrationActivity.descriptionFrame.setVisibility(4);
                neckCalibrationActivity.progressFrame.setVisibility(0);
                neckCalibrationActivity.progressText.setText(StringRes.ready);
                neckCalibrationActivity.progressGuideText.setVisibility(8);
                neckCalibrationActivity.descriptionGuideText.setVisibility(8);
                // Steps 6 and 7 refresh the bar's drawable state before resetting progress to 0;
                // the front-stage steps do not.
                neckCalibrationActivity.progressBar.refreshDrawableState();
                neckCalibrationActivity.progressBar.setProgress(0);
                neckCalibrationActivity.startButton.setVisibility(8);
                NeckCalibrationActivity.updateProgressColor(neckCalibrationActivity, false);
                neckCalibrationActivity.sendMessageDelayed(1000L, 3);
                return;
            }
            // Neck motion running. It mirrors step 2 but sends tracker message 3 and sets
            // calibrationState to 3.
            case 7: {
                CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "6. StepNeckMotionModeCalibration");
                NeckCalibrationActivity neckCalibrationActivity = this.view;
                neckCalibrationActivity.descriptionFrame.setVisibility(4);
                neckCalibrationActivity.progressFrame.setVisibility(0);
                neckCalibrationActivity.progressText.setText(StringRes.calibrating_your_earbuds);
                neckCalibrationActivity.progressGuideText.setText(StringRes.neck_earbud_calibration_description_05);
                neckCalibrationActivity.progressGuideText.setVisibility(0);
                neckCalibrationActivity.progressBar.refreshDrawableState();
                neckCalibrationActivity.progressBar.setProgress(0);
                neckCalibrationActivity.startButton.setVisibility(8);
                neckCalibrationActivity.descriptionGuideText.setVisibility(8);
                NeckCalibrationActivity.updateProgressColor(neckCalibrationActivity, false);
                CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "startNeckMotionCalibration()");
                TouchTracker touchTracker = (TouchTracker) neckCalibrationActivity.neckCalibrator.auxRef;
                if (touchTracker != null) {
                    AppHelper.logWithVersion("hpt_Calibrator", "CalibrationNeckMotionModeStart");
                    Handler handler = touchTracker.tracker;
                    if (handler != null) {
                        handler.sendEmptyMessage(3);
                    }
                }
                neckCalibrationActivity.sendMessageDelayed(30000L, 8);
                neckCalibrationActivity.calibrationState = 3;
                return;
            }
            // Any stepId without a case lands here, including 8, which steps 2 and 7 post after
            // stopping the animator. The start screen is therefore shown again, and its Start
            // button restarts the flow through the default branch of handleMessage.
            default: {
                CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "1. StepReadyToStart");
                NeckCalibrationActivity neckCalibrationActivity = this.view;
                neckCalibrationActivity.descriptionFrame.setVisibility(0);
                neckCalibrationActivity.progressFrame.setVisibility(4);
                neckCalibrationActivity.startButton.setText(StringRes.button_start);
                neckCalibrationActivity.startButton.setVisibility(0);
                NeckCalibrationActivity.updateProgressColor(neckCalibrationActivity, false);
                return;
            }
        }
    }

    @Override // app.base.AppTaskBase
    public boolean handleMessage(Message message) {
        // Stays true for every case a step handles. Cases a step does not handle return the result
        // of super.handleMessage instead.
        boolean handled = true;
        switch (this.stepId) {
            case 0:
                NeckCalibrationActivity neckCalibrationActivity = this.view;
                // parseMessageState turns the message into a state, and
                // ComposeRecomposeScope.ordinal turns that state into the index this switch uses.
                // Every step uses the same two calls, so an index means the same state in every
                // step: 1 is a back press and 4 stops and finishes.
                switch (ComposeRecomposeScope.ordinal(NeckCalibrationActivity.parseMessageState(neckCalibrationActivity, message))) {
                    case 0:
                        // Index 0 on the front failure screen retries the front calibration by
                        // going straight back to step 2.
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity, new NeckCalibrationStep(neckCalibrationActivity, 2));
                        // Util.sendEvent2 reports an event pair for each button action that moves
                        // the flow: start, front retry, neck retry and done each use their own
                        // pair.
                        Util.sendEvent2("SET147", "SET012", null, null);
                        break;
                    case 1:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "ON_BACK_PRESSED");
                        // A back press pauses the calibration stage that the step belongs to
                        // (front for steps 0 to 3, neck motion for 4 to 7) before showing the stop
                        // dialog; noop later hides that dialog.
                        neckCalibrationActivity.neckCalibrator.pauseFrontCalibration();
                        NeckCalibrationActivity.showStopDialog(neckCalibrationActivity);
                        break;
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    default:
                        return super.handleMessage(message);
                    case 4:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "STOP_CALIBRATING");
                        neckCalibrationActivity.finish();
                        break;
                }
                return handled;
            case 1:
                NeckCalibrationActivity neckCalibrationActivity2 = this.view;
                switch (ComposeRecomposeScope.ordinal(NeckCalibrationActivity.parseMessageState(neckCalibrationActivity2, message))) {
                    case 1:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "ON_BACK_PRESSED");
                        neckCalibrationActivity2.neckCalibrator.pauseFrontCalibration();
                        NeckCalibrationActivity.showStopDialog(neckCalibrationActivity2);
                        break;
                    case 2:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "NEXT_STEP");
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity2, new NeckCalibrationStep(neckCalibrationActivity2, 2));
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    default:
                        return super.handleMessage(message);
                    case 4:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "STOP_CALIBRATING");
                        neckCalibrationActivity2.finish();
                        break;
                }
                return handled;
            case 2:
                NeckCalibrationActivity neckCalibrationActivity3 = this.view;
                switch (ComposeRecomposeScope.ordinal(NeckCalibrationActivity.parseMessageState(neckCalibrationActivity3, message))) {
                    case 1:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "ON_BACK_PRESSED");
                        neckCalibrationActivity3.neckCalibrator.pauseFrontCalibration();
                        NeckCalibrationActivity.showStopDialog(neckCalibrationActivity3);
                        break;
                    case 3:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "calibratorAnimatorStop()");
                        // The animator may never have been started, so it is cancelled only when
                        // it exists.
                        ValueAnimator valueAnimator = neckCalibrationActivity3.calibratorAnimator;
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                        }
                        // Goes to step 8, which onRetry and handleMessage treat as the start
                        // screen.
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity3, new NeckCalibrationStep(neckCalibrationActivity3, 8));
                        break;
                    case 4:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "STOP_CALIBRATING");
                        neckCalibrationActivity3.finish();
                        break;
                    case 5:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "CALLBACK_ON_NECK_CAL_COMPLETED");
                        // On success the next step is posted before removeCalibrationMessages; on
                        // failure (index 6) the messages are removed first. The timeout path
                        // (index 7) calls cancelCalibration instead.
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity3, new NeckCalibrationStep(neckCalibrationActivity3, 3));
                        neckCalibrationActivity3.removeCalibrationMessages();
                        break;
                    case 6:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "CALLBACK_ON_GYRO_CAL_NOT_READY || CALLBACK_ON_NECK_CAL_FAILED");
                        neckCalibrationActivity3.removeCalibrationMessages();
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity3, new NeckCalibrationStep(neckCalibrationActivity3, 0));
                        break;
                    case 7:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "ON_NECK_CAL_TIMEOUT");
                        neckCalibrationActivity3.cancelCalibration();
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity3, new NeckCalibrationStep(neckCalibrationActivity3, 0));
                        break;
                    default:
                        return super.handleMessage(message);
                }
                return handled;
            case 3:
                NeckCalibrationActivity neckCalibrationActivity4 = this.view;
                switch (ComposeRecomposeScope.ordinal(NeckCalibrationActivity.parseMessageState(neckCalibrationActivity4, message))) {
                    case 1:
                        neckCalibrationActivity4.neckCalibrator.pauseFrontCalibration();
                        NeckCalibrationActivity.showStopDialog(neckCalibrationActivity4);
                        break;
                    case 2:
                        // The step moves on to the neck-motion ready screen, then sends message 9
                        // to the tracker only if both the tracker and its handler exist.
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity4, new NeckCalibrationStep(neckCalibrationActivity4, 6));
                        TouchTracker touchTracker = (TouchTracker) neckCalibrationActivity4.neckCalibrator.auxRef;
                        if (touchTracker != null) {
                            Handler handler = touchTracker.tracker;
                            if (handler != null) {
                                handler.sendEmptyMessage(9);
                                break;
                            }
                        }
                        break;
                    case 4:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "STOP_CALIBRATING");
                        neckCalibrationActivity4.finish();
                        break;
                    default:
                        return super.handleMessage(message);
                }
                return handled;
            case 4:
                NeckCalibrationActivity neckCalibrationActivity5 = this.view;
                switch (ComposeRecomposeScope.ordinal(NeckCalibrationActivity.parseMessageState(neckCalibrationActivity5, message))) {
                    case 0:
                        // Index 0 on the neck-motion failure screen retries that stage alone by
                        // going back to step 7; the front stage is not repeated.
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity5, new NeckCalibrationStep(neckCalibrationActivity5, 7));
                        Util.sendEvent2("SET148", "SET013", null, null);
                        break;
                    case 1:
                        neckCalibrationActivity5.neckCalibrator.pauseNeckMotionCalibration();
                        NeckCalibrationActivity.showStopDialog(neckCalibrationActivity5);
                        break;
                    case 4:
                        neckCalibrationActivity5.finish();
                        break;
                    default:
                        return super.handleMessage(message);
                }
                return handled;
            case 5:
                NeckCalibrationActivity neckCalibrationActivity6 = this.view;
                switch (ComposeRecomposeScope.ordinal(NeckCalibrationActivity.parseMessageState(neckCalibrationActivity6, message))) {
                    case 0:
                        Util.sendEvent2("SET149", "SET014", null, null);
                        TouchTracker touchTracker2 = (TouchTracker) neckCalibrationActivity6.neckCalibrator.auxRef;
                        if (touchTracker2 != null) {
                            Handler handler2 = touchTracker2.tracker;
                            if (handler2 != null) {
                                // Message 10 goes to the tracker before the activity closes, and
                                // it is skipped if the tracker or its handler is null.
                                handler2.sendEmptyMessage(10);
                            }
                        }
                        // -1 is Activity.RESULT_OK. This is the only place in this class that sets
                        // a result before finish; every other finish leaves the result unchanged.
                        neckCalibrationActivity6.setResult(-1);
                        neckCalibrationActivity6.removeCalibrationMessages();
                        neckCalibrationActivity6.finish();
                        break;
                    case 1:
                        neckCalibrationActivity6.neckCalibrator.pauseNeckMotionCalibration();
                        NeckCalibrationActivity.showStopDialog(neckCalibrationActivity6);
                        break;
                    case 4:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "STOP_CALIBRATING");
                        neckCalibrationActivity6.finish();
                        break;
                    default:
                        return super.handleMessage(message);
                }
                return handled;
            case 6:
                NeckCalibrationActivity neckCalibrationActivity7 = this.view;
                switch (ComposeRecomposeScope.ordinal(NeckCalibrationActivity.parseMessageState(neckCalibrationActivity7, message))) {
                    case 1:
                        neckCalibrationActivity7.neckCalibrator.pauseNeckMotionCalibration();
                        NeckCalibrationActivity.showStopDialog(neckCalibrationActivity7);
                        break;
                    case 2:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "NEXT_STEP");
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity7, new NeckCalibrationStep(neckCalibrationActivity7, 7));
                        break;
                    case 4:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "STOP_CALIBRATING");
                        neckCalibrationActivity7.finish();
                        break;
                    default:
                        return super.handleMessage(message);
                }
                return handled;
            case 7:
                NeckCalibrationActivity neckCalibrationActivity8 = this.view;
                switch (ComposeRecomposeScope.ordinal(NeckCalibrationActivity.parseMessageState(neckCalibrationActivity8, message))) {
                    case 1:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "ON_BACK_PRESSED");
                        neckCalibrationActivity8.neckCalibrator.pauseNeckMotionCalibration();
                        NeckCalibrationActivity.showStopDialog(neckCalibrationActivity8);
                        break;
                    case 3:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "calibratorAnimatorStop()");
                        ValueAnimator valueAnimator2 = neckCalibrationActivity8.calibratorAnimator;
                        if (valueAnimator2 != null) {
                            valueAnimator2.cancel();
                        }
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity8, new NeckCalibrationStep(neckCalibrationActivity8, 8));
                        break;
                    case 4:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "STOP_CALIBRATING");
                        neckCalibrationActivity8.finish();
                        break;
                    case 5:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "CALLBACK_ON_NECK_CAL_COMPLETED");
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity8, new NeckCalibrationStep(neckCalibrationActivity8, 5));
                        neckCalibrationActivity8.removeCalibrationMessages();
                        break;
                    case 6:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "CALLBACK_ON_GYRO_CAL_NOT_READY || CALLBACK_ON_NECK_CAL_FAILED");
                        neckCalibrationActivity8.removeCalibrationMessages();
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity8, new NeckCalibrationStep(neckCalibrationActivity8, 4));
                        break;
                    case 7:
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "ON_NECK_CAL_TIMEOUT");
                        neckCalibrationActivity8.cancelCalibration();
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity8, new NeckCalibrationStep(neckCalibrationActivity8, 4));
                        break;
                    case 8:
                        // Only step 7 handles index 8. It switches the guide text, starts the
                        // calibrator animator with 100, and speaks the same guide string aloud so
                        // the text and the speech match.
                        neckCalibrationActivity8.progressGuideText.setText(StringRes.neck_earbud_calibration_description_06);
                        NeckCalibrationActivity.startCalibratorAnimator(neckCalibrationActivity8, 100);
                        NeckCalibrationActivity.startTts(neckCalibrationActivity8, neckCalibrationActivity8.appContext.getString(StringRes.neck_earbud_calibration_description_06));
                        break;
                    default:
                        return super.handleMessage(message);
                }
                return handled;
            default:
                NeckCalibrationActivity neckCalibrationActivity9 = this.view;
                // Only index 0 (the Start button) is handled on the start screen; every other
                // index goes to super.
                if (ComposeRecomposeScope.ordinal(NeckCalibrationActivity.parseMessageState(neckCalibrationActivity9, message)) == 0) {
                    DeviceManager deviceManager = Application.coreService;
                    EarBudsInfo earBudsInfo = deviceManager.earBudsInfo;
                    // Both earbuds have to be worn before the calibration can start
                    if (deviceManager.isConnected() && earBudsInfo.wearingStatusValid && earBudsInfo.leftWearState == 1 && earBudsInfo.rightWearState == 1) {
                        // The step is posted even when the calibration session in mainRef is null;
                        // in that case only start() is skipped.
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity9, new NeckCalibrationStep(neckCalibrationActivity9, 1));
                        CalibrationSession calibrationSession = (CalibrationSession) neckCalibrationActivity9.neckCalibrator.mainRef;
                        if (calibrationSession != null) {
                            calibrationSession.start();
                        }
                        Util.sendEvent2("SET146", "SET011", null, null);
                    } else {
                        // Runs when the earbuds are disconnected, the wear status is invalid, or
                        // either earbud's wear state is not 1. For example, with the left worn and
                        // the right not, the step stays put and the "put in both earbuds" text is
                        // handed to WidgetUtils.openLink.
                        WidgetUtils.openLink(neckCalibrationActivity9, neckCalibrationActivity9.getString(StringRes.put_in_both_of_your_earbuds_to_continue));
                    }
                } else {
                    handled = super.handleMessage(message);
                }
                return handled;
        }
    }

    @Override // app.base.AppTaskBase
    public void noop() {
        // Steps 1, 2, 3, 5, 6 and 7 hide the stop dialog. The failure screens 0 and 4 do nothing.
        // Any other stepId, such as the start screen, uses the base behaviour.
        switch (this.stepId) {
            case 0:
                return;
            case 1:
                NeckCalibrationActivity.hideStopDialog(this.view);
                return;
            case 2:
                NeckCalibrationActivity.hideStopDialog(this.view);
                return;
            case 3:
                NeckCalibrationActivity.hideStopDialog(this.view);
                return;
            case 4:
                return;
            default:
                super.noop();
                return;
            case 5:
                NeckCalibrationActivity.hideStopDialog(this.view);
                return;
            case 6:
                NeckCalibrationActivity.hideStopDialog(this.view);
                return;
            case 7:
                NeckCalibrationActivity.hideStopDialog(this.view);
                return;
        }
    }
}
