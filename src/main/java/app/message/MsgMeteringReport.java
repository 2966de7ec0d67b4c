/*
 * Parses a per-bud metering report from the data buffer. The buffer holds a version byte and a
 * presence-flags byte, then a short if the version is 2 or higher. After that, each present bud
 * has one battery byte followed by five ints: a2dp, esco, anc, ambient and adaptive. The left
 * block comes before the right one, so a report with only the right bud starts its block straight
 * after the header. The adaptive levels are logged but not stored in fields.
 */
package app.message;

import java.nio.ByteBuffer;

import accessory.ErrorLogger;
import app.galteto.logutil.LogUtil;

public final class MsgMeteringReport extends Message2 {
    public int version;
    public final byte deviceFlags;

    /**
     * Index 0 is the left bud and index 1 the right; an absent bud keeps 0 in every array.
     */
    public final int[] batteryLevels = new int[2];
    public final int[] a2dpLevels = new int[2];
    public final int[] escoLevels = new int[2];
    public final int[] ancLevels = new int[2];
    public final int[] ambientLevels = new int[2];

    public MsgMeteringReport(byte[] data) {
        super(data);

        int[] adaptiveLevels = new int[2];

        ByteBuffer bb = getDataBuffer();
        byte dataVersion = bb.get();
        byte flags = bb.get();
        this.deviceFlags = flags;

        // upper nibble flags the left bud, lower nibble the right bud
        boolean leftPresent = ErrorLogger.highNibble(flags) == 1;
        // Presence needs the nibble to equal exactly 1. Flags 0x11 mark both buds and 0x01 marks
        // only the right; a lower nibble of 2 counts as absent.
        boolean rightPresent = ((byte) (flags & 15)) == 1;

        // Version 2 and later put a two-byte field before the bud blocks; older data starts the
        // blocks right after the two header bytes.
        if (dataVersion >= 2) {
            this.version = bb.getShort();
        }

        if (leftPresent) {
            // Each bud block is 21 bytes (1 + 5 × 4). The battery is a signed byte, so a raw 0xFF
            // reads as -1.
            this.batteryLevels[0] = bb.get();
            this.a2dpLevels[0] = bb.getInt();
            this.escoLevels[0] = bb.getInt();
            this.ancLevels[0] = bb.getInt();
            this.ambientLevels[0] = bb.getInt();
            adaptiveLevels[0] = bb.getInt();
        }

        if (rightPresent) {
            this.batteryLevels[1] = bb.get();
            this.a2dpLevels[1] = bb.getInt();
            this.escoLevels[1] = bb.getInt();
            this.ancLevels[1] = bb.getInt();
            this.ambientLevels[1] = bb.getInt();
            adaptiveLevels[1] = bb.getInt();
        }

        // Logs the left values and then the right values under one tag, including the adaptive
        // levels that are kept only in the local array.
        LogUtil.appendAndLog(LogUtil.appendLogAndStart(new StringBuilder("MsgMeteringReport left: battery =")
                .append(this.batteryLevels[0]).append(" a2dp = ").append(this.a2dpLevels[0])
                .append(" esco = ").append(this.escoLevels[0]).append(" anc = ").append(this.ancLevels[0])
                .append(" ambient = ").append(this.ambientLevels[0]).append(" adaptive = "),
                adaptiveLevels[0], "Paran_MsgMeteringReport", "MsgMeteringReport right: battery =")
                .append(this.batteryLevels[1]).append(" a2dp = ").append(this.a2dpLevels[1])
                .append(" esco = ").append(this.escoLevels[1]).append(" anc = ").append(this.ancLevels[1])
                .append(" ambient = ").append(this.ambientLevels[1]).append(" adaptive = "),
                adaptiveLevels[1], "Paran_MsgMeteringReport");
    }
}
