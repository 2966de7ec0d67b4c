/*
 * Message 0x67 that sets a sound mode and whether it is enabled. Construction reports a status
 * letter under SET51. getPayload chooses a one-byte or two-byte layout depending on whether
 * AUTO_ADJUST_SOUND is supported.
 */
package app.message;

import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.LinkedList;

import app.galteto.analytics.Util;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import kotlin.jvm.internal.Intrinsics;

public final class MsgSetSoundMode extends Message2 {
    public final int mode;
    public final boolean soundEnabled;

    public MsgSetSoundMode(int mode, boolean soundEnabled) {
        super((byte) 0x67);
        this.mode = mode;
        this.soundEnabled = soundEnabled;
        String name;
        // Modes 2 to 5 map to the letters b to e; any other mode gives the text "null".
        switch (mode) {
            case 2:
                name = "b";
                break;
            case 3:
                name = "c";
                break;
            case 4:
                name = "d";
                break;
            case 5:
                name = "e";
                break;
            default:
                name = "null";
                break;
        }
        // A disabled mode always reports a, so mode 3 reports a when disabled and c when enabled.
        String finalName = soundEnabled ? name : "a";
        Util.setStatusString2("SET51", finalName);
    }

    @Override
    public byte[] getPayload() {
        Intrinsics.checkNotNullExpressionValue(ByteOrder.LITTLE_ENDIAN, "LITTLE_ENDIAN");
        LinkedList linkedList = new LinkedList();
        // With the feature, the payload is the mode byte followed by 1 or 0. Without it, the
        // payload is one byte: 1 when disabled, otherwise the mode. Mode 4 enabled gives {4} and
        // disabled gives {1}.
        if (CoreServiceModel.isSupported(AccessoryFeature.AUTO_ADJUST_SOUND)) {
            linkedList.add(Byte.valueOf((byte) this.mode));
            linkedList.add(Byte.valueOf((byte) (this.soundEnabled ? 1 : 0)));
        } else if (!this.soundEnabled) {
            linkedList.add((byte) 1);
        } else {
            linkedList.add(Byte.valueOf((byte) this.mode));
        }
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
}
