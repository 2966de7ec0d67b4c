/*
 * Handles the four clickable controls of the second auto-adjust comparison step, one listener
 * instance per control, with the branch picked by the index given at construction. The option
 * clicks read and rewrite the activity's currentTestIndex, which the fragment's onResume also
 * sets, so that value tracks the sample most recently started. The done click copies that index
 * into the shared EarBudsInfo held by Application.coreService and sends the sound mode. When
 * tuning was off it also sends a tuning message, and then it moves the activity to page 1.
 */
package app.dallalin;

import app.connection.DeviceManager;

import app.earbuds.EarBudsInfo;

import app.message.MsgSetSoundMode;
import app.message.SetTuningMsg;

import android.view.View;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;

public final class AutoAdjustTestClickListener implements View.OnClickListener {

    /**
     * Which control this listener serves: 0 is previous, 1 is done, 2 is option 1, and any other
     * value (3 as wired by the fragment) is option 2.
     */
    public final int index;

    /**
     * Fragment whose radios, done button and activity every branch acts on.
     */
    public final AutoAdjustTestFragment2 fragment;

    public AutoAdjustTestClickListener(AutoAdjustTestFragment2 autoAdjustTestFragment2, int index) {
        this.index = index;
        this.fragment = autoAdjustTestFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    AutoAdjustTestFragment2 autoAdjustTestFragment2 = this.fragment;
                    autoAdjustTestFragment2.setDoneButtonEnabled(false);
                    autoAdjustTestFragment2.activity.showPage(2);
                }
                break;
            case 1:
                {
                    AutoAdjustTestFragment2 autoAdjustTestFragment2 = this.fragment;
                    DallaLinActivity dallaLinActivity = autoAdjustTestFragment2.activity;
                    // Playback is stopped before the result is applied, so the last sample does
                    // not keep playing under page 1.
                    dallaLinActivity.stopTestMusic();
                    DeviceManager deviceManager = Application.coreService;
                    EarBudsInfo earBudsInfo = deviceManager.earBudsInfo;
                    // The chosen sample index becomes the sound mode. Since onResume starts at 2
                    // or 4 and the option clicks stay within a pair, this is 2, 3, 4 or 5; for
                    // example, picking option 2 after step one left index 3 stores 3.
                    earBudsInfo.soundMode = dallaLinActivity.currentTestIndex;
                    earBudsInfo.autoAdjustEnabled = true;
                    // Sent after the local fields are updated, so EarBudsInfo already holds the
                    // new mode when the message goes out.
                    deviceManager.sendMessage(new MsgSetSoundMode(earBudsInfo.soundMode, true));
                    // Tuning is switched on once, the first time a result is applied
                    if (!earBudsInfo.tuningEnabled) {
                        earBudsInfo.tuningEnabled = true;
                        // The five tuning values are sent as EarBudsInfo currently holds them;
                        // this handler does not change them.
                        Application.coreService.sendMessage(new SetTuningMsg(true, earBudsInfo.firstTuningParam, earBudsInfo.secondTuningParam, earBudsInfo.thirdTuningParam, earBudsInfo.fourthTuningParam, earBudsInfo.fifthTuningParam));
                    }
                    dallaLinActivity.showPage(1);
                }
                break;
            case 2:
                {
                    AutoAdjustTestFragment2 autoAdjustTestFragment2 = this.fragment;
                    int testIndex = autoAdjustTestFragment2.activity.currentTestIndex;
                    DallaLinActivity dallaLinActivity = autoAdjustTestFragment2.activity;
                    // Option 1 plays sample 2 or 4, depending on the pair currently in use
                    if (testIndex != 2 && testIndex != 3) {
                        autoAdjustTestFragment2.selectOption1(true);
                        autoAdjustTestFragment2.selectOption2(false);
                        // Playback starts before the index update here, while mode 0 in onResume
                        // sets the index first; both end with the index equal to the sample
                        // number.
                        dallaLinActivity.playTestMusic2(4);
                        dallaLinActivity.currentTestIndex = 4;
                    } else {
                        autoAdjustTestFragment2.selectOption1(true);
                        autoAdjustTestFragment2.selectOption2(false);
                        dallaLinActivity.playTestMusic2(2);
                        dallaLinActivity.currentTestIndex = 2;
                    }
                }
                break;
            default:
                {
                    AutoAdjustTestFragment2 autoAdjustTestFragment2 = this.fragment;
                    DallaLinActivity dallaLinActivity = autoAdjustTestFragment2.activity;
                    int testIndex = dallaLinActivity.currentTestIndex;
                    // Option 2 plays sample 3 or 5, depending on the pair currently in use
                    if (testIndex != 2 && testIndex != 3) {
                        autoAdjustTestFragment2.selectOption1(false);
                        autoAdjustTestFragment2.selectOption2(true);
                        dallaLinActivity.playTestMusic2(5);
                        dallaLinActivity.currentTestIndex = 5;
                    } else {
                        autoAdjustTestFragment2.selectOption1(false);
                        autoAdjustTestFragment2.selectOption2(true);
                        dallaLinActivity.playTestMusic2(3);
                        dallaLinActivity.currentTestIndex = 3;
                    }
                    // Only this branch enables done, so the result cannot be applied until option
                    // 2 has been clicked at least once after the view was set up.
                    autoAdjustTestFragment2.setDoneButtonEnabled(true);
                }
                break;
        }
    }
}
