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

    public TouchAndHoldMsg(byte b, int i) {
        super(b);
        this.type = i;
    }

    // Each side is packed as bit flags: 8, 4, 2 and 1
    public TouchAndHoldMsg(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {
        super((byte) 121);
        this.type = 6;
        // Arguments are not in bit order: z gives 8, z4 gives 4, z2 gives 2 and z3 gives 1. For
        // example, z and z3 alone give 0x09.
        leftData = (byte) 0;
        if (z) {
            leftData = (byte) 8;
        }
        if (z4) {
            leftData = (byte) (leftData + 4);
        }
        if (z2) {
            leftData = (byte) (leftData + 2);
        }
        if (z3) {
            leftData = (byte) (leftData + 1);
        }
        rightData = (byte) 0;
        if (z5) {
            rightData = (byte) 8;
        }
        if (z8) {
            rightData = (byte) (rightData + 4);
        }
        if (z6) {
            rightData = (byte) (rightData + 2);
        }
        if (z7) {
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
        boolean z = b == 1;
        DebugLog.logBoolean("extraHighAmbient: ", "Paran_MsgExtraHighAmbient", z);
        EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
        if (earBudsInfo.extraHighAmbient != z) {
            earBudsInfo.extraHighAmbient = z;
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
