package app.message;

import java.nio.ByteBuffer;

import app.earbuds.EarBudsInfo;

/**
 * Version report (id 0x63). Payload: hardware revision left and right (one byte each, high nibble
 * major, low nibble minor), then per side the release flags (bit 0 user build, bit 5 engineering
 * override, bit 4 debug mode), the revision byte (high nibble year, low nibble month) and the
 * build byte, then the touch firmware version left and right. Message2.createMessage builds the
 * version strings; this class holds them.
 */
public final class VersionInfoMsg extends Message2 {
    /** Names of build numbers 16 and above; 0..15 are written as a hex digit. */
    public static final String[] hardwareNames = {"G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public String leftVersion;
    public String rightVersion;
    /** The whole version report as logged (hardware, software and touch firmware of both sides). */
    public String touchVersion;
    public String leftTouchVersion;
    public String rightTouchVersion;
    /** True when either side reports a debug-mode build (bit 4 of the release flags). */
    public final boolean debugMode;

    public VersionInfoMsg(byte[] data) {
        super(data);
        boolean debug = false;
        try {
            ByteBuffer buffer = getDataBuffer();
            byte refLeft = buffer.get(buffer.position() + 2);
            byte refRight = buffer.get(buffer.position() + 5);
            debug = ((refLeft | refRight) & 0x10) != 0;
        } catch (RuntimeException e) {
            // a short payload has no release flags
        }
        this.debugMode = debug;
    }

    /**
     * One letter of the revision byte: the high nibble (year) or the low nibble (month), 0 giving
     * "A".
     */
    public static String formatRevision(byte value, boolean high) {
        int nibble = high ? (value & 0xF0) >> 4 : value & 0x0F;
        return String.valueOf((char) ('A' + nibble));
    }

    /** Marks the primary side's version as a debug-mode build. */
    public static void appendSuffix(byte ref, StringBuilder version) {
        if ((ref & 0x10) != 0) {
            version.append(".DM");
        }
    }

    /** Stores the versions: the primary side's (left unless the right is primary) as the device's. */
    public final void applyTo(EarBudsInfo earBudsInfo) {
        String primary = earBudsInfo.primarySide == 0 ? this.rightVersion : this.leftVersion;
        earBudsInfo.deviceSwVersion = primary;
        earBudsInfo.deviceSWVer = primary;
        earBudsInfo.swVersion = primary;
        earBudsInfo.firmwareVersion = primary;
        earBudsInfo.leftSwVersion = this.leftVersion;
        earBudsInfo.rightSwVersion = this.rightVersion;
        earBudsInfo.touchFirmwareVersion = earBudsInfo.primarySide == 0 ? this.rightTouchVersion : this.leftTouchVersion;
        earBudsInfo.firmwareDebugMode = this.debugMode;
    }
}
