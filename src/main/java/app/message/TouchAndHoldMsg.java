package app.message;

import android.util.Log;

import accessory.ErrorLogger;
import app.gartetix.BroadcastSender;
import app.earbuds.EarBudsInfo;
import app.provider.DebugLog;
import com.samsung.accessory.hearablemgr.Application;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The type field selects the payload layout: only type 6 builds its own two bytes, and every other
 * type falls back to the base payload.
 */
public final class TouchAndHoldMsg extends Message2 {
    /**
     * leftData and rightData are static, so every instance shares them. Each message keeps its own
     * copy of the two bytes, so a later eight-flag message does not change an earlier payload.
     */
    public static byte leftData;
    public static byte rightData;
    public final int type;
    private byte msgLeftData = leftData;
    private byte msgRightData = rightData;

    public TouchAndHoldMsg(byte msgId, int type) {
        super(msgId);
        this.type = type;
    }

    // Each side is packed as bit flags: 8, 4, 2 and 1
    public TouchAndHoldMsg(boolean leftAnc, boolean leftAdaptive, boolean leftAmbient, boolean leftOff, boolean rightAnc, boolean rightAdaptive, boolean rightAmbient, boolean rightOff) {
        super((byte) 121);
        this.type = 6;
        // Arguments are not in bit order: anc gives 8, off gives 4, adaptive gives 2 and ambient
        // gives 1. For example, anc and ambient alone give 0x09.
        leftData = (byte) 0;
        if (leftAnc) {
            leftData = (byte) 8;
        }
        if (leftOff) {
            leftData = (byte) (leftData + 4);
        }
        if (leftAdaptive) {
            leftData = (byte) (leftData + 2);
        }
        if (leftAmbient) {
            leftData = (byte) (leftData + 1);
        }
        rightData = (byte) 0;
        if (rightAnc) {
            rightData = (byte) 8;
        }
        if (rightOff) {
            rightData = (byte) (rightData + 4);
        }
        if (rightAdaptive) {
            rightData = (byte) (rightData + 2);
        }
        if (rightAmbient) {
            rightData = (byte) (rightData + 1);
        }
        Log.i("Paran_MsgSetTouchAndHoldNoiseControls", "Data left = " + ErrorLogger.formatByte(leftData) + " - Data right = " + ErrorLogger.formatByte(rightData));
        this.msgLeftData = leftData;
        this.msgRightData = rightData;
    }

    public TouchAndHoldMsg(byte[] bytes) {
        super(bytes);
        this.type = 1;
        // Only a first data byte of exactly 1 means on; any other value means off. The broadcast
        // goes out only when the stored value changes.
        byte b = getDataBuffer().get();
        boolean extraHighAmbient = b == 1;
        DebugLog.logBoolean("extraHighAmbient: ", "Paran_MsgExtraHighAmbient", extraHighAmbient);
        EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
        if (earBudsInfo.extraHighAmbient != extraHighAmbient) {
            earBudsInfo.extraHighAmbient = extraHighAmbient;
            BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EXTRA_HIGH_AMBIENT_UPDATED", Application.instance);
        }
    }

    public TouchAndHoldMsg(int i, byte[] byteArray) {
        super(byteArray);
        this.type = i;
    }

    @Override
    public byte[] getPayload() {
        switch (this.type) {
            case 6: {
                LinkedList<Byte> bytes = new LinkedList<>();
                // The payload is the left byte then the right byte, as copied when this message
                // was built.
                bytes.add(Byte.valueOf(this.msgLeftData));
                bytes.add(Byte.valueOf(this.msgRightData));
                byte[] result = new byte[bytes.size()];
                Iterator<Byte> iterator = bytes.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    result[position] = iterator.next().byteValue();
                    position++;
                }
                return result;
            }
            default:
                return super.getPayload();
        }
    }
}
