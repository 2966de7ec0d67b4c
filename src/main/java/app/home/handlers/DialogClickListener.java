/*
 * Handles a button click on a dialog, with the action chosen by the int given to the constructor.
 * Kinds 1 and 2 do extra work and then dismiss the dialog, or dismiss it first. Kinds 0 and 3 to 7
 * cancel it. Any other value logs a mindfulness-dialog message and then cancels.
 */
package app.home.handlers;

import accessory.DeviceFeatures;

import android.content.DialogInterface;
import android.util.Log;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                // Unlike dismiss, cancel also runs any OnCancelListener set on the dialog, and
                // kinds 3 to 7 and the default path behave the same way.
                dialog.cancel();
                return;
            case 1:
                dialog.dismiss();
                // Dismiss first, then clear the charging-stopped notification (503).
                app.util.ParanUtil.cancelNotification(Application.instance, 503);
                return;
            case 2:
                // Writes FALSE under the lost-device notice key for the device address before
                // closing the dialog; the address is read through
                // Application.coreService.deviceInfo, so both must be non-null here.
                c_2.x0("fmm_check_notice_lost_device", Boolean.FALSE, Application.coreService.deviceInfo.address, false);
                dialog.dismiss();
                return;
            case 3:
                dialog.cancel();
                return;
            case 4:
                dialog.cancel();
                return;
            case 5:
                dialog.cancel();
                return;
            case 6:
                dialog.cancel();
                return;
            case 7:
                dialog.cancel();
                return;
            default:
                Log.i("Paran_InEarDetection4Buds3Activity", "show mindfulnessDialog: cancel");
                dialog.cancel();
                return;
        }
    }
}
