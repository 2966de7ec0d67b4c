/*
 * Keeps NordaVioActivity in step with device broadcasts. In mode 0, alias, connection,
 * serial-number, debug-data and status actions all refresh the view. A SET_FMM_CONFIG_RESULT
 * broadcast can finish the activity. Any other mode reacts only to an alias change. Actions not
 * listed are logged and otherwise ignored.
 */
package app.aboutmenu.listeners;

import app.galteto.log.CommonUtils2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.wellavo.RegistrationChecker;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;

public final class NordaVioReceiver extends BroadcastReceiver {
    public final int mode;
    public final NordaVioActivity activity;

    public NordaVioReceiver(NordaVioActivity activity, int nordaVioActivity) {
        this.mode = nordaVioActivity;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int index = mode;
        NordaVioActivity activity = this.activity;
        switch (index) {
            case 0:
                CommonUtils2.logDebug("Paran_NordaVioActivity", "onReceive() : " + intent.getAction());
                String getAction = intent.getAction();
                switch (getAction) {
                    case "android.bluetooth.device.action.ALIAS_CHANGED":
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED":
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED":
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CRADLE_SERIAL_NUMBER":
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_GET_ALL_DATA":
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_SERIAL_NUMBER":
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                        // Each listed action leads to the same full updateView, whatever the
                        // broadcast carried.
                        int index3 = NordaVioActivity.index;
                        activity.updateView();
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT":
                        // An absent response extra reads as 1, so only an explicit 0 can pass. The
                        // activity then finishes only while the core service is connected and
                        // RegistrationChecker reports a lost device.
                        int intExtra = intent.getIntExtra("response", 1);
                        if(intExtra == 0 && Application.coreService.isConnected() && RegistrationChecker.isLostDevice()){
                            activity.finish();
                        }
                        break;
                }
                return;
            default:
                CommonUtils2.logDebug("Paran_NordaVioActivity", "onReceive() : " + intent.getAction());
                // Equality is tested from the constant side, so a broadcast with no action simply
                // fails the test.
                if ("android.bluetooth.device.action.ALIAS_CHANGED".equals(intent.getAction())) {
                    int index2 = NordaVioActivity.index;
                    activity.updateView();
                }
                return;
        }
    }
}
