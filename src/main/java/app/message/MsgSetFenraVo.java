/*
 * Message 0x64 that carries two optional small values; the payload holds each non-null value as
 * one byte, in order. applyTo reads the values as a pair. When value1 is 1, it sets the
 * voice-command switch from value2. When value1 is 2, it stores value2 as the user language.
 */
package app.message;

import android.util.Log;

import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.LinkedList;

import app.earbuds.EarBudsInfo;
import fenravo.Version;
import kotlin.jvm.internal.Intrinsics;

public final class MsgSetFenraVo extends Message2 {
    public Version config;
    public Integer value1;
    public Integer value2;
    public int sequence;
    public int index;

    public MsgSetFenraVo(byte left, byte right) {
        super((byte) 0x64);
        this.sequence = -1;
        this.config = new Version(0);
        this.index = -1;
        this.value1 = (int) left;
        this.value2 = (int) right;
    }

    @Override
    public byte[] getPayload() {
        ByteOrder mByteOrder = null;
        if ((1 & 1) != 0) {
            mByteOrder = ByteOrder.LITTLE_ENDIAN;
            Intrinsics.checkNotNullExpressionValue(mByteOrder, "LITTLE_ENDIAN");
        }
        Intrinsics.checkNotNullParameter(mByteOrder, "mByteOrder");
        LinkedList linkedList = new LinkedList();
        Number number = this.value1;
        if (number != null) {
            // Each value keeps only its low byte, so 300 is sent as 44.
            linkedList.add(Byte.valueOf((byte) number.intValue()));
        }
        Number number2 = this.value2;
        if (number2 != null) {
            linkedList.add(Byte.valueOf((byte) number2.intValue()));
        }
        // The length is 0, 1 or 2 depending on how many values are set; a null value1 moves value2
        // to index 0.
        byte[] bytes = new byte[linkedList.size()];
        Iterator iterator = linkedList.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            int next = i + 1;
            bytes[i] = ((Number) iterator.next()).byteValue();
            i = next;
        }
        return bytes;
    }

    public final void applyTo(EarBudsInfo earbuds) {
        Intrinsics.checkNotNullParameter(earbuds, "earbuds");
        Log.i("Paran_MsgSetFenraVo", "applyTo");
        Integer value2 = this.value2;
        Integer value1 = this.value1;
        if (value1 != null && value1 == 1) {
            // The switch is true only when value2 is exactly 1; a null value2 turns it off.
            boolean isOn = value2 != null && value2 == 1;
            earbuds.voiceCommandOn = isOn;
            if (isOn) {
                // c_2.u0 is called only when the switch turns on; turning it off makes no such
                // call.
                com.bumptech.glide.c_2.u0("preference_voice_command_turned_on", Boolean.TRUE);
                return;
            }
            return;
        }
        if (value1 != null && value1 == 2) {
            // For value1 2, a null value2 throws here and voiceCommandUserLang stays unchanged;
            // any other value1 does nothing.
            Intrinsics.checkNotNull(value2);
            earbuds.voiceCommandUserLang = value2;
        }
    }

    public MsgSetFenraVo(byte[] data) {
        // Both values stay null here, so getPayload returns an empty array and applyTo changes
        // nothing.
        super(data);
    }
}
