/*
 * Routes checked-state changes from switches and checkboxes on several settings screens; kind
 * picks the screen and target holds it. The branches toggle sound quality with throttling and a
 * conflict dialog, tie a continue button to a checkbox, require neck calibration before a feature
 * is enabled, switch auto-update on, and set in-ear detection for media. Each branch casts target
 * to its own type and returns without running any other branch.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.connection.NeckPostureHelper;

import app.setup.PersonalInfoFragment;

import app.message.MsgNoiseControl;

import app.galteto.text.ActionHolder;

import app.galteto.text.StringUtil;



import app.core2.AppHelper;

import app.galteto.analytics.Util;

import app.util.ParanUtil;

import logging.Logger2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.chip.Chip;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetectionActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.termsandconditions.UsePersonalInformationForActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Kind to target type: 1 UsePersonalInformationForActivity, 2 PersonalInfoFragment, 3
     * AdvancedSoundQualityActivity, 4 AdvancedFeatureActivity, 5 EarbudsSoftwareUpdateActivity,
     * and any unlisted value InEarDetectionActivity; a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean uhqActive;
        boolean changed;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                AdvancedSoundQualityActivity advancedSoundQualityActivity = (AdvancedSoundQualityActivity) obj;
                int soundQualityDefault = AdvancedSoundQualityActivity.defaultValue;
                Intrinsics.checkNotNullParameter(advancedSoundQualityActivity, "this$0");
                // Throttle: if less than timeoutMillis has passed since the value c_2.M returns
                // for "preference_last_uhq_clicked", the change is only logged. For example, with
                // timeoutMillis 2000, a toggle 1500 ms later is dropped and one 2500 ms later goes
                // ahead.
                if (!(System.currentTimeMillis() - com.bumptech.glide.c_2.M("preference_last_uhq_clicked", 0L) < advancedSoundQualityActivity.timeoutMillis)) {
                    Intrinsics.checkNotNull(compoundButton);
                    Intrinsics.checkNotNull(advancedSoundQualityActivity.settings);
                    // uhqActive is true only when zendeDex and zendeDexIxnoTro are both set.
                    if (!advancedSoundQualityActivity.settings.zendeDex) {
                        uhqActive = false;
                    } else {
                        Intrinsics.checkNotNull(advancedSoundQualityActivity.settings);
                        uhqActive = advancedSoundQualityActivity.settings.zendeDexIxnoTro;
                    }
                    if (isChecked) {
                        Intrinsics.checkNotNull(advancedSoundQualityActivity.settings);
                        boolean needsDialog = advancedSoundQualityActivity.settings.voiceBoost;
                        // Turning on needs the dialog when voiceBoost, adjustSoundSync or
                        // uhqActive is true; turning off never shows it.
                        if (!needsDialog) {
                            Intrinsics.checkNotNull(advancedSoundQualityActivity.settings);
                            needsDialog = advancedSoundQualityActivity.settings.adjustSoundSync || uhqActive;
                        }
                        if (needsDialog) {
                            SwitchCompat switchCompat = advancedSoundQualityActivity.uhqSwitch;
                            Intrinsics.checkNotNull(switchCompat);
                            // The listener is detached before the switch is unchecked so that
                            // setChecked(false) does not call back into this handler;
                            // uhqSwitchListener is attached again afterwards.
                            switchCompat.setOnCheckedChangeListener(null);
                            SwitchCompat switchCompat2 = advancedSoundQualityActivity.uhqSwitch;
                            Intrinsics.checkNotNull(switchCompat2);
                            switchCompat2.setChecked(false);
                            SwitchCompat switchCompat3 = advancedSoundQualityActivity.uhqSwitch;
                            Intrinsics.checkNotNull(switchCompat3);
                            switchCompat3.setOnCheckedChangeListener(advancedSoundQualityActivity.uhqSwitchListener);
                            advancedSoundQualityActivity.showUhqDialog(compoundButton);
                            return;
                        }
                    }
                    // Past both checks the change is applied; the analytics event carries 1 for on
                    // and 0 for off.
                    Util.sendEvent2("event0059", "SET302", isChecked ? 1L : 0L, null);
                    View view = advancedSoundQualityActivity.uhqSwitch;
                    Intrinsics.checkNotNull(view);
                    // 4 is View.INVISIBLE, so the switch keeps its layout space while the progress
                    // view is shown with 0, View.VISIBLE.
                    view.setVisibility(4);
                    View view2 = advancedSoundQualityActivity.uhqProgress;
                    Intrinsics.checkNotNull(view2);
                    view2.setVisibility(0);
                    View view3 = advancedSoundQualityActivity.uhqProgress;
                    Intrinsics.checkNotNull(view3);
                    view3.performClick();
                    // The same key and the current time go to c_2.w0, and the throttle check above
                    // reads that key through c_2.M.
                    com.bumptech.glide.c_2.w0("preference_last_uhq_clicked", System.currentTimeMillis());
                    Handler handler = advancedSoundQualityActivity.handler;
                    Intrinsics.checkNotNull(handler);
                    // The message's what is delayMillis and its delay is timeoutMillis, so the
                    // delay equals the throttle window.
                    handler.sendEmptyMessageDelayed(advancedSoundQualityActivity.delayMillis, advancedSoundQualityActivity.timeoutMillis);
                    Log.i(advancedSoundQualityActivity.logTag, "setOnClickListener UHQ " + isChecked);
                    // The codec setting gets the requested state last, after the views and the
                    // time entry are updated.
                    ParanUtil.setA2dpCodecUhqEnabled(isChecked);
                    return;
                }
                // On the throttled path nothing else runs: no event, no codec change and no switch
                // reset.
                Log.i(advancedSoundQualityActivity.logTag, "handleUHQChange delay 2s");
                return;
            case 1:
                int personalInfoDefault = UsePersonalInformationForActivity.DEFAULT_VALUE;
                UsePersonalInformationForActivity personalInfoActivity = (UsePersonalInformationForActivity) obj;
                // The button follows the checkbox's current state as read from the screen, not the
                // isChecked argument.
                personalInfoActivity.continueButton.setEnabled(personalInfoActivity.personalInfoCheckbox.checkbox.isChecked());
                return;
            case 2:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) obj;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // The fragment decides the button state itself; isChecked is not passed on.
                personalInfoFragment.updateContinueButton();
                return;
            case 0:
                // Here stood a copy of Material's Chip checked-state relay (it updated the chip
                // group's selection and called the chip's own listener); no app code uses kind 0,
                // the Material library serves it.
/* left out: Here stood a copy of Material's Chip checked-state relay (it updated the chip group's selection and called the chip's own listener); no app code uses 
                Chip chip = (Chip) obj;
                Holder holder = chip.C;
                // With no holder, the selection is left alone but the listener in chip.B is still
                // called.
                if (holder != null) {
                    SelectionTracker selectionTracker = (SelectionTracker) ((ActionHolder) holder).target;
                    if (isChecked) {
                        changed = selectionTracker.add(chip);
                    } else {
                        changed = selectionTracker.tryRemove(chip, selectionTracker.mode);
                    }
                    // notifyChanged runs only when add or tryRemove reports a change, so repeated
                    // events for the same state notify nothing.
                    if (changed) {
                        selectionTracker.notifyChanged();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.B;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
*/
                return;
            case 4:
                AdvancedFeatureActivity advancedFeatureActivity = (AdvancedFeatureActivity) obj;
                int advancedFeatureInitial = AdvancedFeatureActivity.INITIAL_VALUE;
                // Enabling before calibration is refused: the switch goes back off and
                // NeckCalibrationActivity is launched through resultLauncher. Every other case,
                // turning off included, goes to enableNeckStretch2.
                if (isChecked && !NeckPostureHelper.isCalibrated()) {
                    advancedFeatureActivity.neckStretchSwitch.setChecked(false);
                    advancedFeatureActivity.resultLauncher.launch(new Intent(advancedFeatureActivity, NeckCalibrationActivity.class));
                    return;
                } else {
                    advancedFeatureActivity.enableNeckStretch2(isChecked);
                    return;
                }
            case 5:
                EarbudsSoftwareUpdateActivity softwareUpdateActivity = (EarbudsSoftwareUpdateActivity) obj;
                int softwareUpdateDefault = EarbudsSoftwareUpdateActivity.defaultValue;
                softwareUpdateActivity.getClass();
                // Only turning on acts; turning off leaves every setting as it was.
                if (isChecked) {
                    Logger2.debug("set autoUpdateState to ".concat(StringUtil.getStateName(3)));
                    SharedPreferences sharedPreferences = AppHelper.application.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // remove and then putInt on one editor leave FOTAPROVIDER_AUTO_UPDATE at
                        // 2, written asynchronously by apply; a null preferences object skips the
                        // write.
                        edit.remove("FOTAPROVIDER_AUTO_UPDATE");
                        edit.putInt("FOTAPROVIDER_AUTO_UPDATE", 2);
                        edit.apply();
                    }
                    // The same value, 2, then goes to c_2.v0 under
                    // "preference_fota_process.auto_update_state" before the options are
                    // refreshed.
                    com.bumptech.glide.c_2.v0("preference_fota_process.auto_update_state", 2);
                    softwareUpdateActivity.updateAutoUpdateOptions(false, false, true);
                    return;
                }
                return;
            default:
                InEarDetectionActivity inEarDetectionActivity = (InEarDetectionActivity) obj;
                int inEarDefault = InEarDetectionActivity.DEFAULT_VALUE;
                inEarDetectionActivity.getClass();
                Log.i("Paran_InEarDetectionActivity", "initInEarForMedia() setOnCheckedChangeListener : " + isChecked);
                // The flag is stored in settings first because the message below reads it back
                // from there; the status value is 1 for on and 0 for off.
                inEarDetectionActivity.settings.inEarForMedia = isChecked;
                Util.setStatusInt2(isChecked ? 1 : 0, SA.Status.IN_EAR_DETECTION_MEDIA_STATUS);
                // The message carries the fixed first byte 108 and 1 or 0 for the stored flag, and
                // is sent through Application.coreService.
                Application.coreService.sendMessage(new MsgNoiseControl((byte) 108, inEarDetectionActivity.settings.inEarForMedia ? (byte) 1 : (byte) 0));
                return;
        }
    }
}
