/*
 * Broadcast receiver for YouAreAllSetActivity whose mode picks both the actions it listens for and
 * how it reacts. Mode 0 watches extended-status-ready, disconnect and FMM config result, while any
 * other mode watches only the FMM config result. A successful FMM config result closes the showing
 * alert dialog and finishes the activity. Status-ready or disconnect posts a DelayedActivityAction
 * to the activity's handler once its finished flag is set.
 */
package setupwizard;

import com.samsung.accessory.hearablemgr.module.setupwizard.YouAreAllSetActivity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import accessory.FilterReceiver;
import app.wellavo.RegistrationChecker;

public final class SetupCompleteReceiver extends FilterReceiver {
    public final int mode;
    public final YouAreAllSetActivity activity;

    public SetupCompleteReceiver(YouAreAllSetActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void configureFilter(IntentFilter filter) {
        // The filter must match the branch of onReceive for the same mode, since only registered
        // actions reach that branch.
        switch (mode) {
            case 0:
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY");
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT");
                break;
            default:
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT");
                break;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                Log.i("Paran_YouAreAllSetActivity", "onReceive() : " + intent.getAction());
                // Map the received action to an index: 0 status ready, 1 FMM config result, 2 disconnected
                byte azimuth = (byte)-1;
                // The outer switch compares String.hashCode values first, and each case repeats
                // equals, so a different action that shares a hash leaves the index at -1, which
                // no inner case handles.
                switch (intent.getAction().hashCode()) {
                    case -1553437513:
                        if (intent.getAction().equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY")) {
                            azimuth = 0;
                            break;
                        }
                        break;
                    case 89245058:
                        if (intent.getAction().equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT")) {
                            azimuth = 1;
                            break;
                        }
                        break;
                    case 1335721824:
                        if (intent.getAction().equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")) {
                            azimuth = 2;
                            break;
                        }
                        break;
                }
                switch (azimuth) {
                    case 0:
                    case 2:
                        // Status ready and disconnect share one path and do nothing until the
                        // activity's finished flag is true.
                        if (this.activity.finished) {
                            this.activity.handler.post(new DelayedActivityAction(this.activity, 2));
                        }
                        break;
                    case 1:
                        // getIntExtra defaults to 1, so a missing response counts as failure. The
                        // dialog is closed only for response 0, a device not flagged lost, and a
                        // dialog that exists and is showing.
                        if (intent.getIntExtra("response", 1) == 0 && !RegistrationChecker.isLostDevice() && activity.alertDialog != null && activity.alertDialog.isShowing()) {
                            activity.alertDialog.dismiss();
                            activity.finish();
                        }
                        break;
                }
                break;
            default:
                Log.i("Paran_YouAreAllSetActivity", "onReceive() : " + intent.getAction());
                // A switch on the String itself does the same match as the hash-and-equals steps
                // above, and any other action falls through to the final break.
                switch (intent.getAction()) {
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT":
                        if (intent.getIntExtra("response", 1) == 0 && !RegistrationChecker.isLostDevice() && activity.alertDialog != null && activity.alertDialog.isShowing()) {
                            activity.alertDialog.dismiss();
                            activity.finish();
                            break;
                        }
                }
                break;
        }
    }
}
