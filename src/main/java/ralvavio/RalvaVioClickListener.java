/*
 * Drives the fit test screen's buttons through the activity's currentState. Action 0 is the
 * start/stop button. In state 0 or below, it first refuses to start during a call or when either
 * earbud is disconnected. It then does the work for the current state and moves the state on.
 * Action 1 stops the sound in state 2 and returns to 0, and any other action opens the guide
 * screen. Each state change is followed by updateUiForState so the screen matches currentState.
 */
package ralvavio;

import app.connection.DeviceManager;

import app.message.MsgNoiseControl;

import app.ui3.SingleClickListener;

import accessory.DeviceFeatures;

import android.content.Intent;
import android.view.View;

import app.earbuds.EarBudsInfo;

import app.helper.AppUtil;

import app.resources.StringRes;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.ralvavio.RalvaVioActivity;
import com.samsung.accessory.hearablemgr.module.ralvavio.RalvaVioGuideActivity;

public final class RalvaVioClickListener extends SingleClickListener
{
    public final int action;
    public final RalvaVioActivity activity;

    public RalvaVioClickListener(RalvaVioActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View ignoredView)
    {
        switch (action)
        {
            case 0:
            {
                var thisActivity = activity;
                // The call and connection checks apply only before a test starts. Their break
                // leaves the outer switch, so the state is left unchanged.
                if (thisActivity.currentState <= 0)
                {
                    if (DeviceFeatures.isInCall())
                    {
                        AppUtil.showSnackbarById(thisActivity, StringRes.can_t_start_during_call);
                        break;
                    }
                    EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                    if (!earBudsInfo.leftConnected || !earBudsInfo.rightConnected)
                    {
                        AppUtil.showSnackbarById(thisActivity, StringRes.put_your_earbuds_in_to_start);
                        break;
                    }
                }
                switch (thisActivity.currentState)
                {
                    // Starting a test sends a noise control message to the earbuds, and the state
                    // then becomes 1.
                    case 0:
                    {
                        DeviceManager coreService = Application.coreService;
                        coreService.earBudsInfo.getClass();
                        coreService.sendMessage(new MsgNoiseControl((byte)-38, (byte)2));
                        break;
                    }
                    // Cancels delayed work first, then ends the running fit test.
                    case 1:
                    {
                        thisActivity.delayHandler.removeCallbacksAndMessages(null);
                        sendFitTestMessageAndStop(thisActivity);
                        break;
                    }
                    // State 3 clears pending UI tasks and stops the sound. State 2 needs no work
                    // here.
                    case 3:
                    {
                        thisActivity.uiHandler.removeCallbacksAndMessages(null);
                        thisActivity.stopTestSound();
                        break;
                    }
                }
                // The next state is worked out here: 0 becomes 1 and 2 becomes 3, while every
                // other value, including 1, 3 and negatives, becomes 0. For example, a press
                // during a running test (state 1) stops it and returns to 0.
                int state = 0;
                int currentState = thisActivity.currentState;
                if (currentState == 0)
                {
                    state = 1;
                }
                else
                {
                    if (currentState == 2)
                    {
                        state = 3;
                    }
                }
                thisActivity.currentState = state;
                thisActivity.updateUiForState(state);
                break;
            }
            case 1:
            {
                var thisActivity = activity;
                // Action 1 acts only in state 2, where it stops the sound and returns to 0. In any
                // other state it does nothing.
                if (thisActivity.currentState == 2)
                {
                    thisActivity.stopTestSound();
                }
                if (thisActivity.currentState == 2)
                {
                    thisActivity.currentState = 0;
                    thisActivity.updateUiForState(0);
                    break;
                }
                break;
            }
            default:
            {
                // Any other action opens the guide screen and leaves the state untouched.
                activity.startActivity(new Intent(activity, RalvaVioGuideActivity.class));
                break;
            }
        }
    }

    // Ends a running fit test, then stops the pending tasks and the test sound
    private static void sendFitTestMessageAndStop(RalvaVioActivity thisActivity)
    {
        RalvaVioActivity.sendFitTestMessage(false);
        thisActivity.uiHandler.removeCallbacksAndMessages(null);
        thisActivity.stopTestSound();
    }
}
