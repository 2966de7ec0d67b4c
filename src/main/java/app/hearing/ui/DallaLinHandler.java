/*
 * Runs the hearing test as a chain of Handler messages, and the mode picks which message table
 * applies. The step table shuffles the test order, starts an ear, and steps through levels with a
 * delayed tone task. At the -10 end marker it writes the low and high band results to the manager,
 * saves them as a user preset and opens the next screen. Each step posts the next one to the
 * activity's mTestHandler, and it drives button enabling and state text through mLoadingHandler.
 * Shared test state, such as frequencyOrder, diagnosisOrderIndex and the result arrays, lives on
 * DallaLinHolder.manager.
 */
package app.hearing.ui;

import app.resources.StringRes;
import app.resources.ViewIds;
import app.audio2.DallaLinHolder;
import app.audio2.DallaLinManager;
import app.audio2.CompanionAppCore;
import app.wrapper.AppContextHolder;
import accessory.DeviceFeatures;
import app.provider2.DeviceSession;
import app.galteto.logutil.LogUtil;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingInstructionActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingResultActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingTestingActivity;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

/* Mode 0 handles window focus, mode 1 the test steps, any other mode the test UI state. */
public final class DallaLinHandler extends Handler {
    public final HearingTestingActivity activity;
    public final int mode;
    /**
     * The looper fixes the thread that handleMessage runs on, and the mode never changes after
     * construction.
     */
    public DallaLinHandler(HearingTestingActivity act, Looper looper, int m) {
        super(looper);
        this.mode = m;
        this.activity = act;
    }
	@Override
    public final void handleMessage(final Message message) {
        final HearingTestingActivity testingActivity = this.activity;
        switch (this.mode) {

            // Step codes: 0 prepares, 1 starts an ear, 2 tests the current order entry, 3 finishes
            // and saves, 4 restores the volume and 5 fixes the volume.
            case 1: {
                switch (message.what) {
                    case 0: {
                        Log.i("DallaLinActivity", "processStepPrepare()");
                        // Both views come from the activity's layout, and the loading bar is
                        // swapped for the graph once the order is ready.
                        LinearLayout graphBackground = (LinearLayout) testingActivity.findViewById(ViewIds.layout_graph_background);
                        ProgressBar loadingBar = (ProgressBar) testingActivity.findViewById(ViewIds.progressbar_loading);
                        // If either view is missing, the step only logs and no step 1 is sent, so
                        // the test does not advance.
                        if (graphBackground != null && loadingBar != null) {
                            final DallaLinManager manager = DallaLinHolder.manager;
                            // The manager's array is filled in place and needs at least 37 slots.
                            int[] order = manager.frequencyOrder;
                            // Each of the 12 levels appears three times; -10 marks the end of the order
                            for (int index = 0; index < 12; index++) {
                                order[index] = index;
                                order[index + 12] = index;
                                order[index + 24] = index;
                            }
                            order[36] = -10;
                            Random random = new SecureRandom();
                            // Swaps each of the first 36 slots with a random slot among those 36
                            // and leaves the marker at index 36. For example, if index 0 draws 17,
                            // level 0 is exchanged with order[17], which holds 5.
                            for (int index = 0; index < 36; index++) {
                                int value = order[index];
                                int swapIndex = random.nextInt(36);
                                order[index] = order[swapIndex];
                                order[swapIndex] = value;
                            }
                            // Step 2 reads from this index, so the test restarts at the first
                            // shuffled entry.
                            manager.diagnosisOrderIndex = 0;
                            loadingBar.setVisibility(View.GONE);
                            graphBackground.setVisibility(View.VISIBLE);
                            Handler stepHandler = testingActivity.mTestHandler;
                            // An arg1 of 1 marks the left ear for step 1.
                            stepHandler.sendMessage(stepHandler.obtainMessage(1, 1, 0));
                        } else {
                            Log.e("DallaLinActivity", "processStepPrepare() : some resources are  null");
                        }
                        break;
                    }
                    case 1: {
                        boolean isLeft = true;
                        // Any arg1 other than 1 means the left ear is not being tested.
                        if (message.arg1 != 1) {
                            isLeft = false;
                        }
                        Log.i("DallaLinActivity", "processStepStart()");
                        testingActivity.mTestController.animate(isLeft);
                        // A new ear starts from the first levels (20 in each band).
                        testingActivity.mTestController.updateGraph(true);
                        Handler uiHandler = testingActivity.mLoadingHandler;
                        // Removing any pending 3 first means that only this step's delayed 3,
                        // which arrives 1200 ms after the 2, reaches the UI handler.
                        uiHandler.removeMessages(3);
                        uiHandler.sendEmptyMessage(2);
                        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(3), 1200L);
                        testingActivity.updateTestProgress2();
                        // Codes 0 and 1 are the button-enable and button-disable codes of the
                        // UI-state table.
                        uiHandler.sendEmptyMessage(0);
                        Handler stepHandler = testingActivity.mTestHandler;
                        stepHandler.sendMessage(stepHandler.obtainMessage(2, 0, 0));
                        break;
                    }
                    case 2: {
                        StringBuilder builder = new StringBuilder("processStepTest() : order index is ");
                        final DallaLinManager manager = DallaLinHolder.manager;
                        // Logs 0 instead of the index when the manager reports the index as
                        // invalid.
                        LogUtil.appendAndLog(builder, !manager.isIndexInvalid() ? manager.diagnosisOrderIndex : 0, "DallaLinActivity");
                        // Any active music playback, even at zero volume, stops the test and sends
                        // the user to the instruction screen.
                        if (((AudioManager) AppContextHolder.activity.service).isMusicActive()) {
                            Log.i("DallaLinActivity", "some media played with or without volume");
                            Toast.makeText(testingActivity,
                                    testingActivity.getString(StringRes.DREAM_ST_BODY_PUT_ON_YOUR_HEADPHONES_AND_CLOSE_ALL_MULTIMEDIA_APPS),
                                    Toast.LENGTH_SHORT).show();
                            testingActivity.startActivity(new Intent(testingActivity.getApplicationContext(),
                                    HearingInstructionActivity.class));
                            testingActivity.finish();
                            break;
                        }
                        testingActivity.mTestController.updateGraph(false);
                        // The -10 at index 36 ends the walk, so diagnosisOrderIndex must stay
                        // within 0 to 36 here.
                        int level = manager.frequencyOrder[manager.diagnosisOrderIndex];
                        Handler uiHandler = testingActivity.mLoadingHandler;
                        if (level == -10) {
                            Log.i("DallaLinActivity",
                                    "processStepTest() : it means end of diagnosis, so exit hearing test");
                            // The tone timer is stopped only when the manager still reports that
                            // it is playing.
                            if (manager.playing) {
                                Log.d("DallaLinActivity", "End of test reached");
                                manager.stopTimer();
                            }
                            // The buttons are disabled before step 3 runs.
                            uiHandler.sendEmptyMessage(1);
                            Handler stepHandler = testingActivity.mTestHandler;
                            stepHandler.sendMessage(stepHandler.obtainMessage(3, 0, 0));
                        } else {
                            // Disables the buttons, restarts the state-text codes 2 then 3, and
                            // cancels any earlier tone timer. It then schedules a ToneTimerTask on
                            // a new Timer after 800 ms and gives the task both the activity and
                            // that Timer.
                            uiHandler.sendEmptyMessage(1);
                            uiHandler.removeMessages(3);
                            uiHandler.sendEmptyMessage(2);
                            uiHandler.sendMessageDelayed(uiHandler.obtainMessage(3), 1200L);
                            manager.stopTimer();
                            Timer timer = new Timer();
                            timer.schedule(new ToneTimerTask(testingActivity, timer), 800L);
                        }
                        break;
                    }
                    case 3: {
                        Log.i("DallaLinActivity", "processStepEnd()");
                        Toast.makeText(testingActivity, StringRes.IDS_CST_POP_ADAPT_SOUND_TEST_COMPLETE, Toast.LENGTH_SHORT).show();
                        // The device id becomes the prefix of the saved data string.
                        String deviceId = DeviceSession.getDeviceId();
                        final DallaLinManager manager = DallaLinHolder.manager;
                        manager.playing = false;
                        manager.toneInitialized = false;
                        StringBuilder builder = new StringBuilder();
                        HashMap bandOffsets = manager.gainMap;
                        // gainMap must hold an Integer for each index from 0 to 5, or the unboxing
                        // throws. Low band results use the offset + 5 as their key and high band
                        // results use the offset + 15, so an offset of 2 gives keys 7 and 17.
                        for (int index = 0; index < 6; index++) {
                            int[] firstResults = manager.lowBandResults;
                            // The builder gathers all 12 results, low band first, and each one is
                            // followed by a comma.
                            builder.append(firstResults[index]);
                            builder.append(",");
                            int key = ((Integer) bandOffsets.get(index)).intValue() + 5;
                            manager.setDataByte(firstResults[index], key);
                        }
                        for (int index = 0; index < 6; index++) {
                            int[] secondResults = manager.highBandResults;
                            builder.append(secondResults[index]);
                            builder.append(",");
                            int key = ((Integer) bandOffsets.get(index)).intValue() + 15;
                            manager.setDataByte(secondResults[index], key);
                        }
                        // Drops the trailing comma
                        String results = builder.substring(0, builder.length() - 1);
                        LogUtil.logInfo("makeTestResult() : result is ", results, "DallaLinManager");
                        // Key 1 gets the value 4 only after the twelve result keys are written,
                        // and sendDataMessage2 is called after all of these writes.
                        manager.setDataByte(4, 1);
                        manager.sendDataMessage2();
                        // The save data is the device id, then "@", then the twelve
                        // comma-separated values.
                        String saveData = deviceId + "@" + results;
                        Log.i("PresetUtil", "makeSaveData() : data is " + saveData);
                        // The save data is passed with index 0 to setUserPreset.
                        CompanionAppCore.setUserPreset(0, saveData);
                        CompanionAppCore.getInstance();
                        com.bumptech.glide.c_2.v0("USER_PRESET_COUNT", 1);
                        CompanionAppCore.getInstance();
                        Boolean enabled = Boolean.TRUE;
                        com.bumptech.glide.c_2.u0("PRO3USER_DATA", enabled);
                        CompanionAppCore.setSelraNorOnOff(enabled);
                        // The preset mode becomes the user preset count plus 3, so a first test gives mode 4.
                        CompanionAppCore.setPresetMode(CompanionAppCore.getUserPresetCount() + 3);
                        Log.i("DallaLinActivity", "saved data: " + saveData);
                        Log.i("DallaLinActivity", "saved state :" + CompanionAppCore.getPro3UserData());
                        final DallaLinManager resultManager = DallaLinHolder.manager;
                        resultManager.applySelraNor(true);
                        resultManager.restoreVolume(false);
                        Intent resultIntent = new Intent(testingActivity.getApplicationContext(), HearingResultActivity.class);
                        // SelraNorMainActivity opens only when the feature is available and the
                        // plugin version is at least 70000; otherwise the result screen opens.
                        Intent nextIntent = DeviceFeatures.isSelraNorAvailable() && DeviceFeatures.isPluginVersionAtLeast(70000)
                                ? new Intent(testingActivity.getApplicationContext(), SelraNorMainActivity.class)
                                : resultIntent;
                        // The activity finishes before the next screen starts, so the Back button
                        // does not return to the test.
                        testingActivity.finish();
                        testingActivity.startActivity(nextIntent);
                        break;
                    }
                    // Steps 4 and 5 only restore or fix the volume through the manager and make no
                    // UI change.
                    case 4: {
                        Log.i("DallaLinActivity", "processRestoreVolume() called");
                        DallaLinHolder.manager.restoreVolume(false);
                        break;
                    }
                    case 5: {
                        Log.i("DallaLinActivity", "processFixVolume() called");
                        DallaLinHolder.manager.fixVolume2();
                        break;
                    }
                    default: {
                        Log.e("DallaLinActivity", "handleMessage() : undefined message, " + message.what);
                        break;
                    }
                }
                // Both message tables end by calling Handler's default handleMessage, which does
                // nothing, while the focus table returns without calling it.
                super.handleMessage(message);
                return;
            }
            case 0: {
                if (message.what == 0) {
                    // When a dialog has set mHasPendingAction, that request is used up here: the
                    // flag is cleared and audio focus is not requested, because the && stops
                    // early. Otherwise the tone restarts at the current level only if audio focus
                    // is granted.
                    if (!testingActivity.mHasPendingAction && testingActivity.requestAudioFocus2()) {
                        final DallaLinManager manager = DallaLinHolder.manager;
                        manager.fixVolume2();
                        manager.startTone();
                        manager.playTone(manager.getCurrentFrequencyLevel());
                    } else {
                        testingActivity.mHasPendingAction = false;
                    }
                } else {
                    Log.e("DallaLinActivity", "handleMessage() : undefined window focus message, " + message.what);
                }
                return;
            }
            // UI-state table: 0 enables the yes/no buttons, 1 disables them, and 2 and 3 set the
            // state text.
            default: {
                switch (message.what) {
                    case 0: {
                        testingActivity.setYesNoButtonsEnabled(true);
                        break;
                    }
                    case 1: {
                        testingActivity.setYesNoButtonsEnabled(false);
                        break;
                    }
                    case 2: {
                        String state = testingActivity.getString(StringRes.IDS_ST_POP_LISTEN_CAREFULLY);
                        TextView stateView = (TextView) testingActivity.findViewById(ViewIds.textview_test_state);
                        // A missing text view is only logged, and the text stays unchanged.
                        if (stateView == null) {
                            Log.e("DallaLinActivity", "displayTestState() : textview is null");
                        } else {
                            stateView.setText(state);
                        }
                        break;
                    }
                    case 3: {
                        String state = testingActivity.getString(StringRes.IDS_CST_BODY_CAN_YOU_HEAR_THE_BEEP_Q);
                        TextView stateView = (TextView) testingActivity.findViewById(ViewIds.textview_test_state);
                        if (stateView == null) {
                            Log.e("DallaLinActivity", "displayTestState() : textview is null");
                        } else {
                            stateView.setText(state);
                        }
                        break;
                    }
                    default: {
                        Log.e("DallaLinActivity", "handleMessage() : undefined message, " + message.what);
                        break;
                    }
                }
                super.handleMessage(message);
                return;
            }
        }
    }
}
