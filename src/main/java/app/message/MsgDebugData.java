/*
 * Parses a binary debug-status reply into a multi-line text report, and also provides an empty
 * outgoing instance. The parsing constructor reads fields strictly in sequence from the Message2
 * data buffer, so each read depends on the exact number of bytes consumed before it. Each field
 * becomes a display string, and together they are assembled into info. The version byte read first
 * decides whether two optional six-value blocks at the end are read and reported. On the way, the
 * software version goes to Util.setStatusString2, and a copy of the report with
 * AddressFormatter.pattern matches replaced goes to CommonUtils2.logDebug.
 */
package app.message;

import accessory.AddressFormatter;
import accessory.ErrorLogger;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;

import java.nio.ByteBuffer;
import java.util.regex.Matcher;

public final class MsgDebugData extends Message2 {
    /**
     * Stays "None" for the no-argument constructor; the parsing constructor replaces it with the
     * full report, including the unaltered addresses.
     */
    public String info;

    public MsgDebugData() {
        // Only hands the fixed byte 38 to Message2; nothing is parsed, so info keeps its default.
        super((byte) 38);
        this.info = "None";
    }

    public MsgDebugData(byte[] data) {
        super(data);
        this.info = "None";
        // No length check is made, so a payload shorter than the fields read makes ByteBuffer
        // throw BufferUnderflowException and the object is never built.
        ByteBuffer buffer = getDataBuffer();
        byte msgVersion = buffer.get();
        byte hwVer = buffer.get();
        StringBuilder swHwVer = new StringBuilder();
        swHwVer.append("rev");
        // The high and low nibbles become one hex digit each, e.g. 0x23 gives "rev2.3" and 0xA5
        // gives "revA.5"; the mask keeps sign extension of negative bytes out of the high digit.
        swHwVer.append(String.format("%X", Integer.valueOf((hwVer & 240) >> 4)));
        swHwVer.append(".");
        swHwVer.append(String.format("%X", Integer.valueOf(hwVer & 15)));
        // The software version field is always exactly 20 bytes wide, and all of them are consumed
        // even when the text is shorter, so the fields after it stay aligned.
        byte[] swRaw = new byte[20];
        buffer.get(swRaw);
        String swVer = "";
        int i = 0;
        // Copies one char per byte until the first zero byte or the 20-byte limit, e.g.
        // 'A','B',0,... gives "AB".
        while (true) {
            if (i >= 20) {
                break;
            } else if (swRaw[i] != 0) {
                swVer = swVer + ((char) swRaw[i]);
                i++;
            } else {
                break;
            }
        }
        // Runs before any later field is read, so the status string is set even if a subsequent
        // read throws.
        Util.setStatusString2("9017", swVer);
        // Lowercase hex without padding, e.g. 0x0A gives "a"; negative bytes print as their
        // unsigned value, e.g. -1 gives "ff".
        String touch = String.format("%x", Byte.valueOf(buffer.get()));
        StringBuilder lbtAddr = new StringBuilder();
        // Six consecutive bytes, each passed through ErrorLogger.formatByte and joined by five
        // colons; upper-casing happens only when the result is appended to the report.
        lbtAddr.append(ErrorLogger.formatByte(buffer.get()));
        for (int part = 1; part < 6; part++) {
            lbtAddr.append(":");
            lbtAddr.append(ErrorLogger.formatByte(buffer.get()));
        }
        // Same six-byte layout, read immediately after the left address.
        StringBuilder rbtAddr = new StringBuilder();
        rbtAddr.append(ErrorLogger.formatByte(buffer.get()));
        for (int part = 1; part < 6; part++) {
            rbtAddr.append(":");
            rbtAddr.append(ErrorLogger.formatByte(buffer.get()));
        }
        // Each getShort consumes two bytes and is shown as signed decimal, so values range from
        // -32768 to 32767.
        String lAcc0 = String.valueOf((int) buffer.getShort());
        String lAcc1 = String.valueOf((int) buffer.getShort());
        String lAcc2 = String.valueOf((int) buffer.getShort());
        String rAcc0 = String.valueOf((int) buffer.getShort());
        String rAcc1 = String.valueOf((int) buffer.getShort());
        String rAcc2 = String.valueOf((int) buffer.getShort());
        String lProxy = String.valueOf((int) buffer.getShort());
        String lProxyOffset = String.valueOf((int) buffer.getShort());
        String rProxy = String.valueOf((int) buffer.getShort());
        String rProxyOffset = String.valueOf((int) buffer.getShort());
        // Raw value scaled by 0.1, e.g. 250 becomes "25.0".
        String lTherm = String.valueOf(buffer.getShort() * 0.1d);
        String rTherm = String.valueOf(buffer.getShort() * 0.1d);
        String lBatt0 = String.valueOf((int) buffer.getShort());
        // Raw value scaled by 0.01, e.g. 400 becomes "4.0".
        String lBatt1 = String.valueOf(buffer.getShort() * 0.01d);
        String lBaseu = String.valueOf(buffer.getShort() * 1.0E-4d);
        // Scaled by 0.0001 and then cut, not rounded, to six characters, e.g. raw 12345 shows as
        // "1.2345" and raw -12345 as "-1.234".
        int base_idx = lBaseu.length();
        if (base_idx > 6) {
            lBaseu = lBaseu.substring(0, 6);
        }
        // Right-side battery fields repeat the left-side layout and scaling, including the
        // six-character cut.
        String rBatt0 = String.valueOf((int) buffer.getShort());
        String rBatt1 = String.valueOf(buffer.getShort() * 0.01d);
        String rBaseu = String.valueOf(buffer.getShort() * 1.0E-4d);
        int base_idx2 = rBaseu.length();
        if (base_idx2 > 6) {
            rBaseu = rBaseu.substring(0, 6);
        }
        String lTspabs = String.valueOf((int) buffer.getShort());
        String rTspabs = String.valueOf((int) buffer.getShort());
        String lTspdiff0 = String.valueOf((int) buffer.getShort());
        String lTspdiff1 = String.valueOf((int) buffer.getShort());
        String lTspdiff2 = String.valueOf((int) buffer.getShort());
        String rTspdiff0 = String.valueOf((int) buffer.getShort());
        String rTspdiff1 = String.valueOf((int) buffer.getShort());
        String rTspdiff2 = String.valueOf((int) buffer.getShort());
        // Uppercase hex of one byte, e.g. 0x3C gives "3C"; negative bytes print unsigned, e.g.
        // 0xF0 gives "F0".
        String lHall = String.format("%X", Byte.valueOf(buffer.get()));
        String rHall = String.format("%X", Byte.valueOf(buffer.get()));
        byte[] lByte = new byte[2];
        buffer.get(lByte);
        // Two bytes decoded with the platform default charset; zero bytes are not stripped here,
        // unlike the software version.
        String lFWVer = new String(lByte, 0, lByte.length);
        byte[] rByte = new byte[2];
        buffer.get(rByte);
        String rFWVer = new String(rByte, 0, rByte.length);
        String lWD = String.valueOf((int) buffer.getShort());
        String rWD = String.valueOf((int) buffer.getShort());
        // Single signed bytes, shown as -128 to 127.
        String lCradleFlag = String.valueOf((int) buffer.get());
        String rCradleFlag = String.valueOf((int) buffer.get());
        String lCradleBatt = String.valueOf((int) buffer.get());
        String rCradleBatt = String.valueOf((int) buffer.get());
        // Empty defaults keep these strings defined when the version skips their blocks; they are
        // only reported under the same conditions that read them.
        String sgyro0 = "";
        String sgyro1 = "";
        String sgyro2 = "";
        String rgyro0 = "";
        String rgyro1 = "";
        String rgyro2 = "";
        String lacc0 = "";
        String laccVpu1 = "";
        String laccVpu2 = "";
        String racc0 = "";
        String raccVpu1 = "";
        String raccVpu2 = "";
        // Any non-negative version (0 to 127) reads the six gyro values; a negative version reads
        // neither optional block.
        if (msgVersion >= 0) {
            sgyro0 = String.valueOf((int) buffer.getShort());
            sgyro1 = String.valueOf((int) buffer.getShort());
            sgyro2 = String.valueOf((int) buffer.getShort());
            rgyro0 = String.valueOf((int) buffer.getShort());
            rgyro1 = String.valueOf((int) buffer.getShort());
            rgyro2 = String.valueOf((int) buffer.getShort());
        }
        // Only version 1 and above also read the second six-value block, so version 0 stops after
        // the gyro block.
        if (msgVersion > 0) {
            lacc0 = String.valueOf((int) buffer.getShort());
            laccVpu1 = String.valueOf((int) buffer.getShort());
            laccVpu2 = String.valueOf((int) buffer.getShort());
            racc0 = String.valueOf((int) buffer.getShort());
            raccVpu1 = String.valueOf((int) buffer.getShort());
            raccVpu2 = String.valueOf((int) buffer.getShort());
        }
        // The report starts with a newline and a separator line, and then gives one "[label]:
        // value" line per field in read order.
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("===============");
        sb.append("\n");
        sb.append("[MSG_VERSION]: ");
        sb.append((int) msgVersion);
        sb.append("\n");
        sb.append("[HW version]: ");
        sb.append((CharSequence) swHwVer);
        sb.append("\n");
        sb.append("[SW version]: ");
        sb.append(swVer);
        sb.append("\n");
        sb.append("[TOUCH FW version]: ");
        sb.append(touch);
        sb.append("\n");
        sb.append("[L>BT address] ");
        sb.append(lbtAddr.toString().toUpperCase());
        sb.append("\n");
        sb.append("[R>BT address] ");
        sb.append(rbtAddr.toString().toUpperCase());
        sb.append("\n");
        sb.append("[L>Acc 0]: ");
        sb.append(lAcc0);
        sb.append("\n");
        sb.append("[L>Acc 1]: ");
        sb.append(lAcc1);
        sb.append("\n");
        sb.append("[L>Acc 2]: ");
        sb.append(lAcc2);
        sb.append("\n");
        sb.append("[R>Acc 0]: ");
        sb.append(rAcc0);
        sb.append("\n");
        sb.append("[R>Acc 1]: ");
        sb.append(rAcc1);
        sb.append("\n");
        sb.append("[R>Acc 2]: ");
        sb.append(rAcc2);
        sb.append("\n");
        sb.append("[L>Proxymity]: ");
        sb.append(lProxy);
        sb.append("\n");
        sb.append("[L>ProxymityOffset 0]: ");
        sb.append(lProxyOffset);
        sb.append("\n");
        sb.append("[R>Proxymity]: ");
        sb.append(rProxy);
        sb.append("\n");
        sb.append("[R>ProxymityOffset 0]: ");
        sb.append(rProxyOffset);
        sb.append("\n");
        sb.append("[L>Thermistor]: ");
        sb.append(lTherm);
        sb.append("\n");
        sb.append("[R>Thermistor]: ");
        sb.append(rTherm);
        sb.append("\n");
        sb.append("[L>Batt 0]: ");
        sb.append(lBatt0);
        sb.append("\n");
        sb.append("[L>Batt 1]: ");
        sb.append(lBatt1);
        sb.append("\n");
        // This line labelled "Batt 2" carries the truncated 0.0001-scaled value.
        sb.append("[L>Batt 2]: ");
        sb.append(lBaseu);
        sb.append("\n");
        sb.append("[R>Batt 0]: ");
        sb.append(rBatt0);
        sb.append("\n");
        sb.append("[R>Batt 1]: ");
        sb.append(rBatt1);
        sb.append("\n");
        sb.append("[R>Batt 2]: ");
        sb.append(rBaseu);
        sb.append("\n");
        sb.append("[L>TspAbs]: ");
        sb.append(lTspabs);
        sb.append("\n");
        sb.append("[R>TspAbs]: ");
        sb.append(rTspabs);
        sb.append("\n");
        sb.append("[L>TspDiff 0]: ");
        sb.append(lTspdiff0);
        sb.append("\n");
        sb.append("[L>TspDiff 1]: ");
        sb.append(lTspdiff1);
        sb.append("\n");
        sb.append("[L>TspDiff 2]: ");
        sb.append(lTspdiff2);
        sb.append("\n");
        sb.append("[R>TspDiff 0]: ");
        sb.append(rTspdiff0);
        sb.append("\n");
        sb.append("[R>TspDiff 1]: ");
        sb.append(rTspdiff1);
        sb.append("\n");
        sb.append("[R>TspDiff 2]: ");
        sb.append(rTspdiff2);
        sb.append("\n");
        sb.append("[L>Hall]: ");
        sb.append(lHall);
        sb.append("\n");
        sb.append("[R>Hall]: ");
        sb.append(rHall);
        sb.append("\n");
        sb.append("[L>PR]: ");
        sb.append(lFWVer);
        sb.append("\n");
        sb.append("[R>PR]: ");
        sb.append(rFWVer);
        sb.append("\n");
        sb.append("[L>WD]: ");
        sb.append(lWD);
        sb.append("\n");
        sb.append("[R>WD]: ");
        sb.append(rWD);
        sb.append("\n");
        sb.append("[L>Cradle Flag]: ");
        sb.append(lCradleFlag);
        sb.append("\n");
        sb.append("[R>Cradle Flag]: ");
        sb.append(rCradleFlag);
        sb.append("\n");
        sb.append("[L>Cradle Batt]: ");
        sb.append(lCradleBatt);
        sb.append("\n");
        sb.append("[R>Cradle Batt]: ");
        sb.append(rCradleBatt);
        sb.append("\n");
        // Uses the same version tests as the parsing above, so the report lists only fields that
        // were actually read.
        if (msgVersion >= 0) {
            sb.append("[L>Gyro 0]: ");
            sb.append(sgyro0);
            sb.append("\n");
            sb.append("[L>Gyro 1]: ");
            sb.append(sgyro1);
            sb.append("\n");
            sb.append("[L>Gyro 2]: ");
            sb.append(sgyro2);
            sb.append("\n");
            sb.append("[R>Gyro 0]: ");
            sb.append(rgyro0);
            sb.append("\n");
            sb.append("[R>Gyro 1]: ");
            sb.append(rgyro1);
            sb.append("\n");
            sb.append("[R>Gyro 2]: ");
            sb.append(rgyro2);
            sb.append("\n");
        }
        if (msgVersion > 0) {
            sb.append("[L>Vpu 0]: ");
            sb.append(lacc0);
            sb.append("\n");
            sb.append("[L>Vpu 1]: ");
            sb.append(laccVpu1);
            sb.append("\n");
            sb.append("[L>Vpu 2]: ");
            sb.append(laccVpu2);
            sb.append("\n");
            sb.append("[R>Vpu 0]: ");
            sb.append(racc0);
            sb.append("\n");
            sb.append("[R>Vpu 1]: ");
            sb.append(raccVpu1);
            sb.append("\n");
            sb.append("[R>Vpu 2]: ");
            sb.append(raccVpu2);
            sb.append("\n");
        }
        sb.append("===============");
        sb.append("\n");
        // info keeps the report exactly as built; only the logged copy below is altered.
        this.info = sb.toString();
        String strLog = sb.toString();
        // Every match of AddressFormatter.pattern in the logged copy is replaced with the fixed
        // text ":__:__:__:__:".
        Matcher macMatcher = AddressFormatter.pattern.matcher(strLog);
        String strLog2 = macMatcher.replaceAll(":__:__:__:__:");
        CommonUtils2.logDebug("Paran_MsgDebugData", strLog2);
    }
}
