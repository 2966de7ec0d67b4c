/*
 * Noise-control message whose payload layout depends on commandType. Every type sends one value
 * byte except type 2, which writes the value as a short through ByteWriter. The single-byte
 * constructor also broadcasts an update intent, passes the state to c_2.v0 under a noise-control
 * key, and reports it together with the shared earbud info.
 */
package app.message;

import android.content.Intent;

import accessory.DeviceFeatures;
import app.buds.control.ByteWriter;
import app.galteto.analytics.Util;
import com.samsung.accessory.hearablemgr.Application;

public final class MsgNoiseControl extends Message2 {
    public byte value;
    public final int commandType;

    public MsgNoiseControl(byte msgId, byte value) {
        super(msgId);
        // Type 3 takes the default branch, which sends one value byte.
        this.commandType = 3;
        this.value = value;
    }

    public MsgNoiseControl(byte msgId, byte value, int commandType) {
        // Only this constructor uses the two-argument superclass form with true.
        super(msgId, true);
        this.commandType = commandType;
        this.value = value;
    }

    public MsgNoiseControl(byte msgId, int commandType) {
        super(msgId);
        // value is not assigned here, so the payload carries 0.
        this.commandType = commandType;
    }

    public MsgNoiseControl(byte value) {
        // Uses message id 0x78 with type 0. The side effects below run when the object is
        // constructed, before any send.
        super((byte) 0x78);
        this.commandType = 0;
        this.value = value;
        DeviceFeatures.sendBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE"));
        com.bumptech.glide.c_2.v0("preference_noise_controls.noise_control_state", (int) value);
        Util.sendAgreementStatus(value, Application.coreService.earBudsInfo);
    }

    @Override
    public byte[] getPayload() {
        switch (this.commandType) {
            case 0: {
                return new byte[]{this.value};
            }
            case 1: {
                return new byte[]{this.value};
            }
            case 2: {
                ByteWriter bw = new ByteWriter(0);
                // The byte is sign-extended, so a value of -1 becomes the short 0xFFFF and is
                // written as two 0xFF bytes.
                bw.writeShort((short) this.value);
                return bw.toByteArray();
            }
            default: {
                return new byte[]{this.value};
            }
        }
    }
}
