/*
 * Handles the gyro calibration dialog's button presses. The action index set at construction picks
 * the response, and the pressed-button argument i is not used.
 */
package app.bluetooth.util;

import android.content.DialogInterface;
import android.os.Handler;

import android.content.Intent;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.GyroCalibrationActivity;

import state.ComposeRecomposeScope;

/**
 * Dialog button handler. Action 0 queues a message on the activity's handler; any other action
 * opens the home screen (HomeOneUI8xActivity).
 */
public final class GyroDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionIndex;
    public final GyroCalibrationActivity activity;

    public GyroDialogClickListener(GyroCalibrationActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        GyroCalibrationActivity activity = this.activity;
        switch (this.actionIndex) {
            case 0:
                {
                    Handler handler = activity.handler;
                    // The message code comes from ComposeRecomposeScope.ordinal(3). A zero delay
                    // still queues the message, so the handler processes it after this click
                    // callback returns.
                    handler.sendMessageDelayed(handler.obtainMessage(ComposeRecomposeScope.ordinal(3)), 0L);
                    return;
                }
            default:
                // Any action index other than 0 lands here.
                activity.startActivity(new Intent(activity, HomeOneUI8xActivity.class));
                return;
        }
    }
}
