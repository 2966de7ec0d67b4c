/*
 * Message 0x6f that sends an enabled flag as one byte, 1 or 0.
 */
package app.message;

import app.galteto.analytics.Util;
import com.samsung.accessory.hearablemgr.Application;

public final class MsgSetEnabledD extends Message2 {
    public boolean enabled;

    public MsgSetEnabledD(boolean enabled) {
        super((byte) 0x6f);
        // Constructing the message also writes the flag into the shared earbud info and reports it
        // under status SET0005, before anything is sent.
        Application.coreService.earBudsInfo.extraOptionEnabled = enabled;
        this.enabled = enabled;
        Util.setStatusInt2(enabled ? 1 : 0, "SET0005");
    }

    public MsgSetEnabledD(byte[] data) {
        super(data);
    }

    @Override
    public byte[] getPayload() {
        return new byte[]{(byte) (this.enabled ? 1 : 0)};
    }
}
