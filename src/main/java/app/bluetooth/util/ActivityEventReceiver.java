/*
 * Routes broadcasts to many screens and helpers through one BroadcastReceiver. The int kind, fixed
 * at construction, picks a branch of onReceive, and target holds the object that branch casts and
 * updates. Most branches read the intent action, match it against core-service action strings and
 * copy fresh values from shared EarBudsInfo settings into switches, lists or state fields of the
 * target activity. A few branches do more: find-my-earbuds and fit-test finish their activity on
 * disconnect, the two voice-control branches drive a download state machine, kind 12 passes a
 * broadcast on to a set of other receivers, and kind 14 restarts a speech engine.
 */
package app.bluetooth.util;

import app.search.SearchSuggestionAdapter2;
import app.galteto.analytics.Util;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import com.samsung.accessory.paranmgr.R;
import app.connection.DeviceManager;
import app.provider.DebugLog;
import accessory.DeviceFeatures;
import app.earbuds.EarBudsInfo;
import fmm.FmmManager;
import fenravo.FenraVoDefaults;
import app.gartetix.BroadcastSender;
import app.galteto.log.CommonUtils2;
import app.message.MsgSetFenraVo;
import recycler.RecyclerAdapterBase;
import app.search2.SearchProviderHelper;
import state.ComposeRecomposeScope;
import app.notification.TtsController;
import app.ui3.UiUtils;
import app.util.ParanUtil;
import app.download.DownloadItemData;
import app.helper.AppUtil;
import app.helper.WidgetUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.FindMyEarbudsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.GamingModeActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NoiseControlsWithOneEarBudActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.SeamlessConnectionActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceDetectActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.fenravo.VoiceControlsWithoutWakeupActivity;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;

import java.util.ArrayList;
import java.util.HashSet;

// Receiver shared by several screens and components; kind selects what target is.
public final class ActivityEventReceiver extends BroadcastReceiver {
    /**
     * Set once in a constructor and never changed. Values 0 to 14 select a named branch of
     * onReceive, and any other value reaches the default branch, which treats target as a
     * NewNotificationActivity.
     */
    public final int kind;
    /**
     * The object the selected branch casts and updates, so its required type depends on kind. A
     * mismatched pair fails with ClassCastException when a broadcast reaches that branch's cast,
     * and in some branches that happens only after the action matches.
     */
    public Object target;

    /**
     * Uses kind 13, whose branch returns at once, so an instance built this way ignores every
     * broadcast and needs no target.
     */
    public ActivityEventReceiver() {
        this.kind = 13;
    }

    /**
     * Pairs a branch selector with the object that branch expects, for example kind 2 with a
     * FitTestActivity or kind 12 with a SearchProviderHelper whose tertiary field holds a set of
     * receivers.
     */
    public ActivityEventReceiver(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    // Here stood register(), a copy of Firebase Instance ID's connectivity-receiver registration;
    // no app code called it, the Firebase library serves it.
/* left out: Here stood register(), a copy of Firebase Instance ID's connectivity-receiver registration; no app code called it, the Firebase library serves it.
    /**
     * Registers this receiver for connectivity-change broadcasts on the context returned by the
     * B6.C_2 target. The matching unregistration happens in kind 13 of onReceive after the first
     * connected network, not here.
     */
/*
    public void register() {
        e4.d_2 instanceIdStore = FirebaseInstanceId.j;
        // Level 3 is Log.DEBUG, so this line is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        B6.C_2 syncTask = (B6.C_2) this.target;
        syncTask.a().registerReceiver(this, intentFilter);
    }
*/

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Copied to a local once, and each branch casts this copy to the type it expects.
        Object obj = this.target;
        // Inside the branches, a switch on action.hashCode() narrows the candidates and the
        // following equals() confirms the exact string, so an unrelated action whose hash happens
        // to match still falls through to a plain return.
        switch (this.kind) {
            case 0: {
                // The action comes from requireAction, wrapped by logAndGetAction with this
                // screen's log tag. A null result is tolerated: the branch then does nothing.
                String action = BroadcastSender.logAndGetAction("onReceive() : ",
                        DebugLog.requireAction(context, "context", intent, "intent"), "Paran_EqualizerActivity", intent);
                if (action != null) {
                    int hashCode = action.hashCode();
                    EqualizerActivity equalizerActivity = (EqualizerActivity) obj;
                    if (hashCode != -851147931) {
                        // Two equalizer actions are told apart here. A type update only redraws
                        // through updateUI(false), while a custom request moves the screen to the
                        // custom setting.
                        if (hashCode == -256433115 && action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED")) {
                            Log.i("Paran_EqualizerActivity", "ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED");
                            int[] presetTitleIds = EqualizerActivity.presetTitleIds;
                            equalizerActivity.updateUI(false);
                        }
                    } else if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SET_CUSTOM_EQUALIZER")) {
                        Log.i("Paran_EqualizerActivity", "ACTION_SET_CUSTOM_EQUALIZER");
                        equalizerActivity.getClass();
                        // The custom request writes the same value 6 to the live earBudsInfo and
                        // to setEqualizerIndex, and finally hands 6 with the key
                        // preference_equalizer.equalizer_type to c_2.v0. The custom seek bars are
                        // refreshed before the index is set.
                        Application.coreService.earBudsInfo.equalizerType = 6;
                        equalizerActivity.updateCustomSeekBars(false);
                        int[] presetTitleIds2 = EqualizerActivity.presetTitleIds;
                        EqualizerUtilsKt.setEqualizerIndex(6, true);
                        TextView textView = equalizerActivity.levelText;
                        // levelText may be null, and then only the label change is skipped while
                        // the rest of the update still happens.
                        if (textView != null) {
                            textView.setText(R.string.equalizer_sound_custom_decs);
                        }
                        com.bumptech.glide.c_2.v0("preference_equalizer.equalizer_type", 6);
                    }
                }
                return;
            }
            case 1: {
                String action2 = BroadcastSender.logAndGetAction("onReceive() : ",
                        DebugLog.requireAction(context, "context", intent, "intent"), "Paran_FindMyEarbudsActivity", intent);
                if (action2 != null) {
                    int hashCode2 = action2.hashCode();
                    FindMyEarbudsActivity findMyEarbudsActivity = (FindMyEarbudsActivity) obj;
                    switch (hashCode2) {
                        case -1854841232: {
                            // A status update refreshes both the earbud views and the mute state.
                            // A mute-only update, handled next, refreshes just the mute state.
                            if (action2.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED")) {
                                int defaultState = FindMyEarbudsActivity.DEFAULT_STATE;
                                findMyEarbudsActivity.updateEarbudViews();
                                findMyEarbudsActivity.updateMuteStatus();
                                return;
                            }
                            return;
                        }
                        case -1436980304: {
                            if (action2.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MUTE_EARBUD_STATUS_UPDATED")) {
                                int defaultState = FindMyEarbudsActivity.DEFAULT_STATE;
                                findMyEarbudsActivity.updateMuteStatus();
                                return;
                            }
                            return;
                        }
                        case -302900700: {
                            if (action2.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FIND_MY_EARBUDS_STATUS_UPDATED")) {
                                int defaultState = FindMyEarbudsActivity.DEFAULT_STATE;
                                findMyEarbudsActivity.updateFindingState();
                                return;
                            }
                            return;
                        }
                        // Both disconnect actions, foreground and background FOTA, break out of
                        // the switch to the shared close-down code below. Every other path returns
                        // inside the switch.
                        case 1110253192:
                            if (action2.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA")) {
                                break;
                            } else {
                                return;
                            }
                        case 1335721824:
                            if (action2.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")) {
                                break;
                            } else {
                                return;
                            }
                        default:
                            return;
                    }
                    // The toast is optional, gated by FmmManager.showToasts, and uses a
                    // tablet-specific string when isTablet() is true. The activity is finished in
                    // either case.
                    if (FmmManager.showToasts) {
                        ParanUtil.showToast(0, findMyEarbudsActivity, findMyEarbudsActivity.getString(DeviceFeatures.isTablet() ? R.string.settings_find_my_gear_disconnected_toast_tablet : R.string.settings_find_my_gear_disconnected_toast));
                    }
                    Log.w("Paran_FindMyEarbudsActivity", "CoreService.ACTION_DEVICE_DISCONNECTED -> finish()");
                    findMyEarbudsActivity.finish();
                }
                return;
            }
            case 2: {
                String action3 = BroadcastSender.logAndGetAction("onReceive() : ",
                        DebugLog.requireAction(context, "context", intent, "intent"), "Paran_FitTestActivity", intent);
                if (action3 != null) {
                    int hashCode3 = action3.hashCode();
                    // CHECKING is compared against currentState by several actions below, so it is
                    // fetched once before the switch.
                    FitTestState checking = FitTestState.CHECKING;
                    FitTestActivity fitTestActivity = (FitTestActivity) obj;
                    switch (hashCode3) {
                        case -1854841232:
                            if (action3.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED")) {
                                FitTestState currentState = fitTestActivity.currentState;
                                FitTestState ready = FitTestState.READY;
                                // In READY the earbud status is only redrawn. In CHECKING, losing
                                // either earbud connection drops the screen back to READY, and any
                                // other state ignores the update.
                                if (currentState == ready) {
                                    fitTestActivity.updateEarbudStatus();
                                    return;
                                } else if (currentState == checking && !FitTestActivity.areBothEarbudsConnected()) {
                                    fitTestActivity.setState(ready);
                                    return;
                                } else {
                                    return;
                                }
                            }
                            return;
                        case -654353038:
                            if (!action3.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE")) {
                                return;
                            }
                            // Call-state and SCO updates both break to the shared call check that
                            // follows the switch.
                            break;
                        case 1110253192:
                            if (!action3.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA")) {
                                return;
                            }
                            // Either disconnect finishes the fit test at once, with no toast,
                            // unlike the find-my-earbuds branch.
                            fitTestActivity.finish();
                            return;
                        case 1158069655:
                            if (action3.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CHECK_THE_FIT_OF_EARBUDS_RESULT")) {
                                FitTestState currentState = fitTestActivity.currentState;
                                if (currentState != checking) {
                                    CommonUtils2.logDebug("Paran_FitTestActivity", "is not checking.. state : " + currentState);
                                    return;
                                } else if (fitTestActivity.progressAnimator != null && fitTestActivity.progressAnimator.isRunning()) {
                                    fitTestActivity.fitTestRunning = true;
                                    return;
                                } else {
                                    // Otherwise every pending callback and message on
                                    // timeOutHandler is cleared first, so a queued timeout cannot
                                    // run after onFitTestFinished has handled the result.
                                    fitTestActivity.timeOutHandler.removeCallbacksAndMessages(null);
                                    FitTestActivity.onFitTestFinished(fitTestActivity);
                                    return;
                                }
                            } else {
                                return;
                            }
                        case 1335721824:
                            if (!action3.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")) {
                                return;
                            }
                            fitTestActivity.finish();
                            return;
                        case 1882440235:
                            if (!action3.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED")) {
                                return;
                            }
                            break;
                        default:
                            return;
                    }
                    // The toast and clearProgress2 run only when a call is active and a check is
                    // in progress. A call during READY, or after the result, is ignored.
                    if (!DeviceFeatures.isCallActive() || fitTestActivity.currentState != checking) {
                        return;
                    }
                    ParanUtil.showToast(0, fitTestActivity, fitTestActivity.getString(R.string.cant_check_fit_during_call));
                    fitTestActivity.clearProgress2();
                }
                return;
            }
            case 3: {
                // Unlike the branches that use requireAction, this one reads getAction directly,
                // and the getClass() call on it throws NullPointerException for an intent without
                // an action.
                CommonUtils2.logDebug("Paran_GamingModeActivity", "onReceive() : " + intent.getAction());
                String action4 = intent.getAction();
                action4.getClass();
                boolean equals = action4.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GAMING_MODE_UPDATED");
                GamingModeActivity gamingModeActivity = (GamingModeActivity) obj;
                if (!equals) {
                    if (action4.equals("com.samsung.accessory.hearablemgr.common.bluetooth.action.SSC_UHQ_ENABLED_STATE_CHANGED")) {
                        // UHQ codec and gaming mode exclude each other on this screen. While UHQ
                        // is on, the switch is forced off and disabled. Otherwise it shows
                        // soundSettings.gamingMode and is enabled again, both recursively and on
                        // the bar itself.
                        if (ParanUtil.isCodecEnabledUhq()) {
                            gamingModeActivity.gamingModeSwitchBar.setChecked(false);
                            UiUtils.setEnabledRecursive(gamingModeActivity.gamingModeSwitchBar, false);
                            gamingModeActivity.gamingModeSwitchBar.setEnabled(false);
                        } else {
                            gamingModeActivity.gamingModeSwitchBar.setChecked(gamingModeActivity.soundSettings.gamingMode);
                            UiUtils.setEnabledRecursive(gamingModeActivity.gamingModeSwitchBar, true);
                            gamingModeActivity.gamingModeSwitchBar.setEnabled(true);
                        }
                        // The stored gamingMode value, not the switch position, is reported as 1
                        // or 0 under 2339. The report therefore stays the stored setting even
                        // while UHQ forces the switch off.
                        Util.setStatusString2("2339", gamingModeActivity.soundSettings.gamingMode ? "1" : "0");
                        return;
                    }
                    return;
                }
                // A gaming-mode update sets searchIntentHandled before the switch is moved, so the
                // flag is already true when setChecked fires the bar's change listener.
                gamingModeActivity.searchIntentHandled = true;
                gamingModeActivity.gamingModeSwitchBar.setChecked(gamingModeActivity.soundSettings.gamingMode);
                return;
            }
            case 4: {
                CommonUtils2.logDebug("Paran_HearingEnhancementsActivity", "onReceive() : " + intent.getAction());
                String action5 = intent.getAction();
                action5.getClass();
                // actionIndex maps the three known actions to 0, 1 and 2. It stays -1 for anything
                // else, which falls through every test below to a plain return.
                int actionIndex = -1;
                switch (action5.hashCode()) {
                    case -765927532:
                        if (action5.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_HEARING_ENHANCEMENTS_UPDATE")) {
                            actionIndex = 0;
                            break;
                        }
                        break;
                    case 840934278:
                        if (action5.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_WITH_ONE_EARBUD_UPDATE")) {
                            actionIndex = 1;
                            break;
                        }
                        break;
                    case 1333949399:
                        if (action5.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CUSTOMIZE_SOUND_UPDATE")) {
                            actionIndex = 2;
                            break;
                        }
                        break;
                }
                HearingEnhancementsActivity hearingEnhancementsActivity = (HearingEnhancementsActivity) obj;
                if (actionIndex != 0) {
                    if (actionIndex != 1) {
                        if (actionIndex == 2) {
                            // The customize-sound and one-earbud noise switches are moved only
                            // when they disagree with earbudStatus. balanceInitialized is set to
                            // true before setChecked, whose change listener runs during that call.
                            boolean isChecked = hearingEnhancementsActivity.customizeSoundSwitch.isChecked();
                            boolean customizeSound = hearingEnhancementsActivity.earbudStatus.customizeSound;
                            if (isChecked != customizeSound) {
                                hearingEnhancementsActivity.balanceInitialized = true;
                                hearingEnhancementsActivity.customizeSoundSwitch.setChecked(customizeSound);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    boolean isChecked2 = hearingEnhancementsActivity.oneEarbudNoiseSwitch.isChecked();
                    boolean ancWithOneEarbud = hearingEnhancementsActivity.earbudStatus.ancWithOneEarbud;
                    if (isChecked2 != ancWithOneEarbud) {
                        hearingEnhancementsActivity.balanceInitialized = true;
                        hearingEnhancementsActivity.oneEarbudNoiseSwitch.setChecked(ancWithOneEarbud);
                        return;
                    }
                    return;
                } else if (!hearingEnhancementsActivity.balanceChanged
                        && hearingEnhancementsActivity.soundBalanceSeekBar.getProgress() != hearingEnhancementsActivity.earbudStatus.soundBalanceValue) {
                    // A balance update is ignored while balanceChanged is true or the seek bar
                    // already shows soundBalanceValue. Otherwise message 1000 is rescheduled 400
                    // ms ahead, and any pending one is removed first. Three updates within 100 ms
                    // therefore yield one message, 400 ms after the last.
                    hearingEnhancementsActivity.balanceInitialized = true;
                    hearingEnhancementsActivity.uiHandler.removeMessages(1000);
                    hearingEnhancementsActivity.uiHandler.sendEmptyMessageDelayed(1000, 400L);
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "onReceive() : " + intent.getAction());
                String action6 = intent.getAction();
                action6.getClass();
                // Only status updates matter. The wearing flags checked below come from the shared
                // Application.coreService.earBudsInfo, not from the activity.
                if (action6.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED")) {
                    int defaultState = NeckCalibrationActivity.DEFAULT_VALUE;
                    NeckCalibrationActivity neckCalibrationActivity = (NeckCalibrationActivity) obj;
                    neckCalibrationActivity.getClass();
                    EarBudsInfo earBudsInfo3 = Application.coreService.earBudsInfo;
                    // Only a calibration step past the first one is stopped when an earbud is taken out.
                    if ((!earBudsInfo3.wearingLeft || !earBudsInfo3.wearingRight)
                            && ComposeRecomposeScope.compareInts(neckCalibrationActivity.calibrationState, 1) > 0) {
                        // State 2 stops the front calibration, and any state above 2 stops the
                        // neck-motion calibration instead. For example, state 3 with the right
                        // earbud out calls forceStopNeckMotionCalibration.
                        if (ComposeRecomposeScope.compareInts(neckCalibrationActivity.calibrationState, 2) == 0) {
                            CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "forceStopFrontCalibration");
                            neckCalibrationActivity.neckCalibrator.forceStopFrontCalibration();
                        } else {
                            CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "forceStopNeckMotionCalibration");
                            neckCalibrationActivity.neckCalibrator.forceStopNeckMotionCalibration();
                        }
                        // After stopping, the user is told to wear both earbuds, audio focus is
                        // released, step 8 is posted as the result, and calibrationState returns
                        // to 1. A second status update before a restart then fails the
                        // greater-than-1 check and does nothing.
                        WidgetUtils.showToast(neckCalibrationActivity, neckCalibrationActivity.getString(R.string.put_in_both_of_your_earbuds_to_continue));
                        CommonUtils2.logDebug("Paran_NeckCalibrationActivity", "stopTTS()");
                        neckCalibrationActivity.ttsManager.setAudioFocus(false);
                        NeckCalibrationActivity.postCalibrationResult(neckCalibrationActivity, new NeckCalibrationStep(neckCalibrationActivity, 8));
                        neckCalibrationActivity.calibrationState = 1;
                    }
                }
                return;
            }
            case 6: {
                CommonUtils2.logDebug("Paran_NoiseControlsWithOneEarBudActivity", "onReceive() : " + intent.getAction());
                String action7 = intent.getAction();
                action7.getClass();
                if (action7.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_WITH_ONE_EARBUD_UPDATE")) {
                    NoiseControlsWithOneEarBudActivity noiseControlsWithOneEarBudActivity = (NoiseControlsWithOneEarBudActivity) obj;
                    // switchChecked is set before setChecked, and only when the switch disagrees
                    // with settings.ancWithOneEarbud. An update that changes nothing leaves both
                    // untouched.
                    if (noiseControlsWithOneEarBudActivity.switchBar.u.isChecked() != noiseControlsWithOneEarBudActivity.settings.ancWithOneEarbud) {
                        noiseControlsWithOneEarBudActivity.switchChecked = true;
                        noiseControlsWithOneEarBudActivity.switchBar.setChecked(noiseControlsWithOneEarBudActivity.settings.ancWithOneEarbud);
                    }
                }
                return;
            }
            case 7: {
                CommonUtils2.logDebug("Paran_SeamlessConnectionActivity", "onReceive() : " + intent.getAction());
                String action8 = intent.getAction();
                action8.getClass();
                if (action8.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SEAMLESS_CONNECTION_UPDATED")) {
                    SeamlessConnectionActivity seamlessConnectionActivity = (SeamlessConnectionActivity) obj;
                    SeslSwitchBar seslSwitchBar = seamlessConnectionActivity.switchBar;
                    // Same sync as the one-earbud noise screen, but for seamlessConnection, with
                    // an added null check so a null switchBar makes the broadcast a no-op.
                    if (seslSwitchBar != null && seslSwitchBar.u.isChecked() != seamlessConnectionActivity.settings.seamlessConnection) {
                        seamlessConnectionActivity.switchChecked = true;
                        seamlessConnectionActivity.switchBar.setChecked(seamlessConnectionActivity.settings.seamlessConnection);
                        return;
                    }
                    return;
                }
                return;
            }
            case 8: {
                String action9 = BroadcastSender.logAndGetAction("onReceive() : ",
                        DebugLog.requireAction(context, "context", intent, "intent"), "Paran_ZendeDexActivity", intent);
                // Only the spatial-audio update is handled, and only when both ixnoTroSwitch and
                // switchBar are non-null. Later reads of ixnoTroLayout go through checkNotNull and
                // throw if it is null.
                if (action9 != null && action9.hashCode() == 413271697 && action9.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE")) {
                    ZendeDexActivity zendeDexActivity = (ZendeDexActivity) obj;
                    if (zendeDexActivity.ixnoTroSwitch == null || zendeDexActivity.switchBar == null) {
                        return;
                    }
                    // The row's click listener and the switch's change listener are detached
                    // before either is changed, so setChecked below cannot run the user-change
                    // handlers. Fresh ZendeDex listeners are attached at the end.
                    View view = zendeDexActivity.ixnoTroLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                    view.setOnClickListener(null);
                    CompoundButton compoundButton = zendeDexActivity.ixnoTroSwitch;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(compoundButton);
                    compoundButton.setOnCheckedChangeListener(null);
                    View view2 = zendeDexActivity.ixnoTroLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view2);
                    // 0 and 8 are View.VISIBLE and View.GONE, so the head-tracking row is shown
                    // only when AccessoryFeature.HEAD_TRACKING_ON_OFF is supported.
                    view2.setVisibility(CoreServiceModel.isSupported(AccessoryFeature.HEAD_TRACKING_ON_OFF) ? 0 : 8);
                    View view3 = zendeDexActivity.ixnoTroLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view3);
                    view3.setOnClickListener(new ZendeDexClickListener(zendeDexActivity, 2));
                    EarBudsInfo earBudsInfo4 = zendeDexActivity.settings;
                    zendeDexActivity.setSwitchBarWithoutChangeListener(earBudsInfo4.zendeDex);
                    SeslSwitchBar seslSwitchBar2 = zendeDexActivity.switchBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(seslSwitchBar2);
                    // The switch bar is read after setSwitchBarWithoutChangeListener. The head-tracking
                    // row is therefore enabled exactly when spatial audio is now on.
                    boolean isChecked3 = seslSwitchBar2.u.isChecked();
                    ViewGroup viewGroup = zendeDexActivity.ixnoTroLayout;
                    if (viewGroup != null) {
                        UiUtils.setEnabledRecursive(viewGroup, isChecked3);
                    }
                    // The stored ixnoTro value is applied to the switch while its listener is off.
                    // It is then passed to c_2.l0 and recorded as 1 or 0 under SET48, before a new
                    // ZendeDexSwitchListener is attached.
                    boolean ixnoTro = earBudsInfo4.ixnoTro;
                    DebugLog.logFlag("setEnableIxnoTroWithoutChangeListener() : ", "Paran_ZendeDexActivity", ixnoTro);
                    CompoundButton compoundButton2 = zendeDexActivity.ixnoTroSwitch;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(compoundButton2);
                    compoundButton2.setOnCheckedChangeListener(null);
                    CompoundButton compoundButton3 = zendeDexActivity.ixnoTroSwitch;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(compoundButton3);
                    compoundButton3.setChecked(ixnoTro);
                    com.bumptech.glide.c_2.l0(ixnoTro);
                    Util.setStatusInt2(ixnoTro ? 1 : 0, "SET48");
                    CompoundButton compoundButton4 = zendeDexActivity.ixnoTroSwitch;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(compoundButton4);
                    compoundButton4.setOnCheckedChangeListener(new ZendeDexSwitchListener(zendeDexActivity, 1));
                    return;
                }
                return;
            }
            case 9: {
                String action10 = BroadcastSender.logAndGetAction("onReceive() : ",
                        DebugLog.requireAction(context, "context", intent, "intent"), "Paran_VoiceControlsActivity", intent);
                if (action10 != null) {
                    int hashCode4 = action10.hashCode();
                    VoiceControlsActivity voiceControlsActivity = (VoiceControlsActivity) obj;
                    switch (hashCode4) {
                        case -1908864347: {
                            if (!action10.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_NOTIFY_RESULT")) {
                                return;
                            }
                            // A missing hcm_result_update extra defaults to 0, the success value,
                            // so a result broadcast without it is handled as a success.
                            int intExtra = intent.getIntExtra("hcm_result_update", 0);
                            // A success refreshes the voice view first, before the enabled state
                            // is considered.
                            if (intExtra == 0) {
                                int defaultState = VoiceControlsActivity.DEFAULT_STATE;
                                voiceControlsActivity.updateFenraVoView();
                            }
                            EarBudsInfo voiceSettings = voiceControlsActivity.voiceSettings;
                            // checkNotNull throws NullPointerException if voiceSettings is null,
                            // so this branch needs that field set before a download result
                            // arrives.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(voiceSettings);
                            boolean voiceCommand = voiceSettings.fenraVoEnabled;
                            int stateOn = voiceControlsActivity.stateOn;
                            // Only when voice command was off does the result decide the new
                            // state. Success turns it on (stateOn) and failure leaves it off (0).
                            // The new on/off value is sent to the earbuds as MsgSetFenraVo(1, 1
                            // or 0).
                            if (!voiceCommand) {
                                voiceControlsActivity.switchState = intExtra != 0 ? 0 : stateOn;
                                EarBudsInfo voiceSettings2 = voiceControlsActivity.voiceSettings;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(voiceSettings2);
                                voiceSettings2.fenraVoEnabled = intExtra == 0;
                                voiceControlsActivity.updateSwitchBar();
                                if (!com.bumptech.glide.c_2.x("preference_voice_command_turned_on", false)) {
                                    EarBudsInfo voiceSettings3 = voiceControlsActivity.voiceSettings;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(voiceSettings3);
                                    com.bumptech.glide.c_2.u0("preference_voice_command_turned_on", voiceSettings3.fenraVoEnabled);
                                }
                                DeviceManager deviceManager = Application.coreService;
                                EarBudsInfo voiceSettings4 = voiceControlsActivity.voiceSettings;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(voiceSettings4);
                                int enabled = voiceSettings4.fenraVoEnabled ? 1 : 0;
                                deviceManager.sendMessage(new MsgSetFenraVo((byte) 1, (byte) enabled));
                                return;
                            }
                            // When voice command was already on, the switch is shown as stateOn
                            // whatever the result was.
                            voiceControlsActivity.switchState = stateOn;
                            voiceControlsActivity.updateSwitchBar();
                            return;
                        }
                        case -1406956455:
                            if (!action10.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AOM_UPDATED")) {
                                return;
                            }
                            break;
                        case -1303097364: {
                            if (!action10.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_LANGUAGE_MISMATCH")) {
                                return;
                            }
                            EarBudsInfo earBudsInfo5 = voiceControlsActivity.voiceSettings;
                            // A language mismatch resets the switch from fenraVoEnabled. A null
                            // voiceSettings counts as off and gives 0.
                            voiceControlsActivity.switchState = (earBudsInfo5 == null || !earBudsInfo5.fenraVoEnabled) ? 0 : voiceControlsActivity.stateOn;
                            voiceControlsActivity.updateSwitchBar();
                            return;
                        }
                        case -867654973:
                            if (!action10.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_DATA_FILE")) {
                                return;
                            }
                            break;
                        case 468288442: {
                            if (!action10.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_HOT_COMMAND")) {
                                return;
                            }
                            int defaultState = VoiceControlsActivity.DEFAULT_STATE;
                            voiceControlsActivity.updateFenraVoView();
                            return;
                        }
                        case 1540242196:
                            if (!action10.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_MULTIPOINT_INFO")) {
                                return;
                            }
                            break;
                        case 1907759416:
                            if (!action10.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_OPEN")) {
                                return;
                            }
                            break;
                        default:
                            return;
                    }
                    // Four actions reach here. AOM and multipoint updates only recompute which
                    // controls are enabled, while the two HCM download actions move the switch to
                    // stateDownloading.
                    if (action10.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AOM_UPDATED") || action10.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_MULTIPOINT_INFO")) {
                        int defaultState = VoiceControlsActivity.DEFAULT_STATE;
                        voiceControlsActivity.updateEnabledState();
                        return;
                    }
                    int switchState = voiceControlsActivity.switchState;
                    int stateDownloading = voiceControlsActivity.stateDownloading;
                    // updateSwitchBar runs only on an actual change, so repeated download
                    // broadcasts do not redraw the switch each time.
                    if (switchState != stateDownloading) {
                        voiceControlsActivity.switchState = stateDownloading;
                        voiceControlsActivity.updateSwitchBar();
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                CommonUtils2.logDebug("Paran_VoiceDetectActivity", "onReceive() : " + intent.getAction());
                String action11 = intent.getAction();
                action11.getClass();
                if (action11.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED")) {
                    int defaultState = VoiceDetectActivity.REQUEST_CODE_NONE;
                    VoiceDetectActivity voiceDetectActivity = (VoiceDetectActivity) obj;
                    // The switch mirrors detectConversations from the shared coreService state
                    // rather than any field of the activity.
                    voiceDetectActivity.switchBar.setChecked(Application.coreService.earBudsInfo.detectConversations);
                    return;
                }
                return;
            }
            case 11: {
                // This branch checks context and intent for null itself and logs under the
                // activity's own logTag instead of a fixed tag.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                VoiceControlsWithoutWakeupActivity voiceControlsWithoutWakeupActivity = (VoiceControlsWithoutWakeupActivity) obj;
                Log.i(voiceControlsWithoutWakeupActivity.logTag, "onReceive() : " + intent.getAction());
                String action12 = intent.getAction();
                if (action12 != null) {
                    int hashCode5 = action12.hashCode();
                    // The local stateDownloading holds the activity's STATE_OFF, and later
                    // comparisons of switchState in this branch use that value.
                    int stateDownloading = voiceControlsWithoutWakeupActivity.STATE_OFF;
                    String logTag = voiceControlsWithoutWakeupActivity.logTag;
                    int stateOn = voiceControlsWithoutWakeupActivity.STATE_ON;
                    switch (hashCode5) {
                        case -1908864347:
                            if (!action12.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_NOTIFY_RESULT")) {
                                return;
                            }
                            break;
                        case -1623576855: {
                            if (!action12.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_NEED_UPDATE")) {
                                return;
                            }
                            // A need-update broadcast zeroes every item's progress. It takes the
                            // already-updated index from the intent, defaulting to 0, and hands
                            // needUpdate to startUpdate2 before the list is redrawn.
                            Iterable languageItems = voiceControlsWithoutWakeupActivity.languageItems;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(languageItems);
                            int index = 0;
                            for (Object item : languageItems) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                ((DownloadItemData) item).progress = 0;
                                index = nextIndex;
                            }
                            boolean needUpdate = intent.getBooleanExtra("hcm_language_need_update", false);
                            voiceControlsWithoutWakeupActivity.selectedLanguageIndex = intent.getIntExtra("hcm_language_already_updated", 0);
                            voiceControlsWithoutWakeupActivity.startUpdate2(needUpdate);
                            RecyclerAdapterBase recyclerAdapterBase = voiceControlsWithoutWakeupActivity.languageAdapter;
                            if (recyclerAdapterBase != null) {
                                recyclerAdapterBase.notifyDataSetChanged();
                            }
                            return;
                        }
                        case -1303097364: {
                            if (!action12.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_LANGUAGE_MISMATCH")) {
                                return;
                            }
                            intent.getIntExtra("hcm_target", 0);
                            intent.getIntExtra("hcm_revision", 0);
                            intent.getIntExtra("hcm_length", 0);
                            EarBudsInfo earBudsInfo6 = voiceControlsWithoutWakeupActivity.earBudsInfo;
                            // earBudsInfo must be set before use. Reading it while null throws
                            // UninitializedPropertyAccessException naming mEarBudsInfo, here and
                            // at each later read in this branch.
                            if (earBudsInfo6 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                                throw null;
                            }
                            // A mismatch restores switchState from voiceCommand, giving STATE_ON
                            // or 0, then redraws the switch and notifies the language adapter.
                            voiceControlsWithoutWakeupActivity.switchState = earBudsInfo6.voiceCommand ? stateOn : 0;
                            Log.i(logTag, "updateUI()");
                            voiceControlsWithoutWakeupActivity.updateSwitchBar();
                            RecyclerAdapterBase recyclerAdapterBase2 = voiceControlsWithoutWakeupActivity.languageAdapter;
                            if (recyclerAdapterBase2 != null) {
                                recyclerAdapterBase2.notifyDataSetChanged();
                            }
                            return;
                        }
                        case -867654973: {
                            if (!action12.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_DATA_FILE")) {
                                return;
                            }
                            Log.i(logTag, "ACTION_HCM_DOWNLOADING_DATA_FILE : " + intent.getIntExtra("hcm_index_reuqest_num", 0) + " / " + intent.getIntExtra("hcm_reuqest_num", 0));
                            EarBudsInfo earBudsInfo7 = voiceControlsWithoutWakeupActivity.earBudsInfo;
                            if (earBudsInfo7 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                                throw null;
                            }
                            // With voice command on, the screen moves to state 2. Otherwise
                            // switchState is set to the STATE_OFF value held in stateDownloading,
                            // and the switch is redrawn only on a change.
                            if (earBudsInfo7.voiceCommand) {
                                VoiceControlsWithoutWakeupActivity.changeToState(voiceControlsWithoutWakeupActivity, 2);
                                return;
                            }
                            if (voiceControlsWithoutWakeupActivity.switchState != stateDownloading) {
                                voiceControlsWithoutWakeupActivity.switchState = stateDownloading;
                                voiceControlsWithoutWakeupActivity.updateSwitchBar();
                            }
                            return;
                        }
                        case 406086892: {
                            // Percent updates, like the download-open action below, end the branch
                            // without changing anything.
                            action12.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_UPADATE_PERCENT");
                            return;
                        }
                        case 468288442: {
                            if (!action12.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_HOT_COMMAND")) {
                                return;
                            }
                            // hcm_target defaults to 1. Target 1 updates the switch from
                            // voiceCommand, while any other target reselects the language list
                            // instead.
                            if (intent.getIntExtra("hcm_target", 1) == 1) {
                                EarBudsInfo earBudsInfo8 = voiceControlsWithoutWakeupActivity.earBudsInfo;
                                if (earBudsInfo8 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                                    throw null;
                                }
                                voiceControlsWithoutWakeupActivity.switchState = earBudsInfo8.voiceCommand ? stateOn : 0;
                                voiceControlsWithoutWakeupActivity.updateSwitchBar();
                                return;
                            }
                            Iterable languageItems2 = voiceControlsWithoutWakeupActivity.languageItems;
                            if (languageItems2 != null) {
                                int index = 0;
                                for (Object item : languageItems2) {
                                    int nextIndex = index + 1;
                                    // index counts items from 0 and throws on int overflow. Each
                                    // item is marked selected exactly when its position equals
                                    // c_2.H of the current voiceCommandLanguage, and all others
                                    // are cleared.
                                    if (index < 0) {
                                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    DownloadItemData downloadItemData = (DownloadItemData) item;
                                    ArrayList binaryFiles = FenraVoDefaults.binaryFiles;
                                    EarBudsInfo earBudsInfo9 = voiceControlsWithoutWakeupActivity.earBudsInfo;
                                    if (earBudsInfo9 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                                        throw null;
                                    }
                                    downloadItemData.selected = index == com.bumptech.glide.c_2.H(earBudsInfo9.voiceCommandLanguage);
                                    index = nextIndex;
                                }
                            }
                            RecyclerAdapterBase recyclerAdapterBase3 = voiceControlsWithoutWakeupActivity.languageAdapter;
                            if (recyclerAdapterBase3 != null) {
                                recyclerAdapterBase3.notifyDataSetChanged();
                            }
                            return;
                        }
                        case 1907759416: {
                            action12.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_OPEN");
                            return;
                        }
                        case 2007276820:
                            if (!action12.equals("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_IN_CASE_DOWNLOADING_CHANGE_HALL_IC")) {
                                return;
                            }
                            break;
                        default:
                            return;
                    }
                    // NOTIFY_RESULT and the in-case hall-IC change both arrive here and are
                    // handled as a download result read from hcm_result_update.
                    ArrayList binaryFiles = FenraVoDefaults.binaryFiles;
                    EarBudsInfo earBudsInfo10 = voiceControlsWithoutWakeupActivity.earBudsInfo;
                    if (earBudsInfo10 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                        throw null;
                    }
                    com.bumptech.glide.c_2.i0(logTag, "ACTION_HCM_DOWNLOADING_NOTIFY_RESULT " + earBudsInfo10.voiceCommand);
                    int intExtra = intent.getIntExtra("hcm_result_update", 0);
                    // Result 0 counts as success and any other value as failure. On failure, if
                    // c_2.x gives false for preference_voice_command_turned_on, the screen moves
                    // to state 1. Otherwise the selected command is sent on and the list is
                    // reselected with progress cleared.
                    if (intExtra == 0) {
                        EarBudsInfo earBudsInfo11 = voiceControlsWithoutWakeupActivity.earBudsInfo;
                        if (earBudsInfo11 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                            throw null;
                        }
                        // On success with fenraVoType 1, the language list, its adapter and the
                        // RecyclerView setup are rebuilt from scratch. Any other type goes to
                        // handleDownloadState(…, 0).
                        if (earBudsInfo11.fenraVoType == 1) {
                            // The rebuilt list replaces languageItems, and the adapter is built
                            // over that same list object. Later loops over languageItems therefore
                            // change the items this adapter holds.
                            ArrayList list = voiceControlsWithoutWakeupActivity.languageItems = voiceControlsWithoutWakeupActivity.getLanguageItems();
                            voiceControlsWithoutWakeupActivity.languageAdapter = new SearchSuggestionAdapter2(voiceControlsWithoutWakeupActivity, list);
                            RecyclerView recyclerView = voiceControlsWithoutWakeupActivity.languageRecyclerView;
                            if (recyclerView != null) {
                                boolean debugMode = Application.debugMode;
                                // 1 is RecyclerView.VERTICAL, with no reverse layout. The item
                                // animator is then removed and the new adapter attached before the
                                // redraw.
                                recyclerView.setLayoutManager(new LinearLayoutManager(voiceControlsWithoutWakeupActivity, 1, false));
                            }
                            RecyclerView recyclerView2 = voiceControlsWithoutWakeupActivity.languageRecyclerView;
                            if (recyclerView2 != null) {
                                recyclerView2.setItemAnimator(null);
                            }
                            RecyclerView recyclerView3 = voiceControlsWithoutWakeupActivity.languageRecyclerView;
                            if (recyclerView3 != null) {
                                recyclerView3.setAdapter(voiceControlsWithoutWakeupActivity.languageAdapter);
                            }
                            RecyclerAdapterBase recyclerAdapterBase4 = voiceControlsWithoutWakeupActivity.languageAdapter;
                            if (recyclerAdapterBase4 != null) {
                                recyclerAdapterBase4.notifyDataSetChanged();
                            }
                        } else {
                            VoiceControlsWithoutWakeupActivity.changeToState(voiceControlsWithoutWakeupActivity, 0);
                        }
                    } else {
                        com.bumptech.glide.c_2.j0(logTag, "STATE_NEED_TO_DOWNLOAD : 1");
                        com.bumptech.glide.c_2.t0(voiceControlsWithoutWakeupActivity);
                        if (!com.bumptech.glide.c_2.x("preference_voice_command_turned_on", false)) {
                            VoiceControlsWithoutWakeupActivity.changeToState(voiceControlsWithoutWakeupActivity, 1);
                        } else {
                            voiceControlsWithoutWakeupActivity.sendSelectedVoiceCommandToSplash();
                            Iterable languageItems3 = voiceControlsWithoutWakeupActivity.languageItems;
                            if (languageItems3 != null) {
                                int index = 0;
                                for (Object item : languageItems3) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    DownloadItemData downloadItemData3 = (DownloadItemData) item;
                                    ArrayList binaryFiles2 = FenraVoDefaults.binaryFiles;
                                    EarBudsInfo earBudsInfo12 = voiceControlsWithoutWakeupActivity.earBudsInfo;
                                    if (earBudsInfo12 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                                        throw null;
                                    }
                                    downloadItemData3.selected = index == com.bumptech.glide.c_2.H(earBudsInfo12.voiceCommandLanguage);
                                    downloadItemData3.progress = 0;
                                    index = nextIndex;
                                }
                            }
                            RecyclerAdapterBase recyclerAdapterBase5 = voiceControlsWithoutWakeupActivity.languageAdapter;
                            if (recyclerAdapterBase5 != null) {
                                recyclerAdapterBase5.notifyDataSetChanged();
                            }
                        }
                    }
                    // When switchState equals the STATE_OFF value in stateDownloading, the result
                    // sets voiceCommand and the switch. Result 0 gives STATE_ON, voiceCommand
                    // true, setFenraVoEnabled(true) and an enabled language list. Result 3 gives
                    // 0, false and a disabled list. In any other state, switchState only follows
                    // voiceCommand.
                    if (voiceControlsWithoutWakeupActivity.switchState == stateDownloading) {
                        voiceControlsWithoutWakeupActivity.switchState = intExtra != 0 ? 0 : stateOn;
                        EarBudsInfo earBudsInfo13 = voiceControlsWithoutWakeupActivity.earBudsInfo;
                        if (earBudsInfo13 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                            throw null;
                        }
                        boolean succeeded = intExtra == 0;
                        earBudsInfo13.voiceCommand = succeeded;
                        voiceControlsWithoutWakeupActivity.setFenraVoEnabled(succeeded);
                        RecyclerView recyclerView4 = voiceControlsWithoutWakeupActivity.languageRecyclerView;
                        EarBudsInfo earBudsInfo14 = voiceControlsWithoutWakeupActivity.earBudsInfo;
                        if (earBudsInfo14 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                            throw null;
                        }
                        UiUtils.setEnabledRecursive(recyclerView4, earBudsInfo14.voiceCommand);
                    } else {
                        EarBudsInfo earBudsInfo15 = voiceControlsWithoutWakeupActivity.earBudsInfo;
                        if (earBudsInfo15 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                            throw null;
                        }
                        voiceControlsWithoutWakeupActivity.switchState = earBudsInfo15.voiceCommand ? stateOn : 0;
                    }
                    // The switch bar is redrawn on every path through the result handling,
                    // whichever state was chosen above.
                    voiceControlsWithoutWakeupActivity.updateSwitchBar();
                }
                return;
            }
            case 12:
                CommonUtils2.logDebug("Paran_ScreenOnOffReceiver", "mDynamicReceiver.onReceive() : " + intent.getAction());
                CommonUtils2.logDebug("Paran_ScreenOnOffReceiver", "isInUserUse() : " + DeviceFeatures.isInUserUse());
                // Kind 12 calls every receiver in the helper's tertiary set directly, with the
                // same context and intent. An empty set leaves only the two log lines. A receiver
                // that adds to or removes from the set during this loop makes the HashSet iterator
                // throw ConcurrentModificationException.
                for (BroadcastReceiver broadcastReceiver : (HashSet<BroadcastReceiver>) ((SearchProviderHelper) obj).tertiary) {
                    broadcastReceiver.onReceive(context, intent);
                }
                return;
            case 13:
                // Here stood a copy of Firebase Instance ID's connectivity-change sync trigger; no app
                // code registers kind 13, the Firebase library serves it.
                return;
            case 14: {
                String action13 = intent.getAction();
                DebugLog.logValue("action:", action13, "Paran_NotificationTTSCore");
                TtsController ttsController = (TtsController) obj;
                // Nothing happens while tts is null. A TTS-change request restarts the engine only
                // when stop() returns -1, while a theme change always shuts it down and calls init
                // again with the stored context.
                if (ttsController.tts != null) {
                    if (action13.equals("com.samsung.accessory.paranmgr.ACTION_CHANGE_TTS")) {
                        if (ttsController.tts.stop() == -1) {
                            CommonUtils2.logDebug("Paran_NotificationTTSCore", "mTTS.stop = -1");
                            ttsController.shutdown();
                            ttsController.init(ttsController.context, true);
                        }
                    } else if (action13.equals("com.samsung.android.theme.themecenter.THEME_APPLY")) {
                        CommonUtils2.logDebug("Paran_NotificationTTSCore", "change theme");
                        ttsController.shutdown();
                        ttsController.init(ttsController.context, true);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            default: {
                // Any kind outside 0 to 14, such as 15 or -1, lands here and treats target as a
                // NewNotificationActivity. Unlike most branches, this one compares the action with
                // areEqual rather than a hash switch.
                String action14 = DebugLog.requireAction(context, "context", intent, "intent");
                if (action14 != null) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(action14, "android.intent.action.NOTIFICATION_LIST_UPDATE")) {
                        Log.i("Paran_NotificationActivity", "ACTION_NOTIFICATION_LIST_UPDATE");
                        Handler uiHandler = ((NewNotificationActivity) obj).uiHandler;
                        if (uiHandler != null) {
                            // A list update posts message 2 to the activity's uiHandler, so the
                            // work runs on that handler's thread. With no handler the broadcast is
                            // dropped, and a setting update is only logged.
                            uiHandler.sendMessage(Message.obtain(uiHandler, 2));
                            return;
                        }
                        return;
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(action14, "android.intent.action.NOTIFICATION_SETTTING_UPDATE")) {
                        Log.i("Paran_NotificationActivity", "ACTION_NOTIFICATION_SETTING_UPDATE");
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
        }
    }
}
