/*
 * Message 0x92 that sets the left and right touchpad options. It also carries left and right
 * digital-assistant values when SUPPORT_DIGITAL_ASSISTANT is supported. getPayload first reports
 * both options as analytics statuses, then passes them to c_2.v0 under touchpad keys, and builds a
 * two-byte or four-byte payload. Assistant values still at -1 are taken from the shared earbud
 * info before the payload is built.
 */
package app.message;

import android.util.Log;

import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import app.galteto.logutil.LogUtil;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;

public final class MsgSetTouchpadOption extends Message2 {
    public final byte leftOption;
    public final byte rightOption;
    public int leftDa;
    public int rightDa;

    public MsgSetTouchpadOption(byte leftOption, byte rightOption) {
        super((byte) 0x92);
        // -1 marks the assistant values as unset, so getPayload fills them from the earbud info.
        this.leftDa = -1;
        this.rightDa = -1;
        this.leftOption = leftOption;
        this.rightOption = rightOption;
    }

    public MsgSetTouchpadOption(byte leftOption, byte rightOption, int leftDa, int rightDa) {
        super((byte) 0x92);
        this.leftOption = leftOption;
        this.rightOption = rightOption;
        this.leftDa = leftDa;
        this.rightDa = rightDa;
    }

    @Override
    public byte[] getPayload() {
        // Reporting runs on every getPayload call, so building the payload twice reports twice.
        Util.setStatusString2(SA.Status.TOUCH_AND_HOLD_LEFT, Util.mapIndexToCode(this.leftOption));
        Util.setStatusString2(SA.Status.TOUCH_AND_HOLD_RIGHT, Util.mapIndexToCode(this.rightOption));
        Util.setStatusString2("2320", Util.getTouchpadOptionName(this.leftOption));
        Util.setStatusString2("2321", Util.getTouchpadOptionName(this.rightOption));

        if (CoreServiceModel.isSupported(AccessoryFeature.SUPPORT_DIGITAL_ASSISTANT)) {
            // If either side is -1, both sides are replaced with the values stored in the earbud
            // info.
            if (this.leftDa == -1 || this.rightDa == -1) {
                EarBudsInfo info = Application.coreService.earBudsInfo;
                this.leftDa = info.leftDa;
                this.rightDa = info.rightDa;
            }
            Log.i("Paran_MsgSetTouchpadOption", LogUtil.startWithTwoInts("leftOption: ", this.leftOption, " - rightOption: ", this.rightOption, " - leftDA: ")
                    .append(this.leftDa).append(" - rightDA: ").append(this.rightDa).toString());
            // An option of 0 is not passed on, so its key is not written.
            if (this.leftOption != 0) {
                com.bumptech.glide.c_2.v0("preference_touchpad.touchpad_option_left", (int) this.leftOption);
            }
            if (this.rightOption != 0) {
                com.bumptech.glide.c_2.v0("preference_touchpad.touchpad_option_right", (int) this.rightOption);
            }
            // Assistant values are passed on unconditionally, unlike the options.
            com.bumptech.glide.c_2.v0("preference_touchpad.touchpad_gg_da_left", this.leftDa);
            com.bumptech.glide.c_2.v0("preference_touchpad.touchpad_gg_da_right", this.rightDa);
            // Assistant values are cut to one byte, so -1 goes out as 0xFF.
            return new byte[]{this.leftOption, this.rightOption, (byte) this.leftDa, (byte) this.rightDa};

        } else {
            Log.i("Paran_MsgSetTouchpadOption", "leftOption: " + this.leftOption + " - rightOption: " + this.rightOption);
            if (this.leftOption != 0) {
                com.bumptech.glide.c_2.v0("preference_touchpad.touchpad_option_left", (int) this.leftOption);
            }
            if (this.rightOption != 0) {
                com.bumptech.glide.c_2.v0("preference_touchpad.touchpad_option_right", (int) this.rightOption);
            }
            // Without the feature, only the two option bytes are sent.
            return new byte[]{this.leftOption, this.rightOption};
        }
    }
}
