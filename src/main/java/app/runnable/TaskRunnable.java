package app.runnable;

import app.broadcast.SearchUtil;
import app.core2.AppHelper;
import app.buds.control.ParanRetailHelper;
import app.dashboard.DashboardHelper;
import app.dashboard2.DashboardDeviceViewHolder;
import app.galteto.logutil.LogUtil;
import app.net.MultiHandler;
import app.provider2.DeviceInfo;
import app.provider2.DeviceSession;
import app.provider2.ProviderUris;
import app.resources.StringRes;
import app.ui3.UiUtils;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
/* left out: a copy of library internals that no app code calls
import androidx.lifecycle.z_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
*/


/* left out: a copy of library internals that no app code calls
import compat.InsetsUtil;
import compat.TouchAreaDelegate;
import compat.ViewCompatHelper;
*/

/* left out: a copy of library internals that no app code calls
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputLayout;
*/
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.ralvavio.RalvaVioActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.YouAreAllSetActivity;

import app.hearing.ui.DallaLinDialogListener;


import ralvavio.RalvaVioCompletionListener;
import ralvavio.RadioButtonClickListener;

import logging.Logger2;
import appstate.AppState;
import gesture.touch.VelreViaHost;
import logdump.LogDumpThread;
import alrenia.task.BudsDeviceFilter;
import alrenia.task.ViewUpdateTask;

import setupwizard.DeferredSetupTask;
import setupwizard.DelayedActivityAction;
import setupwizard.DetailPopup;
import setupwizard.DetailPopupAction;
import setupwizard.ShowViewOnAnimStart;
import setupwizard.YouAreAllSetFragment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;


/**
 * One Runnable whose work is picked by kind. Each branch casts payload to the type it expects, so
 * a payload of another type throws ClassCastException when run. Any kind above 28 or below 0 runs
 * the default branch.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public Object payload;

    /**
     * Kind 1 with a null payload; that branch only logs and returns.
     */
    public TaskRunnable() {
        this.kind = 1;
    }

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Runs the head-track calibration in two passes over the recorded samples: a gesture check,
     * then a yaw search. Every exit posts one value to levelHandler and sets sampleCount back to
     * 0, so the next run starts from an empty buffer.
     */
    private final void calibrateYaw() {
        VelreViaHost velreViaHost = (VelreViaHost) ((LogDumpThread) this.payload).source;
        VelreViaHost.calibrating = true;
        float maxPitch = -10000.0f;
        float minPitch = 10000.0f;
        boolean headUp = false;
        int index = 0;
        int sampleNumber = 0;
        int riseCount = 0;
        int fallCount = 0;
        int flatCount = 0;
        boolean headDown = false;
        boolean headMiddle = false;
        boolean firstAverage = true;
        int phase = 1;
        float sumX = 0.0f;
        float sumY = 0.0f;
        float averageX = 0.0f;
        float previousAverageX = 0.0f;
        float averageY = 0.0f;
        float[][] samples;
        boolean success;
        while (true) {
            // sampleCount is read again on every pass, so the loop stops at whatever count is
            // current when index reaches it.
            int sampleCount = velreViaHost.sampleCount;
            samples = velreViaHost.samples;
            if (index < sampleCount) {
                float[] sample = samples[index];
                float lastAverageX = averageX;
                float x = sample[0];
                float y = sample[1];
                // 57.295776 is 180/π and turns atan2 radians into degrees. angles[2] below is the
                // pitch, atan2(x, sqrt(z² + y²)).
                float roll = (float) Math.atan2(y, sample[2]) * 57.295776f;
                sumX += x;
                sumY += y;
                sampleNumber++;
                double ySquared = Math.pow(y, 2.0d);
                float[] angles = {0.0f, roll, (float) Math.atan2(sample[0], Math.sqrt(Math.pow(sample[2], 2.0d) + ySquared)) * 57.295776f};
                // The gesture checks run only while calibrating is still true, so the first
                // failure below freezes headUp at its current value.
                if (ParanRetailHelper.initialized && VelreViaHost.calibrating) {
                    // theta is thetaRad turned to degrees with its sign flipped, so it compares
                    // with pitch in the same sense; thetaRad 0.1 gives about -5.73.
                    float theta = velreViaHost.thetaRad * (-1.0f) * 57.295776f;
                    float changeInPitch = Math.abs(angles[2] - theta);
                    AppHelper.logWithVersion("hpt_FindPsi", "# [Raw]changeInPitch = " + changeInPitch + " Pitch = " + angles[2] + " theta = " + theta);
                    // Head down needs pitch more than 10 degrees above theta. A down seen after
                    // middle or up is a failure: calibrating is cleared and success later comes
                    // out false.
                    if (changeInPitch > 10.0f && angles[2] > theta) {
                        if (!headDown) {
                            AppHelper.logWithVersion("hpt_FindPsi", "# [Success]User Head Down, Pitch = " + angles[2] + " Theta = " + theta);
                            headDown = true;
                        }
                        if (headUp || headMiddle) {
                            AppHelper.logWithVersion("hpt_FindPsi", "# [Fail]User Head Again Down Status Mid : " + headMiddle + " Up : " + headUp + " Theeta = " + theta);
                            VelreViaHost.calibrating = false;
                        }
                    }
                    // Middle counts only after down, once pitch is back within 5 degrees of theta.
                    if (!headMiddle && headDown && changeInPitch < 5.0f) {
                        AppHelper.logWithVersion("hpt_FindPsi", "# [Success]User Head Middle, Pitch = " + angles[2] + " Theta = " + theta);
                        headMiddle = true;
                    }
                    // Up needs pitch more than 10 degrees below theta, and only after both down
                    // and middle; up first is a failure. The required order is down, middle, up.
                    if (!headUp && changeInPitch > 10.0f && angles[2] < theta) {
                        if (headMiddle && headDown) {
                            AppHelper.logWithVersion("hpt_FindPsi", "# [Success]User Head Up, Pitch = " + angles[2] + " Theeta = " + theta);
                            headUp = true;
                        } else {
                            AppHelper.logWithVersion("hpt_FindPsi", "# [Fail]User Head Up Before Down, Theeta = " + theta);
                            VelreViaHost.calibrating = false;
                        }
                    }
                    maxPitch = Math.max(maxPitch, angles[2]);
                    minPitch = Math.min(minPitch, angles[2]);
                }
                // Averages are taken over blocks of five samples.
                if (sampleNumber % 5 == 0) {
                    // Between block ends averageX keeps the last block value and previousAverageX
                    // is left alone, so delta holds for five samples. With x = 1 for samples 1-5
                    // and 2 for 6-10, delta is 0 until sample 10, then 1 for samples 10-14. The
                    // first block only seeds the average, so its delta is 0.
                    if (firstAverage) {
                        averageX = sumX / 5.0f;
                        lastAverageX = averageX;
                        firstAverage = false;
                    } else {
                        averageX = sumX / 5.0f;
                    }
                    averageY = sumY / 5.0f;
                    previousAverageX = lastAverageX;
                    sumX = 0.0f;
                    sumY = 0.0f;
                } else {
                    averageX = lastAverageX;
                }
                float delta = averageX - previousAverageX;
                float offsetX = averageX - velreViaHost.refPitch;
                float offsetY = Math.abs(averageY - velreViaHost.refRoll);
                // riseCount counts up to 5 samples. The sixth rising sample with offsetX of at
                // least 1 sets phase 2, or -4 when the roll offset exceeds 5. Any non-rising
                // sample resets it.
                if (delta > 0.0f) {
                    if (offsetX >= 1.0f && phase == 1) {
                        if (riseCount < 5) {
                            riseCount++;
                        } else if (riseCount == 5 && offsetY <= 5.0f) {
                            phase = 2;
                        } else if (riseCount == 5 && offsetY > 5.0f) {
                            phase = -4;
                        }
                    }
                    fallCount = 0;
                } else if (delta < 0.0f) {
                    // Six falling samples in a row, each at least 1 below refPitch while phase is
                    // 1, end the pass at once with success false, and the yaw search is skipped.
                    if (offsetX <= -1.0f && phase == 1) {
                        if (fallCount < 5) {
                            fallCount++;
                        } else if (fallCount == 5) {
                            AppHelper.logWithVersion("hpt_FindPsi", "FailD Phase -2");
                            success = false;
                            break;
                        }
                    }
                    riseCount = 0;
                } else {
                    riseCount = 0;
                    fallCount = 0;
                }
                // flatCount grows only on near-still samples more than 1 above refPitch, and
                // movement does not reset it. At 10 it picks phase 3, -5 or -3 and starts over.
                if (Math.abs(delta) <= 0.1d && (phase == 2 || phase == 1)) {
                    if (flatCount < 10 && offsetX > 1.0f) {
                        flatCount++;
                    }
                    if (flatCount == 10) {
                        if (offsetX >= 1.5d && offsetY <= 5.0f) {
                            phase = 3;
                        } else if (offsetX >= 1.5d && offsetY > 5.0f) {
                            phase = -5;
                        } else {
                            AppHelper.logWithVersion("hpt_FindPsi", "Fail Phase -3");
                            phase = -3;
                        }
                        flatCount = 0;
                    }
                }
                AppHelper.logWithVersion("hpt_FindPsi", "Phase data, " + x + ", " + y + ", " + phase);
                index++;
                continue;
            }
            // Without ParanRetailHelper.initialized no gesture is checked and the yaw search
            // always runs. With it, success needs calibrating still set and up reached.
            if (ParanRetailHelper.initialized) {
                AppHelper.logWithVersion("hpt_FindPsi", "# Max_Pitch = " + maxPitch + " MIN_Pitch = " + minPitch);
                success = VelreViaHost.calibrating && headUp;
            } else {
                success = true;
            }
            break;
        }
        MultiHandler multiHandler = velreViaHost.levelHandler;
        if (success) {
            // Rotate the samples around Z in half-degree steps until the calibration yaw is found.
            for (int step = 1; step <= 180.0f; step++) {
                float angle = -step * 0.5f * 0.017453292f;
                float[][] rotZ = velreViaHost.rotZ;
                // rotZ is a rotation about Z by angle. product is baseRot × rotZ, and rotated
                // below is its transpose.
                rotZ[0][0] = (float) Math.cos(angle);
                rotZ[0][1] = (float) Math.sin(angle);
                rotZ[0][2] = 0.0f;
                rotZ[1][0] = -((float) Math.sin(angle));
                rotZ[1][1] = (float) Math.cos(angle);
                rotZ[1][2] = 0.0f;
                rotZ[2][0] = 0.0f;
                rotZ[2][1] = 0.0f;
                rotZ[2][2] = 1.0f;
                float[][] product = velreViaHost.tmpRot;
                float[][] baseRot = velreViaHost.baseRot;
                product[0][0] = (baseRot[0][0] * rotZ[0][0] + baseRot[0][1] * rotZ[1][0]) + baseRot[0][2] * rotZ[2][0];
                product[0][1] = (baseRot[0][0] * rotZ[0][1] + baseRot[0][1] * rotZ[1][1]) + baseRot[0][2] * rotZ[2][1];
                product[0][2] = (baseRot[0][0] * rotZ[0][2] + baseRot[0][1] * rotZ[1][2]) + baseRot[0][2] * rotZ[2][2];
                product[1][0] = (baseRot[1][0] * rotZ[0][0] + baseRot[1][1] * rotZ[1][0]) + baseRot[1][2] * rotZ[2][0];
                product[1][1] = (baseRot[1][0] * rotZ[0][1] + baseRot[1][1] * rotZ[1][1]) + baseRot[1][2] * rotZ[2][1];
                product[1][2] = (baseRot[1][0] * rotZ[0][2] + baseRot[1][1] * rotZ[1][2]) + baseRot[1][2] * rotZ[2][2];
                product[2][0] = (baseRot[2][0] * rotZ[0][0] + baseRot[2][1] * rotZ[1][0]) + baseRot[2][2] * rotZ[2][0];
                product[2][1] = (baseRot[2][0] * rotZ[0][1] + baseRot[2][1] * rotZ[1][1]) + baseRot[2][2] * rotZ[2][1];
                product[2][2] = (baseRot[2][0] * rotZ[0][2] + baseRot[2][1] * rotZ[1][2]) + baseRot[2][2] * rotZ[2][2];
                float[][] rotated = velreViaHost.rotated;
                rotated[0][0] = product[0][0];
                rotated[0][1] = product[1][0];
                rotated[0][2] = product[2][0];
                rotated[1][0] = product[0][1];
                rotated[1][1] = product[1][1];
                rotated[1][2] = product[2][1];
                rotated[2][0] = product[0][2];
                rotated[2][1] = product[1][2];
                rotated[2][2] = product[2][2];
                velreViaHost.sumAbsF = 0.0f;
                velreViaHost.sumAbsE = 0.0f;
                // Crossing codes collect one decimal digit per crossing: 1 for positive, 2 for negative.
                int rollCode = 0;
                int pitchDir = 0;
                int pitchDigit = 0;
                int rollDir = 0;
                int pitchCode = 0;
                int rollDigit = 0;
                // A digit is added only while neither axis is mid-crossing, and a code stops
                // growing at 10 or more, so it holds at most two digits. The first crossing is the
                // units digit: positive then negative gives 1 + 2×10 = 21, and negative then
                // positive gives 2 + 10 = 12.
                for (int sampleIndex = 0; sampleIndex < velreViaHost.sampleCount; sampleIndex++) {
                    float[] sample = samples[sampleIndex];
                    float[] vec = velreViaHost.vec;
                    vec[0] = rotated[0][2] * sample[2] + (rotated[0][1] * sample[1] + rotated[0][0] * sample[0]);
                    vec[1] = rotated[1][2] * sample[2] + (rotated[1][1] * sample[1] + rotated[1][0] * sample[0]);
                    vec[2] = rotated[2][2] * sample[2] + (rotated[2][1] * sample[1] + rotated[2][0] * sample[0]);
                    velreViaHost.yawDeg = (float) Math.atan2(vec[1], vec[2]) * 57.295776f;
                    velreViaHost.pitchDeg = (float) Math.atan2(vec[0], Math.sqrt(Math.pow(vec[2], 2.0d) + Math.pow(vec[1], 2.0d))) * 57.295776f;
                    if (Math.abs(velreViaHost.pitchDeg) > 20.0f && pitchDir == 0 && pitchDigit >= 0 && rollDir == 0 && pitchCode < 10) {
                        if (velreViaHost.pitchDeg < 0.0f) {
                            pitchCode = (int) Math.pow(10.0d, pitchDigit) * 2 + pitchCode;
                            pitchDigit++;
                            pitchDir = -1;
                        } else {
                            pitchCode += (int) Math.pow(10.0d, pitchDigit);
                            pitchDigit++;
                            pitchDir = 1;
                        }
                    } else if (Math.abs(velreViaHost.yawDeg) > 20.0f && rollDir == 0 && rollDigit >= 0 && pitchDir == 0 && rollCode < 10) {
                        if (velreViaHost.yawDeg < 0.0f) {
                            rollCode = (int) Math.pow(10.0d, rollDigit) * 2 + rollCode;
                            rollDigit++;
                            rollDir = -2;
                        } else {
                            rollCode += (int) Math.pow(10.0d, rollDigit);
                            rollDigit++;
                            rollDir = 2;
                        }
                    } else if (Math.abs(velreViaHost.yawDeg) < 5.0f && Math.abs(rollDir) == 2) {
                        rollDir = 0;
                    } else if (Math.abs(velreViaHost.pitchDeg) < 5.0f && Math.abs(pitchDir) == 1) {
                        pitchDir = 0;
                    }
                    // The search minimises these sums of absolute angles over all samples, across
                    // steps.
                    float sumE = velreViaHost.sumAbsE;
                    velreViaHost.sumAbsE = Math.abs(velreViaHost.yawDeg) + sumE;
                    float sumF = velreViaHost.sumAbsF;
                    velreViaHost.sumAbsF = Math.abs(velreViaHost.pitchDeg) + sumF;
                }
                if (step > 0.5d) {
                    // A direction becomes 1 when its sum grew since the previous step and -1
                    // otherwise, so an equal sum counts as falling.
                    if (velreViaHost.prevSumE < velreViaHost.sumAbsE) {
                        velreViaHost.dirE = 1;
                    } else {
                        velreViaHost.dirE = -1;
                    }
                    if (velreViaHost.prevSumF < velreViaHost.sumAbsF) {
                        velreViaHost.dirF = 1;
                    } else {
                        velreViaHost.dirF = -1;
                    }
                }
                // A sum that fell on the previous step and rises on this one had its minimum one
                // step back, so lastAngle is used, not angle. The block is left early when neither
                // sum turned, or when the crossing code is neither 12 nor 21; the search then goes
                // on.
                yawFound:
                {
                    // When sumAbsE turns, pitchCode picks the offset. Only otherwise is sumAbsF
                    // tested, and then rollCode picks it.
                    if (velreViaHost.dirE != 1 || velreViaHost.prevDirE != -1) {
                        if (velreViaHost.dirF != 1 || velreViaHost.prevDirF != -1) {
                            break yawFound;
                        }
                        if (rollCode == 21) {
                            velreViaHost.caliYaw = velreViaHost.lastAngle + 1.5707964f;
                        } else {
                            if (rollCode != 12) {
                                AppHelper.logWithVersion("hpt_FindPsi", "Something wrong for ROLL calc (" + rollCode + ")");
                                break yawFound;
                            }
                            velreViaHost.caliYaw = velreViaHost.lastAngle - 1.5707964f;
                        }
                    } else if (pitchCode == 21) {
                        // Example: a turn found at step 41 leaves lastAngle at step 40, which is
                        // -20 degrees or about -0.349. Code 21 then gives about -3.491, logged as
                        // about -200.
                        velreViaHost.caliYaw = velreViaHost.lastAngle - 3.1415927f;
                    } else {
                        if (pitchCode != 12) {
                            AppHelper.logWithVersion("hpt_FindPsi", "Something wrong for PTICH calc (" + pitchCode + ")");
                            break yawFound;
                        }
                        velreViaHost.caliYaw = velreViaHost.lastAngle;
                    }
                    AppHelper.logWithVersion("hpt_FindPsi", "GET CALI YAW " + (velreViaHost.caliYaw * 57.295776f) + String.format(", iPsi(%d)", Integer.valueOf(step)));
                    multiHandler.postLevel(velreViaHost.caliYaw);
                    velreViaHost.sampleCount = 0;
                    return;
                }
                // These are stored only when no turn was found, so on the next step they describe
                // this one.
                velreViaHost.lastAngle = angle;
                velreViaHost.prevSumE = velreViaHost.sumAbsE;
                velreViaHost.prevSumF = velreViaHost.sumAbsF;
                velreViaHost.prevDirE = velreViaHost.dirE;
                velreViaHost.prevDirF = velreViaHost.dirF;
            }
        }
        // Reached when the gesture check failed or no usable turn appeared within 180 steps. -1000
        // lies far outside the range the half-degree search yields.
        AppHelper.logWithVersion("hpt_FindPsi", "CANNNOT FIND CALI YAW. SOMETHING WRONG, " + success);
        multiHandler.postLevel(-1000.0f);
        velreViaHost.sampleCount = 0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // i stays 1 and serves as the constant 1 in several branches.
        int i = 1;
        switch (this.kind) {
            case 0: {
                Logger2.debug("=============================================");
                HttpWatcher httpWatcher = (HttpWatcher) this.payload;
                Logger2.debug("======= NetworkTimer " + LogUtil.toLogName(httpWatcher.networkId) + " Timer[" + httpWatcher.timerTicks + "] ========");
                Logger2.debug("=============================================");
                // timerTicks is reset to 0 and then incremented below, so after a timeout it
                // restarts at 1 and fires again on the 70th run after. retryMode 0 reports the
                // connection lost; any other value asks for a retry.
                if (httpWatcher.timerTicks >= 70) {
                    httpWatcher.timerTicks = 0;
                    Logger2.debug("==============Network " + LogUtil.toLogName(httpWatcher.networkId) + " Fail==============");
                    httpWatcher.onTimeout();
                    if (httpWatcher.retryMode == 0) {
                        AppState.instance.connection.onLost();
                    } else {
                        AppState.instance.connection.onRetry();
                    }
                }
                httpWatcher.timerTicks++;
                return;
            }
            case 1:
                if (((View) this.payload) != null) {
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL, sent at the view's centre.
                        // Exceptions from dispatch are logged and dropped, never rethrown.
                        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, ((View) this.payload).getWidth() / 2.0f, ((View) this.payload).getHeight() / 2.0f, 0);
                        String dbFileName = SearchUtil.dbFileName;
                        ((View) this.payload).dispatchTouchEvent(event);
                        return;
                    } catch (Exception e) {
                        com.bumptech.glide.d_2.B("SearchUtil", "ButtonPressRunnable exception: " + e.getMessage());
                        return;
                    }
                }
                com.bumptech.glide.d_2.B("SearchUtil", "view is null ButtonPressRunnable");
                return;
            case 2: {
                Log.i("Paran_SettingsActivity", "resetProgressDialogTimeOut run");
                SettingsActivity settingsActivity = (SettingsActivity) this.payload;
                // The pending flag is cleared even when no dialog is showing. The field is nulled
                // only after a showing dialog is cancelled.
                settingsActivity.uiUpdatePending = false;
                Dialog dialog = settingsActivity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    settingsActivity.progressDialog.cancel();
                    settingsActivity.progressDialog = null;
                    return;
                }
                return;
            }
            case 3: {
                DetailPopupAction detailPopupAction = (DetailPopupAction) this.payload;
                ((DetailPopup) detailPopupAction.popup).fadeController.fadeOut(130);
                DetailPopup detailPopup = (DetailPopup) detailPopupAction.popup;
                detailPopup.titleView.setText(detailPopup.getString(StringRes.agree));
                detailPopup.ready = true;
                detailPopup.finisher.run();
                return;
            }
            case 4: {
                YouAreAllSetActivity youAreAllSetActivity = (YouAreAllSetActivity) this.payload;
                youAreAllSetActivity.lottieView.playAnimation();
                AnimationSet animationSet = new AnimationSet(false);
                // Slides the text up from 36 dp below its place while fading it in, both over 1 s
                // on the same curve. Fill-after keeps the end state.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, UiUtils.dpToPx(36.0f), 0.0f);
                translateAnimation.setDuration(1000L);
                translateAnimation.setInterpolator(new PathInterpolator(0.11f, 0.57f, 0.0f, 1.0f));
                translateAnimation.setFillAfter(true);
                animationSet.addAnimation(translateAnimation);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(1000L);
                alphaAnimation.setInterpolator(new PathInterpolator(0.11f, 0.57f, 0.0f, 1.0f));
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(new ShowViewOnAnimStart(0, youAreAllSetActivity));
                animationSet.addAnimation(alphaAnimation);
                youAreAllSetActivity.completeText.startAnimation(animationSet);
                Handler handler = youAreAllSetActivity.handler;
                // Two follow-up actions run at 3.35 s and 10 s, told apart by 0 and 1. Both sit on
                // the activity's handler, so removing callbacks there cancels them.
                handler.postDelayed(new DelayedActivityAction(youAreAllSetActivity, 0), 3350L);
                handler.postDelayed(new DelayedActivityAction(youAreAllSetActivity, i), 10000L);
                return;
            }
            case 5: {
                YouAreAllSetFragment youAreAllSetFragment = (YouAreAllSetFragment) this.payload;
                youAreAllSetFragment.completeAnimation.playAnimation();
                AnimationSet animationSet = new AnimationSet(false);
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, UiUtils.dpToPx(36.0f), 0.0f);
                translateAnimation.setDuration(1000L);
                translateAnimation.setInterpolator(new PathInterpolator(0.11f, 0.57f, 0.0f, 1.0f));
                translateAnimation.setFillAfter(true);
                animationSet.addAnimation(translateAnimation);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(1000L);
                alphaAnimation.setInterpolator(new PathInterpolator(0.11f, 0.57f, 0.0f, 1.0f));
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(new ShowViewOnAnimStart(i, youAreAllSetFragment));
                animationSet.addAnimation(alphaAnimation);
                youAreAllSetFragment.completeText.startAnimation(animationSet);
                Handler handler = youAreAllSetFragment.handler;
                // Same entrance and timing as kind 4: task 0 at 3.35 s and task 1 at 10 s.
                handler.postDelayed(new DeferredSetupTask(youAreAllSetFragment, 0), 3350L);
                handler.postDelayed(new DeferredSetupTask(youAreAllSetFragment, i), 10000L);
                return;
            }
            // Kinds 6 to 8 (the Material bottom sheet's settling step, ViewPager's scroll reset and Worker's run step) were
            // removed: the real libraries serve them.
/* left out: Kinds 6 to 8 (the Material bottom sheet's settling step, ViewPager's scroll reset and Worker's run step) were removed: the real libraries serve them.
            case 6: {
                BottomSheetTask bottomSheetTask = (BottomSheetTask) this.payload;
                // pending is cleared first, whichever branch follows. If the drag helper is
                // active, the sheet keeps settling toward targetState.
                bottomSheetTask.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetTask.sheet;
                DragHelper dragHelper = bottomSheetBehavior.M;
                if (dragHelper != null && dragHelper.isActive()) {
                    bottomSheetTask.settleTo(bottomSheetTask.targetState);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.H(bottomSheetTask.targetState);
                    return;
                } else {
                    return;
                }
            }
            case 7: {
                ViewPager viewPager = (ViewPager) this.payload;
                // 0 is ViewPager.SCROLL_STATE_IDLE, set before o() runs.
                viewPager.setScrollState(0);
                viewPager.o();
                return;
            }
            case 8: {
                Worker worker = (Worker) this.payload;
                try {
                    // Exactly one of j or k is called: j with the result on a normal return, k
                    // with the Throwable otherwise, errors included.
                    ChangeDaClickListener result = worker.f();
                    worker.x.j(result);
                } catch (Throwable e) {
                    worker.x.k(e);
                }
                return;
            }
*/
            case 9: {
                BudsDeviceFilter budsDeviceFilter = (BudsDeviceFilter) ((ViewUpdateTask) this.payload).target;
                SimpleDateFormat simpleDateFormat = BudsDeviceFilter.dateFormat;
                Log.i("Paran_UhmDatabase", "onFirstDeviceList()");
                // Listeners are notified only after the reload, so they see the new list.
                BudsDeviceFilter.reloadDevices();
                BudsDeviceFilter.notifyListeners();
                return;
            }
            // Moves the last_launch flag to the rows whose bt_id is the current session id. The
            // two updates are separate calls, so if the second throws, the first has already
            // cleared every flag.
            case 10: {
                String currentSessionId = DeviceSession.currentSessionId();
                try {
                    ContentResolver contentResolver = Application.appContext.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("last_launch", 0);
                    int clearedCount = contentResolver.update(ProviderUris.DEVICE_URI, contentValues, "last_launch = 1", null);
                    Log.i("Paran_UhmDatabase", "updateLastLaunchFlag() LAST_LAUNCH = 0 : count=" + clearedCount);
                    contentValues.put("last_launch", 1);
                    int setCount = contentResolver.update(ProviderUris.DEVICE_URI, contentValues, "bt_id = ?", new String[]{currentSessionId});
                    if (setCount > 0) {
                        // Data is copied only when a row was flagged, and only for the first
                        // device with major 1. The copy is skipped when feature 80000 is present.
                        ArrayList devices = BudsDeviceFilter.loadDevices(currentSessionId);
                        Log.i("Paran_UhmDatabase", "updateLastLaunchFlag copyDataFromOldProvider size: " + devices.size());
                        if (devices.size() > 0) {
                            Iterator it = devices.iterator();
                            while (it.hasNext()) {
                                DeviceInfo deviceInfo = (DeviceInfo) it.next();
                                if (deviceInfo.major.intValue() == i) {
                                    Log.i("Paran_UhmDatabase", "updateLastLaunchFlag copyDataFromOldProvider deviceRegistryData.connected: " + deviceInfo.minor);
                                    if (!DeviceFeatures.hasFeature(80000)) {
                                        DashboardHelper.copyDataFromOldProvider2(Application.appContext, deviceInfo);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    Log.i("Paran_UhmDatabase", "updateLastLaunchFlag(" + AddressFormatter.format(currentSessionId) + ") LAST_LAUNCH = 1 : count=" + setCount);
                    BudsDeviceFilter.logUpdate("updateLastLaunchDevice(" + AddressFormatter.format(currentSessionId) + ")");
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    Log.e("Paran_UhmDatabase", "updateLastLaunchFlag(" + AddressFormatter.format(currentSessionId) + ") : failed !!!");
                } catch (Throwable e) {
                    Log.i("Paran_UhmDatabase", "updateLastLaunchFlag() : Exception : " + e);
                }
                // Sent on every path, success or failure. Here payload must be a BudsDeviceFilter,
                // unlike kind 9, where it is a ViewUpdateTask.
                DeviceFeatures.sendBroadcast(((BudsDeviceFilter) this.payload).context, new Intent("com.samsung.android.wearable.dashboard.action.ACTION_UPDATE_DEVICE_DASHBOARD_SUCCESS"));
                return;
            }
            case 11: {
                LogUtil.logAppended(new StringBuilder("LaunchMode: "), LaunchActivity.launchMode, "Paran_LaunchActivity");
                LaunchActivity launchActivity = (LaunchActivity) this.payload;
                // A launch mode of -1 keeps this activity. Any other value moves to HomeActivity
                // and finishes this one.
                if (LaunchActivity.checkLaunchMode() != -1) {
                    LaunchActivity.launchMode = -1;
                    launchActivity.startActivity(new Intent(launchActivity, HomeOneUI8xActivity.class));
                    launchActivity.finish();
                    try {
                        LaunchActivity.applyTransitionAnimation(launchActivity);
                        return;
                    } catch (NoSuchMethodError e) {
                        Log.i("Paran_LaunchActivity", "onResume() start noSuchMethodError = " + e);
                        return;
                    }
                }
                return;
            }
            case 12:
                calibrateYaw();
                return;
            case 13: {
                DashboardDeviceViewHolder dashboardDeviceViewHolder = (DashboardDeviceViewHolder) this.payload;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the content keeps its layout space
                // while hidden.
                dashboardDeviceViewHolder.connectButton.setVisibility(0);
                dashboardDeviceViewHolder.connectProgress.setVisibility(4);
                return;
            }
            // Kind 14 (the Material snackbar's action touch area) was removed: the real library serves it.
/* left out: Kind 14 (the Material snackbar's action touch area) was removed: the real library serves it.
            case 14: {
                LayoutChangeListener layoutChangeListener = (LayoutChangeListener) this.payload;
                TouchAreaDelegate touchAreaDelegate = new TouchAreaDelegate(((SnackbarContentLayout) layoutChangeListener.target).y);
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) layoutChangeListener.target;
                // Must run after measuring, since it uses the measured height. Half of it is
                // passed for all four sides; 48 px gives 24 each.
                int halfHeight = contentLayout.u.getMeasuredHeight() / 2;
                touchAreaDelegate.setTouchArea(contentLayout.u, InsetsUtil.create(halfHeight, halfHeight, halfHeight, halfHeight));
                contentLayout.y.setTouchDelegate(touchAreaDelegate);
                return;
            }
*/
            case 15:
                RalvaVioActivity.resetState(((RalvaVioCompletionListener) this.payload).activity);
                return;
            case 16: {
                RalvaVioActivity ralvaVioActivity = ((RadioButtonClickListener) this.payload).activity;
                int initialState = RalvaVioActivity.STATE_INITIAL;
                // Kind 16 plays test sound 1 and kind 17 plays test sound 2.
                ralvaVioActivity.playTestSound(i);
                return;
            }
            case 17: {
                RalvaVioActivity ralvaVioActivity = ((RadioButtonClickListener) this.payload).activity;
                int initialState = RalvaVioActivity.STATE_INITIAL;
                ralvaVioActivity.playTestSound(2);
                return;
            }
            // Kind 18 (an androidx activity internal) was removed: the real library serves it.
/* left out: Kind 18 (an androidx activity internal) was removed: the real library serves it.
            case 18:
                try {
                    k_2.v((k_2) this.payload);
                    return;
                } catch (IllegalStateException e) {
                    // Only these two exact messages are swallowed. Any other IllegalStateException
                    // or NullPointerException, or a change in wording, is rethrown.
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e;
                }
*/
            case 19: {
                DialogFragment dialogFragment = (DialogFragment) this.payload;
                if (dialogFragment.getDialog() != null) dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            }
            // Kind 20 (a fragment internal) was removed: the real library serves it.
/* left out: Kind 20 (a fragment internal) was removed: the real library serves it.
            case 20: {
                androidx.fragment.app.w_2 fragment = (androidx.fragment.app.w_2) this.payload;
                if (fragment.c0 != null) {
                    fragment.r().getClass();
                }
                return;
            }
*/
            case 21:
                ((FragmentManager) this.payload).executePendingTransactions();
                return;
            // Kinds 22 and 23 (LiveData's posted-value hand-off and the ViewPager2 fragment adapter's update) were removed:
            // the real libraries serve them.
/* left out: Kinds 22 and 23 (LiveData's posted-value hand-off and the ViewPager2 fragment adapter's update) were removed: the real libraries serve them.
            case 22: {
                Object pendingValue;
                // The value is read and replaced with z_2.k under the lock on a, so two runs
                // cannot take the same value. j is called outside the lock.
                synchronized (((z_2) this.payload).a) {
                    pendingValue = ((z_2) this.payload).f;
                    ((z_2) this.payload).f = z_2.k;
                }
                ((z_2) this.payload).j(pendingValue);
                return;
            }
            case 23: {
                androidx.viewpager2.adapter.c_2 adapter = (androidx.viewpager2.adapter.c_2) this.payload;
                adapter.D = false;
                adapter.q();
                return;
            }
*/
            case 24: {
                DallaLinDialogListener dallaLinDialogListener = (DallaLinDialogListener) this.payload;
                // The controller is disabled before message 2, with both args 0, is sent.
                dallaLinDialogListener.activity.setYesNoButtonsEnabled(false);
                Handler handler = dallaLinDialogListener.activity.mTestHandler;
                handler.sendMessage(handler.obtainMessage(2, 0, 0));
                return;
            }
            // Kinds 25 to 28 (Material text field, Glide, Play services RPC timeout and the auto-scroll helper internals)
            // were removed: the real libraries serve them.
            // The default kind (the dialog controller's orientation relayout, an appcompat internal) was removed: the real
            // library serves it.
/* left out: Kinds 25 to 28 (Material text field, Glide, Play services RPC timeout and the auto-scroll helper internals) were removed: the real libraries serve the
            case 25: {
                View view = ((TextInputLayout) this.payload).v.z;
                view.performClick();
                // Skips the drawable state animation the click would start, so the view shows its
                // new state at once.
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 26: {
                com.bumptech.glide.n_2 item = (com.bumptech.glide.n_2) this.payload;
                item.v.u(item);
                return;
            }
            case 27: {
                IOException timeout = new IOException("TIMEOUT");
                if (((RpcCallback) this.payload).failWith(timeout)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            case 28: {
                AutoScroller autoScroller = (AutoScroller) this.payload;
                if (autoScroller.running) {
                    boolean needsStart = autoScroller.needsStart;
                    ScrollerState scrollerState = autoScroller.state;
                    if (needsStart) {
                        autoScroller.needsStart = false;
                        // Start sets the stop time to -1, meaning not stopping yet. It also seeds
                        // deltaTime with the start time, so the first frame's elapsed time is
                        // measured from it.
                        long now = scrollerState.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollerState.endTime = -1L;
                        scrollerState.deltaTime = now;
                        scrollerState.stopValue = 0.5f;
                    }
                    // Stops once the stop time plus duration has passed, or as soon as nothing can
                    // scroll. Clearing running also ends the self-reposting below.
                    if (scrollerState.endTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollerState.endTime + scrollerState.duration || !autoScroller.canScroll()) {
                        autoScroller.running = false;
                    } else {
                        boolean needsTouchDown = autoScroller.needsTouchDown;
                        View view = autoScroller.view;
                        // The view gets one ACTION_CANCEL at (0, 0) before the first scroll so its
                        // own touch handling ends; the event is recycled right after.
                        if (needsTouchDown) {
                            autoScroller.needsTouchDown = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(event);
                            event.recycle();
                        }
                        // deltaTime is 0 only if the start block above never ran.
                        if (scrollerState.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollerState.getValueAt(now);
                        long elapsed = now - scrollerState.deltaTime;
                        scrollerState.deltaTime = now;
                        // 4v - 4v² peaks at 1 when v is 0.5 and is 0 at v = 0 and v = 1. Example:
                        // v = 0.5, 16 ms elapsed and scaleFactor 2 give 32 px; v = 0.25 gives 0.75
                        // of that, 24 px.
                        int scrollBy = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollerState.scaleFactor);
                        autoScroller.recyclerView.scrollListBy(scrollBy);
                        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                        // Reposts this same runnable for the next animation frame while running
                        // stays true.
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
*/
            default: {
/* left out: a copy of library internals that no app code calls
                // Reapplies dialog paddings only when the orientation changed since the last run,
                // then always records the current orientation.
                OrientationLayoutListener layoutListener = (OrientationLayoutListener) this.payload;
                int orientation = ((TypedHolder) layoutListener.host).context.getResources().getConfiguration().orientation;
                TypedHolder typedHolder = (TypedHolder) layoutListener.host;
                if (orientation != typedHolder.lastOrientation) {
                    Window window = typedHolder.window;
                    View parentPanel = window.findViewById(id.parentPanel);
                    View middlePanel = window.findViewById(id.middlePanel);
                    View titleTemplate = parentPanel.findViewById(id.title_template);
                    View scrollView = parentPanel.findViewById(id.scrollView);
                    View topPanel = parentPanel.findViewById(id.topPanel);
                    View buttonBarLayout = parentPanel.findViewById(id.buttonBarLayout);
                    View customPanel = parentPanel.findViewById(id.customPanel);
                    View contentPanel = parentPanel.findViewById(id.contentPanel);
                    // 8 is View.GONE; a null panel counts as not shown.
                    boolean hasCustom = customPanel != null && customPanel.getVisibility() != 8;
                    boolean hasTop = topPanel != null && topPanel.getVisibility() != 8;
                    boolean hasContent = contentPanel != null && contentPanel.getVisibility() != 8;
                    View extraView = typedHolder.extraView;
                    boolean hasExtra = extraView != null && extraView.getVisibility() != 8;
                    Resources resources = typedHolder.context.getResources();
                    if (middlePanel != null) {
                        // Top padding is dropped when the custom panel is shown with neither the
                        // top nor the content panel, or when the extra view is shown.
                        if ((!hasCustom || hasTop || hasContent) && !hasExtra) {
                            middlePanel.setPadding(0, resources.getDimensionPixelSize(DimenIds.sesl_dialog_title_padding_top), 0, 0);
                        } else {
                            middlePanel.setPadding(0, 0, 0, 0);
                        }
                    }
                    if (titleTemplate != null) {
                        int dimensionPixelSize = resources.getDimensionPixelSize(DimenIds.sesl_dialog_padding_horizontal);
                        // The title loses its bottom padding only when the custom and top panels
                        // are shown and the content panel is not.
                        if (!hasCustom || !hasTop || hasContent) {
                            titleTemplate.setPadding(dimensionPixelSize, 0, dimensionPixelSize, resources.getDimensionPixelSize(DimenIds.sesl_dialog_title_padding_bottom));
                        } else {
                            titleTemplate.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
                        }
                    }
                    if (scrollView != null) {
                        scrollView.setPadding(resources.getDimensionPixelSize(DimenIds.sesl_dialog_body_text_scroll_padding_start), 0, resources.getDimensionPixelSize(DimenIds.sesl_dialog_body_text_scroll_padding_end), resources.getDimensionPixelSize(DimenIds.sesl_dialog_body_text_padding_bottom));
                    }
                    if (buttonBarLayout != null) {
                        int dimensionPixelSize = resources.getDimensionPixelSize(DimenIds.sesl_dialog_button_bar_padding_horizontal);
                        buttonBarLayout.setPadding(dimensionPixelSize, 0, dimensionPixelSize, resources.getDimensionPixelSize(DimenIds.sesl_dialog_button_bar_padding_bottom));
                    }
                    // Requested after all paddings are set, so one layout pass picks them up.
                    layoutListener.view.requestLayout();
                }
                TypedHolder holder = (TypedHolder) layoutListener.host;
                holder.lastOrientation = holder.context.getResources().getConfiguration().orientation;
*/
                return;
            }
        }
    }
}
