/*
 * Carries one control setting tagged by a numeric id, either parsed from an incoming message or
 * built for sending and serialized by getPayload. Id 0 carries a volume value capped at 650, id 1
 * carries a control value, and any other id is only logged and carries no value.
 */
package app.message;

import app.buds.control.ByteWriter;
import app.provider.DebugLog;

import java.nio.ByteBuffer;

public final class WFotaControlMessage extends Message2 {
    private static final String TAG = "Paran_MsgWFotaControl";

    public int volumeValue;
    public int controlValue;
    public final int controlId;
    public WFotaControlMessage(byte[] data) {
        super(data);
        ByteBuffer dataBuffer = getDataBuffer();
        // The id is a signed byte, so a raw 0x80 or above becomes negative and falls to the
        // logging branch.
        controlId = dataBuffer.get();
        if (controlId == 0) {
            short value = dataBuffer.getShort();
            this.volumeValue = value;
            // Only the upper bound is enforced: a read of 800 becomes 650, while negative shorts
            // are kept.
            this.volumeValue = value > 650 ? 650 : value;
        } else if (controlId == 1) {
            controlValue = dataBuffer.getShort();
        } else {
            DebugLog.logLabeledInt("ControlID is : ", TAG, controlId);
        }
    }

    @Override
    public final byte[] getPayload() {
        ByteWriter writer = new ByteWriter(0);
        writer.writeByte((byte) controlId);
        if (controlId == 0) {
            writer.writeShort((short) volumeValue);
        } else if (controlId == 1) {
            writer.writeShort((short) controlValue);
        } else {
            DebugLog.logLabeledInt("ControlID is : ", TAG, controlId);
        }
        return writer.toByteArray();
    }


    /**
     * Builds an outgoing message. The 650 cap applies here too, and values above the short range
     * are only truncated later, in getPayload.
     */
    public WFotaControlMessage(int id, int value) {
        super((byte)0xbc, true);
        controlId = id;
        if (id == 0) {
            volumeValue = value;
            volumeValue = value > 650 ? 650 : value;
        } else if (id == 1) {
            controlValue = value;
        } else {
            DebugLog.logLabeledInt("ControlID is : ", TAG, id);
        }
    }
}
