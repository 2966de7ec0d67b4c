/*
 * Handles a dialog button click by switching in onClick on the kind fixed at construction, so one
 * class serves many dialogs. Most kinds cancel the dialog, which on Android also runs its cancel
 * listener. Kinds 0, 1, 24 and 25 dismiss it instead. Some kinds do extra work: kind 22 and any
 * kind outside 0 to 28 call RegistrationChecker.sendSoftwareUpdateEvent, and kind 1 updates
 * UhqAudioController state and calls setA2dpCodecUhqEnabled(true). Kind 24 cancels a notification,
 * and kind 25 passes a value tied to the connected device's address to c_2.x0. Kind 19 leaves the
 * dialog untouched.
 */
package app.clicklisteners;

import app.wellavo.RegistrationChecker;
import app.feature.UhqAudioController;
import app.core.BindRunnable;
import app.util.ParanUtil;
import app.galteto.log.AppLog;
import accessory.DeviceFeatures;

import android.content.DialogInterface;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

public final class DialogButtonListener
implements DialogInterface.OnClickListener {

    /**
     * Selects the branch taken in onClick, and being final, one listener instance keeps one
     * behavior. Each value from 0 to 28 has its own case.
     */
    public final int kind;

    public DialogButtonListener(int i) {
        super();
        this.kind = i;
    }

    private final void handleDialog(DialogInterface dialog, int which) {
        switch (this.kind) {
            default: {
                return;
            }
        }
    }

    // One listener class serves several dialogs; the action depends on kind.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every case returns, so only kinds outside 0 to 28 reach the two statements after the
        // switch.
        switch (this.kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 22: {
                dialog.cancel();
                RegistrationChecker.sendSoftwareUpdateEvent(Application.instance);
                return;
            }
            case 1: {
                dialog.dismiss();
                BindRunnable callback = UhqAudioController.uiCallback;
                com.bumptech.glide.d_2.z("UltraHightQualityAudioController", "dialogOnClicked");
                com.bumptech.glide.c_2.w0("preference_last_uhq_clicked", System.currentTimeMillis());
                // Posts message 2000 to the controller's handler with a 2000 ms delay, sets
                // progressShowing before calling bind() on uiCallback, and calls
                // setA2dpCodecUhqEnabled(true) last, after the dialog is already dismissed.
                UhqAudioController.handler.sendEmptyMessageDelayed(2000, 2000L);
                UhqAudioController.progressShowing = true;
                UhqAudioController.uiCallback.bind();
                ParanUtil.setA2dpCodecUhqEnabled(true);
                return;
            }
            case 7: {
                dialog.cancel();
                return;
            }
            case 17: {
                dialog.cancel();
                return;
            }
            case 13: {
                dialog.cancel();
                return;
            }
            case 12: {
                dialog.cancel();
                return;
            }
            case 16: {
                dialog.cancel();
                return;
            }
            case 28: {
                dialog.cancel();
                return;
            }
            case 18: {
                dialog.cancel();
                return;
            }
            case 15: {
                dialog.cancel();
                return;
            }
            case 9: {
                dialog.cancel();
                return;
            }
            case 27: {
                dialog.cancel();
                return;
            }
            case 14: {
                dialog.cancel();
                return;
            }
            case 10: {
                dialog.cancel();
                return;
            }
            case 6: {
                dialog.cancel();
                return;
            }
            case 11: {
                dialog.cancel();
                return;
            }
            case 21: {
                dialog.cancel();
                return;
            }
            case 2: {
                dialog.cancel();
                return;
            }
            case 20: {
                dialog.cancel();
                return;
            }
            case 3: {
                dialog.cancel();
                return;
            }
            case 26: {
                dialog.cancel();
                return;
            }
            case 8: {
                AppLog.logDebug("Paran_TouchAndHoldActivity", "show mindfulnessDialog: cancel");
                dialog.cancel();
                return;
            }
            case 24: {
                dialog.dismiss();
                // Clears the notification with id 503.
                app.util.ParanUtil.cancelNotification(Application.instance, 503);
                return;
            }
            case 25: {
                // Runs before dismiss and reads Application.coreService.deviceInfo.address, so the
                // core service and its device info must already exist when this button is clicked.
                com.bumptech.glide.c_2.x0("fmm_check_notice_lost_device", Boolean.FALSE, Application.coreService.deviceInfo.address, false);
                dialog.dismiss();
                return;
            }
            case 4: {
                Log.i("Paran_TermsAndConditionsActivity", "showAllowNotificationAccessDialog() : cancel");
                dialog.cancel();
                return;
            }
            // Kind 19 neither dismisses nor cancels, so any closing is left to the dialog itself.
            case 19: {
                return;
            }
            case 5: {
                dialog.cancel();
                return;
            }
            case 23: {
                dialog.cancel();
                return;
            }
        }
        // Fallback for kinds outside 0 to 28, doing the same work as kind 22.
        dialog.cancel();
        RegistrationChecker.sendSoftwareUpdateEvent(Application.instance);
    }
}
