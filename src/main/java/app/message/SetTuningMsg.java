/*
 * Outgoing tuning message with fixed id -126 holding three flags and three levels. The constructor
 * records most values through Util.setStatusInt2 under status keys, and getPayload encodes all six
 * fields as one byte each.
 */
package app.message;

import app.galteto.analytics.Util;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;

import java.util.Iterator;
import java.util.LinkedList;

public final class SetTuningMsg extends Message2 {
    public final boolean enabled;
    public final boolean flagB;
    public final boolean flagC;
    public final int levelA;
    public final int levelB;
    public final int noiseReduction;

    public SetTuningMsg(boolean enabled, int levelA, int levelB, boolean flagB, boolean flagC, int noiseReduction) {
        super((byte) -126);
        this.enabled = enabled;
        this.levelA = levelA;
        this.levelB = levelB;
        this.flagB = flagB;
        this.flagC = flagC;
        this.noiseReduction = noiseReduction;
        // Booleans are recorded as 1 or 0; levels are recorded unchanged.
        Util.setStatusInt2(!enabled ? 0 : 1, "2712");
        Util.setStatusInt2(levelA, "SET2721");
        Util.setStatusInt2(levelB, "SET2722");
        Util.setStatusInt2(!flagB ? 0 : 1, "SET49");
        Util.setStatusInt2(noiseReduction, SA.Status.NOISE_REDUCTION);
    }

    @Override
    public final byte[] getPayload() {
        LinkedList<Byte> bytes = new LinkedList<>();
        bytes.add(Byte.valueOf(this.enabled ? (byte) 1 : (byte) 0));
        // The cast keeps only the low eight bits, so a level of 300 is sent as 44.
        bytes.add(Byte.valueOf((byte) this.levelA));
        bytes.add(Byte.valueOf((byte) this.levelB));
        bytes.add(Byte.valueOf(this.flagB ? (byte) 1 : (byte) 0));
        bytes.add(Byte.valueOf(this.flagC ? (byte) 1 : (byte) 0));
        bytes.add(Byte.valueOf((byte) this.noiseReduction));
        // The list holds six bytes here; copying it out fixes the order enabled, levelA, levelB,
        // flagB, flagC, noiseReduction.
        byte[] result = new byte[bytes.size()];
        Iterator<Byte> iterator = bytes.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            result[position] = iterator.next().byteValue();
            position++;
        }
        return result;
    }
}
