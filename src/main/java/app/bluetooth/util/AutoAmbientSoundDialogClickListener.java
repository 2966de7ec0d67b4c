/*
 * Positive-button action of the siren detection confirmation dialog. It stores enabled in the
 * earbud info held by Application.coreService, then sends it as a MsgNoiseControl with the same
 * first byte that the siren-off path of AutoAmbientSoundClickListener uses.
 */
package app.bluetooth.util;

import app.connection.DeviceManager;
import app.earbuds.EarBudsInfo;
import kotlin.jvm.internal.Intrinsics;
import app.message.MsgNoiseControl;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.AutoAmbientSoundActivity;

import android.content.DialogInterface;

public final class AutoAmbientSoundDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Value to apply on OK. AutoAmbientSoundClickListener always passes true.
     */
    public final boolean enabled;
    public final AutoAmbientSoundActivity activity;

    public AutoAmbientSoundDialogClickListener(boolean enable, AutoAmbientSoundActivity autoAmbientSoundActivity) {
        this.enabled = enable;
        this.activity = autoAmbientSoundActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i_ = AutoAmbientSoundActivity.INITIAL_FLAG;
        AutoAmbientSoundActivity autoAmbientSoundActivity = this.activity;
        Intrinsics.checkNotNullParameter(autoAmbientSoundActivity, "this$0");
        DeviceManager d = Application.coreService;
        d.earBudsInfo.sirenDetect = this.enabled;
        EarBudsInfo earBudsInfo = autoAmbientSoundActivity.earBudsInfo;
        // If the activity's earBudsInfo is unset, this throws after the coreService copy was
        // already written, and nothing is sent.
        if (earBudsInfo != null) {
            d.sendMessage(new MsgNoiseControl((byte) -34, (byte) (earBudsInfo.sirenDetect ? 1 : 0)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
            throw null;
        }
    }
}
