/*
 * Reacts to broadcasts during the hearing test, and the mode picks the behavior. Mode 0 maps four
 * core service actions to codes. It cancels the test, finishes the activity and opens the
 * instruction screen when both buds are not ready, a call is active, or the device disconnects,
 * and it shows a toast for the not-ready and disconnect cases. Other modes only watch for ringer
 * mode changes and restore the volume through the manager when the ringer mode is not 0.
 */
package app.hearing.ui;

import app.resources.StringRes;
import app.galteto.log.AppLog;
import app.audio2.DallaLinHolder;
import app.audio2.DallaLinManager;
import accessory.DeviceFeatures;
import app.helper.AppUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingInstructionActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingTestingActivity;

public final class DallaLinReceiver extends BroadcastReceiver {
	public final int mode;
    public final HearingTestingActivity activity;

    public DallaLinReceiver(HearingTestingActivity act, int i) {
        this.mode = i;
        this.activity = act;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final HearingTestingActivity act = this.activity;
        // The code stays -1 for any other action, which matches no case below and changes nothing.
        int i = -1;
        switch (this.mode) {
            case 0:
                AppLog.logDebug("DallaLinActivity", "onReceive() : " + intent.getAction());
                // The toast is built up front but shown only for the not-ready and disconnect
                // cases; the duration 0 is Toast.LENGTH_SHORT.
                final Toast toast = Toast.makeText(context, act.getString(StringRes.PUT_BOTH_EARBUDS_TO_CONTINUE), 0);
                final Intent instructionIntent = new Intent(act.getApplicationContext(), HearingInstructionActivity.class);

                String str = intent.getAction();
                String str2 = str;
                // getAction() must not be null here, because a switch on a null String throws
                // NullPointerException.
                switch (str2) {
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE":
                        i = 1;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED":
                        i = 3;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED":
                        i = 2;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                        i = 0;
                        break;
                }


                switch (i) {
                    case 0:
                        // Status updates cancel the test only when isDeviceReady returns false;
                        // otherwise nothing happens.
                        if (!AppUtil.isDeviceReady()) {
                            Log.d("DallaLinActivity", "Not wearing both buds");
                            // cancel hearing test, start hearing instruction activity
                            DallaLinHolder.manager.cancelTest();
                            toast.show();
                            // The activity finishes before the instruction screen starts, and
                            // every cancel branch uses this same order.
                            act.finish();
                            act.startActivity(instructionIntent);
                            return;
                        }
                        break;
                    // Call state updates and SCO updates share the same check: they cancel the
                    // test only while a call is active, and they show no toast.
                    case 1:
                    case 3:
                        if (DeviceFeatures.isCallActive()) {
                            Log.d("DallaLinActivity", "Incoming call interruption");
                            // cancel hearing test, start hearing instruction activity
                            DallaLinHolder.manager.cancelTest();
                            act.finish();
                            act.startActivity(instructionIntent);
                            return;
                        }
                        break;
                    // A disconnection cancels the test in every case.
                    case 2:
                        Log.d("DallaLinActivity", "Buds disconnected test cancelled");
                        DallaLinHolder.manager.cancelTest();
                        toast.show();
                        act.finish();
                        act.startActivity(instructionIntent);
                        return;
                }
                break;


            default:
                AppLog.logDebug("DallaLinActivity", "onReceive() : " + intent.getAction());
                Toast.makeText(context, act.getString(StringRes.PUT_BOTH_EARBUDS_TO_CONTINUE), 0);
                new Intent(act.getApplicationContext(), HearingInstructionActivity.class);

				// In this mode only ringer mode changes cause any action.
				if ("android.media.RINGER_MODE_CHANGED".equals(intent.getAction())) {
                    DallaLinManager manager = DallaLinHolder.manager;
                    int ringerMd = DallaLinManager.getRingerMode();
                    // Any ringer mode other than 0 restores the volume, and ringer mode 0 leaves
                    // it unchanged.
                    if (ringerMd != 0)
                        manager.restoreVolume(true);
                }

                break;
        }
    }
}
