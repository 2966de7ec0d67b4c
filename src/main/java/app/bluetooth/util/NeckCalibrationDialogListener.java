/*
 * Dialog button listener for NeckCalibrationActivity. Mode 0 calls sendMessageDelayed with 0L and
 * 4, and any other mode calls it with 0L and 5. The which argument is ignored, so every button of
 * the dialog has the same effect.
 */
package app.bluetooth.util;

import android.content.DialogInterface;

import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;

public final class NeckCalibrationDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final NeckCalibrationActivity activity;

    public NeckCalibrationDialogListener(NeckCalibrationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                activity.sendMessageDelayed(0L, 4);
                break;
            }
            default: {
                activity.sendMessageDelayed(0L, 5);
            }
        }
    }
}
